/*
 * Renders a list of order log entries, each showing its operation time, an optional remark, a
 * summary built from the operation type and event, and an optional grid of pictures. setLogList
 * replaces the backing list and refreshes everything; until it is called the list shows no rows. A
 * row with a non-blank picture string gets its own nested OrderLogPicAdp in a five-column grid.
 * Tapping a thumbnail opens the gallery route with that row's full picture list and the tapped
 * index.
 */
package com.telberex.workerfun.page.adapter.order;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UrlUtils;
import app.order.detail.OrderDetailHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.entity.resp.order.RespOrderLog;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWOrderProgressBinding;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderLogAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Replaced as a whole by setLogList; a null list counts as empty in getItemCount, so binding
     * never runs against it.
     */
    public List<RespOrderLog.OrderLog> logList;

    public OrderLogAdp(Context context) {
        this.context = context;
    }

    public void setLogList(List<RespOrderLog.OrderLog> logList) {
        this.logList = logList;
        // A full refresh is used because the new list may differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return logList == null ? 0 : logList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWOrderProgressBinding binding = ItemWOrderProgressBinding.inflate(LayoutInflater.from(context), parent, false);
        return new OrderLogViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderLogViewHolder viewHolder = (OrderLogViewHolder) holder;
        RespOrderLog.OrderLog item = logList.get(position);
        String url = item.getUrl();
        // A new GridLayoutManager and adapter are set on every bind, so a recycled row never keeps
        // the previous entry's pictures; the else branch hides the grid for the same reason.
        if (!StringUtils.isBlankText(url)) {
            viewHolder.binding.recyPic.setVisibility(View.VISIBLE);
            viewHolder.binding.recyPic.setLayoutManager(new GridLayoutManager(this.context, 5));
            List<String> picUrlList = UrlUtils.parsePicUrls(url);
            OrderLogPicAdp picAdp = new OrderLogPicAdp(this.context, picUrlList);
            viewHolder.binding.recyPic.setAdapter(picAdp);
        } else {
            viewHolder.binding.recyPic.setVisibility(View.GONE);
        }
        viewHolder.binding.tvTime.setText(DateUtils.formatTime(item.getOperateTime(), "yyyy-MM-dd HH:mm"));
        // Both branches set visibility, because a recycled holder would otherwise keep the remark
        // state of an earlier entry.
        if (StringUtils.isBlankText(item.getRemark())) {
            viewHolder.binding.tvRemark.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvRemark.setVisibility(View.VISIBLE);
            viewHolder.binding.tvRemark.setText(item.getRemark());
        }
        viewHolder.binding.tvLogSummary.setText(OrderDetailHelper.appendPartyLabel(item.getOperateType(), item.getEvent()));

        // 设置时间文字距离底部的间距
        int bottomPadding = position == getItemCount() - 1 ? 0 : ResourceHelper.getDimenPixels(context, R.dimen.dp_14);
        // Only the last row gets zero padding. For example, with three entries position 2 gets 0
        // and positions 0 and 1 get dp_14. The padding is set on every bind so that a recycled
        // holder does not keep a value from a different position.
        viewHolder.binding.tvTime.setPadding(0, 0, 0, bottomPadding);

    }

    public static class OrderLogViewHolder extends RecyclerView.ViewHolder {

        public ItemWOrderProgressBinding binding;

        public OrderLogViewHolder(ItemWOrderProgressBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Shows one log row's pictures as square thumbnails; its data is the URL list parsed from that
     * row.
     */
    public static class OrderLogPicAdp extends BaseQuickAdapter<String, BaseViewHolder> {

        public final Context context;

        public final ColorDrawable placeholder;

        /**
         * One fifth of the screen width in pixels, matching the five grid columns. For example, a
         * 1080 px wide screen gives 216 px; Glide resizes each image to this size.
         */
        public final int itemSize;

        public OrderLogPicAdp(Context context, @Nullable List<String> data) {
            super(R.layout.item_w_order_small_pic, data);
            this.context = context;
            // The same drawable serves as both the loading placeholder and the error image.
            this.placeholder = new ColorDrawable(ResourceHelper.getColor(context, R.color.gray_f5));
            this.itemSize = context.getResources().getDisplayMetrics().widthPixels / 5;

        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.img_extra);
            com.bumptech.glide.Glide.with(this.context)
                    .load(item)
                    .error(placeholder)
                    .placeholder(placeholder)
                    .override(itemSize, itemSize)
                    .into(imageView);
            //点击查看大图
            imageView.setOnClickListener(v -> {
                // Each thumbnail's listener carries its own URL, and openGallery turns that URL
                // back into a position.
                openGallery(item, v);
            });
        }

        /**
         * @param url 当前点击的图片url
         * @param v   被点击的视图
         */
        private void openGallery(String url, View v) {
            // The whole data list goes to the gallery, and the start index is looked up by URL
            // within this adapter's data.
            ArrayList<String> list = (ArrayList<String>) getData();
            ARouter.getInstance().build("/common/galleryBrowse")
                    .withStringArrayList("imgList", list)
                    .withInt("index", getItemPosition(url))
                    .navigation();
        }
    }
}
