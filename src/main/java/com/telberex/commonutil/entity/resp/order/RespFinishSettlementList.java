/*
 * Carries finished settlement records: a list of SettlementInfo rows, each holding an order, an
 * amount, a type and two timestamps, plus an overall wagesAll figure. Only the per-row amount is
 * passed through StringUtils.formatAmount on read; the overall figure is returned exactly as
 * stored.
 */
package com.telberex.commonutil.entity.resp.order;

import app.util.StringUtils;

import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

public class RespFinishSettlementList extends RespBase {

    /**
     * One settlement row; amount is the only field this row transforms when read.
     */
    public static class SettlementInfo {
        private String amount;
        private long createTime;
        private long financialPayTime;
        private String orderId;
        private String orderTitle;
        private int type;

        public String getAmount() {
            // Formats the stored amount on every call, so a setAmount value does not come back
            // verbatim.
            return StringUtils.formatAmount(amount);
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getFinancialPayTime() {
            return financialPayTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderTitle() {
            return orderTitle;
        }

        public int getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFinancialPayTime(long financialPayTime) {
            this.financialPayTime = financialPayTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderTitle(String orderTitle) {
            this.orderTitle = orderTitle;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    private List<SettlementInfo> list;
    /**
     * Returned unformatted by getWagesAll, unlike the per-row amounts.
     */
    private String wagesAll;

    /**
     * Returns the held list reference, which is null until setList is called.
     */
    public List<SettlementInfo> getList() {
        return list;
    }

    public String getWagesAll() {
        return wagesAll;
    }

    public void setList(List<SettlementInfo> list) {
        this.list = list;
    }

    public void setWagesAll(String wagesAll) {
        this.wagesAll = wagesAll;
    }
}
