/*
 * Carries income records: a list of InComeInfo rows, each linking an income amount to an order and
 * to the two parties recorded in the invite and invitee fields, plus overall income and order
 * totals. Per-row amount and orderAmount are passed through StringUtils.formatAmount when read.
 * The two totals on the outer class are returned exactly as stored, so totals and rows can appear
 * in different formats.
 */
package com.telberex.commonutil.entity.resp.order;

import app.util.StringUtils;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

public class RespInComeList extends RespBase {

    /**
     * One income row; amount and orderAmount are the only fields this row transforms when read.
     */
    public static class InComeInfo {
        private String  amount;//收益金额
        private long  createTime;//创建时间
        /**
         * The invite fields and the invitee fields each carry code, id, mobile, name and type, one
         * set for each side of the relationship.
         */
        private String  inviteCode;
        private int  inviteId;
        private String  inviteMobile;
        private String  inviteName;
        private int  inviteType;
        private String  inviteeCode;
        private int  inviteeId;
        private String  inviteeMobile;
        private String  inviteeName;
        private int  inviteeType;
        /**
         * Stored raw and formatted by getOrderAmount, just as amount is by getAmount.
         */
        private String orderAmount;//订单金额
        private String  orderId;//订单号
        /**
         * Integer code with no mapping defined here; an unset value reads as 0.
         */
        private int  status;
        private int  userIncomeId;//收益id

        /**
         * Formats on each call, so the value given to setAmount is not returned verbatim.
         */
        public String getAmount() {
            return StringUtils.formatAmount(amount);
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public int getInviteId() {
            return inviteId;
        }

        public String getInviteMobile() {
            return inviteMobile;
        }

        public String getInviteName() {
            return inviteName;
        }

        public int getInviteType() {
            return inviteType;
        }

        public String getInviteeCode() {
            return inviteeCode;
        }

        public int getInviteeId() {
            return inviteeId;
        }

        public String getInviteeMobile() {
            return inviteeMobile;
        }

        public String getInviteeName() {
            return inviteeName;
        }

        public int getInviteeType() {
            return inviteeType;
        }

        /**
         * Formats on each call in the same way as getAmount.
         */
        public String getOrderAmount() {
            return StringUtils.formatAmount(orderAmount);
        }

        public String getOrderId() {
            return orderId;
        }

        public int getStatus() {
            return status;
        }

        public int getUserIncomeId() {
            return userIncomeId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setInviteId(int inviteId) {
            this.inviteId = inviteId;
        }

        public void setInviteMobile(String inviteMobile) {
            this.inviteMobile = inviteMobile;
        }

        public void setInviteName(String inviteName) {
            this.inviteName = inviteName;
        }

        public void setInviteType(int inviteType) {
            this.inviteType = inviteType;
        }

        public void setInviteeCode(String inviteeCode) {
            this.inviteeCode = inviteeCode;
        }

        public void setInviteeId(int inviteeId) {
            this.inviteeId = inviteeId;
        }

        public void setInviteeMobile(String inviteeMobile) {
            this.inviteeMobile = inviteeMobile;
        }

        public void setInviteeName(String inviteeName) {
            this.inviteeName = inviteeName;
        }

        public void setInviteeType(int inviteeType) {
            this.inviteeType = inviteeType;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserIncomeId(int userIncomeId) {
            this.userIncomeId = userIncomeId;
        }
    }
    /**
     * Both totals are stored and returned without formatting, unlike the per-row amounts.
     */
    private String allIncomeAmount;
    private String  allOrderAmount;
    private List<InComeInfo> list;

    public String getAllIncomeAmount() {
        return allIncomeAmount;
    }

    public String getAllOrderAmount() {
        return allOrderAmount;
    }

    /**
     * Returns the held reference, which is null until set.
     */
    public List<InComeInfo> getList() {
        return list;
    }

    public void setAllIncomeAmount(String allIncomeAmount) {
        this.allIncomeAmount = allIncomeAmount;
    }

    public void setAllOrderAmount(String allOrderAmount) {
        this.allOrderAmount = allOrderAmount;
    }

    public void setList(List<InComeInfo> list) {
        this.list = list;
    }
}
