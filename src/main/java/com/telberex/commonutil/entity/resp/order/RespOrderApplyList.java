/*
 * Wraps a list of TypeApplyInfo entries on top of RespBase, storing and returning the list
 * reference unchanged.
 */
package com.telberex.commonutil.entity.resp.order;

import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.entity.resp.base.RespBase;

import java.util.List;

public class RespOrderApplyList extends RespBase {

    private List<TypeApplyInfo> list;

    public List<TypeApplyInfo> getList() {
        return list;
    }

    public void setList(List<TypeApplyInfo> list) {
        this.list = list;
    }

}
