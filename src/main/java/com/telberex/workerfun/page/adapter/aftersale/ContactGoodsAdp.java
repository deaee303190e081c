/*
 * Renders after-sale service items as cards, one per entry in serviceInfoList. Each card shows a
 * product picture with its picture count, the skill category path, the service name, and the
 * ordered and after-sale quantities. setServiceInfoList supplies the list and triggers a full
 * rebind, onCreateViewHolder inflates the item binding, and onBindViewHolder fills it. Tapping a
 * picture opens the gallery route with every parsed picture URL, and only the last card shows the
 * base call-out fee block.
 */
package com.telberex.workerfun.page.adapter.aftersale;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.telberex.commonutil.entity.resp.order.RespAfterSaleDetail;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UrlUtils;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWAftersaleGoodsBinding;

import java.util.ArrayList;
import java.util.List;

public class ContactGoodsAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Built once from the gray_f5 color and shared by every row that has no product picture.
     */
    public final ColorDrawable placeholderDrawable;
    public List<RespAfterSaleDetail.AfterSaleServiceInfo> serviceInfoList;

    public ContactGoodsAdp(Context context) {
        this.context = context;
        placeholderDrawable = new ColorDrawable(ResourceHelper.getColor(context, R.color.gray_f5));
    }

    /**
     * Keeps the given list by reference and redraws all rows; passing null empties the view
     * because getItemCount then returns 0.
     */
    public void setServiceInfoList(List<RespAfterSaleDetail.AfterSaleServiceInfo> serviceInfoList) {
        this.serviceInfoList = serviceInfoList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return serviceInfoList == null ? 0 : serviceInfoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactGoodsViewHolder viewHolder = (ContactGoodsViewHolder) holder;
        RespAfterSaleDetail.AfterSaleServiceInfo info = serviceInfoList.get(position);
        final String productUrl = info.getProductUrl();
        // Both branches set the image, click listener and picture count, so a recycled holder
        // never keeps the previous row's picture or gallery tap.
        if (!StringUtils.isBlankText(productUrl)) {
            final String real = UrlUtils.getRealUrl(productUrl);
            Glide.with(context).load(real).transform(new CenterCrop()).into(viewHolder.binding.goodsImage);
            viewHolder.binding.picCount.setVisibility(View.VISIBLE);
            // The count label uses every URL parsed from productUrl, while the image above loads
            // only the one URL returned by getRealUrl.
            final List<String> list = UrlUtils.parsePicUrls(productUrl);
            viewHolder.binding.picCount.setText(list.size() + "张图片");
            viewHolder.binding.goodsImage.setOnClickListener(v -> {
                // Parsed again at tap time, so the gallery gets the URL list from the productUrl
                // this row was bound with and opens at index 0.
                final List<String> imgList = UrlUtils.parsePicUrls(productUrl);
                ARouter.getInstance().build("/common/galleryBrowse")
                        .withStringArrayList("imgList", (ArrayList<String>) imgList)
                        .withInt("index", 0)
                        .navigation();
            });
        } else {
            Glide.with(context).load(placeholderDrawable).into(viewHolder.binding.goodsImage);
            viewHolder.binding.goodsImage.setOnClickListener(null);
            viewHolder.binding.picCount.setVisibility(View.GONE);
        }
        // Titles number rows from 1, so position 0 is labelled with 1.
        viewHolder.binding.goodsTitle.setText("商品" + (position + 1));
        viewHolder.binding.skillCategory.setText(info.getSkillOneName() + "/" + info.getSkillTwoName() + "/" + info.getSkillThreeName());
        viewHolder.binding.serviceName.setText(info.getSkillServiceName());
        String skillName = info.getSkillFourName();
        viewHolder.binding.skillFourName.setText(StringUtils.isBlankText(skillName) ? "-" : skillName);
        // Quantity and unit are joined with no separator, so count 2 with unit U shows 2U.
        viewHolder.binding.goodsCount.setText(info.getCount() + info.getSkillServiceUnit());
        viewHolder.binding.afterSaleCount.setText(info.getAfterSaleCount() + info.getSkillServiceUnit());
        // Only the last row shows the fee block, and setServiceInfoList rebinds every row, so the
        // block follows the end of the list when its length changes.
        if (position == getItemCount() - 1) {
            viewHolder.binding.feeLayout.setVisibility(View.VISIBLE);
            SpannableStringBuilder txtSub = new SpannableStringBuilder("基础上门服务费：60元");
            // The span starts just past the full-width colon. In this 11-character text the colon
            // is at index 7, so indices 8 to 11 (the amount and its unit) are colored.
            txtSub.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(context, R.color.red_eb32)), txtSub.toString().indexOf("：")+1, txtSub.toString().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.binding.baseFee.setText(txtSub);
            SpannableStringBuilder descStr = new SpannableStringBuilder("上门服务费需在核销时支付，若判定为师傅责任则免除服务费，此为基础上门服务费，实际费用请以师傅上门检修后发起的加价申请为准。");
            // Colors five characters from the first occurrence of 免除. That substring sits at index
            // 22, so indices 22 to 27 are colored.
            descStr.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(context, R.color.red_eb32)), descStr.toString().indexOf("免除"), descStr.toString().indexOf("免除")+5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.binding.feeDesc.setText(descStr);
        } else {
            viewHolder.binding.feeLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactGoodsViewHolder(ItemWAftersaleGoodsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class ContactGoodsViewHolder extends RecyclerView.ViewHolder {

        public ItemWAftersaleGoodsBinding binding;

        public ContactGoodsViewHolder(ItemWAftersaleGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
