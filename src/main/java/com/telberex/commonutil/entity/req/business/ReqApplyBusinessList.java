package com.telberex.commonutil.entity.req.business;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * Page of the businesses that applied to cooperate with the worker. Only ReqBase's paging is
 * sent.
 */
public class ReqApplyBusinessList extends ReqBase {
}
