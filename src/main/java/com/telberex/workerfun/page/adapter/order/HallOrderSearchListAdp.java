/*
 * Shows search results as RecyclerView rows of OrderDetail, each inflated from
 * ItemWOrderInfoBinding and filled in onBindViewHolder with image, tenant name, action buttons,
 * tags, revenue, picture count, address and distance. Images load through Glide with a 500 ms
 * cross-fade, and orders that are not housekeeping are center-cropped. The caller hands over the
 * list with setOrders, which does not refresh, so it must notify afterwards; clearOrders and
 * removeOrder change that same list in place and refresh all rows. Taps on the row or its buttons
 * go through private handlers to an optional OrderClickListener, and updateActionButtons decides
 * chat and offer buttons for every order that is not housekeeping.
 */
package com.telberex.workerfun.page.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.util.UrlUtils;
import app.util.MapUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.order.detail.OrderDetailHelper;

import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWOrderInfoBinding;

import java.util.List;
import timber.log.Timber;

public class HallOrderSearchListAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public final Context context;
    /**
     * Shared with the caller by reference, so clearOrders and removeOrder edit the caller's list;
     * null means no rows.
     */
    public List<OrderDetail> orders;
    /**
     * Optional; handlers check it when the tap happens, so it can be set before or after binding.
     */
    public OrderClickListener listener;

    public HallOrderSearchListAdp(Context context)
    {
        this.context = context;
    }

    /**
     * Like the three handlers below, forwards only the order and does nothing when no listener is
     * set.
     */
    private void onItemClick(OrderDetail data, View view)
    {
        if (listener != null)
        {
            listener.onItemClick(data);
        }
    }

    private void onChatClick(OrderDetail data, View view)
    {
        if (listener != null)
        {
            listener.onChatClick(data);
        }

    }

    private void onOfferClick(OrderDetail data, View view)
    {
        if (listener != null)
        {
            listener.onOfferClick(data);
        }
    }

    private void onSignUpClick(OrderDetail data, View view)
    {
        if (listener != null)
        {
            listener.onSignUpClick(data);
        }
    }


    @Override
    public int getItemCount()
    {
        // Treats a null list as empty, which keeps removeOrder's loop from running before
        // setOrders.
        return orders == null ? 0 : orders.size();
    }

    /**
     * Removes just the first order whose id equals orderId; when none matches, or the list is
     * null, it leaves the list as it is and skips the refresh.
     */
    public void removeOrder(String orderId)
    {
        int index = -1;
        for (int i = 0; i < getItemCount(); i++)
        {
            OrderDetail info = orders.get(i);
            if (info.getOrderId().equals(orderId))
            {
                index = i;
                break;
            }
        }
        if (index >= 0)
        {
            orders.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the held list in place rather than dropping it, so later setOrders or removeOrder
     * calls see an empty list; the refresh runs even when the list is null.
     */
    public void clearOrders()
    {
        if (orders != null)
        {
            orders.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnOrderClickListener(OrderClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the new rows to
     * appear.
     */
    public void setOrders(List<OrderDetail> newOrders)
    {
        this.orders = newOrders;
    }

    /**
     * Every callback gets the OrderDetail bound to the tapped row.
     */
    public interface OrderClickListener
    {
        void onItemClick(OrderDetail data);

        void onChatClick(OrderDetail data);

        void onOfferClick(OrderDetail data);

        void onSignUpClick(OrderDetail data);
    }

    /**
     * Only sets chat and offer to VISIBLE, so it needs onBindViewHolder to have set them GONE
     * first on a reused row.
     */
    public final void updateActionButtons(OrderViewHolder holder, OrderDetail data)
    {
        int orderLargeType = data.getOrderType();
        // With tenant type 20, order type 10 shows chat and offer, 50 offer alone, 70 chat alone,
        // and any other type no button.
        if (data.getCommercialTenantType() == 20)
        {
            switch (orderLargeType)
            {
                case 10:
                    holder.binding.btnChat.setVisibility(View.VISIBLE);
                    holder.binding.btnOffer.setVisibility(View.VISIBLE);
                    break;
                case 50:
                    holder.binding.btnOffer.setVisibility(View.VISIBLE);
                    break;
                case 70:
                    holder.binding.btnChat.setVisibility(View.VISIBLE);
                    break;
            }
        }
        else
        {
            // For other tenant types, order type 50 gets offer and every other type gets chat.
            if (orderLargeType == 50)
            {
                holder.binding.btnOffer.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.binding.btnChat.setVisibility(View.VISIBLE);
            }
        }

        // A value of 1 disables the offer button and shows the already-offered label and colours;
        // other values re-enable it, since a reused row may still be disabled.
        if (data.getIsSubmitQuoteOrderApply() == 1)
        {
            holder.binding.btnOffer.setEnabled(false);
            holder.binding.btnOffer.setText(R.string.txt_has_offer);
            holder.binding.btnOffer.setTextColor(ResourceHelper.getColor(context, R.color.blue_light1));
            holder.binding.btnOffer.setBackgroundResource(R.drawable.w_blue_not_enable);
        }
        else
        {
            holder.binding.btnOffer.setEnabled(true);
            holder.binding.btnOffer.setText(R.string.txt_not_offer);
            holder.binding.btnOffer.setTextColor(AppCompatResources.getColorStateList(context, R.color.cm_bluetowhite_txt_state));
            holder.binding.btnOffer.setBackgroundResource(R.drawable.cm_tranbtn_selector);
        }

        if (data.getQuoteOrderApplyCount() > 0)
        {
            holder.binding.tvQuoteCount.setVisibility(View.VISIBLE);
            // A count of 7 builds "当前已有7位师傅报价！"; "有" is at index 3, so the span covers index 4 up
            // to 4 + 1 = 5, just the "7".
            SpannableStringBuilder spannableString = new SpannableStringBuilder("当前已有" + data.getQuoteOrderApplyCount() + "位师傅报价！");
            // highlight the count that follows "有"
            spannableString.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(context, R.color.rlb_main_color)), spannableString.toString().indexOf("有") + 1, spannableString.toString().indexOf("有") + 1 + String.valueOf(data.getQuoteOrderApplyCount()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.tvQuoteCount.setText(spannableString);
        }
        else
        {
            // Counts of zero or below hide the line.
            holder.binding.tvQuoteCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i)
    {
        // onCreateViewHolder only returns OrderViewHolder, so this cast always matches.
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        OrderDetail data = orders.get(i);

        String url = UrlUtils.getRealUrl(data.getShowProductUrl());
        // Housekeeping orders fall back to the default housekeeping image while loading and on
        // failure; other orders get a center crop and no fallback image.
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
                            .crossFade(500)).transform(new CenterCrop()))
                    .into(holder.binding.ivProduct);
        }
        // Debug log of the title and tenant name for each bound row.
        Timber.d("getOrderTitle="+data.getOrderTitle()+" business="+data.getCommercialTenantName());
        if (!StringUtils.isBlankText(data.getCommercialTenantName()))
        {
            holder.binding.tvTenantName.setVisibility(View.VISIBLE);
            holder.binding.tvTenantName.setText(data.getCommercialTenantName());
        }
        else
        {
            holder.binding.tvTenantName.setVisibility(View.GONE);
            // Clears old text so a reused row does not show another order's tenant.
            holder.binding.tvTenantName.setText("");
        }
        // Every action view goes back to GONE first, because the branches below only make views
        // visible and rows are reused.
        holder.binding.btnChat.setVisibility(View.GONE);
        holder.binding.btnOffer.setVisibility(View.GONE);
        holder.binding.btnSignUp.setVisibility(View.GONE);
        holder.binding.tvQuoteCount.setVisibility(View.GONE);
        if (data.houseKeepingOrder())
        {
            // No offer button for housekeeping orders: sign-up when needSignUp holds, chat
            // otherwise.
            if (data.needSignUp())
            {
                holder.binding.btnSignUp.setVisibility(View.VISIBLE);
                // When the value is 1 the button shows the signed-up label, blue_light1 text and a
                // disabled-look background, otherwise the sign-up label in white on blue; it is
                // never disabled, so taps always reach onSignUpClick.
                holder.binding.btnSignUp.setText(data.getIsSubmitSignUpOrderApply() == 1 ? R.string.xml_order_has_signup : R.string.xml_order_signup);
                holder.binding.btnSignUp.setTextColor(data.getIsSubmitSignUpOrderApply() == 1 ? ResourceHelper.getColor(context, R.color.blue_light1) : Color.WHITE);
                holder.binding.btnSignUp.setBackgroundResource(data.getIsSubmitSignUpOrderApply() == 1 ? R.drawable.w_blue_not_enable : R.drawable.cm_bluebtn_round4_selector);
            }
            else
            {
                holder.binding.btnChat.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            updateActionButtons(holder, data);
        }

        OrderDetailHelper.bindOrderTagsDetail(context, holder.binding.layoutTags, data);
        // revenue is hidden for order type 50 and for empty or non-positive amounts
        if (data.getOrderType() == 50 || StringUtils.isBlankText(data.getEstimatedRevenue()) || (!StringUtils.isBlankText(data.getEstimatedRevenue()) && Double.parseDouble(data.getEstimatedRevenue()) <= 0))
        {
            // "0" and "-2" are hidden while "120" shows as "120元"; a non-blank value is parsed
            // with Double.parseDouble, so it must be numeric or binding throws.
            holder.binding.tvRevenue.setVisibility(View.GONE);
        }
        else
        {
            holder.binding.tvRevenue.setVisibility(View.VISIBLE);
            holder.binding.tvRevenue.setText((data.getEstimatedRevenue()) + "元");
        }
        holder.binding.tvOrderTitle.setText(data.getOrderTitle());
        if (data.getGroupCount() > 0)
        {
            holder.binding.tvPictureCount.setVisibility(View.VISIBLE);
            // A group count of 4 shows "4张图片".
            holder.binding.tvPictureCount.setText(data.getGroupCount() + "张图片");
        }
        else
        {
            holder.binding.tvPictureCount.setVisibility(View.GONE);
        }
        holder.binding.tvAddress.setText(data.getCombinedAddress());
        // Distance text comes from MapUtils.formatDistance.
        holder.binding.tvDistance.setText(MapUtils.formatDistance(data.getDistance()));

        // Re-set on each bind so the lambdas capture the order now shown in this row rather than
        // the one from the view's previous use.
        holder.itemView.setOnClickListener(view -> onItemClick(data, view));
        holder.binding.btnChat.setOnClickListener(view -> onChatClick(data, view));
        holder.binding.btnOffer.setOnClickListener(view -> onOfferClick(data, view));

        holder.binding.btnSignUp.setOnClickListener(view -> onSignUpClick(data, view));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Not attached here because RecyclerView attaches the row; viewType is unused with a
        // single layout.
        return new OrderViewHolder(ItemWOrderInfoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Wraps the generated binding so binding code reaches views without lookups.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder
    {
        public ItemWOrderInfoBinding binding;

        public OrderViewHolder(ItemWOrderInfoBinding viewBinding)
        {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
