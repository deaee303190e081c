/*
 * Binds order records into the rows of the worker's order list and hands row clicks to a listener
 * instead of navigating itself. The caller supplies items with setItems and may fix a status with
 * setStatus. On click, navigateToDetail picks the detail page path from that status, or from each
 * order's own status while it stays -1, and passes the order id and path to the listener. Each
 * bind fills the banner, appointment time, apply badge, cover, tags, merchant, revenue, image
 * count and address, setting visibility in both branches because rows are recycled.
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
import app.util.UrlUtils;
import app.util.DateUtils;
import app.util.StringUtils;
import app.order.detail.OrderDetailHelper;

import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.GlobalOrderStatusCode;
import com.telberex.workerfun.databinding.ItemWMyOrderInfoBinding;

import java.util.List;

public class MyOrderListAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    /**
     * The caller's list, kept by reference: clear() empties it in place, and null means no rows.
     */
    public List<OrderDetail> items;

    /**
     * May be null, in which case row clicks do nothing.
     */
    public final OnOrderClickListener listener;

    /**
     * -1 means no fixed status, so paths come from each order. Any other value overrides every
     * row's own status when the detail page is chosen.
     */
    public int status = -1;

    public interface OnOrderClickListener {
        void navigate(String orderId, String path);
    }

    public MyOrderListAdp(Context context, OnOrderClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void clear() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; the value is read only in navigateToDetail, so it takes effect on the next
     * click.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Replaces the reference without notifying, so the caller redraws afterwards.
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
        // The cast holds because onCreateViewHolder only creates OrderViewHolder.
        OrderViewHolder viewHolder = (OrderViewHolder) holder;
        OrderDetail orderItem = items.get(position);
        //设置预约上门时间
        if (orderItem.getAppointmentTime() > 0) {
            viewHolder.binding.tvAppointmentTime.setVisibility(View.VISIBLE);
            viewHolder.binding.tvAppointmentTime.setText("预约上门时间：" + DateUtils.formatTime(orderItem.getAppointmentTime(), "yyyy.MM.dd HH:mm"));
        } else {
            viewHolder.binding.tvAppointmentTime.setVisibility(View.GONE);
        }
        // Reset before the check so a recycled row shows no stale count; the number appears only
        // when applies exist and the count is above 0.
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
        // Bound on every row, visible or not, and it routes straight through ARouter rather than
        // the listener.
        viewHolder.binding.cslApplyCount.setOnClickListener(v -> {
            ARouter.getInstance().build("/worker/orderApplyRecord")
                    .withString("orderId", orderItem.getOrderId())
                    .navigation();
        });
        // Any positive hang time also raises the banner. Text priority is after-sale, then refund,
        // then hang, so an order with hangTime 5 and refund flag 1 shows the refund text.
        if (orderItem.getHangTime() > 0 || orderItem.getIsHasAfterSaleOverhaul() == 1 || orderItem.getIsHasAfterSaleRefund() == 1) {
            viewHolder.binding.tvErrorHang.setVisibility(View.VISIBLE);
            viewHolder.binding.cslBottomInfo.setBackgroundResource(R.drawable.cm_white_ff_round4_bottom);
            if (orderItem.getIsHasAfterSaleOverhaul() == 1) {
                viewHolder.binding.tvErrorHang.setText(R.string.txt_order_existAfterSale);
            } else if (orderItem.getIsHasAfterSaleRefund() == 1) {
                viewHolder.binding.tvErrorHang.setText(R.string.txt_order_existRefund);
            } else if (orderItem.getHangTime() > 0) {
                viewHolder.binding.tvErrorHang.setText(R.string.txt_order_existError);
            }
        } else {
            viewHolder.binding.tvErrorHang.setVisibility(View.GONE);
            viewHolder.binding.cslBottomInfo.setBackgroundResource(R.drawable.cm_white_ff_round4);
        }
        // 显示封面
        String cover = UrlUtils.getRealUrl(orderItem.getShowProductUrl());
        // Housekeeping orders show a default drawable while loading and on failure, and other
        // covers are center-cropped with none; both cross-fade over 500 ms.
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
        // Tags are bound through the detail variant, which takes no hang flag.
        OrderDetailHelper.bindOrderTagsDetail(context, viewHolder.binding.recyOffer, orderItem);
        //显示商家
        if (!StringUtils.isBlankText(orderItem.getCommercialTenantName())) {
            viewHolder.binding.tvBusiness.setVisibility(View.VISIBLE);
            viewHolder.binding.tvBusiness.setText(orderItem.getCommercialTenantName());
        } else {
            viewHolder.binding.tvBusiness.setVisibility(View.GONE);
            viewHolder.binding.tvBusiness.setText("");
        }
        //显示收益
        String workerPrice = orderItem.getEstimatedRevenue();
        // Blank revenue hides the label with INVISIBLE, so its space stays and the row keeps its
        // layout.
        if (StringUtils.isBlankText(workerPrice)) {
            viewHolder.binding.tvOrderReward.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.tvOrderReward.setVisibility(View.VISIBLE);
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
        // The click reads status when tapped, not when bound, so a later setStatus changes where
        // rows already on screen lead.
        viewHolder.itemView.setOnClickListener(view -> navigateToDetail(orderItem, view));
    }

    /**
     * Finds the page path and forwards it with the order id. With status 1003, every row leads to
     * /worker/myOrderDetailUnComplete whatever its own status; a status set outside 1001 to 1006
     * leaves the path empty, and that empty path is still passed on.
     */
    private void navigateToDetail(OrderDetail orderDetail, View view) {
        String path = "";
        if (status != -1) {
            switch (status) {
                // 1001 maps to the reserve detail page; the other cases carry their own labels.
                case 1001:
                    path = "/worker/myOrderDetailReserve";
                    break;
                case 1002: // 待签到
                    path = "/worker/myOrderDetailUnSign";
                    break;
                case 1003: // 待完工
                    path = "/worker/myOrderDetailUnComplete";
                    break;
                case 1004: // 待结算
                    path = "/worker/myOrderDetailUnSettlement";
                    break;
                case 1005: // 已完成
                    path = "/worker/myOrderDetailCompleted";
                    break;
                case 1006: // 已关闭
                    path = "/worker/myOrderDetailClosed";
                    break;
            }
        } else {
            // With no fixed status, the order's own status picks the path through
            // GlobalOrderStatusCode.
            path = GlobalOrderStatusCode.getPagePathByStatus(orderDetail.getOrderStatus());
        }
        // Navigation is left to the listener, which receives the path as computed, empty or not.
        if (listener != null) {
            listener.navigate(orderDetail.getOrderId(), path);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView adds the row itself.
        return new OrderViewHolder(ItemWMyOrderInfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        public ItemWMyOrderInfoBinding binding;

        public OrderViewHolder(ItemWMyOrderInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
