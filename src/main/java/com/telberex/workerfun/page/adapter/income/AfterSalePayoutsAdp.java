/*
 * Shows after-sale compensation bills in a RecyclerView, with one PayoutHolder per bill. The
 * hosting screen passes bills in through setBillList and gets taps back through
 * OrderActionListener. Tapping the order number reports the order id. The pay button appears only
 * for bills with payStatus 10 and reports the compensation amount and compensation bill id.
 * Product pictures load through Glide, and tapping the picture opens the gallery route with every
 * parsed picture URL, starting at the first.
 */
package com.telberex.workerfun.page.adapter.income;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.util.UrlUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;

import com.telberex.commonutil.entity.resp.order.RespBillList;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWIncomePayoutsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 售后赔付
 */

public class AfterSalePayoutsAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for color lookups, Glide requests and row inflation in onCreateViewHolder.
     */
    public final Context context;
    public List<RespBillList.BillInfo> billList;
    /**
     * Built once in the constructor and loaded into imgGoods for bills without a picture URL, so
     * those rows still show a filled gray image slot.
     */
    public final ColorDrawable placeholder;
    public OrderActionListener listener;

    public AfterSalePayoutsAdp(Context context) {
        this.context = context;
        placeholder = new ColorDrawable(ResourceHelper.getColor(context, R.color.gray_f5));
    }

    /**
     * Drops the reference instead of emptying the list, so a list handed to setBillList stays
     * intact, and getItemCount then reports 0.
     */
    public void clearList() {
        billList = null;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference and redraws every row; later edits to that same list
     * appear only after another notify call.
     */
    public void setBillList(List<RespBillList.BillInfo> billList) {
        this.billList = billList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, either never set or cleared, counts as empty.
        if (billList == null) {
            return 0;
        }
        return billList.size();
    }

    /**
     * Both callbacks reach the screen only when a listener is set; with none, taps do nothing.
     */
    public interface OrderActionListener {
        void onOrderClick(String orderId);

        void onCompensationClick(String amount, String compensationBillId);
    }

    public AfterSalePayoutsAdp setListener(OrderActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PayoutHolder instances.
        PayoutHolder payoutHolder = (PayoutHolder) holder;
        RespBillList.BillInfo billInfo = billList.get(position);
        payoutHolder.binding.tvOrderId.setText(billInfo.getOrderId());
        payoutHolder.binding.tvOrderId.setOnClickListener(view -> {
            handleOrderClick(billInfo, view);
        });
        payoutHolder.binding.tvOrderName.setText(billInfo.getOrderTitle());
        payoutHolder.binding.tvOrderPayoutsValue.setText(billInfo.getCompensationAmount() + "元");
        // payStatus 10 gets orange waiting text and a visible pay button; every other value gets
        // green paid text and a hidden button. INVISIBLE keeps the button's layout space, and the
        // click listener from an earlier bind stays on the hidden view.
        if (billInfo.getPayStatus() == 10) {
            payoutHolder.binding.tvStatus.setTextColor(ResourceHelper.getColor(context, R.color.orange_ff9c));
            payoutHolder.binding.tvStatus.setText(R.string.txt_wait_payouts);
            payoutHolder.binding.tvPay.setVisibility(View.VISIBLE);
            payoutHolder.binding.tvPay.setOnClickListener(view -> {
                handleCompensationClick(billInfo, view);
            });
        } else {
            payoutHolder.binding.tvStatus.setText(R.string.txt_has_payouts);
            payoutHolder.binding.tvStatus.setTextColor(ResourceHelper.getColor(context, R.color.green_59bb));
            payoutHolder.binding.tvPay.setVisibility(View.INVISIBLE);
        }
        String pictureUrl = billInfo.getProductUrl();

        // For a non-blank string, the first real URL is center-cropped into imgGoods, and the
        // count label shows how many URLs parse out; for example, three parsed URLs give "3张图片".
        if (!StringUtils.isBlankText(pictureUrl)) {
            String firstUrl = UrlUtils.getRealUrl(pictureUrl);
            Glide.with(context).load(firstUrl).transform(new CenterCrop()).into(payoutHolder.binding.imgGoods);
            payoutHolder.binding.tvGoodsCount.setVisibility(View.VISIBLE);
            List<String> urlList = UrlUtils.parsePicUrls(pictureUrl);
            int size = urlList.size();
            payoutHolder.binding.tvGoodsCount.setText(size + "张图片");
            // The URLs are parsed again from the captured string at tap time, and the gallery
            // opens at index 0.
            payoutHolder.binding.imgGoods.setOnClickListener(view -> {
                ArrayList<String> list = (ArrayList<String>) UrlUtils.parsePicUrls(pictureUrl);
                ARouter.getInstance().build("/common/galleryBrowse")
                        .withStringArrayList("imgList", list)
                        .withInt("index", 0)
                        .navigation();
            });

        } else {
            // A recycled holder can still hold an earlier row's picture and click listener, so
            // this branch loads the placeholder, removes the listener and hides the count.
            Glide.with(context).load(placeholder).into(payoutHolder.binding.imgGoods);
            payoutHolder.binding.imgGoods.setOnClickListener(null);
            payoutHolder.binding.tvGoodsCount.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PayoutHolder(ItemWIncomePayoutsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Only the bill's order id is passed on; the tapped view is not used.
     */
    private void handleOrderClick(RespBillList.BillInfo billInfo, View view) {
        if (listener != null) {
            listener.onOrderClick(billInfo.getOrderId());
        }
    }

    private void handleCompensationClick(RespBillList.BillInfo billInfo, View view) {
        if (listener != null) {
            listener.onCompensationClick(billInfo.getCompensationAmount(),billInfo.getCompensationBillId());
        }
    }


    /**
     * Holds the generated binding so onBindViewHolder reaches each row's views directly.
     */
    public static class PayoutHolder extends RecyclerView.ViewHolder {

        public ItemWIncomePayoutsBinding binding;

        public PayoutHolder(ItemWIncomePayoutsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
