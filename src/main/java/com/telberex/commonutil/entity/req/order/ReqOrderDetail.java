package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * Adds no fields. The request carries only what ReqBase holds; callers set the order id.
 */
public class ReqOrderDetail extends ReqBase {
}
