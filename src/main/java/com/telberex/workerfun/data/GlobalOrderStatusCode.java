/*
 * Maps order status codes to the ARouter path of the matching order detail page.
 */
package com.telberex.workerfun.data;

// 针对订单状态而设置的页面常量
public class GlobalOrderStatusCode {

    public static final int STATUS_WAITING_ACCEPT = 20;// 待接单 也就是进行中
    public static final int STATUS_WAITING_RESERVE = 30;// 待预约
    public static final int STATUS_WAITING_SIGN = 40;// 待签到
    public static final int STATUS_WAITING_COMPLETE = 50;// 待完成
    public static final int STATUS_WAITING_SETTLEMENT = 60;// 待结算
    public static final int STATUS_HAS_COMPLETE = 70;// 已完成
    public static final int STATUS_HAS_CLOSED = 1000;// 已关闭

    // 根据订单状态返回对应的页面
    public static String getPagePathByStatus(int status) {
        // The codes run in steps of ten from 20 to 70, with 1000 for closed; for example, status
        // 40 gives the unsigned-order detail path.
        switch (status) {
            case STATUS_WAITING_ACCEPT:
                return "/worker/orderDetail";
            case STATUS_WAITING_RESERVE:
                return "/worker/myOrderDetailReserve";
            case STATUS_WAITING_SIGN:
                return "/worker/myOrderDetailUnSign";
            case STATUS_WAITING_COMPLETE:
                return "/worker/myOrderDetailUnComplete";
            case STATUS_WAITING_SETTLEMENT:
                return "/worker/myOrderDetailUnSettlement";
            case STATUS_HAS_COMPLETE:
                return "/worker/myOrderDetailCompleted";
            case STATUS_HAS_CLOSED:
                return "/worker/myOrderDetailClosed";
        }
        // A code without a case, such as 10 or 1001, gives an empty string instead of a default
        // page.
        return "";
    }

}
