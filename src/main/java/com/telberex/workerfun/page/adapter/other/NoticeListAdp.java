/*
 * Shows notice messages in a RecyclerView and reports taps on unread ones. The caller supplies the
 * list with setMessages, a mode with setType and a listener. Only mode 0 shows the unread dot and
 * fires clicks. When a tap is reported, the listener gets the row's current position, which
 * markAsRead takes to flag that message as browsed and redraw only that row. The three text colors
 * are resolved once in the constructor and reused on every bind.
 */
package com.telberex.workerfun.page.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.util.ResourceHelper;

import com.telberex.commonutil.entity.resp.common.RespMyMsg;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWNoticeInfoBinding;

import java.util.List;

public class NoticeListAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Display mode. A value of 0 turns on unread styling and click reporting; any other value
     * draws every row as read and ignores taps.
     */
    public int type;
    public List<RespMyMsg.MessageBean> messages;
    public OnMessageClickListener listener;
    public final int readColor;
    public final int unreadColor;
    public final int emphasisColor;

    public NoticeListAdp(Context context) {
        readColor = ResourceHelper.getColor(context, R.color.gray_909399);
        unreadColor = ResourceHelper.getColor(context, R.color.rlb_main_gray);
        emphasisColor = ResourceHelper.getColor(context, R.color.black_19);
    }

    /**
     * Taps are dropped when no listener is set, when the mode is not 0, or when the message is
     * already browsed, so a message is reported only while it is unread. The position is read at
     * tap time rather than captured at bind, so it stays correct if rows shift after binding.
     */
    private void onItemClicked(RespMyMsg.MessageBean messageBean, @NonNull RecyclerView.ViewHolder holder, View view) {
        if (null == listener) {
            return;
        }
        if (type == 0) {
            if (messageBean.getIsBrowse() == 1) {
                return;
            }
            listener.onMessageClick(holder.getAbsoluteAdapterPosition(), messageBean.getWorkerMessageId(), messageBean.getOrderId());
        }
    }

    /**
     * Changes the bean inside the shared list and rebinds just that row. It assumes messages is
     * set and the position is in range; otherwise get throws.
     */
    public void markAsRead(int position) {
        messages.get(position).setIsBrowse(1);
        notifyItemRangeChanged(position, 1);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Empties the list object given to setMessages in place, so the caller's list is emptied too,
     * then redraws everything.
     */
    public void clear() {
        if (messages != null) {
            messages.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh after swapping lists.
     */
    public void setMessages(List<RespMyMsg.MessageBean> messages) {
        this.messages = messages;
    }

    public void setListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoticeViewHolder viewHolder = (NoticeViewHolder) holder;
        RespMyMsg.MessageBean messageBean = messages.get(position);
        // Every color and visibility is set on each bind because views are recycled and would
        // otherwise keep the previous row's state. Content text always uses the read color.
        viewHolder.binding.tvContent.setTextColor(readColor);
        if (type == 0) {
            if (messageBean.getIsBrowse() == 0) {
                viewHolder.binding.viewUnread.setVisibility(View.VISIBLE);
                viewHolder.binding.tvTime.setTextColor(unreadColor);
                viewHolder.binding.tvTitle.setTextColor(emphasisColor);
            } else {
                viewHolder.binding.viewUnread.setVisibility(View.GONE);
                viewHolder.binding.tvTime.setTextColor(readColor);
                viewHolder.binding.tvTitle.setTextColor(readColor);
            }
        } else {
            viewHolder.binding.tvTime.setTextColor(readColor);
            viewHolder.binding.tvTitle.setTextColor(readColor);
            viewHolder.binding.viewUnread.setVisibility(View.GONE);
        }
        viewHolder.binding.tvTime.setText(DateUtils.formatTime(messageBean.getCreateTime(), "MM-dd HH:mm"));
        viewHolder.binding.tvContent.setText(messageBean.getContent());
        viewHolder.binding.tvTitle.setText(messageBean.getTitle());
        // Each bind replaces the listener, so the lambda always holds the bean for this position.
        holder.itemView.setOnClickListener(v -> onItemClicked(messageBean, holder, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoticeViewHolder(ItemWNoticeInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class NoticeViewHolder extends RecyclerView.ViewHolder {
        public ItemWNoticeInfoBinding binding;

        public NoticeViewHolder(ItemWNoticeInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnMessageClickListener {
        void onMessageClick(int position, int id, String orderId);
    }
}
