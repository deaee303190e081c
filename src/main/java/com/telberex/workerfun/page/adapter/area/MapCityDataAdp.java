/*
 * Two-level city picker. The outer list has one row per LetterCityBean group, and each row builds
 * its own 2-column grid with a ChildCityAdapter for that group's cities. The first group is always
 * labeled as hot cities. currentCity is copied into each child adapter at bind time, so
 * setCurrentCity only affects rows bound later, and it does not refresh the view. Taps on any grid
 * cell go to the one shared ChildCityListener with the chosen city object.
 */
package com.telberex.workerfun.page.adapter.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceHelper;

import com.telberex.commonutil.bean.LetterCityBean;
import com.telberex.commonutil.entity.resp.common.RespLocationCity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ItemWMapCityChildBinding;
import com.telberex.workerfun.databinding.ItemWMapCityGroupBinding;

import java.util.List;

public class MapCityDataAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<LetterCityBean> cityGroups;

    public final Context context;
    public final ChildCityAdapter.ChildCityListener childListener;
    /**
     * Read on each outer bind and handed to that row's new child adapter; it is not pushed to
     * adapters already created.
     */
    public String currentCity;

    public MapCityDataAdp(Context context, List<LetterCityBean> cityGroups, ChildCityAdapter.ChildCityListener childListener) {
        this.cityGroups = cityGroups;
        this.context = context;
        this.childListener = childListener;
    }

    public List<LetterCityBean> getCityGroups() {
        return cityGroups;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    @Override
    public int getItemCount() {
        return cityGroups == null ? 0:cityGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CityGroupViewHolder viewHolder = (CityGroupViewHolder) holder;
        LetterCityBean letterCityBean = cityGroups.get(position);
        // Position 0 always shows the hot-city string, whatever letter that group carries.
        if (position == 0) {
            viewHolder.binding.tvCityLetter.setText(R.string.txt_hotCity);
        } else {
            viewHolder.binding.tvCityLetter.setText(letterCityBean.getLetter());
        }

        // A new layout manager and child adapter are made on every bind, so each grid shows the
        // currentCity value from when it was bound.
        GridLayoutManager layoutManager = new GridLayoutManager(context,2);
        viewHolder.binding.recyChild.setLayoutManager(layoutManager);
        viewHolder.binding.recyChild.setHasFixedSize(true);
        ChildCityAdapter childAdapter = new ChildCityAdapter(context, currentCity, letterCityBean.getCityList(), childListener);
        viewHolder.binding.recyChild.setAdapter(childAdapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityGroupViewHolder(ItemWMapCityGroupBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    public static class CityGroupViewHolder extends RecyclerView.ViewHolder {
        public ItemWMapCityGroupBinding binding;
        public CityGroupViewHolder(ItemWMapCityGroupBinding treeLv0layoutBinding) {
            super(treeLv0layoutBinding.getRoot());
            binding = treeLv0layoutBinding;
        }
    }

    /**
     * Every field is final, so the highlighted city is fixed once the adapter is created.
     */
    public static class ChildCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<RespLocationCity> cities;
        public final Context context;
        public final String currentCity;
        public final ChildCityListener listener;

        public ChildCityAdapter(Context context, String currentCity, List<RespLocationCity> cities, ChildCityListener listener) {
            this.context = context;
            this.currentCity = currentCity;
            this.cities = cities;
            this.listener = listener;
        }

        /**
         * The position is read from the holder at tap time rather than captured, so it follows the
         * holder's current binding.
         */
        private void onCityClick(@NonNull RecyclerView.ViewHolder holder, View view) {
            if (listener != null) {
                listener.onCityChosen(cities.get(holder.getBindingAdapterPosition()));
            }
        }

        @Override
        public int getItemCount() {
            return cities == null ? 0:cities.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChildCityViewHolder viewHolder = (ChildCityViewHolder) holder;
            // Reads the holder's binding position, which equals the position argument during the
            // bind.
            RespLocationCity respLocationCity = cities.get(holder.getBindingAdapterPosition());
            // Highlights by exact name match with currentCity; a null currentCity matches no city,
            // since String.equals(null) is false.
            viewHolder.binding.label.setTextColor(ResourceHelper.getColor(context,respLocationCity.getAreaName().equals(currentCity) ? R.color.rlb_main_color:R.color.black_666));
            viewHolder.binding.label.setBackgroundResource(respLocationCity.getAreaName().equals(currentCity) ? R.drawable.w_blue_main_bg:R.drawable.cm_gray_f9_round4);
            viewHolder.binding.label.setText(respLocationCity.getAreaName());

            viewHolder.binding.label.setOnClickListener(view -> onCityClick(holder,view));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates from the stored context with attachToParent false, since RecyclerView
            // attaches the view.
            return new ChildCityViewHolder(ItemWMapCityChildBinding.inflate(LayoutInflater.from(context),parent,false));
        }

        public static class ChildCityViewHolder extends RecyclerView.ViewHolder {
            public ItemWMapCityChildBinding binding;
            public ChildCityViewHolder(ItemWMapCityChildBinding treeLv0layoutBinding) {
                super(treeLv0layoutBinding.getRoot());
                binding = treeLv0layoutBinding;
            }
        }
        public interface ChildCityListener {
            void onCityChosen(RespLocationCity city);
        }
    }

}
