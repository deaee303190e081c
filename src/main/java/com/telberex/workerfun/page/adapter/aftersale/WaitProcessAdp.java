/*
 * Shows a list of after-sale requests as RecyclerView rows. Type 10 gets refund wording and any
 * other type gets repair wording, and each row also shows its time, order code, reason, contact
 * and picture count. Some taps navigate directly through ARouter routes: to the goods view, the
 * negotiation history or the picture gallery. The agree, reject, remark and original-order taps
 * are passed to an AfterSaleActionListener, and only when one has been set. The list is held by
 * reference: setAfterSaleList does not refresh the view, while clear empties that same list and
 * then refreshes.
 */
package com.telberex.workerfun.page.adapter.aftersale;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;

import app.util.DateUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UrlUtils;

import com.telberex.commonutil.entity.resp.order.RespAfterSaleList;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWAftersaleWaitprocessBinding;

import java.util.ArrayList;
import java.util.List;

public class WaitProcessAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so the caller's list and this field are the same object;
     * clear() empties it for both.
     */
    public List<RespAfterSaleList.AfterSaleInfo> afterSaleList;

    /**
     * Used to inflate rows, to resolve colors and to start the dial activity.
     */
    public final Context context;
    public AfterSaleActionListener listener;

    public WaitProcessAdp(Context context) {
        this.context = context;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call; it is
     * bound even when the row shows "-" for a blank number.
     */
    private void dialMobile(RespAfterSaleList.AfterSaleInfo afterSaleInfo, View view) {
        Intent tempIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + afterSaleInfo.getMobile()));
        context.startActivity(tempIntent);
    }

    private void onRemarkClick(RespAfterSaleList.AfterSaleInfo afterSaleInfo, View view) {
        if (listener != null) {
            listener.onRemark(afterSaleInfo.getRemark());
        }
    }

    private void onProcessClick(RespAfterSaleList.AfterSaleInfo afterSaleInfo, int type, View view) {
        if (listener != null) {
            listener.onProcess(afterSaleInfo.getOrderAfterSaleId(), type);
        }
    }

    /**
     * Rows flagged with isManageIntervene == 1 only show a toast and return early, so the listener
     * never receives a reject for them.
     */
    private void onRejectClick(RespAfterSaleList.AfterSaleInfo afterSaleInfo,int type, View view) {
        if (afterSaleInfo.getIsManageIntervene() == 1) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_customerIn_cannotReject));
            return;
        }
        if (listener != null) {
            listener.onReject(afterSaleInfo.getOrderAfterSaleId(),type);
        }
    }

    private void onOrderClick(RespAfterSaleList.AfterSaleInfo afterSaleInfo, View view) {
        if (listener != null) {
            listener.onOrder(afterSaleInfo.getOriginalOrderId());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data is set.
        return afterSaleList == null ? 0:afterSaleList.size();
    }

    /**
     * 清空数组
     */
    public void clear() {
        // Clears the list in place, so the list that was passed to setAfterSaleList is emptied
        // too; the refresh runs even when no list was set.
        if (afterSaleList!=null) {
            afterSaleList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 输入售后数组
     *
     * @param afterSaleList 售后列表
     */
    public WaitProcessAdp setAfterSaleList(List<RespAfterSaleList.AfterSaleInfo> afterSaleList) {
        // Does not call notifyDataSetChanged, so the caller must refresh after setting a new list.
        this.afterSaleList = afterSaleList;
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only WaitProcessViewHolder.
        WaitProcessViewHolder viewHolder = (WaitProcessViewHolder) holder;
        RespAfterSaleList.AfterSaleInfo afterSaleInfo = afterSaleList.get(position);
        // The type drives all labels below: 10 takes the refund branch, and every other value
        // takes the repair branch.
        int type = afterSaleInfo.getType();
        // 申请退款或售后检修
        viewHolder.binding.applyAmountKey.setText(type == 10 ? "申请退款金额":"申请检修商品");
        // 若是退款，则显示退款金额；若是检修，则显示查看(检修商品)
        viewHolder.binding.applyAmountValue.setText(type == 10 ? afterSaleInfo.getRefundAmountOfWorker() +"元": "查看");
        // The refund amount is plain black text, while the repair "查看" is colored as a link.
        viewHolder.binding.applyAmountValue.setTextColor(ResourceHelper.getColor(context, type == 10 ? R.color.black_19:R.color.rlb_main_color));

        // The listener is attached on every row but only acts when type is 20, so taps on refund
        // rows (and on any type other than 10 or 20) do nothing.
        viewHolder.binding.applyAmountValue.setOnClickListener(view -> {
            if (type ==20) {
                ARouter.getInstance().build("/worker/afterSaleGoods")
                        .withString("orderId",afterSaleInfo.getOriginalOrderId())
                        .navigation();
            }
        });
        // 申请时间
        viewHolder.binding.applyTimeValue.setText(DateUtils.formatTime(afterSaleInfo.getCreateTime(),"yyyy-MM-dd HH:mm"));
        // 订单号
        viewHolder.binding.orderId.setText(afterSaleInfo.getCode());
        // The negotiation history needs both ids, and the row type is passed as logType.
        viewHolder.binding.orderId.setOnClickListener(view -> ARouter.getInstance()
                .build("/worker/negotiateHistory")
                .withString("orderAfterSaleId",afterSaleInfo.getOrderAfterSaleId())
                .withString("orderId",afterSaleInfo.getOriginalOrderId())
                .withInt("logType",type)
                .navigation());
        // 售后类型
        viewHolder.binding.applyTypeValue.setText(type == 10 ? "退款":"售后检修");
        // 退款/检修原因
        viewHolder.binding.applyReasonKey.setText(type==10 ? "退款原因":"检修原因");
        // 原因内容
        viewHolder.binding.applyReasonValue.setText(StringUtils.isBlankText(afterSaleInfo.getRemark()) ? "-":afterSaleInfo.getRemark());
        // 联系方式
        viewHolder.binding.applyContactValue.setText(StringUtils.isBlankText(afterSaleInfo.getMobile()) ? "-":afterSaleInfo.getMobile());
        viewHolder.binding.applyContactValue.setOnClickListener(view -> dialMobile(afterSaleInfo,view));
        // 计算图片张数
        int picCount = 0;
        // A blank URL keeps picCount at 0 without calling the parser.
        if (!StringUtils.isBlankText(afterSaleInfo.getUrl())) {
            picCount = UrlUtils.parsePicUrls(afterSaleInfo.getUrl()).size();
        }
        if (picCount>0) {
            // Only the "查看" part is colored, for example with 3 pictures the text "3张查看" has "查"
            // at index 2 and length 4, so the span covers indices 2–4; with 12 pictures it covers
            // indices 3–5.
            SpannableStringBuilder builder = new SpannableStringBuilder(picCount + "张查看");
            builder.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(context, R.color.rlb_main_color))
                    ,builder.toString().indexOf("查"),builder.toString().length()
                    ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.binding.applyPicValue.setText(builder);
            // The URL is parsed again when tapped, and the gallery always opens at the first
            // picture.
            viewHolder.binding.applyPicValue.setOnClickListener(view -> {
                // 查看图片
                ARouter.getInstance()
                        .build("/common/galleryBrowse")
                        .withStringArrayList("imgList", (ArrayList<String>) UrlUtils.parsePicUrls(afterSaleInfo.getUrl()))
                        .withInt("index",0)
                        .navigation();
            });
        } else {
            viewHolder.binding.applyPicValue.setText("-");
            // The listener must be removed because rows are recycled; otherwise a row without
            // pictures could keep an earlier row's gallery listener.
            viewHolder.binding.applyPicValue.setOnClickListener(null);
        }
        viewHolder.binding.applyReasonValue.setOnClickListener(view -> onRemarkClick(afterSaleInfo,view));
        // Agree and reject pass the row type along so the listener can tell refund from repair.
        viewHolder.binding.agree.setOnClickListener(view -> onProcessClick(afterSaleInfo,type,view));
        viewHolder.binding.reject.setOnClickListener(view -> onRejectClick(afterSaleInfo,type,view));
        // 查看原订单
        viewHolder.binding.seeOrgOrder.setOnClickListener(view -> onOrderClick(afterSaleInfo,view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        return new WaitProcessViewHolder(ItemWAftersaleWaitprocessBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    /**
     * 输入监听
     *
     * @param listener 监听
     */
    public WaitProcessAdp setListener(AfterSaleActionListener listener) {
        this.listener = listener;
        return this;
    }

    public static class WaitProcessViewHolder extends RecyclerView.ViewHolder {
        public ItemWAftersaleWaitprocessBinding binding;

        public WaitProcessViewHolder(ItemWAftersaleWaitprocessBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Callbacks for row actions the adapter does not handle itself; each is skipped while no
     * listener is set.
     */
    public interface AfterSaleActionListener {
        void onRemark(String remark);
        void onProcess(String orderAfterSaleId,int type);
        void onReject(String orderAfterSaleId,int type);
        void onOrder(String orderId);
    }
}
