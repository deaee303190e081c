/*
 * Carries one order feedback record: the business and the worker involved, the operator who acted
 * on it, the problem text, result, URL, type and status, and the related timestamps. Every
 * accessor stores or returns its field unchanged, with no formatting or derived values. Numeric
 * fields read as 0 and strings as null until they are set.
 */
package com.telberex.commonutil.entity.resp.order;

public class RespFeedBackInfo {

    /**
     * The business and worker ids are ints while orderId is a String, so the record mixes numeric
     * and text identifiers.
     */
    private int businessId;
    private String businessMobile;
    private String businessName;
    /**
     * Each of the four timestamps is a plain long with no unit conversion in this class.
     */
    private long createTime;
    private String feedbackResult;
    /**
     * feedbackType, operateType and status are integer codes whose meanings are not defined here;
     * an unset code reads as 0.
     */
    private int feedbackType;
    private String feedbackUrl;
    /**
     * operateId and operateName identify whoever acted on the feedback, kept separate from the
     * business and worker fields.
     */
    private int operateId;
    private String operateName;
    private long operateTime;
    private int operateType;
    /**
     * Numeric id of the feedback record itself, distinct from the String orderId it refers to.
     */
    private int orderFeedbackId;
    private String orderId;
    private String orderTitle;
    /**
     * Free text stored as received, with no trimming or validation.
     */
    private String problem;
    private int status;
    private int workerId;
    private String workerMobile;
    private String workerName;
    /**
     * Kept apart from createTime and operateTime, so the record carries three separate points in
     * time for the order.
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

    public int getOrderFeedbackId() {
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

    public void setOrderFeedbackId(int orderFeedbackId) {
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

    public void setWorkerReceivingTime(long workerReceivingTime) {
        this.workerReceivingTime = workerReceivingTime;
    }
}
