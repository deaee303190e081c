package com.telberex.commonutil.entity.resp.order;

import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

/**
 * Paged order list. total comes from RespBase; list stays null when the response has none.
 */
public class RespOrderList extends RespBase {
    private List<OrderDetail> list;

    public List<OrderDetail> getList() {
        return list;
    }
}
