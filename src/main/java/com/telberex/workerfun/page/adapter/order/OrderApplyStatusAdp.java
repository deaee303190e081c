/*
 * Renders an order's list of apply records in a RecyclerView, choosing one of five row layouts
 * from each record's type code and filling it from a TypeApplyInfo. getItemViewType maps the type
 * code, onCreateViewHolder inflates the matching binding into a holder, and onBindViewHolder
 * recomputes the view type and passes the cast holder to the matching bind method. Each bind
 * method first resets its optional views, then reveals them according to status, intervene and
 * submit flags, tenant type and isMerchantView. Taps on the remark or apply views go through small
 * click handlers to the ApplyActionListener, and they are dropped while no listener is set.
 */
package com.telberex.workerfun.page.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.util.ResourceHelper;

import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWOrderApplyAddpriceInfoBinding;
import com.telberex.workerfun.databinding.ItemWOrderApplyConsultAddpriceInfoBinding;
import com.telberex.workerfun.databinding.ItemWOrderApplyCustomerInInfoBinding;
import com.telberex.workerfun.databinding.ItemWOrderApplyRunInfoBinding;
import com.telberex.workerfun.databinding.ItemWOrderApplyStopInfoBinding;

import java.util.List;

public class OrderApplyStatusAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list reference itself; null counts as empty in getItemCount, and
     * clearItems empties this same list object in place.
     */
    public List<TypeApplyInfo> items;
    public final Context context;
    /**
     * Optional receiver for remark and apply taps; every click handler checks it for null and
     * drops the tap if it is unset.
     */
    public ApplyActionListener listener;
    /**
     * When true, the apply button stays hidden on consult and stop rows; run rows do not check
     * this flag.
     */
    public final boolean isMerchantView;


    public OrderApplyStatusAdp(Context context, boolean isMerchantView) {
        this.context = context;
        this.isMerchantView = isMerchantView;
    }

    /**
     * Hands the record's operate remark, the same text shown after the reason prefix in extra, to
     * the listener; the other remark handlers below behave the same way for their row kinds.
     */
    private void onAddpriceRemarkClick(TypeApplyInfo info, View v) {
        if (listener != null) {
            listener.showRemark(info.getOperateRemark());
        }
    }

    private void onConsultRemarkClick(TypeApplyInfo info, View v) {
        if (listener != null) {
            listener.showRemark(info.getOperateRemark());
        }
    }

    private void onConsultApplyClick(TypeApplyInfo info, View v) {
        if (listener != null) {
            // Sends action type 0 when the record's status is 10 and 1 otherwise; for example a
            // consult row with status 30 sends 1 along with both ids and the raw amount string.
            int type = info.getStatus() == 10 ? 0 : 1;
            listener.onApplyAction(info.getOrderId(), info.getOrderApplyId(), type, info.getAmount());
        }
    }

    private void onCustomerInRemarkClick(TypeApplyInfo info, View v) {
        if (listener != null) {
            listener.showRemark(info.getOperateRemark());
        }
    }

    private void onRunRemarkClick(TypeApplyInfo info, View v) {
        if (listener != null) {
            listener.showRemark(info.getOperateRemark());
        }
    }

    private void onRunApplyClick(TypeApplyInfo info, View v) {
        if (listener != null) {
            // Run rows send 2 instead of 1 for any status other than 10, so the type argument also
            // tells the listener which row kind raised it: status 30 gives 2, status 10 gives 0.
            int type = info.getStatus() == 10 ? 0 : 2;
            listener.onApplyAction(info.getOrderId(), info.getOrderApplyId(), type, info.getAmount());
        }
    }

    private void onStopRemarkClick(TypeApplyInfo info, View v) {
        if (listener != null) {
            listener.showRemark(info.getOperateRemark());
        }
    }

    private void onStopApplyClick(TypeApplyInfo info, View v) {
        if (listener != null) {
            // Stop rows send 3 for any status other than 10 and pass the fixed amount string "-1"
            // in place of the record's amount.
            int type = info.getStatus() == 10 ? 0 : 3;
            listener.onApplyAction(info.getOrderId(), info.getOrderApplyId(), type, "-1");
        }
    }


    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps RecyclerView from calling getItemViewType or
        // onBindViewHolder, which index items directly.
        return items == null ? 0 : items.size();
    }

    // Maps the apply type to a view type: 1001 add price, 1002 consult, 1003 run, 1004 stop, 1005 customer in
    @Override
    public int getItemViewType(int position) {
        // Stays 0 for any type code not listed below; onCreateViewHolder answers 0 with the
        // customer-in layout, and onBindViewHolder binds nothing for it.
        int type = 0;
        TypeApplyInfo info = items.get(position);
        // Types 40, 41 and 42 share the run layout; bindRunHolder tells them apart again through
        // getType.
        switch (info.getType()) {
            case 40:
                type = 1003;
                break;
            case 41:
                type = 1003;
                break;
            case 42:
                type = 1003;
                break;
            case 30:
                type = 1004;
                break;
            case 10:
                type = 1002;
                break;
            case 20:
                type = 1001;
                break;
            case 50:
                type = 1005;
                break;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputes the view type from the record; the cast in each case matches because
        // onCreateViewHolder built the holder for this same value.
        int viewType = getItemViewType(position);
        TypeApplyInfo info = items.get(position);
        switch (viewType) {
            case 1001:
                bindAddpriceHolder((AddpriceInfoHolder) holder, info);
                break;
            case 1002:
                bindConsultHolder((ConsultAddpriceHolder) holder, info);
                break;
            case 1004:
                bindStopHolder((StopInfoHolder) holder, info);
                break;
            case 1003:
                bindRunHolder((RunInfoHolder) holder, info);
                break;
            case 1005:
                bindCustomerInHolder((CustomerInInfoHolder) holder, info);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates without attaching to the parent, since RecyclerView adds the row's
        // root view itself.
        switch (viewType) {
            case 1001:
                return new AddpriceInfoHolder(ItemWOrderApplyAddpriceInfoBinding.inflate(LayoutInflater.from(context),
                        parent, false));
            case 1002:
                return new ConsultAddpriceHolder(ItemWOrderApplyConsultAddpriceInfoBinding.inflate(LayoutInflater.from(context),
                        parent, false));
            case 1004:
                return new StopInfoHolder(ItemWOrderApplyStopInfoBinding.inflate(LayoutInflater.from(context),
                        parent, false));
            case 1003:
                return new RunInfoHolder(ItemWOrderApplyRunInfoBinding.inflate(LayoutInflater.from(context),
                        parent, false));
            case 1005:
                return new CustomerInInfoHolder(ItemWOrderApplyCustomerInInfoBinding.inflate(LayoutInflater.from(context),
                        parent, false));
        }
        // Fallback for any other view type, including the 0 that getItemViewType returns for
        // unlisted type codes.
        return new CustomerInInfoHolder(ItemWOrderApplyCustomerInInfoBinding.inflate(LayoutInflater.from(context),
                parent, false));
    }

    public final void bindAddpriceHolder(AddpriceInfoHolder holder, TypeApplyInfo info) {
        // Resets extra to hidden on every bind because holders are recycled; without it a row that
        // earlier showed a reason box would keep it. Status 30 then shows an orange box prefixed
        // "Rejection reason:" and status 40 a red one prefixed "Invalidation reason:".
        holder.binding.extra.setVisibility(View.GONE);
        holder.binding.extra.setOnClickListener(v -> onAddpriceRemarkClick(info, v));
        int status = info.getStatus();
        if (status == 30) {
            holder.binding.extra.setVisibility(View.VISIBLE);
            holder.binding.extra.setBackgroundResource(R.drawable.cm_orange_ff_round8);
            ResourceHelper.setTextOrange(holder.binding.extra);
            holder.binding.extra.setText("拒绝理由：" + info.getOperateRemark());
        } else if (status == 40) {
            holder.binding.extra.setVisibility(View.VISIBLE);
            holder.binding.extra.setBackgroundResource(R.drawable.cm_red_ff_round8);
            ResourceHelper.setTextRed(holder.binding.extra);
            holder.binding.extra.setText("失效理由：" + info.getOperateRemark());
        }
        holder.binding.reasonValue.setText(info.getRemark());
        // getAmount must be a numeric string, since Double.parseDouble throws on anything else;
        // "12.5" shows as "12.5元", while "0" or "-3" show as "-".
        holder.binding.amountValue.setText(Double.parseDouble(info.getAmount()) <= 0 ? "-" :
                info.getAmount() + "元");
        // Shows the creation time, formatted with the minute-precision pattern, after the "Submit
        // time:" prefix.
        holder.binding.time.setText(new StringBuilder().append("提交时间：")
                .append(DateUtils.formatTime(info.getCreateTime(),
                        "yyyy-MM-dd HH:mm")).toString());
    }

    public final void bindConsultHolder(ConsultAddpriceHolder holder, TypeApplyInfo info) {
        // All three optional views are reset before the status branches; applyCs uses INVISIBLE
        // rather than GONE so its space in the layout is kept.
        holder.binding.customerHasIn.setVisibility(View.GONE);
        holder.binding.applyCs.setVisibility(View.INVISIBLE);
        holder.binding.extra.setVisibility(View.GONE);
        holder.binding.extra.setOnClickListener(v -> onConsultRemarkClick(info, v));
        holder.binding.applyCs.setOnClickListener(v -> onConsultApplyClick(info, v));
        int status = info.getStatus();
        // For status 10 the intervene flag decides: 1 shows customerHasIn, otherwise the apply
        // button appears unless the tenant type is 40 or this is the merchant view.
        if (status == 10) {
            if (info.getIsIntervene() == 1) {
                holder.binding.customerHasIn.setVisibility(View.VISIBLE);
            } else if (info.getCommercialTenantType() != 40 &&
                    !isMerchantView) {
                holder.binding.applyCs.setVisibility(View.VISIBLE);
            }
        } else if (status == 30) {
            // Status 30 makes the same choice from the submit flag instead of the intervene flag,
            // and also shows the orange rejection box.
            if (info.getIsSubmit() == 1) {
                holder.binding.customerHasIn.setVisibility(View.VISIBLE);
            } else if (info.getCommercialTenantType() != 40 &&
                    !isMerchantView) {
                holder.binding.applyCs.setVisibility(View.VISIBLE);
            }
            holder.binding.extra.setVisibility(View.VISIBLE);
            holder.binding.extra.setBackgroundResource(R.drawable.cm_orange_ff_round8);
            ResourceHelper.setTextOrange(holder.binding.extra);
            holder.binding.extra.setText("拒绝理由：" + info.getOperateRemark());
        } else if (status == 40) {
            // Status 40 never reveals applyCs; only customerHasIn may appear, when the submit flag
            // is 1.
            if (info.getIsSubmit() == 1) {
                holder.binding.customerHasIn.setVisibility(View.VISIBLE);
            }
            holder.binding.extra.setVisibility(View.VISIBLE);
            holder.binding.extra.setBackgroundResource(R.drawable.cm_red_ff_round8);
            ResourceHelper.setTextRed(holder.binding.extra);
            holder.binding.extra.setText("失效理由：" + info.getOperateRemark());
        }
        holder.binding.reasonValue.setText(info.getRemark());
        holder.binding.amountValue.setText(Double.parseDouble(info.getAmount()) <= 0 ? "-" :
                info.getAmount() + "元");
        holder.binding.time.setText(new StringBuilder().append("提交时间：")
                .append(DateUtils.formatTime(info.getCreateTime(),
                        "yyyy-MM-dd HH:mm")).toString());
    }

    public final void bindCustomerInHolder(CustomerInInfoHolder holder, TypeApplyInfo info) {
        // applyCs is hidden here and no branch below shows it again, so this row kind offers no
        // apply action.
        holder.binding.applyCs.setVisibility(View.INVISIBLE);
        holder.binding.extra.setVisibility(View.GONE);
        holder.binding.extra.setOnClickListener(v -> onCustomerInRemarkClick(info, v));
        // Labels the row by its source type: 10 as negotiated price increase, 30 as cancel
        // accepted order, 40 as wasted-trip fee; any other value leaves typeValue unchanged.
        switch (info.getSourceType()) {
            case 10:
                holder.binding.typeValue.setText("协商加价");
                break;
            case 30:
                holder.binding.typeValue.setText("取消接单");
                break;
            case 40:
                holder.binding.typeValue.setText("空跑费");
                break;
        }
        int status = info.getStatus();
        if (status == 30) {
            holder.binding.extra.setVisibility(View.VISIBLE);
            holder.binding.extra.setBackgroundResource(R.drawable.cm_orange_ff_round8);
            ResourceHelper.setTextOrange(holder.binding.extra);
            holder.binding.extra.setText("拒绝理由：" + info.getOperateRemark());
        } else if (status == 40) {
            holder.binding.extra.setVisibility(View.VISIBLE);
            holder.binding.extra.setBackgroundResource(R.drawable.cm_red_ff_round8);
            ResourceHelper.setTextRed(holder.binding.extra);
            holder.binding.extra.setText("失效理由：" + info.getOperateRemark());
        }
        holder.binding.reasonValue.setText(info.getRemark());
        // An amount of zero or less hides both the key and the value, so the row shows no amount
        // line at all; a positive amount sets both visible again, which a recycled row needs.
        if (Double.parseDouble(info.getAmount()) <= 0) {
            holder.binding.amountValue.setVisibility(View.GONE);
            holder.binding.amountKey.setVisibility(View.GONE);
        } else {
            holder.binding.amountValue.setVisibility(View.VISIBLE);
            holder.binding.amountKey.setVisibility(View.VISIBLE);
            holder.binding.amountValue.setText(Double.parseDouble(info.getAmount()) <= 0 ? "-" :
                    info.getAmount() + "元");
        }

        holder.binding.time.setText(new StringBuilder().append("提交时间：")
                .append(DateUtils.formatTime(info.getCreateTime(),
                        "yyyy-MM-dd HH:mm")).toString());
    }

    public final void bindRunHolder(RunInfoHolder holder, TypeApplyInfo info) {
        // Resets four optional views, including the status label that only status-10 rows of type
        // 41 or 42 reveal.
        holder.binding.status.setVisibility(View.GONE);
        holder.binding.customerHasIn.setVisibility(View.GONE);
        holder.binding.applyCs.setVisibility(View.INVISIBLE);
        holder.binding.extra.setVisibility(View.GONE);
        holder.binding.extra.setOnClickListener(v -> onRunRemarkClick(info, v));
        holder.binding.applyCs.setOnClickListener(v -> onRunApplyClick(info, v));
        // Type 40 is labelled regular, and 41 or 42 remote.
        switch (info.getType()) {
            case 40:
                holder.binding.typeValue.setText("常规");
                break;
            case 41:
            case 42:
                holder.binding.typeValue.setText("远程");
                break;
        }
        int status = info.getStatus();
        if (status == 10) {
            // Type 42 with no amount yet shows a placeholder saying customer service will fill in
            // the price; for example amount "0" displays that text rather than "-".
            if (info.getType() == 42) {
                holder.binding.status.setVisibility(View.VISIBLE);
                holder.binding.status.setText("待客服处理");
                holder.binding.amountValue.setText(Double.parseDouble(info.getAmount()) <= 0 ? "待客服填价" : info.getAmount
                        () + "元");
            } else if (info.getType() == 41) {
                holder.binding.status.setVisibility(View.VISIBLE);
                holder.binding.status.setText("待商家审核");
                holder.binding.amountValue.setText(Double.parseDouble(info.getAmount()) <= 0 ? "-" :
                        info.getAmount() + "元");
            } else if (info.getType() == 40) {
                // Among run rows, only type 40 offers the apply button at status 10, and unlike
                // consult and stop rows it ignores isMerchantView.
                if (info.getIsIntervene() == 1) {
                    holder.binding.customerHasIn.setVisibility(View.VISIBLE);
                } else if (info.getCommercialTenantType() != 40) {
                    holder.binding.applyCs.setVisibility(View.VISIBLE);
                }
                holder.binding.amountValue.setText(Double.parseDouble(info.getAmount()) <= 0 ? "-" :
                        info.getAmount() + "元");
            }
        } else if (status == 20) {
            // Status 20 only sets the amount; extra, status, customerHasIn and applyCs stay in
            // their reset state.
            holder.binding.amountValue.setText(Double.parseDouble(info.getAmount()) <= 0 ? "-" :
                    info.getAmount() + "元");
        } else if (status == 30) {
            // Example: type 40 with submit flag 0 and tenant type 20 falls to the second branch
            // and shows applyCs; types 41 and 42 never show it here.
            if (info.getType() == 40 &&
                    info.getIsSubmit() == 1) {
                holder.binding.customerHasIn.setVisibility(View.VISIBLE);
            } else if (info.getCommercialTenantType() != 40 &&
                    info.getType() != 41 &&
                    info.getType() != 42) {
                holder.binding.applyCs.setVisibility(View.VISIBLE);
            }
            holder.binding.amountValue.setText(Double.parseDouble(info.getAmount()) <= 0 ? "-" :
                    info.getAmount() + "元");
            holder.binding.extra.setVisibility(View.VISIBLE);
            holder.binding.extra.setBackgroundResource(R.drawable.cm_orange_ff_round8);
            ResourceHelper.setTextOrange(holder.binding.extra);
            holder.binding.extra.setText("拒绝理由：" + info.getOperateRemark());
        } else if (status == 40) {
            // Status 40 shows customerHasIn on the submit flag alone, for any run type, and never
            // applyCs.
            if (info.getIsSubmit() == 1) {
                holder.binding.customerHasIn.setVisibility(View.VISIBLE);
            }
            holder.binding.extra.setVisibility(View.VISIBLE);
            holder.binding.extra.setBackgroundResource(R.drawable.cm_red_ff_round8);
            ResourceHelper.setTextRed(holder.binding.extra);
            holder.binding.extra.setText("失效理由：" + info.getOperateRemark());
            holder.binding.amountValue.setText(Double.parseDouble(info.getAmount()) <= 0 ? "-" :
                    info.getAmount() + "元");
        }

        holder.binding.reasonValue.setText(info.getRemark());
        holder.binding.time.setText(new StringBuilder().append("提交时间：")
                .append(DateUtils.formatTime(info.getCreateTime(),
                        "yyyy-MM-dd HH:mm")).toString());
    }

    public final void bindStopHolder(StopInfoHolder holder, TypeApplyInfo info) {
        // Stop rows follow the same visibility rules as consult rows, but have no amount and write
        // the record's remark into remarkValue instead of reasonValue.
        holder.binding.customerHasIn.setVisibility(View.GONE);
        holder.binding.applyCs.setVisibility(View.INVISIBLE);
        holder.binding.extra.setVisibility(View.GONE);
        holder.binding.extra.setOnClickListener(v -> onStopRemarkClick(info, v));
        holder.binding.applyCs.setOnClickListener(v -> onStopApplyClick(info, v));
        int status = info.getStatus();
        if (status == 10) {
            if (info.getIsIntervene() == 1) {
                holder.binding.customerHasIn.setVisibility(View.VISIBLE);
            } else if (info.getCommercialTenantType() != 40 &&
                    !isMerchantView) {
                holder.binding.applyCs.setVisibility(View.VISIBLE);
            }
        } else if (status == 30) {
            if (info.getIsSubmit() == 1) {
                holder.binding.customerHasIn.setVisibility(View.VISIBLE);
            } else if (info.getCommercialTenantType() != 40 &&
                    !isMerchantView) {
                holder.binding.applyCs.setVisibility(View.VISIBLE);
            }
            holder.binding.extra.setVisibility(View.VISIBLE);
            holder.binding.extra.setBackgroundResource(R.drawable.cm_orange_ff_round8);
            ResourceHelper.setTextOrange(holder.binding.extra);
            holder.binding.extra.setText("拒绝理由：" + info.getOperateRemark());
        } else if (status == 40) {
            if (info.getIsSubmit() == 1) {
                holder.binding.customerHasIn.setVisibility(View.VISIBLE);
            }
            holder.binding.extra.setVisibility(View.VISIBLE);
            holder.binding.extra.setBackgroundResource(R.drawable.cm_red_ff_round8);
            ResourceHelper.setTextRed(holder.binding.extra);
            holder.binding.extra.setText("失效理由：" + info.getOperateRemark());
        }

        holder.binding.remarkValue.setText(info.getRemark());
        holder.binding.time.setText(new StringBuilder().append("提交时间：")
                .append(DateUtils.formatTime(info.getCreateTime(),
                        "yyyy-MM-dd HH:mm")).toString());
    }

    /**
     * Empties the list object passed to setItems, so the caller's list is emptied too, then
     * refreshes; with a null list only the refresh happens.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the reference only and calls no notify method, so the caller must refresh the adapter
     * afterwards for the change to show.
     */
    public void setItems(List<TypeApplyInfo> items) {
        this.items = items;
    }

    public void setListener(ApplyActionListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host screen; showRemark receives the operate remark, and onApplyAction
     * receives order id, apply id, the action type 0 to 3 built by the apply click handlers, and
     * an amount string.
     */
    public interface ApplyActionListener {
        void showRemark(String remark);

        void onApplyAction(String orderId, String orderApplyId, int type, String amount);
    }

    /**
     * Each holder wraps one generated view binding, so the bind methods reach child views through
     * its fields.
     */
    public static class AddpriceInfoHolder extends RecyclerView.ViewHolder {
        public ItemWOrderApplyAddpriceInfoBinding binding;

        public AddpriceInfoHolder(ItemWOrderApplyAddpriceInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ConsultAddpriceHolder extends RecyclerView.ViewHolder {
        public ItemWOrderApplyConsultAddpriceInfoBinding binding;

        public ConsultAddpriceHolder(ItemWOrderApplyConsultAddpriceInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class CustomerInInfoHolder extends RecyclerView.ViewHolder {
        public ItemWOrderApplyCustomerInInfoBinding binding;

        public CustomerInInfoHolder(ItemWOrderApplyCustomerInInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class RunInfoHolder extends RecyclerView.ViewHolder {
        public ItemWOrderApplyRunInfoBinding binding;

        public RunInfoHolder(ItemWOrderApplyRunInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class StopInfoHolder extends RecyclerView.ViewHolder {
        public ItemWOrderApplyStopInfoBinding binding;

        public StopInfoHolder(ItemWOrderApplyStopInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
