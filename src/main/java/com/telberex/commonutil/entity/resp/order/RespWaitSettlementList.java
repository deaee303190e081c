/*
 * Response listing orders waiting for settlement, each a nested SettlementInfo bean. Only the
 * amount is transformed: setAmount stores it as given, and every call to getAmount passes it
 * through StringUtils.formatAmount. The raw text therefore never leaves the bean through its
 * getter.
 */
package com.telberex.commonutil.entity.resp.order;

import app.util.StringUtils;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

/**
 * Description 响应待结算订单列表实体类
 */
public class RespWaitSettlementList extends RespBase {

    private List<SettlementInfo> list;

    public List<SettlementInfo> getList() {
        return list;
    }

    public void setList(List<SettlementInfo> list) {
        this.list = list;
    }

    public static class SettlementInfo{

        /**
         * Stays exactly as passed to setAmount; formatting happens only on read, so repeated
         * getAmount calls always format the same raw text, never an already formatted one.
         */
        private String amount;
        private long completeTime;
        private String orderId;
        private String orderTitle;
        private String sourceId;
        /**
         * sourceType and type are primitive ints and read 0 when never set.
         */
        private int sourceType;
        private int type;

        public String getAmount() {
            return StringUtils.formatAmount(amount);
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderTitle() {
            return orderTitle;
        }

        public String getSourceId() {
            return sourceId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public int getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCompleteTime(long completeTime) {
            this.completeTime = completeTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderTitle(String orderTitle) {
            this.orderTitle = orderTitle;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
