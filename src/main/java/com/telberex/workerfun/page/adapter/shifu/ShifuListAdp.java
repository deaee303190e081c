/*
 * Binds each master entry to a single text row showing name and mobile joined by "/".
 */
package com.telberex.workerfun.page.adapter.shifu;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.entity.resp.common.RespMyShifuList;
import com.telberex.workerfun.R;

import java.util.List;

/**
 Function : 师傅列表
 */

public class ShifuListAdp extends BaseQuickAdapter<RespMyShifuList.ShifuInfo, BaseViewHolder> {


    public ShifuListAdp(List<RespMyShifuList.ShifuInfo> shifuList) {
        super(R.layout.item_w_shifu_info, shifuList);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RespMyShifuList.ShifuInfo shifuInfo) {
        // For example, name "Li" and mobile "138" give "Li/138"; nothing else on the row is set
        // here.
        baseViewHolder.setText(R.id.tv_name_mobile, shifuInfo.getWorkerShareName() + "/" + shifuInfo.getWorkerShareMobile());


    }

}
