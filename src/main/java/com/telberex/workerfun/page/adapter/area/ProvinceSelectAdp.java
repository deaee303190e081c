/*
 * Shows provinces in a RecyclerView, each row with a group letter and a name, and reports a chosen
 * province's name and id to a ProvinceSelectListener. The caller supplies the list through
 * setProvinces and the listener through setListener. The adapter keeps the list by reference, so
 * clear() empties the caller's list as well. A row tap and selectPosition both end in the same
 * listener call, and nothing is reported while no listener is set.
 */
package com.telberex.workerfun.page.adapter.area;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telberex.commonutil.bean.Province;
import com.telberex.workerfun.databinding.ItemWProvinceBinding;

import java.util.List;

/**
 * <p>描述：省份选择</p>
 * <p>
 * 需要指定 {@link ProvinceSelectListener} 和 {@link #setProvinces(List)}
 * <p>
 */
public class ProvinceSelectAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. Rows with the same letter must sit next to each other,
     * because onBindViewHolder only compares each row with the one before it.
     */
    public List<Province> provinces;

    /**
     * Empties the list in place and redraws. With no list set it only redraws, and getItemCount
     * then reports zero rows.
     */
    public void clear() {
        if (provinces != null) {
            this.provinces.clear();
        }
        notifyDataSetChanged();
    }

    public List<Province> getProvinces() {
        return provinces;
    }

    public ProvinceSelectListener listener;

    @Override
    public int getItemCount() {
        return provinces == null ? 0 : provinces.size();
    }

    /**
     * Only stores the list, so the caller must notify the adapter afterwards for the rows to
     * change.
     */
    public void setProvinces(List<Province> provinces) {
        this.provinces = provinces;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProvinceViewHolder provinceViewHolder = (ProvinceViewHolder) holder;
        // Reset first because holders are recycled, and a row that showed its letter before must
        // not keep it. INVISIBLE keeps the letter's space so the names stay aligned.
        provinceViewHolder.binding.tvLetter.setVisibility(View.INVISIBLE);

        Province province = provinces.get(position);
        // The letter shows on the first row and wherever it changes from the row above. For
        // example, letters A, A, B give visible, hidden, visible.
        if (position == 0) {
            provinceViewHolder.binding.tvLetter.setVisibility(View.VISIBLE);
        } else {
            Province previousProvince = provinces.get(position - 1);
            if (!previousProvince.getLetter().equals(province.getLetter())) {
                provinceViewHolder.binding.tvLetter.setVisibility(View.VISIBLE);
            }
        }
        provinceViewHolder.binding.tvLetter.setText(province.getLetter());
        provinceViewHolder.binding.tvProvince.setText(province.getAreaName());
        // The lambda captures this row's province, so a tap reports the item bound here rather
        // than one looked up by position later.
        provinceViewHolder.itemView.setOnClickListener(view -> notifyProvinceSelected(province, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProvinceViewHolder(ItemWProvinceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private void notifyProvinceSelected(Province province, View view) {
        if (listener != null) {
            listener.onProvinceSelected(province.getAreaName(), province.getAreaId());
        }
    }

    public void selectPosition(int position) {
        // Accepts 0 to size-1; for example, size 3 allows 0, 1 and 2. Any other position is
        // ignored without calling the listener.
        if ((position >= 0) && (position <= provinces.size() - 1)) {
            Province province = provinces.get(position);
            if (listener != null) listener.onProvinceSelected(province.getAreaName(), province.getAreaId());
        }
    }

    public static class ProvinceViewHolder extends RecyclerView.ViewHolder {
        public ItemWProvinceBinding binding;

        public ProvinceViewHolder(ItemWProvinceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setListener(ProvinceSelectListener listener) {
        this.listener = listener;
    }

    public interface ProvinceSelectListener {
        void onProvinceSelected(String provinceName, int provinceId);
    }
}
