package com.telberex.commonutil.entity.req.common;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * Page of the worker's messages, filtered by read state. Paging comes from ReqBase.
 */
public class ReqMyMsg extends ReqBase {
    /**
     * 0 未读，1 已读
     */
    private int isRead;

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
