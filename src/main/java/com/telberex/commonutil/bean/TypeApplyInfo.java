/*
 * Holds one application record for an order as parsed by Gson, including amounts, status codes,
 * remarks and a list of video interview entries. Amount getters pass the stored string through
 * StringUtils.formatAmount on every call, while setters store their input unchanged. So reading a
 * value and writing it back stores the formatted text rather than the original. Integer fields
 * such as status, type, isPay and isSubmit carry codes whose meanings are not defined here.
 */
package com.telberex.commonutil.bean;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 通用 - 申请信息 bean
 */
public class TypeApplyInfo implements Serializable {

    /**
     * Gson fills this field from either "placeUserType" or "commercialTenantType". When both keys
     * appear, the last one read wins, and serialization writes "placeUserType".
     */
    @SerializedName(alternate = {"commercialTenantType"}, value = "placeUserType")
    private int commercialTenantType;
    private String agreeAmount;
    private String amount;
    /**
     * Numeric timestamp kept as sent; no conversion is applied here.
     */
    private long createTime;
    private String operateRemark;
    /**
     * Read from the longer server key. The list is null if the key is missing and is returned
     * without copying.
     */
    @SerializedName(value = "orderVideoConferenceApplyList")
    private List<InterViewVideoInfo> interViewList;
    /**
     * These flags are stored as int rather than boolean, so they hold whatever numeric codes the
     * server sends.
     */
    private int isIntervene;
    private int isPay;
    private String manageAgreeAmount;
    private int isSubmit;
    private String orderApplyId;
    private String orderId;
    private String orderTitle;
    private int orderType;
    private String remark;
    private int status;
    private int sourceType;
    private int type;

    /**
     * Formatting happens at read time on each call; no getter returns the raw amount string.
     */
    public String getAgreeAmount() {
        return StringUtils.formatAmount(agreeAmount);
    }

    public String getAmount() {
        return StringUtils.formatAmount(amount);
    }

    public int getCommercialTenantType() {
        return commercialTenantType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<InterViewVideoInfo> getInterViewList() {
        return interViewList;
    }

    public int getIsIntervene() {
        return isIntervene;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getIsSubmit() {
        return isSubmit;
    }

    /**
     * Third amount field, formatted the same way as agreeAmount and amount.
     */
    public String getManageAgreeAmount() {
        return StringUtils.formatAmount(manageAgreeAmount);
    }

    public String getOperateRemark() {
        return operateRemark;
    }

    public String getOrderApplyId() {
        return orderApplyId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getRemark() {
        return remark;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAgreeAmount(String agreeAmount) {
        this.agreeAmount = agreeAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCommercialTenantType(int commercialTenantType) {
        this.commercialTenantType = commercialTenantType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setInterViewList(List<InterViewVideoInfo> interViewList) {
        this.interViewList = interViewList;
    }

    public void setIsIntervene(int isIntervene) {
        this.isIntervene = isIntervene;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setIsSubmit(int isSubmit) {
        this.isSubmit = isSubmit;
    }

    public void setManageAgreeAmount(String manageAgreeAmount) {
        this.manageAgreeAmount = manageAgreeAmount;
    }

    public void setOperateRemark(String operateRemark) {
        this.operateRemark = operateRemark;
    }

    public void setOrderApplyId(String orderApplyId) {
        this.orderApplyId = orderApplyId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
