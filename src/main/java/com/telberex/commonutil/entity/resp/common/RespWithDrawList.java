package com.telberex.commonutil.entity.resp.common;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

/**
 * Page of the withdrawal history. list stays null when the response has none.
 */
public class RespWithDrawList extends RespBase {
    private List<WithDrawInfo> list;

    public List<WithDrawInfo> getList() {
        return list;
    }

    public static class WithDrawInfo {
        /**
         * Shown as sent, in yuan.
         */
        private String amount;
        private long createTime;

        public String getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
