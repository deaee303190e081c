/*
 * Shows cancelled orders as RecyclerView rows inflated from ItemWMyCancelOrderInfoBinding, filling
 * image, tags, tenant name, revenue, title, picture count and address from each OrderDetail. It
 * has no click listener interface; tapping a row opens the "/worker/cancelOrderDetail" route
 * through ARouter with the order's snapshot id and order id. The caller sets the list with
 * setOrders and must refresh afterwards, while clearOrders empties that same list and refreshes
 * itself.
 */
package com.telberex.workerfun.page.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.util.UrlUtils;
import app.util.StringUtils;
import app.order.detail.OrderDetailHelper;
import com.alibaba.android.arouter.launcher.ARouter;

import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWMyCancelOrderInfoBinding;

import java.util.List;

public class MyCancelOrderListAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public final Context context;
    /**
     * Kept by reference, so clearOrders empties the caller's list; null means no rows.
     */
    public List<OrderDetail> orders;

    public MyCancelOrderListAdp(Context context)
    {
        this.context = context;
    }

    /**
     * Clears in place instead of nulling the field, and refreshes even when no list was ever set.
     */
    public void clearOrders()
    {
        if (orders != null)
        {
            orders.clear();
        }
        notifyDataSetChanged();
    }

    public void setOrders(List<OrderDetail> newOrders)
    {
        // Does not refresh; call notifyDataSetChanged afterwards for the rows to change.
        this.orders = newOrders;
    }


    @Override
    public int getItemCount()
    {
        // A null list gives zero rows.
        return orders == null ? 0 : orders.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
    {
        // Matches because onCreateViewHolder only creates CancelOrderViewHolder.
        CancelOrderViewHolder holder = (CancelOrderViewHolder) viewHolder;
        OrderDetail data = orders.get(i);
        String url = UrlUtils.getRealUrl(data.getShowProductUrl());
        // Housekeeping orders use the default housekeeping image as placeholder and error image;
        // others are center-cropped with no fallback, and both cross-fade over 500 ms.
        if (data.houseKeepingOrder())
        {
            ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(url)
                    .transition(new DrawableTransitionOptions()
                            .crossFade(500))
                    .placeholder(R.mipmap.wk_ic_housekeeping_default))
                    .error(R.mipmap.wk_ic_housekeeping_default))
                    .into(holder.binding.ivProduct);
        }
        else
        {
            ((RequestBuilder) Glide.with(context)
                    .load(url)
                    .transition(new DrawableTransitionOptions()
                            .crossFade(500))
                    .transform(new CenterCrop()))
                    .into(holder.binding.ivProduct);
        }
        OrderDetailHelper.bindOrderTagsDetail(context, holder.binding.layoutTags, data);
        if (!StringUtils.isBlankText(data.getCommercialTenantName()))
        {
            holder.binding.tvTenantName.setVisibility(View.VISIBLE);
            holder.binding.tvTenantName.setText(data.getCommercialTenantName());
        }
        else
        {
            holder.binding.tvTenantName.setVisibility(View.GONE);
            // Cleared so a reused row does not keep a previous tenant's name.
            holder.binding.tvTenantName.setText("");
        }
        String revenue = data.getEstimatedRevenue();
        if (StringUtils.isBlankText(revenue))
        {
            // INVISIBLE keeps the revenue slot's space in the layout; unlike the hall lists there
            // is no numeric check, so "0" shows as "0元".
            holder.binding.tvRevenue.setVisibility(View.INVISIBLE);
        }
        else
        {
            holder.binding.tvRevenue.setVisibility(View.VISIBLE);
            holder.binding.tvRevenue.setText(revenue + "元");
        }
        holder.binding.tvOrderTitle.setText(data.getOrderTitle());
        if (data.getGroupCount() > 0)
        {
            holder.binding.tvPictureCount.setVisibility(View.VISIBLE);
            // A group count of 2 shows "2张图片".
            holder.binding.tvPictureCount.setText(data.getGroupCount() + "张图片");
        }
        else
        {
            holder.binding.tvPictureCount.setVisibility(View.GONE);
        }
        holder.binding.tvAddress.setText(data.getCombinedAddress());

        // Re-set on every bind so the extras come from the order now in this row.
        holder.itemView.setOnClickListener(view -> ARouter.getInstance().build("/worker/cancelOrderDetail")
                .withString("orderSnapshotId", data.getOrderSnapshotId())
                .withString("orderId", data.getOrderId())
                .navigation());

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // RecyclerView attaches the inflated row itself, and viewType is ignored because there is
        // one layout.
        return new CancelOrderViewHolder(ItemWMyCancelOrderInfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class CancelOrderViewHolder extends RecyclerView.ViewHolder
    {
        public ItemWMyCancelOrderInfoBinding binding;

        public CancelOrderViewHolder(ItemWMyCancelOrderInfoBinding viewBinding)
        {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
