package com.telberex.commonutil.entity.req.business;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * Page of the businesses the worker cooperates with. Only ReqBase's paging is sent.
 */
public class ReqMyBusinessList extends ReqBase {
}
