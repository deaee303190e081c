package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * Adds no fields of its own, so everything sent comes from ReqBase.
 */
public class ReqOrderAccept extends ReqBase {
}
