package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * @Description 未知时间单子
 */
public class ReqOrderUnknownTime extends ReqBase {
}
