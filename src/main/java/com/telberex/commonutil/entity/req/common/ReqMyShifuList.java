package com.telberex.commonutil.entity.req.common;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * Page of the worker's masters (师傅). workerKey stays null, and so unsent, unless a search key
 * is set.
 */
public class ReqMyShifuList extends ReqBase {
    private String workerKey;

    public void setWorkerKey(String workerKey) {
        this.workerKey = workerKey;
    }
}
