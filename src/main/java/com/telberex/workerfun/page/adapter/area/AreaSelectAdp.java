/*
 * Multi-select list of areas grouped under letter headers. The selection is kept in two places
 * that must agree: each AreaBean's select flag, which drives row rendering, and selectedAreas,
 * which drives the comma-joined name and id strings. onAreaClick and selectByNames update both,
 * refresh the view and report the joined names and ids to the listener. setAreaList resets the
 * flags but leaves selectedAreas alone and does not refresh, while clearSelection empties both
 * lists; selectByNames walks areaList, so setAreaList must come first.
 */
package com.telberex.workerfun.page.adapter.area;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceHelper;
import app.util.StringUtils;

import com.telberex.commonutil.bean.Province;
import com.telberex.workerfun.databinding.ItemWAreaBinding;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 区域列表
    public List<Province.CityBean.AreaBean> areaList;
    // 已选择的区域
    public final List<Province.CityBean.AreaBean> selectedAreas = new ArrayList<>();

    public AreaSelectListener listener;

    // 区域点击
    private void onAreaClick(Province.CityBean.AreaBean areaBean, View view) {
        // Membership is tested by area id, but removal below goes through List.remove, which
        // matches by the bean's equals.
        boolean containsAreaBean = false;
        // 判断是否已选中
        for (Province.CityBean.AreaBean bean : selectedAreas) {
            if (bean.getAreaId() == areaBean.getAreaId()) {
                containsAreaBean = true;
                break;
            }
        }
        if (containsAreaBean) {
            selectedAreas.remove(areaBean);
        } else {
            selectedAreas.add(areaBean);
        }
        // The flag is flipped whether or not the list changed, so the row's look follows the tap.
        areaBean.setSelect(!areaBean.isSelect());
        notifyDataSetChanged();
        if (listener!=null) {
            listener.onSelectionChanged(getSelectedNames(),getSelectedIds());
        }
    }

    public List<Province.CityBean.AreaBean> getAreaList() {
        return areaList;
    }

    /**
     * Joins ids with commas and drops the trailing one, for example ids 3 then 7 build "3,7," and
     * return "3,7"; an empty selection has no comma and returns "".
     */
    public String getSelectedIds() {
        StringBuilder sb = new StringBuilder();
        for (Province.CityBean.AreaBean areaBean: selectedAreas) {
            sb.append(areaBean.getAreaId());
            sb.append(",");
        }
        if (sb.toString().contains(",")) {
            return sb.substring(0,sb.toString().length()-1);
        }
        return "";
    }

    /**
     * Same joining as getSelectedIds, applied to area names.
     */
    public String getSelectedNames() {
        StringBuilder sb = new StringBuilder();
        for (Province.CityBean.AreaBean areaBean: selectedAreas) {
            sb.append(areaBean.getAreaName());
            sb.append(",");
        }
        if (sb.toString().contains(",")) {
            return sb.substring(0,sb.toString().length()-1);
        }
        return "";
    }

    /**
     * 清空所有区域
     */
    public void clearSelection() {
        // Empties the caller's list in place as well as the selection.
        if (areaList!=null) {
            areaList.clear();
        }
        selectedAreas.clear();
        notifyDataSetChanged();
    }

    /**
     * 所有区域列表
     * @param areaList 区域列表
     */
    public void setAreaList(List<Province.CityBean.AreaBean> areaList) {
        // The list must be non-null because it is iterated at once; stale flags are reset, but
        // selectedAreas is not cleared and the view is not refreshed.
        this.areaList = areaList;

        for (Province.CityBean.AreaBean bean : areaList) {
            bean.setSelect(false);
        }
    }

    @Override
    public int getItemCount() {
        return areaList == null ? 0:areaList.size();
    }

    /**
     * 根据区域名称选择区域
     *
     * @param areasStr 区域名称列表，逗号分隔
     */
    public void selectByNames(String areasStr) {
        // A blank input returns without refreshing or notifying the listener.
        if (StringUtils.isBlankText(areasStr)) {
            return;
        }
        // Tokens are compared to names exactly, without trimming, so "A, B" would try to match "
        // B".
        String[] areas = areasStr.split(",");
        for (String area : areas) {
            for (Province.CityBean.AreaBean bean : areaList) {
                if (area.equals(bean.getAreaName())) {
                    bean.setSelect(true);
                    boolean alreadySelected = false;
                    for (Province.CityBean.AreaBean selected : selectedAreas) {
                        if (selected.getAreaId() == bean.getAreaId()) {
                            alreadySelected = true;
                            break;
                        }
                    }
                    if (!alreadySelected) {
                        selectedAreas.add(bean);
                    }
                    // Stops at the first bean with that name, so a name shared by two areas
                    // selects only the first; an id already in selectedAreas is not added twice.
                    break;
                }
            }
        }
        // Refreshes and notifies even when no name matched.
        notifyDataSetChanged();
        if (listener!=null) {
            listener.onSelectionChanged(getSelectedNames(),getSelectedIds());
        }
    }

    public void setListener(AreaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AreaViewHolder viewHolder = (AreaViewHolder) holder;
        // Reset first because recycled rows may still show an earlier header; INVISIBLE keeps the
        // space so names stay aligned.
        viewHolder.binding.letter.setVisibility(View.INVISIBLE);

        Province.CityBean.AreaBean bean = areaList.get(position);

        // The header letter appears only at the start of each run of equal letters, so the list is
        // expected to be sorted by letter.
        if (position ==0) {
            viewHolder.binding.letter.setVisibility(View.VISIBLE);
        } else {
            if (!areaList.get(position - 1).getLetter().equals(bean.getLetter())) {
                viewHolder.binding.letter.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.binding.letter.setText(bean.getLetter());
        viewHolder.binding.areaName.setText(bean.getAreaName());
        if (bean.isSelect()) {
            ResourceHelper.setTextMainColor(viewHolder.binding.areaName);
            viewHolder.binding.imgSelect.setVisibility(View.VISIBLE);
        } else {
            ResourceHelper.setTextBlack(viewHolder.binding.areaName);
            viewHolder.binding.imgSelect.setVisibility(View.GONE);
        }

        // The lambda captures this bind's bean, so a recycled row rebinds to its new item.
        viewHolder.itemView.setOnClickListener(view -> onAreaClick(bean,view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AreaViewHolder(ItemWAreaBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    public static class AreaViewHolder extends RecyclerView.ViewHolder {
        public ItemWAreaBinding binding;
        public AreaViewHolder(ItemWAreaBinding treeLv0layoutBinding) {
            super(treeLv0layoutBinding.getRoot());
            binding = treeLv0layoutBinding;
        }
    }

    /**
     * 区域选择监听
     */
    public interface AreaSelectListener {
        void onSelectionChanged(String areaNames,String areaIds);
    }
}
