/*
 * Status codes for an order application, spaced by ten from 10 to 60, held as plain int constants
 * with no lookup or validation.
 */
package com.telberex.workerfun.data;

public class OrderApplyStatus {

    public static final int STATUS_WAIT_AUDIT = 10;// 待审核
    public static final int STATUS_PASS = 20;// 通过
    public static final int STATUS_REJECT = 30;// 驳回
    public static final int STATUS_INVALID = 40;// 过期
    public static final int STATUS_WAIT_INV = 50;// 待邀约
    public static final int STATUS_WAIT_INTERVIEW = 60;// 待面谈

}
