/*
 * Binds order records into the rows of a list of orders with after-sale or refund cases, using the
 * same row layout as the regular order list. The owner hands over a list with setItems, and the
 * adapter reads it by position on each bind; clear empties that same list object and redraws. Each
 * bind fills the banner, appointment time, apply badge, cover image, tags, status icon, merchant,
 * revenue, image count and address. It also sets click handlers that route by order id through
 * ARouter. Visibility is set in both branches of each check because row views are recycled and
 * would otherwise keep the last order's state.
 */
package com.telberex.workerfun.page.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.toast.ToastUtil;
import app.util.UrlUtils;
import app.util.DateUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.order.detail.OrderDetailHelper;

import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.GlobalOrderStatusCode;
import com.telberex.workerfun.databinding.ItemWMyOrderInfoBinding;

import java.util.List;

public class MyExceptionOrderListAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    /**
     * Owned by the caller and kept by reference, so clear() empties the caller's list too; null
     * means zero rows.
     */
    public List<OrderDetail> items;

    public MyExceptionOrderListAdp(Context context) {
        this.context = context;
    }

    /**
     * Empties the held list in place rather than dropping it, then redraws; with a null list it
     * only redraws.
     */
    public void clear() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Swaps the reference only and does not notify, so the caller triggers the redraw after
     * setting.
     */
    public void setItems(List<OrderDetail> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ExceptionOrderViewHolder.
        ExceptionOrderViewHolder viewHolder = (ExceptionOrderViewHolder) holder;
        OrderDetail orderItem = items.get(position);
        // Flags are ints where 1 means set. When both are 1 the after-sale text wins because
        // overhaul is tested first, and the banner and the alternate card background always change
        // together.
        if (orderItem.getIsHasAfterSaleOverhaul() == 1 || orderItem.getIsHasAfterSaleRefund() == 1) {
            viewHolder.binding.tvErrorHang.setVisibility(View.VISIBLE);
            viewHolder.binding.cslBottomInfo.setBackgroundResource(R.drawable.cm_white_ff_round4_bottom);
            if (orderItem.getIsHasAfterSaleOverhaul() == 1) {
                viewHolder.binding.tvErrorHang.setText(R.string.txt_order_existAfterSale);
            } else if (orderItem.getIsHasAfterSaleRefund() == 1) {
                viewHolder.binding.tvErrorHang.setText(R.string.txt_order_existRefund);
            }
        } else {
            viewHolder.binding.tvErrorHang.setVisibility(View.GONE);
            viewHolder.binding.cslBottomInfo.setBackgroundResource(R.drawable.cm_white_ff_round4);
        }
        //设置预约上门时间
        if (orderItem.getAppointmentTime() > 0) {
            // A time of 0 or less counts as none; the value goes straight to DateUtils.formatTime
            // with a dotted year-month-day pattern.
            viewHolder.binding.tvAppointmentTime.setVisibility(View.VISIBLE);
            viewHolder.binding.tvAppointmentTime.setText("预约上门时间：" + DateUtils.formatTime(orderItem.getAppointmentTime(), "yyyy.MM.dd HH:mm"));
        } else {
            viewHolder.binding.tvAppointmentTime.setVisibility(View.GONE);
        }

        // Reset first so a recycled row never keeps an old count. The number shows only when the
        // order has applies and the count is above 0; for example, flag 1 with count 0 shows the
        // box without a number.
        viewHolder.binding.tvApplyCount.setVisibility(View.GONE);
        if (orderItem.getIsHasOrderApply() == 1) {
            viewHolder.binding.cslApplyCount.setVisibility(View.VISIBLE);
            if (orderItem.getOrderApplyCount() > 0) {
                viewHolder.binding.tvApplyCount.setVisibility(View.VISIBLE);
                viewHolder.binding.tvApplyCount.setText(String.valueOf(orderItem.getOrderApplyCount()));
            }
        } else {
            viewHolder.binding.cslApplyCount.setVisibility(View.GONE);
        }
        // Set even while the box is hidden; it opens the apply record page for this order id.
        viewHolder.binding.cslApplyCount.setOnClickListener(v -> {
            ARouter.getInstance().build("/worker/orderApplyRecord")
                    .withString("orderId", orderItem.getOrderId())
                    .navigation();
        });
        // 显示封面
        String cover = UrlUtils.getRealUrl(orderItem.getShowProductUrl());
        // Housekeeping orders get a default drawable while loading and on failure, while other
        // covers are center-cropped with no placeholder; both cross-fade over 500 ms.
        if (orderItem.houseKeepingOrder()) {
            Glide.with(context)
                    .load(cover)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .placeholder(R.mipmap.wk_ic_housekeeping_default)
                    .error(R.mipmap.wk_ic_housekeeping_default)
                    .into(viewHolder.binding.imgGoods);
        } else {
            Glide.with(context)
                    .load(cover)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .transform(new CenterCrop())
                    .into(viewHolder.binding.imgGoods);
        }
        // Passes hangTime > 0 as the hang flag, so any positive hang time marks the tags as hung.
        OrderDetailHelper.bindOrderTagsWithHang(context, viewHolder.binding.recyOffer, orderItem,orderItem.getHangTime()>0);
        //显示状态
        int orderTag = ResourceHelper.getMipmapResId(context, "wk_ic_tag_" + orderItem.getOrderStatus());
        // The mipmap name is built from the status, so status 1003 looks up wk_ic_tag_1003; the
        // code treats -1 as no such icon and hides the view.
        if (orderTag != -1) {
            viewHolder.binding.imgOrderStatus.setVisibility(View.VISIBLE);
            viewHolder.binding.imgOrderStatus.setImageResource(orderTag);
        } else {
            viewHolder.binding.imgOrderStatus.setVisibility(View.GONE);
        }
        //显示商家
        if (!StringUtils.isBlankText(orderItem.getCommercialTenantName())) {
            viewHolder.binding.tvBusiness.setVisibility(View.VISIBLE);
            viewHolder.binding.tvBusiness.setText(orderItem.getCommercialTenantName());
        } else {
            viewHolder.binding.tvBusiness.setVisibility(View.GONE);
            // The text is cleared as well, so a recycled row carries no old merchant name.
            viewHolder.binding.tvBusiness.setText("");
        }
        //显示收益
        String workerPrice = orderItem.getEstimatedRevenue();
        if (StringUtils.isBlankText(workerPrice)) {
            // INVISIBLE rather than GONE keeps the reward's space, so the layout does not shift
            // when revenue is blank.
            viewHolder.binding.tvOrderReward.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.tvOrderReward.setVisibility(View.VISIBLE);
            // Revenue is shown as received with a yuan suffix, so "35.00" becomes "35.00元".
            viewHolder.binding.tvOrderReward.setText(workerPrice + "元");
        }
        viewHolder.binding.tvOrderName.setText(orderItem.getOrderTitle());
        if (orderItem.getGroupCount() > 0) {
            viewHolder.binding.tvGoodsCount.setVisibility(View.VISIBLE);
            viewHolder.binding.tvGoodsCount.setText(orderItem.getGroupCount() + "张图片");
        } else {
            viewHolder.binding.tvGoodsCount.setVisibility(View.GONE);
        }
        viewHolder.binding.tvLocation.setText(orderItem.getCombinedAddress());
        viewHolder.itemView.setOnClickListener(view -> {
            // The detail page is resolved from the order's own status at tap time; an empty path
            // means that status has no page, so a not-found toast is shown instead.
            String path = GlobalOrderStatusCode.getPagePathByStatus(orderItem.getOrderStatus());
            if (!"".equals(path)) {
                ARouter.getInstance().build(path)
                        .withString("orderId", orderItem.getOrderId())
                        .navigation();
            } else {
                ToastUtil.show(ResourceHelper.getString(R.string.hint_order_notFound));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        return new ExceptionOrderViewHolder(ItemWMyOrderInfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class ExceptionOrderViewHolder extends RecyclerView.ViewHolder {
        public ItemWMyOrderInfoBinding binding;

        public ExceptionOrderViewHolder(ItemWMyOrderInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
