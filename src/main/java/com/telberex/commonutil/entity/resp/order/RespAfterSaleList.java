/*
 * Carries a list of after-sale records on top of the response fields inherited from RespBase. Each
 * record holds identifiers linking the after-sale order to its original order and worker, status
 * and type codes, several timestamps, refund and compensation amounts, and details of the latest
 * handling step. Only the refund amount and the worker's refund amount are passed through
 * StringUtils.formatAmount when read; every other amount comes back exactly as stored. The
 * remaining accessors read or write their fields with no validation.
 */
package com.telberex.commonutil.entity.resp.order;

import app.util.StringUtils;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

/**
 * Gson also fills the fields inherited from RespBase when parsing into this type. The list getter
 * returns the stored reference, and an absent key leaves it null.
 */
public class RespAfterSaleList extends RespBase {
    private List<AfterSaleInfo> list;

    public List<AfterSaleInfo> getList() {
        return list;
    }

    public void setList(List<AfterSaleInfo> list) {
        this.list = list;
    }

    /**
     * Static, so Gson can create one entry per after-sale record without an outer instance.
     */
    public static class AfterSaleInfo {
        /**
         * Time values are raw longs with no unit conversion. A missing key leaves 0, which is
         * indistinguishable from an explicit 0.
         */
        private long adjudicationTime;
        private String afterSaleOrderId;
        private String afterSaleOrderWorkerId;
        private String code;
        private long createTime;
        /**
         * Money values are strings, not numbers, so parsing never rounds them. Formatting is
         * applied on read to only two of them.
         */
        private String markUpAmount;
        private String mobile;
        private String originalOrderId;
        private String refundAmount;
        private String refundBasicsExpenditureAmount;
        private String refundMarkUpAmount;
        private String remark;
        /**
         * Status and type are bare int codes that nothing here maps or range-checks.
         */
        private int status;
        private int type;
        private long updateTime;
        /**
         * Int flag with any integer accepted; a missing key reads as 0.
         */
        private int isManageIntervene;
        private String compensateAmountOfManage;
        private String refundAmountOfManage;
        /**
         * Numeric node code for the latest handling step. Its fault type, remark and attachment
         * reference are stored as separate strings.
         */
        private int operateNode;
        private String operateFaultType;
        private String operateRemark;
        private String operateUrl;
        private String url;
        private long maturityTime;
        private String orderAfterSaleId;
        private String refundAmountOfWorker;
        /**
         * Kept as received. Nothing here derives it from maturityTime or a clock, so it does not
         * count down after parsing.
         */
        private long remainingTime;

        public long getAdjudicationTime() {
            return adjudicationTime;
        }

        public String getAfterSaleOrderId() {
            return afterSaleOrderId;
        }

        public String getAfterSaleOrderWorkerId() {
            return afterSaleOrderWorkerId;
        }

        public String getCode() {
            return code;
        }

        public String getCompensateAmountOfManage() {
            return compensateAmountOfManage;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getIsManageIntervene() {
            return isManageIntervene;
        }

        public String getMarkUpAmount() {
            return markUpAmount;
        }

        public long getMaturityTime() {
            return maturityTime;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOperateFaultType() {
            return operateFaultType;
        }

        public int getOperateNode() {
            return operateNode;
        }

        public String getOperateRemark() {
            return operateRemark;
        }

        public String getOperateUrl() {
            return operateUrl;
        }

        public String getOrderAfterSaleId() {
            return orderAfterSaleId;
        }

        public String getOriginalOrderId() {
            return originalOrderId;
        }

        /**
         * Formats on every call. Serializing this object with Gson still writes the raw stored
         * text, because Gson reads fields, not getters.
         */
        public String getRefundAmount() {
            return StringUtils.formatAmount(refundAmount);
        }

        /**
         * Returned raw, unlike getRefundAmount, so two refund figures from the same record may
         * come back in different text forms.
         */
        public String getRefundAmountOfManage() {
            return refundAmountOfManage;
        }

        /**
         * Uses the same formatting call as getRefundAmount, so the worker's refund and the overall
         * refund read consistently.
         */
        public String getRefundAmountOfWorker() {
            return StringUtils.formatAmount(refundAmountOfWorker);
        }

        public String getRefundBasicsExpenditureAmount() {
            return refundBasicsExpenditureAmount;
        }

        public String getRefundMarkUpAmount() {
            return refundMarkUpAmount;
        }

        public long getRemainingTime() {
            return remainingTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUrl() {
            return url;
        }

        public void setAdjudicationTime(long adjudicationTime) {
            this.adjudicationTime = adjudicationTime;
        }

        public void setAfterSaleOrderId(String afterSaleOrderId) {
            this.afterSaleOrderId = afterSaleOrderId;
        }

        public void setAfterSaleOrderWorkerId(String afterSaleOrderWorkerId) {
            this.afterSaleOrderWorkerId = afterSaleOrderWorkerId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCompensateAmountOfManage(String compensateAmountOfManage) {
            this.compensateAmountOfManage = compensateAmountOfManage;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setIsManageIntervene(int isManageIntervene) {
            this.isManageIntervene = isManageIntervene;
        }

        public void setMarkUpAmount(String markUpAmount) {
            this.markUpAmount = markUpAmount;
        }

        public void setMaturityTime(long maturityTime) {
            this.maturityTime = maturityTime;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOperateFaultType(String operateFaultType) {
            this.operateFaultType = operateFaultType;
        }

        public void setOperateNode(int operateNode) {
            this.operateNode = operateNode;
        }

        public void setOperateRemark(String operateRemark) {
            this.operateRemark = operateRemark;
        }

        public void setOperateUrl(String operateUrl) {
            this.operateUrl = operateUrl;
        }

        public void setOrderAfterSaleId(String orderAfterSaleId) {
            this.orderAfterSaleId = orderAfterSaleId;
        }

        public void setOriginalOrderId(String originalOrderId) {
            this.originalOrderId = originalOrderId;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundAmountOfManage(String refundAmountOfManage) {
            this.refundAmountOfManage = refundAmountOfManage;
        }

        public void setRefundAmountOfWorker(String refundAmountOfWorker) {
            this.refundAmountOfWorker = refundAmountOfWorker;
        }

        public void setRefundBasicsExpenditureAmount(String refundBasicsExpenditureAmount) {
            this.refundBasicsExpenditureAmount = refundBasicsExpenditureAmount;
        }

        public void setRefundMarkUpAmount(String refundMarkUpAmount) {
            this.refundMarkUpAmount = refundMarkUpAmount;
        }

        /**
         * Sets a fixed number; nothing recomputes it later from the maturity time.
         */
        public void setRemainingTime(long remainingTime) {
            this.remainingTime = remainingTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
