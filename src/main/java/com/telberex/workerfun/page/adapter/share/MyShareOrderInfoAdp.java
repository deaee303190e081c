/*
 * Binds each shared-order record to a row showing a masked sharer name with the order id, and the
 * share time.
 */
package com.telberex.workerfun.page.adapter.share;

import androidx.annotation.NonNull;

import app.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.entity.resp.order.RespOrderShareList;
import com.telberex.workerfun.R;

import java.util.List;

/**
 分享出去的订单的显示
 */
public class MyShareOrderInfoAdp extends BaseQuickAdapter<RespOrderShareList.ShareInfo, BaseViewHolder> {


    public MyShareOrderInfoAdp(List<RespOrderShareList.ShareInfo> shareList) {
        super(R.layout.item_w_my_share_record_info, shareList);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RespOrderShareList.ShareInfo shareInfo) {
        // Only the first character of the sharer name is kept, followed by "**". For example, a
        // name starting with "Z" and order 88 gives "Z** 的共享订单-88".
        baseViewHolder.setText(R.id.tv_name_id,
                shareInfo.getWorkerShareName().charAt(0) + "** 的共享订单-" + shareInfo.getOrderId());
        // The share time is formatted to minute precision behind a fixed label.
        baseViewHolder.setText(R.id.tv_time, "共享时间：" + DateUtils.formatTime(shareInfo.getCreateTime(), "yyyy-MM-dd HH:mm"));
    }

}
