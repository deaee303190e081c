package com.telberex.commonutil.entity.resp.order;

import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

/**
 * Paged list of closed orders, in the same shape as RespOrderList.
 */
public class RespClosedOrderList extends RespBase {
    private List<OrderDetail> list;

    public List<OrderDetail> getList() {
        return list;
    }
}
