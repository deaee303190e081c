/*
 * Holds one order's details and derives display values from its numeric codes. Gson maps some JSON
 * keys onto the fields. Amount getters pass the stored strings through StringUtils.formatAmount on
 * each read, so the fields keep raw text. isPersonalOrder, houseKeepingOrder and isAfterSaleOrder
 * turn codes into flags, and createOrderTags, getCommercialTenantName, getEstimatedRevenue and
 * needSignUp build on those flags. Apart from the setters nothing changes state, so every derived
 * value reflects the fields at the time of the call.
 */
package com.telberex.commonutil.bean;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderDetail {
    private String address;
    private long appointmentTime;
    private String area;
    /**
     * Read only by isPersonalOrder, and only when commercialTenantType is 20.
     */
    private int businessLabel;
    private String city;
    private String combinedAddress;
    /**
     * Gson reads this from either placeUserName or commercialTenantName and writes it as
     * placeUserName.
     */
    @SerializedName(value = "placeUserName", alternate = "commercialTenantName")
    private String commercialTenantName;
    /**
     * Mapped the same way; isPersonalOrder reads it.
     */
    @SerializedName(value = "placeUserType", alternate = "commercialTenantType")
    private int commercialTenantType;
    private String distance;
    private String emptyRunAmountOfWorker;
    private String estimatedRevenue;
    private int groupCount;
    private long hangTime;
    private String initialAmountOfWorker;
    /**
     * Compared only with 1, in getEstimatedRevenue, as is isOriginalWorker; any other value counts
     * as not set.
     */
    private int isDecideFaultDetect;
    /**
     * Gson binds only the key isHasUnEndAfterSaleOverhaul here, not a key matching the field name;
     * the refund flag below works the same way.
     */
    @SerializedName("isHasUnEndAfterSaleOverhaul")
    private int isHasAfterSaleOverhaul;
    @SerializedName("isHasUnEndAfterSaleRefund")
    private int isHasAfterSaleRefund;
    private int isHasOrderApply;
    private int isOriginalWorker;
    private int isSubmitQuoteOrderApply;
    private int isSubmitSignUpOrderApply;
    private int isTrusteeship;
    private int orderApplyCount;
    private String orderId;
    /**
     * Value 20 marks a housekeeping order, which changes the tags and needSignUp.
     */
    private int orderServiceType;
    private String orderSnapshotId;
    private int orderStatus;
    private String orderTitle;
    /**
     * Codes 70, 50 and 10 pick a tag; 10, 20, 30, 40 and 50 allow sharing; 70 means after-sale.
     */
    private int orderType;
    private String pointAddress;
    private String pointDetailAddress;
    private String province;
    private String quoteAmount;
    private String quoteAmountOfWorker;
    private int quoteOrderApplyCount;
    /**
     * Codes 10, 20, 30 and 40 each add one tag in createOrderTags; other values add none.
     */
    private int receivingType;
    private String serviceAssurance;
    private String showProductUrl;
    private int verificationType;

    /**
     * Tags come in a fixed order: ordering party, at most one type tag, the housekeeping tag, then
     * at most one receiving tag, so the list has one to four entries. Example: a personal
     * housekeeping order with orderType 10 and receivingType 40 gives 个人下单, 家政订单, 报名接单, because
     * the fixed-price tag is skipped. Each call builds a new list.
     */
    public List<String> createOrderTags() {
        List<String> tagList = new ArrayList<>();
        int orderType = getOrderType();

        // One party tag is always added, so the list is never empty; all-zero defaults count as a
        // merchant order.
        if (this.isPersonalOrder()){
            tagList.add("个人下单");
        }else {
            tagList.add("商家下单");
        }

        // Types without a case, such as 20, 30 or 40, add no type tag.
        switch (orderType) {
            case 70:
                tagList.add("售后");
                break;
            case 50:
                tagList.add("报价");
                break;

            case 10:
                // Housekeeping orders of type 10 skip the fixed-price tag, but the housekeeping
                // tag below still applies.
                if (!houseKeepingOrder()) {
                    tagList.add("一口价");
                }

                break;
        }

        // This does not depend on orderType, so a housekeeping after-sale or quote order gets both
        // its type tag and this one.
        if (houseKeepingOrder()) {
            tagList.add("家政订单");
        }

        if (receivingType == 10) {
            tagList.add("抢单接单");
        } else if (receivingType == 20) {
            tagList.add("指派接单");
        } else if (receivingType == 30) {
            tagList.add("报价接单");
        } else if (receivingType == 40) {
            tagList.add("报名接单");
        }

        return tagList;
    }

    /**
     * False for after-sale type 70, for the default 0 and for any code other than 10, 20, 30, 40
     * or 50.
     */
    public boolean enableShare() {
        return orderType == 10 || orderType == 20 || orderType == 30
                || orderType == 40 || orderType == 50;
    }

    public String getAddress() {
        return address;
    }

    public long getAppointmentTime() {
        return appointmentTime;
    }

    public String getArea() {
        return area;
    }

    public int getBusinessLabel() {
        return businessLabel;
    }

    public String getCity() {
        return city;
    }

    public String getCombinedAddress() {
        return combinedAddress;
    }

    public String getCommercialTenantName() {
        // Personal orders get an empty string while the stored name stays intact; other orders get
        // the stored value, which is null if never set.
        return isPersonalOrder() ? "" : commercialTenantName;
    }

    public int getCommercialTenantType() {
        return commercialTenantType;
    }

    public String getDistance() {
        return distance;
    }

    public String getEmptyRunAmountOfWorker() {
        // Formatted on every read; getEstimatedRevenue compares this formatted form with "0".
        return StringUtils.formatAmount(emptyRunAmountOfWorker);
    }

    /**
     * Only an after-sale order (type 70) held by the original worker (isOriginalWorker 1) can fall
     * back to the empty-run amount, and only while isDecideFaultDetect is not 1. Example: type 70,
     * original worker, flag 0 gives the formatted empty-run amount, or "" when that formats to
     * "0". Type 10 always gives the formatted estimatedRevenue.
     */
    public String getEstimatedRevenue() {
        // 原师傅的售后订单：未判定故障检测时显示空跑费
        if (isAfterSaleOrder() && isOriginalWorker == 1) {
            if (isDecideFaultDetect == 1) {
                return StringUtils.formatAmount(estimatedRevenue);
            }
            // The check uses the formatted text, so only an exact "0" from formatAmount yields "";
            // otherwise formatAmount runs a second time.
            return "0".equals(getEmptyRunAmountOfWorker())? "" : getEmptyRunAmountOfWorker();
        }

        return StringUtils.formatAmount(estimatedRevenue);
    }

    public int getGroupCount() {
        return groupCount;
    }

    public long getHangTime() {
        return hangTime;
    }

    public String getInitialAmountOfWorker() {
        return StringUtils.formatAmount(initialAmountOfWorker);
    }

    public int getIsDecideFaultDetect() {
        return isDecideFaultDetect;
    }

    public int getIsHasAfterSaleOverhaul() {
        return isHasAfterSaleOverhaul;
    }

    public int getIsHasAfterSaleRefund() {
        return isHasAfterSaleRefund;
    }

    public int getIsHasOrderApply() {
        return isHasOrderApply;
    }

    public int getIsOriginalWorker() {
        return isOriginalWorker;
    }

    public int getIsSubmitQuoteOrderApply() {
        return isSubmitQuoteOrderApply;
    }

    public int getIsSubmitSignUpOrderApply() {
        return isSubmitSignUpOrderApply;
    }

    public int getIsTrusteeship() {
        return isTrusteeship;
    }

    public int getOrderApplyCount() {
        return orderApplyCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderServiceType() {
        return orderServiceType;
    }

    public String getOrderSnapshotId() {
        return orderSnapshotId;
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

    public String getPointAddress() {
        return pointAddress;
    }

    public String getPointDetailAddress() {
        return pointDetailAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getQuoteAmount() {
        // Returned as stored, without formatAmount, unlike getQuoteAmountOfWorker.
        return quoteAmount;
    }

    public String getQuoteAmountOfWorker() {
        return StringUtils.formatAmount(quoteAmountOfWorker);
    }

    public int getQuoteOrderApplyCount() {
        return quoteOrderApplyCount;
    }

    public int getReceivingType() {
        return receivingType;
    }

    public String getServiceAssurance() {
        return serviceAssurance;
    }

    public String getShowProductUrl() {
        return showProductUrl;
    }

    public int getVerificationType() {
        return verificationType;
    }

    /**
     * The default 0 is not housekeeping, so an unset order never needs sign-up or gets the
     * housekeeping tag.
     */
    public boolean houseKeepingOrder() {
        return this.orderServiceType == 20;
    }

    public boolean isAfterSaleOrder() {
        return orderType == 70;
    }

    /**
     * Personal when the type is 40, or when it is 20 with businessLabel 20. Example: type 20 with
     * label 10 is a merchant order, so the tags show 商家下单 and the tenant name stays visible.
     */
    public boolean isPersonalOrder() {
        return commercialTenantType == 40 || (commercialTenantType == 20 && businessLabel == 20);
    }

    /**
     * 该订单是否需要报名
     * @return true 需要报名， false 不需要报名
     */
    public boolean needSignUp() {
        // contains is reached only for housekeeping orders where isBlankText returns false;
        // because it is a substring test, a value such as "10,20" requires sign-up.
        return houseKeepingOrder() && !StringUtils.isBlankText(serviceAssurance) && serviceAssurance.contains("10");
    }

    /**
     * Setters store raw values; formatting and name masking happen only in the getters.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppointmentTime(long appointmentTime) {
        this.appointmentTime = appointmentTime;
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

    public void setCombinedAddress(String combinedAddress) {
        this.combinedAddress = combinedAddress;
    }

    public void setCommercialTenantName(String commercialTenantName) {
        this.commercialTenantName = commercialTenantName;
    }

    public void setCommercialTenantType(int commercialTenantType) {
        this.commercialTenantType = commercialTenantType;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEmptyRunAmountOfWorker(String emptyRunAmountOfWorker) {
        this.emptyRunAmountOfWorker = emptyRunAmountOfWorker;
    }

    public void setEstimatedRevenue(String estimatedRevenue) {
        this.estimatedRevenue = estimatedRevenue;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public void setHangTime(long hangTime) {
        this.hangTime = hangTime;
    }

    public void setInitialAmountOfWorker(String initialAmountOfWorker) {
        this.initialAmountOfWorker = initialAmountOfWorker;
    }

    public void setIsDecideFaultDetect(int isDecideFaultDetect) {
        this.isDecideFaultDetect = isDecideFaultDetect;
    }

    public void setIsHasAfterSaleOverhaul(int isHasAfterSaleOverhaul) {
        this.isHasAfterSaleOverhaul = isHasAfterSaleOverhaul;
    }

    public void setIsHasAfterSaleRefund(int isHasAfterSaleRefund) {
        this.isHasAfterSaleRefund = isHasAfterSaleRefund;
    }

    public void setIsHasOrderApply(int isHasOrderApply) {
        this.isHasOrderApply = isHasOrderApply;
    }

    public void setIsOriginalWorker(int isOriginalWorker) {
        this.isOriginalWorker = isOriginalWorker;
    }

    public void setIsSubmitQuoteOrderApply(int isSubmitQuoteOrderApply) {
        this.isSubmitQuoteOrderApply = isSubmitQuoteOrderApply;
    }

    public void setIsSubmitSignUpOrderApply(int isSubmitSignUpOrderApply) {
        this.isSubmitSignUpOrderApply = isSubmitSignUpOrderApply;
    }

    public void setIsTrusteeship(int isTrusteeship) {
        this.isTrusteeship = isTrusteeship;
    }

    public void setOrderApplyCount(int orderApplyCount) {
        this.orderApplyCount = orderApplyCount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderServiceType(int orderServiceType) {
        this.orderServiceType = orderServiceType;
    }

    public void setOrderSnapshotId(String orderSnapshotId) {
        this.orderSnapshotId = orderSnapshotId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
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

    public void setQuoteAmount(String quoteAmount) {
        this.quoteAmount = quoteAmount;
    }

    public void setQuoteAmountOfWorker(String quoteAmountOfWorker) {
        this.quoteAmountOfWorker = quoteAmountOfWorker;
    }

    public void setQuoteOrderApplyCount(int quoteOrderApplyCount) {
        this.quoteOrderApplyCount = quoteOrderApplyCount;
    }

    public void setReceivingType(int receivingType) {
        this.receivingType = receivingType;
    }

    public void setServiceAssurance(String serviceAssurance) {
        this.serviceAssurance = serviceAssurance;
    }

    public void setShowProductUrl(String showProductUrl) {
        this.showProductUrl = showProductUrl;
    }

    public void setVerificationType(int verificationType) {
        this.verificationType = verificationType;
    }
}
