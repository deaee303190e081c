/*
 * Flat feedback request that gathers order, business, worker and operator details into one object
 * beside ReqBase's fields. Each field has one getter and one setter that store and return it
 * unchanged, so the object holds no logic and no cross-field checks. Identifiers, names, mobiles
 * and times are strings, while feedbackType, operateType and orderFeedbackId are ints.
 */
package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

public class ReqOrderCreateFeedBack extends ReqBase {
    /**
     * Business party id, mobile and name, stored as given and null until set.
     */
    private String businessId;
    private String businessMobile;
    private String businessName;
    /**
     * Outcome text and an attached URL for the feedback; neither is validated here.
     */
    private String feedbackResult;
    /**
     * The int codes read 0 when a caller never sets them, whereas the String fields read null, so
     * an unset code cannot be told apart from an explicit 0.
     */
    private int feedbackType;
    private String feedbackUrl;
    /**
     * Operator identity, time and type code; operateTime is a string, so its format is whatever
     * the caller supplies.
     */
    private String operateId;
    private String operateName;
    private String operateTime;
    private int operateType;
    /**
     * An int here, while ReqFeedBackInfo holds the same id as a String, so a value taken from
     * there must be converted before setOrderFeedbackId is called.
     */
    private int orderFeedbackId;
    private String orderTitle;
    private String problem;
    /**
     * Status is a String, so its codes are set as text rather than numbers.
     */
    private String status;
    /**
     * Worker identity and the worker receiving time string, all stored as given.
     */
    private String workerId;
    private String workerMobile;
    private String workerName;
    private String workerReceivingTime;

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessMobile() {
        return businessMobile;
    }

    public String getBusinessName() {
        return businessName;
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

    public String getOperateId() {
        return operateId;
    }

    public String getOperateName() {
        return operateName;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public int getOperateType() {
        return operateType;
    }

    public int getOrderFeedbackId() {
        return orderFeedbackId;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public String getProblem() {
        return problem;
    }

    public String getStatus() {
        return status;
    }

    public String getWorkerId() {
        return workerId;
    }

    public String getWorkerMobile() {
        return workerMobile;
    }

    public String getWorkerName() {
        return workerName;
    }

    public String getWorkerReceivingTime() {
        return workerReceivingTime;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessMobile(String businessMobile) {
        this.businessMobile = businessMobile;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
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

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setOrderFeedbackId(int orderFeedbackId) {
        this.orderFeedbackId = orderFeedbackId;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public void setWorkerMobile(String workerMobile) {
        this.workerMobile = workerMobile;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public void setWorkerReceivingTime(String workerReceivingTime) {
        this.workerReceivingTime = workerReceivingTime;
    }
}
