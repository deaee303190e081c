package com.telberex.commonutil.entity.req.order;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * @Description 待结算列表
 */
public class ReqWaitSettlementList extends ReqBase {
}
