/*
 * Declares a quick adapter over string items, built with a zero layout id and null data, whose
 * convert leaves the holder untouched. Only this package or a subclass can call its protected
 * constructor.
 */
package com.telberex.workerfun.page.adapter.contract;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// 待对方签约合同
public class WaitOtherSignContractAdp extends BaseQuickAdapter<String, BaseViewHolder> {
    protected WaitOtherSignContractAdp() {
        super(0, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {

    }
}
