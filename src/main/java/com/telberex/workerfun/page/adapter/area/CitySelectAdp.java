/*
 * Single-choice city list with a letter header at the start of each run of equal letters. A row
 * tap, or selectCity with an index, reports the city's name and id to the listener. The adapter
 * keeps no selection state of its own, and setCityList does not refresh the view.
 */
package com.telberex.workerfun.page.adapter.area;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telberex.commonutil.bean.Province;
import com.telberex.workerfun.databinding.ItemWCityBinding;

import java.util.List;

public class CitySelectAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Province.CityBean> cityList;
    public CitySelectListener listener;

    private void onCityClick(Province.CityBean bean,View view) {
        if (listener != null) {
            listener.onCitySelected(bean.getAreaName(),bean.getAreaId());
        }
    }

    public List<Province.CityBean> getCityList() {
        return cityList;
    }

    /**
     * 按位置选择城市
     *
     * @param position 位置
     */
    public void selectCity(int position) {
        // Valid positions are 0 to size-1 and anything outside is ignored; cityList must already
        // be set.
        if (position < 0 || position > cityList.size()-1) {
            return;
        }
        Province.CityBean bean = cityList.get(position);
        if (listener != null) {
            listener.onCitySelected(bean.getAreaName(),bean.getAreaId());
        }
    }

    /**
     * Empties the caller's list in place before refreshing.
     */
    public void clearCities() {
        if (cityList != null) {
            cityList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Held by reference without a refresh, so the caller must notify.
     */
    public void setCityList(List<Province.CityBean> cityList) {
        this.cityList = cityList;
    }

    public void setListener(CitySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return cityList == null ? 0:cityList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CityViewHolder viewHolder = (CityViewHolder) holder;
        // 设置不可见
        viewHolder.binding.tvLetter.setVisibility(View.INVISIBLE);
        Province.CityBean bean = cityList.get(position);
        if (position == 0) {
            // 第一个普通项显示首字母
            viewHolder.binding.tvLetter.setVisibility(View.VISIBLE);
        } else {
            // 和上一个首字母不一样的则显示
            if (!cityList.get(position - 1).getLetter().equals(bean.getLetter())) {
                viewHolder.binding.tvLetter.setVisibility(View.VISIBLE);
            }
        }
        // The letter text is set even when hidden, so the invisible header still takes its height.
        viewHolder.binding.tvLetter.setText(bean.getLetter());
        viewHolder.binding.tvCity.setText(bean.getAreaName());

        // Row taps and selectCity report the same name and id pair.
        viewHolder.itemView.setOnClickListener(view -> onCityClick(bean,view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityViewHolder(ItemWCityBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public ItemWCityBinding binding;
        public CityViewHolder(ItemWCityBinding treeLv0layoutBinding) {
            super(treeLv0layoutBinding.getRoot());
            binding = treeLv0layoutBinding;
        }
    }

    /**
     * 城市选择监听
     */
    public interface CitySelectListener {
        void onCitySelected(String cityName,int cityId);
    }
}
