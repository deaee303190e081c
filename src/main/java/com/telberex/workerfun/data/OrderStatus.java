/*
 * Order states, each shown with a name string and an icon and tied to an OrderAction code from
 * 1001 to 1006 rather than to the codes in GlobalOrderStatusCode. getMyOrder returns all six
 * states in a fixed order through one shared list. extraHint is the only mutable field and is
 * changed per constant through setExtraHint.
 */
package com.telberex.workerfun.data;

import com.telberex.workerfun.R;

import java.util.LinkedList;
import java.util.List;

public enum OrderStatus {
    WAIT_RESERVE(OrderAction.STATUS_WAITING_RESERVE, R.string.order_waiting_reserve, R.mipmap.wk_ic_waiting_reserve, ""),
    WAIT_SIGN(OrderAction.STATUS_WAITING_SIGN, R.string.order_waiting_sign, R.mipmap.wk_ic_waiting_sign, ""),
    WAIT_COMPLETE(OrderAction.STATUS_WAITING_COMPLETE, R.string.order_waiting_complete, R.mipmap.wk_ic_waiting_complete, ""),
    WAIT_SETTLEMENT(OrderAction.STATUS_WAITING_SETTLEMENT, R.string.order_waiting_settlement, R.mipmap.wk_ic_waiting_settlement, ""),
    HAS_COMPLETE(OrderAction.STATUS_HAS_COMPLETE, R.string.order_has_complete, R.mipmap.wk_ic_has_complete, ""),
    HAS_CLOSED(OrderAction.STATUS_HAS_CLOSED, R.string.order_has_closed, R.mipmap.wk_ic_has_closed, "");

    private final int functionAction;
    private final int nameResId;
    private final int iconResId;
    /**
     * Not final; since each enum constant is a single instance, a hint set anywhere is seen by
     * every user of that constant until it is changed again.
     */
    private String extraHint;

    /**
     * One list shared by all callers; each getMyOrder call clears and refills it, so a list
     * returned earlier changes as well.
     */
    private static LinkedList<OrderStatus> orderList;

    /**
     * Returns the same list object on every call, holding the six constants from WAIT_RESERVE to
     * HAS_CLOSED in that order.
     */
    public static List<OrderStatus> getMyOrder() {
        if(orderList == null) {
            orderList = new LinkedList<>();
        }else{
            orderList.clear();
        }
        orderList.add(WAIT_RESERVE);
        orderList.add(WAIT_SIGN);
        orderList.add(WAIT_COMPLETE);
        orderList.add(WAIT_SETTLEMENT);
        orderList.add(HAS_COMPLETE);
        orderList.add(HAS_CLOSED);
        return orderList;
    }

    OrderStatus(int functionAction, int nameResId, int iconResId, String extraHint) {
        this.functionAction = functionAction;
        this.nameResId = nameResId;
        this.iconResId = iconResId;
        this.extraHint = extraHint;
    }

    public int getFunctionAction() {
        return functionAction;
    }

    public int getNameResId() {
        return nameResId;
    }

    public void setExtraHint(String extraHint) {
        this.extraHint = extraHint;
    }

    public String getExtraHint() {
        return extraHint;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * Action codes start at 1001, so they do not overlap the 20 to 70 and 1000 order status codes.
     */
    public static class OrderAction {
        public static final int STATUS_WAITING_RESERVE = 1001;// 待预约
        public static final int STATUS_WAITING_SIGN = 1002;// 待签到
        public static final int STATUS_WAITING_COMPLETE = 1003;// 待完成
        public static final int STATUS_WAITING_SETTLEMENT = 1004;// 待结算
        public static final int STATUS_HAS_COMPLETE = 1005;// 已完成
        public static final int STATUS_HAS_CLOSED = 1006;// 已关闭
    }

}
