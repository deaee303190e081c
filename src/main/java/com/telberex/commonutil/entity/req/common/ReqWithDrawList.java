package com.telberex.commonutil.entity.req.common;

import com.telberex.commonutil.entity.req.base.ReqBase;

/**
 * Page of the withdrawal history. Only ReqBase's paging is sent.
 */
public class ReqWithDrawList extends ReqBase {
}
