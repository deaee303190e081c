/*
 * Shows cooperation applications in a RecyclerView, one row each with a business name and a
 * formatted creation time. Three row actions go to an ApplyActionListener: a call with the mobile
 * number, and two actions that pass name, mobile and businessWorkerAddId. setApplies keeps the
 * caller's list reference and does not redraw, while clearApplies empties that same list and
 * redraws. Every click is dropped when no listener is set.
 */
package com.telberex.workerfun.page.adapter.business;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import com.telberex.commonutil.entity.resp.business.RespApplyBusinessList;
import com.telberex.workerfun.databinding.ItemWCooperationApplyInfoBinding;

import java.util.List;

public class CooperationApplyAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ApplyActionListener listener;
    public List<RespApplyBusinessList.ApplyBusiness> applies;

    public void clearApplies() {
        // With no list set only the redraw happens, and getItemCount then reports zero.
        if (applies != null) this.applies.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return applies == null ? 0 : applies.size();
    }

    public void setApplies(List<RespApplyBusinessList.ApplyBusiness> applies) {
        this.applies = applies;
    }

    public void setListener(ApplyActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApplyViewHolder applyViewHolder = (ApplyViewHolder) holder;
        RespApplyBusinessList.ApplyBusiness apply = applies.get(position);
        applyViewHolder.binding.tvApplyHint.setText(apply.getBusinessName());
        applyViewHolder.binding.tvTime.setText(DateUtils.formatDayOrNow(apply.getCreateTime()));

        // Each lambda here captures this apply, so clicks report the bound item even after the
        // holder is reused for another position.
        applyViewHolder.binding.imgCall.setOnClickListener(view -> onCallClicked(apply, view));
        // tvReject leads to the primary action and tvAgree to the secondary; both pass name, mobile
        // and businessWorkerAddId.
        applyViewHolder.binding.tvReject.setOnClickListener(view -> onPrimaryActionClicked(apply, view));
        applyViewHolder.binding.tvAgree.setOnClickListener(view -> onSecondaryActionClicked(apply, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApplyViewHolder(ItemWCooperationApplyInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private void onCallClicked(RespApplyBusinessList.ApplyBusiness data, View view) {
        if (listener != null) listener.onCall(data.getMobile());
    }

    private void onPrimaryActionClicked(RespApplyBusinessList.ApplyBusiness data, View view) {
        // The business name goes out as the name argument, alongside the mobile and the
        // businessWorkerAddId as the id.
        if (listener != null) listener.onPrimaryAction(data.getBusinessName(), data.getMobile(), data.getBusinessWorkerAddId());
    }

    private void onSecondaryActionClicked(RespApplyBusinessList.ApplyBusiness data, View view) {
        if (listener != null) listener.onSecondaryAction(data.getBusinessName(), data.getMobile(), data.getBusinessWorkerAddId());
    }

    public static class ApplyViewHolder extends RecyclerView.ViewHolder {

        public ItemWCooperationApplyInfoBinding binding;

        public ApplyViewHolder(ItemWCooperationApplyInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Primary and secondary receive the same three values, so the two buttons are told apart only
     * by which method runs.
     */
    public interface ApplyActionListener {
        void onPrimaryAction(String name, String phone, int id);

        void onSecondaryAction(String name, String phone, int id);

        void onCall(String phone);
    }
}
