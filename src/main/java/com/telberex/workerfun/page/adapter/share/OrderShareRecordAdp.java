/*
 * Binds each share record to a row with the sharer's name and mobile joined by "/", and a status
 * label whose text and color follow the record's status code.
 */
package com.telberex.workerfun.page.adapter.share;

import androidx.annotation.NonNull;

import app.util.ResourceHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.entity.resp.order.RespOrderShareList;
import com.telberex.workerfun.R;

import java.util.List;

/**

 订单 共享记录 人 列表
 */
public class OrderShareRecordAdp extends BaseQuickAdapter<RespOrderShareList.ShareInfo, BaseViewHolder> {


    public OrderShareRecordAdp(List<RespOrderShareList.ShareInfo> shareDatabaseList) {
        super(R.layout.item_w_order_share_people_item, shareDatabaseList);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RespOrderShareList.ShareInfo shareDatabase) {

        baseViewHolder.setText(R.id.tv_name_mobile, shareDatabase.getWorkerShareName() + "/" + shareDatabase.getWorkerShareMobile());


        int status = shareDatabase.getStatus();

        // Status 10 shows the share-in hint in green; any other value, such as 20, shows the
        // stopped hint in orange. The text here and the color below must use the same test.
        baseViewHolder.setText(R.id.tv_status, status == 10 ?
                ResourceHelper.getString(R.string.hint_share_in)
                : ResourceHelper.getString(R.string.hint_share_stop));

        baseViewHolder.setTextColor(R.id.tv_status,
                ResourceHelper.getColor(getContext(), status == 10 ? R.color.green_59bb : R.color.orange_ff9c));
    }

}
