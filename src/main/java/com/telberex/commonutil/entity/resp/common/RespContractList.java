/*
 * Response that wraps a list of OrderSignContract items next to the RespBase fields; the list
 * stays null until it is set or filled from a payload that has it.
 */
package com.telberex.commonutil.entity.resp.common;

import com.telberex.commonutil.bean.OrderSignContract;
import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

/**
 * @Description 签合同列表
 */
public class RespContractList extends RespBase {

    private List<OrderSignContract> list;

    public List<OrderSignContract> getList() {
        return list;
    }

    public void setList(List<OrderSignContract> list) {
        this.list = list;
    }

}
