/*
 * Carries a list of after-sale history log entries alongside the fields inherited from RespBase.
 * Each entry records one event on an after-sale order: its content and type, who performed it, the
 * order and after-sale ids it belongs to, an attachment reference, and creation and update times.
 * Every accessor reads or writes its field directly with no checks. The nested entry's toString
 * prints all of its fields.
 */
package com.telberex.commonutil.entity.resp.order;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

/**
 * Gson fills the inherited RespBase fields as well. The list getter returns the stored reference,
 * or null when the key is absent.
 */
public class RespAfterSaleLogNode extends RespBase{
    private List<LogNodeInfo> list;

    /**
     * Static, so Gson can instantiate entries without an outer RespAfterSaleLogNode.
     */
    public static class LogNodeInfo{

        private String code;
        private String afterSaleHistoryNodeLogId;
        private String content;
        private long createTime;
        private String event;
        /**
         * Event and operator types are int codes that nothing here interprets; absent keys read as
         * 0.
         */
        private int eventType;
        /**
         * The operator id is an int, while the order and after-sale ids are strings.
         */
        private int operateId;
        private String operateMobile;
        private String operateName;
        private int operateType;
        private String orderAfterSaleId;
        private String orderId;
        /**
         * Creation and update times are raw longs with no conversion; 0 when missing.
         */
        private long updateTime;
        private String url;

        public String getAfterSaleHistoryNodeLogId() {
            return afterSaleHistoryNodeLogId;
        }

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getEvent() {
            return event;
        }

        public int getEventType() {
            return eventType;
        }

        public int getOperateId() {
            return operateId;
        }

        public String getOperateMobile() {
            return operateMobile;
        }

        public String getOperateName() {
            return operateName;
        }

        public int getOperateType() {
            return operateType;
        }

        public String getOrderAfterSaleId() {
            return orderAfterSaleId;
        }

        public String getOrderId() {
            return orderId;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUrl() {
            return url;
        }

        public void setAfterSaleHistoryNodeLogId(String afterSaleHistoryNodeLogId) {
            this.afterSaleHistoryNodeLogId = afterSaleHistoryNodeLogId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setEventType(int eventType) {
            this.eventType = eventType;
        }

        public void setOperateId(int operateId) {
            this.operateId = operateId;
        }

        public void setOperateMobile(String operateMobile) {
            this.operateMobile = operateMobile;
        }

        public void setOperateName(String operateName) {
            this.operateName = operateName;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public void setOrderAfterSaleId(String orderAfterSaleId) {
            this.orderAfterSaleId = orderAfterSaleId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Lists fields in declaration order, quoting strings and leaving numbers bare. A null
         * string prints as null inside the quotes.
         */
        @Override
        public String toString() {
            return "LogNodeInfo{" +
                    "code='" + code + '\'' +
                    ", afterSaleHistoryNodeLogId='" + afterSaleHistoryNodeLogId + '\'' +
                    ", content='" + content + '\'' +
                    ", createTime=" + createTime +
                    ", event='" + event + '\'' +
                    ", eventType=" + eventType +
                    ", operateId=" + operateId +
                    ", operateMobile='" + operateMobile + '\'' +
                    ", operateName='" + operateName + '\'' +
                    ", operateType=" + operateType +
                    ", orderAfterSaleId='" + orderAfterSaleId + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", updateTime=" + updateTime +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    public List<LogNodeInfo> getList() {
        return list;
    }

    public void setList(List<LogNodeInfo> list) {
        this.list = list;
    }
}
