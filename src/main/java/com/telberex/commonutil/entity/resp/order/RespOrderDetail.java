/*
 * Holds one order's detail from a response and turns its raw codes into what screens show. Gson
 * fills the fields by name, and two of them also accept an alternate JSON key. Getters then derive
 * values: money strings pass through StringUtils.formatAmount on every read, a blank check remark
 * becomes "-", and the number to call, the tags and the after-sale id are picked from several
 * fields. Nothing is cached, so a setter changes every later answer that reads that field.
 */
package com.telberex.commonutil.entity.resp.order;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;
import com.telberex.commonutil.bean.AfterSaleBean;
import com.telberex.commonutil.bean.OrderEvaluate;
import com.telberex.commonutil.bean.OrderService;
import com.telberex.commonutil.bean.OrderSignContract;
import com.telberex.commonutil.bean.StuffPickUpBean;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 订单详情实体类
 */
public class RespOrderDetail {
    private String address; //详细地址
    /**
     * Amount fields such as this one keep the raw string from the response. Only their getters
     * apply StringUtils.formatAmount, so a setter stores and a direct field read sees the
     * unformatted text.
     */
    private String afterSaleDeductAmountOfWorker; //售后单产生的师傅扣款金额
    private String afterSaleRefundAmountOfWorker; //售后单产生的师傅退款金额
    private String applyHangReason; //申请挂起原因
    /**
     * Times are plain longs with no unit conversion, and a time that is never set stays at the
     * Java default 0.
     */
    private long appointmentTime;
    private String area;
    /**
     * Only isPersonalOrder reads this: the value 20 together with commercialTenantType 20 marks an
     * order as personal.
     */
    private int businessLabel;
    private String changeAmountOfWorker;
    private String checkRemark; //验收备注
    private long checkTime; //验收时间
    private String checkUrl; //验收图片地址
    private String city;
    private String combinedAddress; //组合地址
    private String commercialTenantMobile; //商家联系人电话
    /**
     * When reading JSON, Gson fills this field from the key placeUserName or the alternate key
     * commercialTenantName; when writing, it uses placeUserName.
     */
    @SerializedName(value = "placeUserName", alternate = "commercialTenantName")
    private String commercialTenantName; //商家名称
    /**
     * Has the same two-key mapping as the name above. isPersonalOrder, canModifyFeedBackObject and
     * getCallNumber all compare it with 40.
     */
    @SerializedName(value = "placeUserType", alternate = "commercialTenantType")
    private int commercialTenantType; //商家类型
    private String completeRemark; //完工备注
    private long completeTime; //完工时间
    private String completeUrl; //完工图片地址
    private long contactsEndExpectTime; //联系期望结束时间
    private String contactsMobile;
    private String contactsName;
    private String contactsRemark; //联系人备注
    private long contactsStartExpectTime; //联系期望开始时间
    private long createTime; //订单创建时间
    private String deductAmount; //扣款金额
    /**
     * getEstimatedRevenue returns this in place of the estimate for an after-sale order of the
     * original worker whose isDecideFaultDetect is not 1.
     */
    private String emptyRunAmountOfWorker; //空跑师傅收入
    private String estimatedRevenue; //预计收入
    private String faultType; //故障描述
    private int hangReason; //挂起原因
    private long hangTime;
    private String initialAmountOfWorker; //初始师傅收入
    /**
     * Flags like this are ints compared with 1, so any other value, including the default 0,
     * counts as not set.
     */
    private int isDecideFaultDetect;
    private int isEntireProcessControl; //是否全过程管控
    private int isHasOrderApply;
    private int isOriginalWorker;
    private int isSubmitQuoteOrderApply;//是否已有工单报价申请
    private int isSubmitSignUpOrderApply;//是否已有工单报名申请
    private int isTimeUncertain; //是否时间不确定
    /**
     * When this is 1, getCallNumber returns the fixed hotline before it looks at any mobile, and
     * canModifyFeedBackObject returns false.
     */
    private int isTrusteeship;
    private String latitude;
    private String longitude;
    private String markupAmountOfWorker; //加价金额
    /**
     * Optional nested record; hasAdjudication and getOrderAfterSaleId check it for null before
     * use.
     */
    private AfterSaleBean orderAfterSale;
    private OrderSignContract orderContractSign;
    private String orderContractSignId;
    private OrderEvaluate orderEvaluate;
    /**
     * The value 20 makes houseKeepingOrder true. That changes the tags and switches which need*
     * checks look at serviceAssurance.
     */
    private int orderServiceType;
    private String orderTitle;
    /**
     * May be blank, in which case getOrderAfterSaleId falls back to the id inside orderAfterSale.
     */
    private String orderAfterSaleId;
    private String orderId;
    private List<OrderService> orderServiceList;
    private int orderStatus; //工单状态
    /**
     * createOrderTags switches on this, and enableShare, showAppointment and isAfterSaleOrder (70)
     * compare it.
     */
    private int orderType;
    private String originalOrderId; //原单id
    private String overhaulAmountOfWorker; //检修费
    private StuffPickUpBean pickupAddress; //物料/配件 拾取地址
    private String placeUserMobile; //下单用户手机号码
    private String pointAddress; //定位地址
    private String pointDetailAddress; //定位地址的详细地址
    private String province;
    private String quoteAmountOfWorker;
    private int quoteOrderApplyCount;//工单报价次数
    private long receivingTime; //接单时间
    /**
     * createOrderTags maps 10, 20, 30 and 40 to a tag; any other value adds none.
     */
    private int receivingType; //接单类型
    private String serviceAdditionalAmountOfWorker; //服务附加费
    /**
     * The need* methods search this text by substring for the codes "10" through "50". It matters
     * only for housekeeping orders.
     */
    private String serviceAssurance; //服务保障
    private String subsidyAmount; //补贴金额
    private int verificationType; //验收类型
    private String workerName;

    //是否可以修改工单的反馈对象
    public boolean canModifyFeedBackObject() {
        // Only tenant type 40 is tested here. An order that isPersonalOrder treats as personal
        // through type 20 with businessLabel 20 still returns true unless it is trusteeship.
        return isTrusteeship != 1 && commercialTenantType != 40;
    }

    /**
     * Builds display tags in a fixed order: who placed the order, the order kind, the housekeeping
     * mark, then how it was received, giving one to four entries. Example: commercialTenantType
     * 40, orderType 10, orderServiceType 20 and receivingType 20 give [个人下单, 家政订单, 指派接单], because
     * the fixed-price tag is skipped for housekeeping orders.
     */
    public List<String> createOrderTags() {
        List<String> tags = new ArrayList<>();
        // This local copy, read through the getter, shadows the field and holds the same value.
        int orderType = this.getOrderType();

        //商家/个人下单
        if (this.isPersonalOrder()) {
            tags.add("个人下单");
        } else {
            tags.add("商家下单");
        }

        // Order types other than 10, 50 and 70 add nothing here.
        switch (orderType) {
            case 10:
                if (!this.houseKeepingOrder()) {
                    tags.add("一口价");
                }
                break;
            case 50:
                tags.add("报价");
                break;
            case 70:
                tags.add("售后");
                break;
        }

        // This check is separate from the switch, so a housekeeping order gets this tag whatever
        // its orderType.
        if (this.houseKeepingOrder()) {
            tags.add("家政订单");
        }

        // Receiving types not listed fall through without a tag.
        switch (receivingType) {
            case 10:
                tags.add("抢单接单");
                break;
            case 20:
                tags.add("指派接单");
                break;
            case 30:
                tags.add("报价接单");
                break;
            case 40:
                tags.add("报名接单");
                break;
        }

        return tags;
    }

    /**
     * True for orderType 10, 20, 30, 40 and 50; after-sale type 70 and any other value give false.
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

    public String getAfterSaleDeductAmountOfWorker() {
        // Formats on every call; the stored field keeps the raw string.
        return StringUtils.formatAmount(afterSaleDeductAmountOfWorker);
    }

    public String getAfterSaleRefundAmountOfWorker() {
        return StringUtils.formatAmount(afterSaleRefundAmountOfWorker);
    }

    public String getApplyHangReason() {
        return applyHangReason;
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

    public String getCallNumber() {
        // Both mobile numbers are written to the log on each call, before any branch runs.
        Logger.log("getCallNumber placeUserMobile = " +
                placeUserMobile + " commercialTenantMobile = " +
                commercialTenantMobile);

        // This check runs first, so a trusteeship order gets the hotline even when its tenant type
        // is 40.
        if (isTrusteeship == 1) {
            return "400-0123-456"; //托管单拨打客服热线
        }

        // Tenant type 40 gets the merchant contact mobile. Every other type gets the ordering
        // user's mobile, which is null if it was never set.
        if (commercialTenantType == 40) {
            return commercialTenantMobile;
        }

        return placeUserMobile;
    }

    public String getChangeAmountOfWorker() {
        return StringUtils.formatAmount(changeAmountOfWorker);
    }

    public String getCheckRemark() {
        // A blank remark comes back as "-" instead of empty; any other remark comes back
        // unchanged.
        return StringUtils.isBlankText(checkRemark) ? "-" : checkRemark;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public String getCheckUrl() {
        return checkUrl;
    }

    public String getCity() {
        return city;
    }

    public String getCombinedAddress() {
        return combinedAddress;
    }

    public String getCommercialTenantMobile() {
        return commercialTenantMobile;
    }

    public String getCommercialTenantName() {
        // Orders that isPersonalOrder judges personal hide the merchant name by returning ""
        // instead of the stored value.
        return isPersonalOrder() ? "" : commercialTenantName;
    }

    public int getCommercialTenantType() {
        return commercialTenantType;
    }

    public String getCompleteRemark() {
        return completeRemark;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public String getCompleteUrl() {
        return completeUrl;
    }

    public long getContactsEndExpectTime() {
        return contactsEndExpectTime;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getContactsRemark() {
        return contactsRemark;
    }

    public long getContactsStartExpectTime() {
        return contactsStartExpectTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeductAmount() {
        return StringUtils.formatAmount(deductAmount);
    }

    public String getEmptyRunAmountOfWorker() {
        return StringUtils.formatAmount(emptyRunAmountOfWorker);
    }

    /**
     * Chooses which income to show. Outside the case of an after-sale order with the original
     * worker, or when isDecideFaultDetect is 1, it returns the formatted estimatedRevenue;
     * otherwise it returns the formatted empty-run amount.
     */
    public String getEstimatedRevenue() {
        //售后单且isOriginalWorker为1时单独处理
        if (isAfterSaleOrder() && isOriginalWorker == 1) {
            //isDecideFaultDetect为1时返回预计收入，否则返回空跑收入
            if (isDecideFaultDetect == 1) {
                return StringUtils.formatAmount(estimatedRevenue);
            } else {
                // If the formatted empty-run amount is exactly the string "0", it becomes "" so
                // that zero shows as nothing; any other text is returned as it is.
                return "0".equals(getEmptyRunAmountOfWorker()) ? "" : getEmptyRunAmountOfWorker();
            }
        }
        return StringUtils.formatAmount(estimatedRevenue);
    }

    public String getFaultType() {
        return faultType;
    }

    public int getHangReason() {
        return hangReason;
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

    public int getIsEntireProcessControl() {
        return isEntireProcessControl;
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

    public int getIsTimeUncertain() {
        return isTimeUncertain;
    }

    public int getIsTrusteeship() {
        return isTrusteeship;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMarkupAmountOfWorker() {
        return StringUtils.formatAmount(markupAmountOfWorker);
    }

    public AfterSaleBean getOrderAfterSale() {
        return orderAfterSale;
    }

    public String getOrderAfterSaleId() {
        // Uses the explicit id first. When that is blank it reads the id from the nested
        // orderAfterSale, and returns "" when that record is null too.
        return StringUtils.isBlankText(orderAfterSaleId) ? (orderAfterSale == null ? "" : orderAfterSale.getOrderAfterSaleId()) : orderAfterSaleId;
    }

    public OrderSignContract getOrderContractSign() {
        return orderContractSign;
    }

    public String getOrderContractSignId() {
        return orderContractSignId;
    }

    public OrderEvaluate getOrderEvaluate() {
        return orderEvaluate;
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

    public String getOverhaulAmountOfWorker() {
        return StringUtils.formatAmount(overhaulAmountOfWorker);
    }

    public StuffPickUpBean getPickupAddress() {
        return pickupAddress;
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

    public int getQuoteOrderApplyCount() {
        return quoteOrderApplyCount;
    }

    public long getReceivingTime() {
        return receivingTime;
    }

    public int getReceivingType() {
        return receivingType;
    }

    public String getServiceAdditionalAmountOfWorker() {
        return StringUtils.formatAmount(serviceAdditionalAmountOfWorker);
    }

    public String getServiceAssurance() {
        return serviceAssurance;
    }

    public String getSubsidyAmount() {
        return StringUtils.formatAmount(subsidyAmount);
    }

    public int getVerificationType() {
        return verificationType;
    }

    public String getWorkerName() {
        return workerName;
    }

    /**
     * The null test comes first, so getOperateNode is never called on a missing record. An
     * adjudication time of 0 or less counts as no adjudication.
     */
    public boolean hasAdjudication() {
        //售后操作节点为130且已有裁决时间
        return orderAfterSale != null
                && orderAfterSale.getOperateNode() == 130
                && orderAfterSale.getAdjudicationTime() > 0;
    }

    /**
     * This single test, orderServiceType 20, is behind every housekeeping branch in the class.
     */
    public boolean houseKeepingOrder() {
        return orderServiceType == 20;
    }

    public boolean isAfterSaleOrder() {
        return orderType == 70;
    }

    public boolean isPersonalOrder() {
        // Personal means tenant type 40, or tenant type 20 together with businessLabel 20. For
        // example, type 20 with label 10 counts as a merchant order.
        return commercialTenantType == 40
                || (commercialTenantType == 20 && businessLabel == 20);
    }

    /**
     * The need* checks split in two. This one, needAppointmentByPhone and needCompletePic return
     * true for every non-housekeeping order, while needInterView and needSignUpOnline return false
     * for them. Only housekeeping orders depend on serviceAssurance.
     */
    public boolean needAccessories() {
        return !houseKeepingOrder() //非家政订单
                || (!StringUtils.isBlankText(serviceAssurance)
                    && serviceAssurance.contains("40")); //家政订单且serviceAssurance含有40
    }

    public boolean needAppointmentByPhone() {
        return !houseKeepingOrder() //非家政订单
                || (!StringUtils.isBlankText(serviceAssurance)
                    && serviceAssurance.contains("30")); //家政订单且serviceAssurance含有30
    }

    public boolean needCompletePic() {
        return !houseKeepingOrder() //非家政订单
                || (!StringUtils.isBlankText(serviceAssurance)
                    && serviceAssurance.contains("50")); //家政订单且serviceAssurance含有50
    }

    public boolean needInterView() {
        // Unlike the three checks above, this returns false for a non-housekeeping order.
        return houseKeepingOrder() //家政订单
                && !StringUtils.isBlankText(serviceAssurance)
                && serviceAssurance.contains("10"); //家政订单且serviceAssurance含有10
    }

    public boolean needSignUpOnline() {
        return houseKeepingOrder() //家政订单
                && !StringUtils.isBlankText(serviceAssurance)
                && serviceAssurance.contains("20"); //家政订单且serviceAssurance含有20
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAfterSaleDeductAmountOfWorker(String afterSaleDeductAmountOfWorker) {
        this.afterSaleDeductAmountOfWorker = afterSaleDeductAmountOfWorker;
    }

    public void setAfterSaleRefundAmountOfWorker(String afterSaleRefundAmountOfWorker) {
        this.afterSaleRefundAmountOfWorker = afterSaleRefundAmountOfWorker;
    }

    public void setApplyHangReason(String applyHangReason) {
        this.applyHangReason = applyHangReason;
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

    public void setChangeAmountOfWorker(String changeAmountOfWorker) {
        this.changeAmountOfWorker = changeAmountOfWorker;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public void setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCombinedAddress(String combinedAddress) {
        this.combinedAddress = combinedAddress;
    }

    public void setCommercialTenantMobile(String commercialTenantMobile) {
        this.commercialTenantMobile = commercialTenantMobile;
    }

    /**
     * Stored as given, but getCommercialTenantName may still return "" depending on tenant type
     * and label.
     */
    public void setCommercialTenantName(String commercialTenantName) {
        this.commercialTenantName = commercialTenantName;
    }

    /**
     * Changes the results of isPersonalOrder, getCallNumber, canModifyFeedBackObject and
     * getCommercialTenantName.
     */
    public void setCommercialTenantType(int commercialTenantType) {
        this.commercialTenantType = commercialTenantType;
    }

    public void setCompleteRemark(String completeRemark) {
        this.completeRemark = completeRemark;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public void setCompleteUrl(String completeUrl) {
        this.completeUrl = completeUrl;
    }

    public void setContactsEndExpectTime(long contactsEndExpectTime) {
        this.contactsEndExpectTime = contactsEndExpectTime;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setContactsRemark(String contactsRemark) {
        this.contactsRemark = contactsRemark;
    }

    public void setContactsStartExpectTime(long contactsStartExpectTime) {
        this.contactsStartExpectTime = contactsStartExpectTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    /**
     * Stores the raw text. Formatting and the "0" to "" rule apply only when it is read through
     * getEstimatedRevenue.
     */
    public void setEmptyRunAmountOfWorker(String emptyRunAmountOfWorker) {
        this.emptyRunAmountOfWorker = emptyRunAmountOfWorker;
    }

    /**
     * getEstimatedRevenue may ignore this value for after-sale orders of the original worker.
     */
    public void setEstimatedRevenue(String estimatedRevenue) {
        this.estimatedRevenue = estimatedRevenue;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public void setHangReason(int hangReason) {
        this.hangReason = hangReason;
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

    public void setIsEntireProcessControl(int isEntireProcessControl) {
        this.isEntireProcessControl = isEntireProcessControl;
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

    public void setIsTimeUncertain(int isTimeUncertain) {
        this.isTimeUncertain = isTimeUncertain;
    }

    /**
     * Setting 1 makes getCallNumber return the hotline and canModifyFeedBackObject return false.
     */
    public void setIsTrusteeship(int isTrusteeship) {
        this.isTrusteeship = isTrusteeship;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMarkupAmountOfWorker(String markupAmountOfWorker) {
        this.markupAmountOfWorker = markupAmountOfWorker;
    }

    public void setOrderAfterSale(AfterSaleBean orderAfterSale) {
        this.orderAfterSale = orderAfterSale;
    }

    /**
     * A blank id here lets the getter fall back to the nested after-sale record.
     */
    public void setOrderAfterSaleId(String orderAfterSaleId) {
        this.orderAfterSaleId = orderAfterSaleId;
    }

    public void setOrderContractSign(OrderSignContract orderContractSign) {
        this.orderContractSign = orderContractSign;
    }

    public void setOrderContractSignId(String orderContractSignId) {
        this.orderContractSignId = orderContractSignId;
    }

    public void setOrderEvaluate(OrderEvaluate orderEvaluate) {
        this.orderEvaluate = orderEvaluate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderServiceList(List<OrderService> orderServiceList) {
        this.orderServiceList = orderServiceList;
    }

    /**
     * Setting 20 switches every housekeeping-dependent tag and need* check.
     */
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
     * Changes the tag choice and the results of enableShare, showAppointment and isAfterSaleOrder.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOriginalOrderId(String originalOrderId) {
        this.originalOrderId = originalOrderId;
    }

    public void setOverhaulAmountOfWorker(String overhaulAmountOfWorker) {
        this.overhaulAmountOfWorker = overhaulAmountOfWorker;
    }

    public void setPickupAddress(StuffPickUpBean pickupAddress) {
        this.pickupAddress = pickupAddress;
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

    public void setQuoteOrderApplyCount(int quoteOrderApplyCount) {
        this.quoteOrderApplyCount = quoteOrderApplyCount;
    }

    public void setReceivingTime(long receivingTime) {
        this.receivingTime = receivingTime;
    }

    public void setReceivingType(int receivingType) {
        this.receivingType = receivingType;
    }

    public void setServiceAdditionalAmountOfWorker(String serviceAdditionalAmountOfWorker) {
        this.serviceAdditionalAmountOfWorker = serviceAdditionalAmountOfWorker;
    }

    /**
     * Only housekeeping orders consult this text in the need* checks.
     */
    public void setServiceAssurance(String serviceAssurance) {
        this.serviceAssurance = serviceAssurance;
    }

    public void setSubsidyAmount(String subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    public void setVerificationType(int verificationType) {
        this.verificationType = verificationType;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    /**
     * True only for orderType 20, 30 and 40; unlike enableShare, it leaves out 10 and 50.
     */
    public boolean showAppointment() {
        return orderType == 20
                || orderType == 30
                || orderType == 40;
    }
}
