/*
 * Carries a bill list response: two summary amounts, for paid and awaiting payment, plus a list of
 * BillInfo rows, each describing one compensation bill tied to an order and its payer. Amounts at
 * both levels are stored as raw strings and passed through StringUtils.formatAmount only when
 * read, so a getter can return a different string from the one given to the matching setter. Every
 * other field is stored and returned unchanged.
 */
package com.telberex.commonutil.entity.resp.order;

import app.util.StringUtils;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

public class RespBillList extends RespBase {

	    /**
	     * One bill row; compensationAmount is the only field this row transforms on the way out,
	     * all other getters hand back exactly what was set.
	     */
	    public static class BillInfo {
	        /**
	         * Kept in its raw form; getCompensationAmount formats it on each call rather than at
	         * assignment.
	         */
	        private String compensationAmount;//赔偿金额
	        private String compensationBillId;//赔偿账单号
	        /**
	         * Timestamps are held as plain longs with no unit conversion or formatting in this
	         * class, and read as 0 until set.
	         */
	        private long createTime;
	        private String orderAfterSaleId;
	        private String orderId;
	        private String orderTitle;
	        private String payLogId;
	        /**
	         * Integer code with no mapping defined here; an unset value reads as 0.
	         */
	        private int payStatus;//支付状态
	        private long payTime;
	        private String payerId;
	        private String payerMobile;
	        private String payerName;
	        private int payerType;
	        private String productUrl;
	        private int type;
	        private long updateTime;

	        /**
	         * Runs StringUtils.formatAmount on every call, so nothing is cached and the result is
	         * whatever that helper makes of the stored string, not the stored string itself.
	         */
	        public String getCompensationAmount() {
	            return StringUtils.formatAmount(compensationAmount);
	        }

	        public String getCompensationBillId() {
	            return compensationBillId;
	        }

	        public long getCreateTime() {
	            return createTime;
	        }

	        public String getOrderAfterSaleId() {
	            return orderAfterSaleId;
	        }

	        public String getOrderId() {
	            return orderId;
	        }

	        public String getOrderTitle() {
	            return orderTitle;
	        }

	        public String getPayLogId() {
	            return payLogId;
	        }

	        public int getPayStatus() {
	            return payStatus;
	        }

	        public long getPayTime() {
	            return payTime;
	        }

	        public String getPayerId() {
	            return payerId;
	        }

	        public String getPayerMobile() {
	            return payerMobile;
	        }

	        public String getPayerName() {
	            return payerName;
	        }

	        public int getPayerType() {
	            return payerType;
	        }

	        public String getProductUrl() {
	            return productUrl;
	        }

	        public int getType() {
	            return type;
	        }

	        public long getUpdateTime() {
	            return updateTime;
	        }

	        /**
	         * Stores the value verbatim; formatting is deferred to getCompensationAmount, so
	         * reading back after this call gives the formatted form.
	         */
	        public void setCompensationAmount(String compensationAmount) {
	            this.compensationAmount = compensationAmount;
	        }

	        public void setCompensationBillId(String compensationBillId) {
	            this.compensationBillId = compensationBillId;
	        }

	        public void setCreateTime(long createTime) {
	            this.createTime = createTime;
	        }

	        public void setOrderAfterSaleId(String orderAfterSaleId) {
	            this.orderAfterSaleId = orderAfterSaleId;
	        }

	        public void setOrderId(String orderId) {
	            this.orderId = orderId;
	        }

	        public void setOrderTitle(String orderTitle) {
	            this.orderTitle = orderTitle;
	        }

	        public void setPayLogId(String payLogId) {
	            this.payLogId = payLogId;
	        }

	        public void setPayStatus(int payStatus) {
	            this.payStatus = payStatus;
	        }

	        public void setPayTime(long payTime) {
	            this.payTime = payTime;
	        }

	        public void setPayerId(String payerId) {
	            this.payerId = payerId;
	        }

	        public void setPayerMobile(String payerMobile) {
	            this.payerMobile = payerMobile;
	        }

	        public void setPayerName(String payerName) {
	            this.payerName = payerName;
	        }

	        public void setPayerType(int payerType) {
	            this.payerType = payerType;
	        }

	        public void setProductUrl(String productUrl) {
	            this.productUrl = productUrl;
	        }

	        public void setType(int type) {
	            this.type = type;
	        }

	        public void setUpdateTime(long updateTime) {
	            this.updateTime = updateTime;
	        }
	    }
	    /**
	     * Raw summary total; getAlreadyPayAmount formats it on read, the same way as the per-row
	     * amount.
	     */
	    private String alreadyPayAmount;
	    private String awaitPayAmount;
	    /**
	     * Stays null until setList is called; nothing here substitutes an empty list.
	     */
	    private List<BillInfo> list;

	    /**
	     * Formats the stored total on each read instead of at assignment.
	     */
	    public String getAlreadyPayAmount() {
	        return StringUtils.formatAmount(alreadyPayAmount);
	    }

	    public String getAwaitPayAmount() {
	        return StringUtils.formatAmount(awaitPayAmount);
	    }

	    /**
	     * Returns the held reference, so changes a caller makes to the list are seen by this
	     * object too.
	     */
	    public List<BillInfo> getList() {
	        return list;
	    }

	    public void setAlreadyPayAmount(String alreadyPayAmount) {
	        this.alreadyPayAmount = alreadyPayAmount;
	    }

	    public void setAwaitPayAmount(String awaitPayAmount) {
	        this.awaitPayAmount = awaitPayAmount;
	    }

	    /**
	     * Keeps the caller's list reference rather than a copy.
	     */
	    public void setList(List<BillInfo> list) {
	        this.list = list;
	    }

}
