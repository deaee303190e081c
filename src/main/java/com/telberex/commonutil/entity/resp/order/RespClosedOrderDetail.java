/*
 * Describes one order in detail and derives display values from its numeric codes.
 * isPersonalOrder, houseKeepingOrder and isAfterSaleOrder classify the order from
 * commercialTenantType, businessLabel, orderServiceType and orderType. The tag list, call number,
 * tenant name and estimated revenue all build on those checks. Amount getters pass stored strings
 * through StringUtils.formatAmount, but Gson reads and writes the fields directly, so that
 * formatting reaches only callers of the getters.
 */
package com.telberex.commonutil.entity.resp.order;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;
import com.telberex.commonutil.bean.OrderService;
import com.telberex.commonutil.bean.OrderSignContract;

import java.util.ArrayList;
import java.util.List;

public class RespClosedOrderDetail {

    private String address;//服务地址
    private String area;
    /**
     * isPersonalOrder reads this together with commercialTenantType, and only a label of 20
     * combined with tenant type 20 makes the order personal.
     */
    private int businessLabel;//商家标签 如果为20 显示商家为个人
    private String city;
    private String commercialTenantMobile;//商家电话
    /**
     * Gson writes this field under the key placeUserName and, when reading, accepts either
     * placeUserName or commercialTenantName.
     */
    @SerializedName(alternate = "commercialTenantName", value = "placeUserName")
    private String commercialTenantName;//商家名字
    /**
     * Filled from placeUserType or commercialTenantType when read by Gson; the value 40 marks an
     * order as personal and also switches getCallNumber and canModifyFeedBackObject.
     */
    @SerializedName(alternate = "commercialTenantType", value = "placeUserType")
    private int commercialTenantType;
    private String contactsMobile;
    private long createTime;
    private String emptyRunAmountOfWorker;
    private String estimatedRevenue;
    private String initialAmountOfWorker;//师傅初始预估金额
    private int isDecideFaultDetect;
    private int isEntireProcessControl;
    private int isOriginalWorker;
    private int isTrusteeship;
    private OrderSignContract orderContractSign;
    private String orderId;
    /**
     * Held by reference, and null unless it was set or deserialized.
     */
    private List<OrderService> orderServiceList;
    private int orderServiceType;
    private int orderStatus;
    private String orderTitle;
    private int orderType;
    private String originalOrderId;
    private String  placeUserMobile;
    private String pointAddress;
    private String pointDetailAddress;

    private String province;
    private String  quoteAmountOfWorker;
    private long receivingTime;
    /**
     * createOrderTags turns each of these four codes into its tag; any other value adds no
     * receiving tag.
     */
    private int receivingType;//10：抢单接单；20：指派接单；30：报价接单；40：报名接单
    private String serviceAssurance;

    /**
     * True only when the order is not under trusteeship (isTrusteeship other than 1) and the
     * tenant type is not 40; for example isTrusteeship 0 with tenant type 20 gives true, and
     * tenant type 40 gives false whatever the trusteeship flag.
     */
    public boolean canModifyFeedBackObject(){
        return this.isTrusteeship != 1 && this.commercialTenantType != 40;
    }

    /**
     * Builds the tags in a fixed order: personal or merchant first, then the order-kind tag, then
     * the housekeeping tag, then the receiving tag. For example tenant type 40, orderType 10,
     * orderServiceType 20 and receivingType 20 give [个人下单, 家政订单, 指派接单], with the fixed-price tag
     * skipped because the order is housekeeping. The list always holds at least the first tag, and
     * unknown codes add nothing.
     */
    public List<String> createOrderTags(){
        List<String> mOrderTags = new ArrayList<>();
        int orderType = getOrderType();

        //个人or商家
        if (isPersonalOrder()){
            mOrderTags.add("个人下单");
        } else {
            mOrderTags.add("商家下单");
        }

        //普通or报价or售后
        switch (orderType){
            case 10:
                // A type 10 housekeeping order is labelled by the housekeeping tag added below
                // instead of the fixed-price tag.
                if (!houseKeepingOrder()){
                    mOrderTags.add("一口价");
                }
                break;
            case 50:
                mOrderTags.add("报价");
                break;
            case 70:
                mOrderTags.add("售后");
                break;
        }

        if (houseKeepingOrder()){
            mOrderTags.add("家政订单");
        }

        //抢单接单 I 指派接单 I 报价接单 I 报名接单
        switch (receivingType){
            case 10:
                mOrderTags.add("抢单接单");
                break;
            case 20:
                mOrderTags.add("指派接单");
                break;
            case 30:
                mOrderTags.add("报价接单");
                break;
            case 40:
                mOrderTags.add("报名接单");
                break;
        }

        return mOrderTags;
    }

    /**
     * True for order types 10, 20, 30, 40 and 50; the after-sale type 70 and any other code return
     * false.
     */
    public boolean enableShare() {
        return orderType == 10
                || orderType == 20
                || orderType == 30
                || orderType == 40
                || orderType == 50;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public int getBusinessLabel() {
        return businessLabel;
    }

    /**
     * Picks the number by precedence: trusteeship (isTrusteeship 1) returns the fixed string
     * whatever else is set; otherwise tenant type 40 returns commercialTenantMobile; everything
     * else falls back to placeUserMobile.
     */
    public String getCallNumber(){
        if (isTrusteeship == 1){
            return "400-0000-000";
        }

        if (commercialTenantType == 40){
            return commercialTenantMobile;
        }

        return placeUserMobile;
    }

    public String getCity() {
        return city;
    }

    public String getCommercialTenantMobile() {
        return commercialTenantMobile;
    }

    /**
     * Returns an empty string for personal orders even if a name was deserialized, so callers need
     * no separate check.
     */
    public String getCommercialTenantName() {
        return isPersonalOrder() ? "" : commercialTenantName;
    }

    public int getCommercialTenantType() {
        return commercialTenantType;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEmptyRunAmountOfWorker() {
        return StringUtils.formatAmount(emptyRunAmountOfWorker);
    }

    /**
     * For after-sale orders where isOriginalWorker is 1, the result depends on the fault-detect
     * flag: 1 returns the formatted estimated revenue, anything else returns the formatted
     * empty-run amount. Every other order returns the formatted estimated revenue.
     */
    public String getEstimatedRevenue() {
        if (isAfterSaleOrder() && isOriginalWorker == 1){
            if (isDecideFaultDetect == 1){
                return StringUtils.formatAmount(estimatedRevenue);
            }
            // Compares the formatted empty-run amount with the exact string "0" and yields an
            // empty string on a match; the getter is called twice, so the amount is formatted
            // twice.
            return "0".equals(getEmptyRunAmountOfWorker()) ? "" :  getEmptyRunAmountOfWorker();
        }
        return StringUtils.formatAmount(estimatedRevenue);
    }

    public String getInitialAmountOfWorker() {
        return StringUtils.formatAmount(initialAmountOfWorker);
    }

    public int getIsDecideFaultDetect() {
        return isDecideFaultDetect;
    }

    public int getIsEntireProcessControl() {
        return isEntireProcessControl;
    }

    public int getIsOriginalWorker() {
        return isOriginalWorker;
    }

    public int getIsTrusteeship() {
        return isTrusteeship;
    }

    public OrderSignContract getOrderContractSign() {
        return orderContractSign;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<OrderService> getOrderServiceList() {
        return orderServiceList;
    }

    public int getOrderServiceType() {
        return orderServiceType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOriginalOrderId() {
        return originalOrderId;
    }

    public String getPlaceUserMobile() {
        return placeUserMobile;
    }

    public String getPointAddress() {
        return pointAddress;
    }

    public String getPointDetailAddress() {
        return pointDetailAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getQuoteAmountOfWorker() {
        return StringUtils.formatAmount(quoteAmountOfWorker);
    }

    public long getReceivingTime() {
        return receivingTime;
    }

    public int getReceivingType() {
        return receivingType;
    }

    public String getServiceAssurance() {
        return serviceAssurance;
    }

    /**
     * orderServiceType 20 is what makes an order housekeeping, and that in turn drives the tags
     * and needSignUpOnline.
     */
    public boolean houseKeepingOrder(){
        return orderServiceType == 20;
    }

    public boolean isAfterSaleOrder() {
        return orderType == 70;
    }

    /**
     * Personal when the tenant type is 40, or when the tenant type is 20 and businessLabel is 20;
     * tenant type 20 with any other label counts as a merchant order.
     */
    public boolean isPersonalOrder(){
        return commercialTenantType == 40 || (commercialTenantType == 20 &&
                businessLabel == 20);
    }

    /**
     * Requires a housekeeping order and a serviceAssurance that StringUtils.isBlankText accepts,
     * then looks for the substring "20", so values such as "120" or "20,30" match too; contains is
     * reached only after the blank check returns false.
     */
    public boolean needSignUpOnline(){
        return houseKeepingOrder() && !StringUtils.isBlankText(serviceAssurance)
                && serviceAssurance.contains("20");
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBusinessLabel(int businessLabel) {
        this.businessLabel = businessLabel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommercialTenantMobile(String commercialTenantMobile) {
        this.commercialTenantMobile = commercialTenantMobile;
    }

    /**
     * The stored name can still be hidden by getCommercialTenantName when the order counts as
     * personal.
     */
    public void setCommercialTenantName(String commercialTenantName) {
        this.commercialTenantName = commercialTenantName;
    }

    public void setCommercialTenantType(int commercialTenantType) {
        this.commercialTenantType = commercialTenantType;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEmptyRunAmountOfWorker(String emptyRunAmountOfWorker) {
        this.emptyRunAmountOfWorker = emptyRunAmountOfWorker;
    }

    public void setEstimatedRevenue(String estimatedRevenue) {
        this.estimatedRevenue = estimatedRevenue;
    }

    public void setInitialAmountOfWorker(String initialAmountOfWorker) {
        this.initialAmountOfWorker = initialAmountOfWorker;
    }

    public void setIsDecideFaultDetect(int isDecideFaultDetect) {
        this.isDecideFaultDetect = isDecideFaultDetect;
    }

    public void setIsEntireProcessControl(int isEntireProcessControl) {
        this.isEntireProcessControl = isEntireProcessControl;
    }

    public void setIsOriginalWorker(int isOriginalWorker) {
        this.isOriginalWorker = isOriginalWorker;
    }

    public void setIsTrusteeship(int isTrusteeship) {
        this.isTrusteeship = isTrusteeship;
    }

    public void setOrderContractSign(OrderSignContract orderContractSign) {
        this.orderContractSign = orderContractSign;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderServiceList(List<OrderService> orderServiceList) {
        this.orderServiceList = orderServiceList;
    }

    public void setOrderServiceType(int orderServiceType) {
        this.orderServiceType = orderServiceType;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    /**
     * Changing this affects isAfterSaleOrder, enableShare, createOrderTags and the branch taken in
     * getEstimatedRevenue.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOriginalOrderId(String originalOrderId) {
        this.originalOrderId = originalOrderId;
    }

    public void setPlaceUserMobile(String placeUserMobile) {
        this.placeUserMobile = placeUserMobile;
    }

    public void setPointAddress(String pointAddress) {
        this.pointAddress = pointAddress;
    }

    public void setPointDetailAddress(String pointDetailAddress) {
        this.pointDetailAddress = pointDetailAddress;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQuoteAmountOfWorker(String quoteAmountOfWorker) {
        this.quoteAmountOfWorker = quoteAmountOfWorker;
    }

    public void setReceivingTime(long receivingTime) {
        this.receivingTime = receivingTime;
    }

    public void setReceivingType(int receivingType) {
        this.receivingType = receivingType;
    }

    public void setServiceAssurance(String serviceAssurance) {
        this.serviceAssurance = serviceAssurance;
    }
}
