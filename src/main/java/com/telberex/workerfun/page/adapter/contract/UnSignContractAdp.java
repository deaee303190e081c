/*
 * Declares a quick adapter over string items with a zero layout id and no initial data, whose
 * convert binds nothing. Its protected constructor limits creation to this package and subclasses.
 */
package com.telberex.workerfun.page.adapter.contract;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// 未签约合同
public class UnSignContractAdp extends BaseQuickAdapter<String, BaseViewHolder> {
    protected UnSignContractAdp() {
        super(0, null);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {


    }
}
