/*
 * Holds one record as plain fields with matching getters and setters: codes, fault and remark
 * text, a contact mobile, several amounts with refund and compensation variants, integer status
 * codes and three timestamps. No method validates, converts or computes anything; each setter
 * stores its argument as given and each getter returns it, so any rules about these values must be
 * enforced by callers.
 */
package com.telberex.commonutil.bean;

public class AfterSaleBean {

    private String code;
    /**
     * status, type, isManageIntervene and operateNode are bare ints whose codes are not defined
     * here; unset, they read as 0, which callers cannot tell apart from an explicit 0.
     */
    private int status;
    private String remark;
    /**
     * Amounts are kept as strings, so no parsing, rounding or arithmetic happens in this class,
     * and a null or malformed value passes through unchanged to whoever reads it.
     */
    private String basicsExpenditureAmount;
    /**
     * Each base amount has a separate refund counterpart; nothing here keeps the two consistent.
     */
    private String refundBasicsExpenditureAmount;
    private String markUpAmount;
    private String refundMarkUpAmount;
    private int type;
    /**
     * Stored as an int despite its is prefix, and exposed through getIsManageIntervene rather than
     * a boolean-style getter.
     */
    private int isManageIntervene;
    private String refundAmountOfManage;
    private String operateFaultType;
    /**
     * url and operateUrl are independent strings; neither is checked for format.
     */
    private String url;
    private String operateRemark;
    private String mobile;
    private String compensateAmountOfManage;
    private int operateNode;
    /**
     * The three time fields are longs that stay 0 when never set; this class does not fix their
     * unit.
     */
    private long createTime;
    private long updateTime;
    private long adjudicationTime;
    private String operateUrl;
    private String orderAfterSaleId;

    public String getRefundBasicsExpenditureAmount() {
        return refundBasicsExpenditureAmount;
    }

    public void setRefundBasicsExpenditureAmount(String refundBasicsExpenditureAmount) {
        this.refundBasicsExpenditureAmount = refundBasicsExpenditureAmount;
    }

    public String getRefundMarkUpAmount() {
        return refundMarkUpAmount;
    }

    public void setRefundMarkUpAmount(String refundMarkUpAmount) {
        this.refundMarkUpAmount = refundMarkUpAmount;
    }

    public String getRefundAmountOfManage() {
        return refundAmountOfManage;
    }

    public void setRefundAmountOfManage(String refundAmountOfManage) {
        this.refundAmountOfManage = refundAmountOfManage;
    }

    /**
     * These accessors belong to refundAmountOfWorker, whose field is declared below them.
     */
    public String getRefundAmountOfWorker() {
        return refundAmountOfWorker;
    }

    public void setRefundAmountOfWorker(String refundAmountOfWorker) {
        this.refundAmountOfWorker = refundAmountOfWorker;
    }

    /**
     * Declared after its accessors; a field's position in a Java class has no effect on access or
     * defaults, so it starts null like the other strings.
     */
    private String refundAmountOfWorker;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBasicsExpenditureAmount() {
        return basicsExpenditureAmount;
    }

    public void setBasicsExpenditureAmount(String basicsExpenditureAmount) {
        this.basicsExpenditureAmount = basicsExpenditureAmount;
    }

    public String getMarkUpAmount() {
        return markUpAmount;
    }

    public void setMarkUpAmount(String markUpAmount) {
        this.markUpAmount = markUpAmount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsManageIntervene() {
        return isManageIntervene;
    }

    public void setIsManageIntervene(int isManageIntervene) {
        this.isManageIntervene = isManageIntervene;
    }

    public String getOperateFaultType() {
        return operateFaultType;
    }

    public void setOperateFaultType(String operateFaultType) {
        this.operateFaultType = operateFaultType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOperateRemark() {
        return operateRemark;
    }

    public void setOperateRemark(String operateRemark) {
        this.operateRemark = operateRemark;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompensateAmountOfManage() {
        return compensateAmountOfManage;
    }

    public void setCompensateAmountOfManage(String compensateAmountOfManage) {
        this.compensateAmountOfManage = compensateAmountOfManage;
    }

    public int getOperateNode() {
        return operateNode;
    }

    public void setOperateNode(int operateNode) {
        this.operateNode = operateNode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getAdjudicationTime() {
        return adjudicationTime;
    }

    public void setAdjudicationTime(long adjudicationTime) {
        this.adjudicationTime = adjudicationTime;
    }

    public String getOperateUrl() {
        return operateUrl;
    }

    public void setOperateUrl(String operateUrl) {
        this.operateUrl = operateUrl;
    }

    public String getOrderAfterSaleId() {
        return orderAfterSaleId;
    }

    public void setOrderAfterSaleId(String orderAfterSaleId) {
        this.orderAfterSaleId = orderAfterSaleId;
    }
}
