/*
 * Wraps a list of AddPriceApply records together with a separate int total; nothing here ties
 * total to the list's size.
 */
package com.telberex.commonutil.entity.resp.order;

import com.telberex.commonutil.bean.AddPriceApply;

import java.util.List;

public class RespAddPriceApplyList {

    private List<AddPriceApply> list;

    private int total;

    public List<AddPriceApply> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AddPriceApply> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
