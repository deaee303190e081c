/*
 * Holds a response that carries a list of feedback records about orders, built on RespBase. Each
 * FeedBackInfo is a flat holder of ids, names, mobiles, times and integer codes with plain getters
 * and setters. Nothing is derived, formatted or checked, so every value comes back exactly as it
 * was set.
 */
package com.telberex.commonutil.entity.resp.order;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

/**
 * Adds only the record list to what RespBase provides.
 */
public class RespOrderFeedBackRecord extends RespBase {
    /**
     * Null until set; an absent list and an empty one are different states, so check for null
     * before iterating.
     */
    private List<FeedBackInfo> list;

    public List<FeedBackInfo> getList() {
        return list;
    }

    public void setList(List<FeedBackInfo> list) {
        this.list = list;
    }

    /**
     * Static nested class, so instances exist without an outer RespOrderFeedBackRecord and can be
     * built or filled on their own.
     */
    public static class FeedBackInfo {
        /**
         * The business, operator and worker ids are ints, while orderId and orderFeedbackId are
         * strings.
         */
        private int businessId;
        private String businessMobile;
        private String businessName;
        /**
         * The times here are raw longs with no unit conversion; one that is never set stays 0.
         */
        private long createTime;
        private String feedbackResult;
        /**
         * feedbackType, operateType and status are raw integer codes, and no method in this file
         * maps them to meanings.
         */
        private int feedbackType;
        private String feedbackUrl;
        private int operateId;
        private String operateName;
        private long operateTime;
        private int operateType;
        /**
         * Identifies this record; orderId separately links it to its order.
         */
        private String orderFeedbackId;
        private String orderId;
        private String orderTitle;
        private String problem;
        private int status;
        private int workerId;
        /**
         * The worker contact fields sit beside the business ones, and both sets are stored without
         * validation.
         */
        private String workerMobile;
        private String workerName;
        /**
         * A separate long from createTime and operateTime; no method relates the three.
         */
        private long workerReceivingTime;

        public int getBusinessId() {
            return businessId;
        }

        public String getBusinessMobile() {
            return businessMobile;
        }

        public String getBusinessName() {
            return businessName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getFeedbackResult() {
            return feedbackResult;
        }

        public int getFeedbackType() {
            return feedbackType;
        }

        public String getFeedbackUrl() {
            return feedbackUrl;
        }

        public int getOperateId() {
            return operateId;
        }

        public String getOperateName() {
            return operateName;
        }

        public long getOperateTime() {
            return operateTime;
        }

        public int getOperateType() {
            return operateType;
        }

        public String getOrderFeedbackId() {
            return orderFeedbackId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderTitle() {
            return orderTitle;
        }

        public String getProblem() {
            return problem;
        }

        /**
         * Returned unchanged, so callers must interpret the code themselves.
         */
        public int getStatus() {
            return status;
        }

        public int getWorkerId() {
            return workerId;
        }

        public String getWorkerMobile() {
            return workerMobile;
        }

        public String getWorkerName() {
            return workerName;
        }

        public long getWorkerReceivingTime() {
            return workerReceivingTime;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public void setBusinessMobile(String businessMobile) {
            this.businessMobile = businessMobile;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFeedbackResult(String feedbackResult) {
            this.feedbackResult = feedbackResult;
        }

        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
        }

        public void setFeedbackUrl(String feedbackUrl) {
            this.feedbackUrl = feedbackUrl;
        }

        public void setOperateId(int operateId) {
            this.operateId = operateId;
        }

        public void setOperateName(String operateName) {
            this.operateName = operateName;
        }

        public void setOperateTime(long operateTime) {
            this.operateTime = operateTime;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public void setOrderFeedbackId(String orderFeedbackId) {
            this.orderFeedbackId = orderFeedbackId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderTitle(String orderTitle) {
            this.orderTitle = orderTitle;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWorkerId(int workerId) {
            this.workerId = workerId;
        }

        public void setWorkerMobile(String workerMobile) {
            this.workerMobile = workerMobile;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        /**
         * Like every setter here, it overwrites the value without any check.
         */
        public void setWorkerReceivingTime(long workerReceivingTime) {
            this.workerReceivingTime = workerReceivingTime;
        }
    }

}
