/*
 * Request to mark orders read, carrying an order kind flag and a status string.
 */
package com.telberex.commonutil.entity.req.order;

public class ReqMarkOrderRead {

    /**
     * An unset isOrder is 0, which equals TYPE_SPECIAL rather than TYPE_NORMAL.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_SPECIAL = 0;

    /**
     * 订单类型：0 特殊，1 普通
     */
    private int isOrder;

    private String status;

    public int getIsOrder() {
        return isOrder;
    }

    public String getStatus() {
        return status;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
