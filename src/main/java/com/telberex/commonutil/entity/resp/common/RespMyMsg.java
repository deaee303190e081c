/*
 * Response model for a list of worker messages: a RespBase plus MessageBean entries with a title,
 * content, read and browse flags, operator details and several ids. Entries are plain holders, and
 * the only preset value is isBrowse, which starts at 0.
 */
package com.telberex.commonutil.entity.resp.common;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

public class RespMyMsg extends RespBase {

    /**
     * Null when the payload has no list key; an empty JSON array gives an empty list instead.
     */
    private List<MessageBean> list;

    public List<MessageBean> getList() {
        return list;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }

    /**
     * Static nested type, so entries can be built without a RespMyMsg instance.
     */
    public static class MessageBean {
        /**
         * content : 通知内容信息
         * createTime : 1558339234523
         * isBrowse : 0
         * isRead : 0
         * operateId : 1
         * operateName : 测试师傅
         * operateType : 0
         * orderId : 0
         * title : 通知标题信息
         * type : 0
         * workerId : 1
         * workerMessageId : 1
         * workerMobile : 18600000000
         * workerName : 测试师傅1
         */
        private String content;
        /**
         * The sample value 1558339234523 has 13 digits and would overflow an int, so the time is
         * held in a long.
         */
        private long createTime;
        /**
         * isRead and isBrowse are separate int flags, and setting one never changes the other.
         */
        private int isRead;
        private int operateId;
        private String operateName;
        private int operateType;
        /**
         * orderId is a String even though the sample shows 0, so a numeric comparison has to parse
         * it first.
         */
        private String orderId;
        private String title;
        /**
         * type and operateType are separate ints; the sample sets both to 0, and the class assigns
         * no meaning to any value.
         */
        private int type;
        private int workerId;
        private int workerMessageId;
        private String workerMobile;
        private String workerName;
        /**
         * Starting at 0 matches the int default, so a message whose payload leaves out isBrowse
         * reads as not browsed.
         */
        private int isBrowse = 0;                   //是否浏览，0未浏览，1浏览

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getIsBrowse() {
            return isBrowse;
        }

        public int getIsRead() {
            return isRead;
        }

        public int getOperateId() {
            return operateId;
        }

        public String getOperateName() {
            return operateName;
        }

        public int getOperateType() {
            return operateType;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getWorkerId() {
            return workerId;
        }

        public int getWorkerMessageId() {
            return workerMessageId;
        }

        public String getWorkerMobile() {
            return workerMobile;
        }

        public String getWorkerName() {
            return workerName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Calling setIsBrowse(1) changes only this object, and nothing in the class passes the
         * change on.
         */
        public void setIsBrowse(int isBrowse) {
            this.isBrowse = isBrowse;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setOperateId(int operateId) {
            this.operateId = operateId;
        }

        public void setOperateName(String operateName) {
            this.operateName = operateName;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWorkerId(int workerId) {
            this.workerId = workerId;
        }

        public void setWorkerMessageId(int workerMessageId) {
            this.workerMessageId = workerMessageId;
        }

        public void setWorkerMobile(String workerMobile) {
            this.workerMobile = workerMobile;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }
    }

}
