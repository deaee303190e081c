/*
 * Holds one add-price application tied to an order, as a Serializable bean filled by Gson or
 * through its setters and read back through getters. Most getters return their field unchanged.
 * The three amount getters route their string through StringUtils.formatAmount.
 * commercialTenantType is mapped to a JSON key different from its field name. Lists of these
 * objects arrive wrapped in RespAddPriceApplyList.
 */
package com.telberex.commonutil.bean;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes previously serialized instances unreadable. Every field is a
 * primitive or a String, so the whole object serializes with no extra handling.
 */
public class AddPriceApply implements Serializable {

    //商家类型
    @SerializedName(value = "placeUserType", alternate = {"commercialTenantType"})
    private int commercialTenantType;

    //申请创建时间
    private long createTime;

    //是否平台介入
    private int isIntervene;

    //是否已经支付
    private int isPay;

    //是否提交操作
    private int isSubmit;

    //操作备注说明
    private String operateRemark;

    //订单追加申请id
    private String orderApplyId;

    //订单id
    private String orderId;

    //订单标题
    private String orderTitle;

    //订单类型
    private int orderType;

    private int sourceType; //追加数据来源
    private int type; //追加类型

    //申请人备注
    private String remark;

    //状态
    private int status;

    //议价金额
    private String agreeAmount;

    //金额
    private String amount;

    //管理同意金额
    private String manageAgreeAmount;

    /**
     * agreeAmount, amount and manageAgreeAmount are stored exactly as set or parsed. Only these
     * getters pass the value through StringUtils.formatAmount, so code reading the field directly sees the raw string.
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

    public int getIsIntervene() {
        return isIntervene;
    }

    public int getIsPay() {
        return isPay;
    }

    public int getIsSubmit() {
        return isSubmit;
    }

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

    /**
     * Amount setters store the string exactly as given, null included, with no parsing or
     * rounding.
     */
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
