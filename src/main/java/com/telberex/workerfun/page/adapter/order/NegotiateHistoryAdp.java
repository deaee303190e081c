/*
 * Shows the negotiation history of an after-sale case as a timeline of log entries, each with a
 * time, an event summary, an optional remark and an optional picture grid. setItems replaces the
 * entries and redraws. onBindViewHolder splits a log's url string into picture URLs and builds a
 * fresh five-column OrderPicAdp for them. The nested OrderPicAdp loads each picture as a square
 * thumbnail and, on tap, opens the gallery page with its whole list and the tapped index.
 */
package com.telberex.workerfun.page.adapter.order;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import app.util.UrlUtils;
import app.util.DateUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleLogNode;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWNegotiateItemBinding;

import java.util.ArrayList;
import java.util.List;

public class NegotiateHistoryAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    public List<RespAfterSaleLogNode.LogNodeInfo> items;

    public NegotiateHistoryAdp(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and redraws every row; null yields zero rows.
     */
    public void setItems(List<RespAfterSaleLogNode.LogNodeInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NegotiateViewHolder viewHolder = (NegotiateViewHolder) holder;
        RespAfterSaleLogNode.LogNodeInfo logNodeInfo = this.items.get(position);
        String logImageUrl = logNodeInfo.getUrl();
        // A blank url hides the grid. Otherwise the string is split by UrlUtils.parsePicUrls, and
        // a new GridLayoutManager and adapter are set on every bind, so a recycled row never shows
        // another entry's pictures.
        if (!StringUtils.isBlankText(logImageUrl)) {
            viewHolder.binding.recyPic.setVisibility(View.VISIBLE);
            viewHolder.binding.recyPic.setLayoutManager(new GridLayoutManager(context, 5));
            OrderPicAdp picAdp = new OrderPicAdp(context, UrlUtils.parsePicUrls(logImageUrl));
            viewHolder.binding.recyPic.setAdapter(picAdp);
        } else {
            viewHolder.binding.recyPic.setVisibility(View.GONE);
        }
        // createTime goes straight to DateUtils.formatTime with a dashed date pattern.
        viewHolder.binding.tvTime.setText(DateUtils.formatTime(logNodeInfo.getCreateTime(), "yyyy-MM-dd HH:mm"));
        if (StringUtils.isBlankText(logNodeInfo.getContent())) {
            viewHolder.binding.tvRemark.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvRemark.setVisibility(View.VISIBLE);
            viewHolder.binding.tvRemark.setText(logNodeInfo.getContent());
        }
        viewHolder.binding.tvLogSummary.setText(logNodeInfo.getEvent());
        // Padding is set on every bind: the last entry gets 0 bottom padding and all others dp_14,
        // so a row recycled to the end loses its gap. With 4 items, position 3 gets 0.
        viewHolder.binding.tvTime.setPadding(0, 0, 0, position == getItemCount() - 1 ? 0 : ResourceHelper.getDimenPixels(context, R.dimen.dp_14));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NegotiateViewHolder(ItemWNegotiateItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class NegotiateViewHolder extends RecyclerView.ViewHolder {
        public ItemWNegotiateItemBinding binding;

        public NegotiateViewHolder(ItemWNegotiateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class OrderPicAdp extends BaseQuickAdapter<String, BaseViewHolder> {
        public final int imageSize;
        public final ColorDrawable colorDrawable;

        public final Context context;

        public OrderPicAdp(Context context, @Nullable List<String> data) {
            super(R.layout.item_w_order_small_pic, data);
            this.context = context;
            // One gray drawable is shared as both the placeholder and the error image.
            colorDrawable = new ColorDrawable(ResourceHelper.getColor(context, R.color.gray_f5));
            // One fifth of the screen width, matching the five grid columns; a 1080 px wide screen
            // gives 216 px thumbnails.
            imageSize = context.getResources().getDisplayMetrics().widthPixels / 5 ;
        }

        private void openGallery(String item, View view) {
            // Passes the adapter's whole data list, cast to the ArrayList the router extra takes,
            // together with the tapped item's index looked up from its URL.
            ArrayList<String> picUrls = (ArrayList<String>) getData();
            ARouter.getInstance().build("/common/galleryBrowse")
                    .withStringArrayList("imgList", picUrls)
                    .withInt("index", getItemPosition(item))
                    .navigation();
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            AppCompatImageView smallImage = helper.getView(R.id.img_extra);
            Glide.with(context)
                    .load(item)
                    .error(colorDrawable)
                    .placeholder(colorDrawable)
                    .override(imageSize, imageSize)
                    .into(smallImage);
            // The listener is rebound on every convert, so it always refers to the URL currently
            // shown.
            smallImage.setOnClickListener(view -> openGallery(item, view));
        }
    }
}
