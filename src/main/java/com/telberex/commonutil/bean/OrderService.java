/*
 * Holds one service line of an order: skill names at four levels, service content and remark,
 * product and condition URLs, appointment and delivery times, and worker amounts, plus a list of
 * OrderExtraService items. Amount-like getters, including getCount, return
 * StringUtils.formatAmount of the stored string, and all other getters return fields as stored.
 * The additional-service list is shared by reference with whoever set it or reads it.
 */
package com.telberex.commonutil.bean;

import app.util.StringUtils;

import java.util.List;

public class OrderService {
    private String conditionUrl;
    /**
     * Returned through formatAmount like the amounts, even though it is a count.
     */
    private String count;
    /**
     * Delivery and appointment times are raw long values; the start and end appointment times are
     * set separately and nothing here relates them.
     */
    private long deliveryTime;
    private long endAppointmentTime;
    /**
     * Flag ints, stored and returned unchanged; no value is interpreted in this class.
     */
    private int isDelivery;
    private int isMountings;
    private String mountings;
    private String orderId;
    /**
     * Null until set; the setter keeps the caller's list itself, so later changes to that list
     * show through getOrderServiceAdditionalList.
     */
    private List<OrderExtraService> orderServiceAdditionalList;
    private String productUrl;
    private String remark;
    private String serviceContent;
    /**
     * Six string fields go through formatAmount on read: count, the more, total and unit worker
     * amounts, serviceUnitAmount and skillServiceAmount.
     */
    private String serviceMoreAmountOfWorker;
    private String serviceTotalAmountOfWorker;
    private String serviceUnitAmount;
    private String serviceUnitAmountOfWorker;
    /**
     * Skill names one to four are plain pass-through fields, separate from skillServiceName.
     */
    private String skillFourName;
    private String skillOneName;
    private String skillServiceAmount;
    private String skillServiceName;
    private String skillServiceUnit;
    private String skillThreeName;
    private String skillTwoName;
    private long startAppointmentTime;
    private long updateTime;

    public String getConditionUrl() {
        return conditionUrl;
    }

    /**
     * Each read reformats the raw text; setCount stores it unchanged.
     */
    public String getCount() {
        return StringUtils.formatAmount(count);
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    public long getEndAppointmentTime() {
        return endAppointmentTime;
    }

    public int getIsDelivery() {
        return isDelivery;
    }

    public int getIsMountings() {
        return isMountings;
    }

    public String getMountings() {
        return mountings;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove items change this
     * object's list.
     */
    public List<OrderExtraService> getOrderServiceAdditionalList() {
        return orderServiceAdditionalList;
    }

    /**
     * URLs are returned as stored; no format is checked.
     */
    public String getProductUrl() {
        return productUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    /**
     * Formatted on read like the other worker amounts; getServiceTotalAmountOfWorker does not add
     * up the unit and more amounts but returns its own field.
     */
    public String getServiceMoreAmountOfWorker() {
        return StringUtils.formatAmount(serviceMoreAmountOfWorker);
    }

    public String getServiceTotalAmountOfWorker() {
        return StringUtils.formatAmount(serviceTotalAmountOfWorker);
    }

    public String getServiceUnitAmount() {
        return StringUtils.formatAmount(serviceUnitAmount);
    }

    public String getServiceUnitAmountOfWorker() {
        return StringUtils.formatAmount(serviceUnitAmountOfWorker);
    }

    public String getSkillFourName() {
        return skillFourName;
    }

    public String getSkillOneName() {
        return skillOneName;
    }

    /**
     * Formatted, while the neighbouring skillServiceName and skillServiceUnit are returned raw.
     */
    public String getSkillServiceAmount() {
        return StringUtils.formatAmount(skillServiceAmount);
    }

    public String getSkillServiceName() {
        return skillServiceName;
    }

    public String getSkillServiceUnit() {
        return skillServiceUnit;
    }

    public String getSkillThreeName() {
        return skillThreeName;
    }

    public String getSkillTwoName() {
        return skillTwoName;
    }

    public long getStartAppointmentTime() {
        return startAppointmentTime;
    }

    /**
     * Stored as given; nothing here updates it when other fields change.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    public void setConditionUrl(String conditionUrl) {
        this.conditionUrl = conditionUrl;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setEndAppointmentTime(long endAppointmentTime) {
        this.endAppointmentTime = endAppointmentTime;
    }

    public void setIsDelivery(int isDelivery) {
        this.isDelivery = isDelivery;
    }

    public void setIsMountings(int isMountings) {
        this.isMountings = isMountings;
    }

    public void setMountings(String mountings) {
        this.mountings = mountings;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * No copy or null check is made: a null list leaves getOrderServiceAdditionalList returning
     * null.
     */
    public void setOrderServiceAdditionalList(List<OrderExtraService> orderServiceAdditionalList) {
        this.orderServiceAdditionalList = orderServiceAdditionalList;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setServiceMoreAmountOfWorker(String serviceMoreAmountOfWorker) {
        this.serviceMoreAmountOfWorker = serviceMoreAmountOfWorker;
    }

    public void setServiceTotalAmountOfWorker(String serviceTotalAmountOfWorker) {
        this.serviceTotalAmountOfWorker = serviceTotalAmountOfWorker;
    }

    public void setServiceUnitAmount(String serviceUnitAmount) {
        this.serviceUnitAmount = serviceUnitAmount;
    }

    public void setServiceUnitAmountOfWorker(String serviceUnitAmountOfWorker) {
        this.serviceUnitAmountOfWorker = serviceUnitAmountOfWorker;
    }

    public void setSkillFourName(String skillFourName) {
        this.skillFourName = skillFourName;
    }

    public void setSkillOneName(String skillOneName) {
        this.skillOneName = skillOneName;
    }

    public void setSkillServiceAmount(String skillServiceAmount) {
        this.skillServiceAmount = skillServiceAmount;
    }

    public void setSkillServiceName(String skillServiceName) {
        this.skillServiceName = skillServiceName;
    }

    public void setSkillServiceUnit(String skillServiceUnit) {
        this.skillServiceUnit = skillServiceUnit;
    }

    public void setSkillThreeName(String skillThreeName) {
        this.skillThreeName = skillThreeName;
    }

    public void setSkillTwoName(String skillTwoName) {
        this.skillTwoName = skillTwoName;
    }

    public void setStartAppointmentTime(long startAppointmentTime) {
        this.startAppointmentTime = startAppointmentTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
