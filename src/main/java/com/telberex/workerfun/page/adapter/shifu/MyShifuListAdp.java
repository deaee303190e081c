/*
 * Lists the user's masters, each row with name, mobile, a delete icon and a modify icon. The
 * adapter holds the list given to setShifuList. It forwards icon taps to an optional
 * OnShifuActionListener, which the screen registers to act on the tapped entry.
 */
package com.telberex.workerfun.page.adapter.shifu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telberex.commonutil.entity.resp.common.RespMyShifuList;
import com.telberex.workerfun.databinding.ItemWMyShifuInfoBinding;

import java.util.List;

/**
 Function : 我的师傅列表
 */

public class MyShifuListAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so clearShifuList empties the caller's list too; null means no rows.
     */
    public List<RespMyShifuList.ShifuInfo> shifuList;

    /**
     * May be null; the two handlers below then ignore taps.
     */
    public OnShifuActionListener listener;

    public interface OnShifuActionListener {
        void onFirstAction(RespMyShifuList.ShifuInfo shifuInfo);

        void onSecondAction(RespMyShifuList.ShifuInfo shifuInfo);

    }


    /**
     * Does nothing when no list was set; otherwise empties the list in place and redraws every
     * row.
     */
    public void clearShifuList() {
        if (shifuList == null) return;

        shifuList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the reference rather than copying it, then redraws all rows; passing null gives an
     * empty list.
     */
    public void setShifuList(List<RespMyShifuList.ShifuInfo> shifuList) {
        this.shifuList = shifuList;
        notifyDataSetChanged();
    }

    public void setOnShifuActionListener(OnShifuActionListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return shifuList == null ? 0 : shifuList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        ShifuViewHolder myHolder = (ShifuViewHolder) holder;

        RespMyShifuList.ShifuInfo shifuInfo = shifuList.get(position);

        myHolder.binding.tvName.setText(shifuInfo.getWorkerShareName());
        myHolder.binding.tvMobile.setText(shifuInfo.getWorkerShareMobile());

        // Delete maps to the first action and modify to the second. Listeners are set again on
        // every bind so a recycled row acts on its current item.
        myHolder.binding.imgDel.setOnClickListener(v -> handleFirstAction(shifuInfo, v));
        myHolder.binding.imgModify.setOnClickListener(v -> handleSecondAction(shifuInfo, v));
    }

    /**
     * Forwards the tapped entry to the listener's first callback, only when a listener is set.
     */
    private void handleFirstAction(RespMyShifuList.ShifuInfo shifuInfo, View view) {
        if (listener != null) listener.onFirstAction(shifuInfo);
    }

    /**
     * Same as the first handler, but for the second callback.
     */
    private void handleSecondAction(RespMyShifuList.ShifuInfo shifuInfo, View view) {
        if (listener != null) listener.onSecondAction(shifuInfo);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Inflated with the parent's context, so the adapter needs no stored context.
        ItemWMyShifuInfoBinding binding = ItemWMyShifuInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ShifuViewHolder(binding);

    }



    public static class ShifuViewHolder extends RecyclerView.ViewHolder {

        public ItemWMyShifuInfoBinding binding;

        public ShifuViewHolder(ItemWMyShifuInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
