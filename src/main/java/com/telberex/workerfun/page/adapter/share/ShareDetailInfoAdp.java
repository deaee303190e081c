/*
 * Shows the share log of an order as a list with two row layouts: text rows with title, time and
 * summary, and picture rows that add a five-column grid of images. getItemViewType picks the
 * layout from each entry's event type, and onCreateViewHolder inflates the matching binding.
 * onBindViewHolder then casts the holder by that same type before filling it. Each picture row
 * builds a nested SingleImageAdp whose cells open an image viewer through an ARouter route.
 */
package com.telberex.workerfun.page.adapter.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.util.StringUtils;
import app.util.UrlUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.bean.LogShare;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWShareDetailInfoTypeImgBinding;
import com.telberex.workerfun.databinding.ItemWShareDetailInfoTypeTxtBinding;

import java.util.ArrayList;
import java.util.List;

/**
 Function : 订单详情-分享信息
 */

public class ShareDetailInfoAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Held by reference as passed in; a null list gives an item count of zero.
     */
    public final ArrayList<LogShare> shareList;

    /**
     * Private view-type codes. They only need to differ from each other, since onCreateViewHolder
     * treats any value other than TYPE_TXT as a picture row.
     */
    private final static int TYPE_TXT = 1001;
    private final static int TYPE_IMG = 1002;


    public ShareDetailInfoAdp(Context context, ArrayList<LogShare> shareOrderLogInfoList) {
        this.context = context;
        this.shareList = shareOrderLogInfoList;
    }

    @Override
    public int getItemCount() {
        return shareList == null ? 0 : shareList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // only events 180 and 280 are shown with pictures

        switch (shareList.get(position).getEventType()) {
            // The listed text codes and the default give the same result, so any event outside 180
            // and 280, for example 150, gets a text row.
            case 110:
            case 120:
            case 170:
                return TYPE_TXT;

            case 180:
            case 280:
                return TYPE_IMG;

            default:
                return TYPE_TXT;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        LogShare logItem = shareList.get(position);
        // The type is recomputed from the same entry so the cast below matches the holder created
        // in onCreateViewHolder; a mismatch would throw ClassCastException.
        int viewType = getItemViewType(position);

        if (viewType == TYPE_IMG) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

            imageViewHolder.binding.tvTitle.setText(logItem.getEvent());
            imageViewHolder.binding.tvTime.setText(DateUtils.formatTime(logItem.getOperateTime(), "yyyy-MM-dd HH:mm"));
            imageViewHolder.binding.tvRemark.setText(logItem.getRemark());

            String url = logItem.getUrl();
            // A blank url hides the grid. The else branch matters because a recycled picture row
            // keeps the visibility and grid of the entry it showed before.
            if (!StringUtils.isBlankText(url)) {
                imageViewHolder.binding.recyPic.setVisibility(View.VISIBLE);

                // A new layout manager and adapter are built on each bind, so the grid shows only
                // the current entry's urls.
                imageViewHolder.binding.recyPic.setLayoutManager(new GridLayoutManager(context, 5));

                // parsePicUrls turns the entry's url field into a list of picture urls, and each
                // one becomes one grid cell.
                List<String> pics = UrlUtils.parsePicUrls(url);

                SingleImageAdp singleImageAdp = new SingleImageAdp(context, pics);
                imageViewHolder.binding.recyPic.setAdapter(singleImageAdp);


            } else {
                imageViewHolder.binding.recyPic.setVisibility(View.GONE);
            }


        } else {
            TextViewHolder textHolder = (TextViewHolder) holder;

            textHolder.binding.tvTitle.setText(logItem.getEvent());
            textHolder.binding.tvTime.setText(DateUtils.formatTime(logItem.getOperateTime(), "yyyy-MM-dd HH:mm"));
            textHolder.binding.tvSummary.setText(logItem.getRemark());
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_TXT) {
            ItemWShareDetailInfoTypeTxtBinding txtBinding = ItemWShareDetailInfoTypeTxtBinding.inflate(LayoutInflater.from(context), parent, false);
            return new TextViewHolder(txtBinding);
        } else {
            ItemWShareDetailInfoTypeImgBinding imgBinding = ItemWShareDetailInfoTypeImgBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ImageViewHolder(imgBinding);
        }
    }




    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ItemWShareDetailInfoTypeImgBinding binding;

        public ImageViewHolder(ItemWShareDetailInfoTypeImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {

        public ItemWShareDetailInfoTypeTxtBinding binding;

        public TextViewHolder(ItemWShareDetailInfoTypeTxtBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Loads one image per url into the cell's image view with Glide and routes a tap to
     * "/common/imageReview", passing the url under "imgUrl".
     */
    public static class SingleImageAdp extends BaseQuickAdapter<String, BaseViewHolder> {

        public final Context context;


        public SingleImageAdp(Context context, @Nullable List<String> data) {
            super(R.layout.item_w_share_detail_single_img, data);
            this.context = context;
        }

        @Override
        public void convert(BaseViewHolder holder, String url) {
            AppCompatImageView imageView = holder.getView(R.id.img_extra);

            Glide.with(context)
                    .load(url)
                    .into(imageView);

            // The listener is set on every convert so a recycled cell opens the url it now shows.
            imageView.setOnClickListener(view -> ARouter.getInstance()
                    .build("/common/imageReview")
                    // 传递数据
                    .withString("imgUrl", url)
                    .navigation());
        }
    }

}
