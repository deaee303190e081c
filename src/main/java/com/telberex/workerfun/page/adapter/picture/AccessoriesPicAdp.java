/*
 * Shows each image URL string as a thumbnail, loading it with Glide and showing a light gray fill
 * while it loads or when loading fails. Tapping any thumbnail routes to the gallery browse page
 * with the full URL list and the tapped image's index, so browsing starts at that image and can
 * page through the rest.
 */
package com.telberex.workerfun.page.adapter.picture;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import app.util.ResourceHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.workerfun.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件的图片列表，详细查看功能
 */
public class AccessoriesPicAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    public final Context context;
    /**
     * A single drawable created once in the constructor and reused by every row, both as the
     * placeholder and as the error image.
     */
    public final ColorDrawable placeholder;

    public AccessoriesPicAdp(Context context, @Nullable List<String> data) {
        super(R.layout.item_w_order_check_pic, data);
        this.context = context;
        placeholder = new ColorDrawable(ResourceHelper.getColor(context, R.color.gray_f5));
    }

    @Override
    public void convert(BaseViewHolder holder, String s) {
        AppCompatImageView imageView = holder.getView(R.id.img_extra);

        Glide.with(context)
                .load(s)
                .error(placeholder)
                .placeholder(placeholder)
                .into(imageView);

        imageView.setOnClickListener(v -> openGallery(s, v));
    }

    private void openGallery(String s, View view) {
        ArrayList<String> dataList = (ArrayList<String>) getData();

        ARouter.getInstance()
                .build("/common/galleryBrowse")
                .withStringArrayList("imgList", dataList)
                .withInt("index", getItemPosition(s))
                .navigation();
    }
}
