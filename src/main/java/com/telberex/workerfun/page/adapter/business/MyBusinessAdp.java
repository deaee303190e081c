/*
 * Shows at most one business as a single RecyclerView row: name, an address joined from province,
 * city and area, and a formatted creation time. The item count is one while a business is set and
 * zero after clearBusiness, which redraws. setBusiness only stores the value and leaves the redraw
 * to the caller. Taps on the call icon and on tvRelieve reach a MyBusinessActionListener as onCall
 * with the mobile and as onEdit.
 */
package com.telberex.workerfun.page.adapter.business;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import com.telberex.commonutil.entity.resp.business.RespMyBusinessList;
import com.telberex.workerfun.databinding.ItemWMyBusinessInfoBinding;

public class MyBusinessAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public MyBusinessActionListener listener;
    public RespMyBusinessList.MyBusiness business;

    public RespMyBusinessList.MyBusiness getBusiness() {
        return business;
    }

    public void clearBusiness() {
        this.business = null;
        notifyDataSetChanged();
    }

    public void setBusiness(RespMyBusinessList.MyBusiness business) {
        this.business = business;
    }

    @Override
    public int getItemCount() {
        // Either one row or none, so binding never uses the position, since there is only the
        // single business.
        return business == null ? 0 : 1;
    }

    public void setListener(MyBusinessActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyBusinessViewHolder myBusinessViewHolder = (MyBusinessViewHolder) holder;
        myBusinessViewHolder.binding.tvName.setText(business.getBusinessName());
        // The parts are concatenated with no separator; for example, province P, city C and area A
        // show as PCA.
        myBusinessViewHolder.binding.tvAddress.setText(business.getProvince() + business.getCity() + business.getArea());
        myBusinessViewHolder.binding.tvTime.setText(DateUtils.formatDayOrNow(business.getCreateTime()));
        // Method references read the business field when clicked, not at bind time, so the call
        // uses whatever business is set at that moment.
        myBusinessViewHolder.binding.imgCall.setOnClickListener(this::onCallClicked);
        myBusinessViewHolder.binding.tvRelieve.setOnClickListener(this::onEditClicked);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyBusinessViewHolder(ItemWMyBusinessInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private void onEditClicked(View view) {
        if (listener != null) listener.onEdit();
    }

    private void onCallClicked(View view) {
        // Reads the current business field, so a business must still be set when the icon is
        // tapped.
        if (listener != null) listener.onCall(business.getMobile());
    }

    public static class MyBusinessViewHolder extends RecyclerView.ViewHolder {

        public ItemWMyBusinessInfoBinding binding;

        public MyBusinessViewHolder(ItemWMyBusinessInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface MyBusinessActionListener {
        void onEdit();

        void onCall(String phone);
    }
}
