/*
 * Shows the handled after-sale records as a paged list backed by a presenter. getViewBinding
 * stores the binding, initViews wires the refresh layout to reloadData and stopRefreshing, and
 * loadData builds the adapter, hands it afterSaleList and requests the first page. Each page
 * arrives in showAfterSaleList, which appends to afterSaleList and notifies the adapter. Item
 * callbacks open a bottom dialog with the reason text or open the order detail page.
 */
package com.telberex.workerfun.page.fragment.aftersale;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.presenter.aftersale.ManagedSaleListPresenter;
import app.aftersale.view.AfterSaleListView;
import app.base.BaseViewUtil;
import app.dialog.CustomDialog;
import app.notify.SmartRefreshHelper;
import app.order.detail.OrderDetailHelper;
import app.util.ResourceHelper;

import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleList;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.FgWAftersaleFinishProcessBinding;
import com.telberex.workerfun.page.adapter.aftersale.FinishProcessAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * 已处理
 */
public class FinishProcessFg
        extends MVPBaseFragment<AfterSaleListView, ManagedSaleListPresenter> implements AfterSaleListView {

    /**
     * Set by getViewBinding. Every other method reads this field, so getViewBinding must run
     * before initViews and loadData.
     */
    public FgWAftersaleFinishProcessBinding binding;

    /**
     * Final, so the reference handed to the adapter in loadData stays the one that
     * showAfterSaleList appends to.
     */
    public final List<RespAfterSaleList.AfterSaleInfo> afterSaleList = new ArrayList<>();

    /**
     * Null until loadData runs; showAfterSaleList calls notifyDataSetChanged on it without a null
     * check, so pages are expected only after loadData.
     */
    public FinishProcessAdp adapter;

    /**
     * Holds the most recently created reason dialog; the close button handler dismisses whatever
     * this field holds when clicked.
     */
    public CustomDialog dialog;

    @Override
    public void initViews(View rootView) {
        // 绑定缺省提示图，刷新列表以及RecyclerView
        bindErrorHintView(binding.smartRefresh, binding.recyclerView, binding.tvNodata);
        // 添加刷新监听器
        SmartRefreshHelper.setupWithListeners(requireContext(), binding.smartRefresh, this::reloadData, this::stopRefreshing);
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        // The adapter is null until loadData has run. Items are cleared first because
        // showAfterSaleList appends rather than replaces.
        if (adapter != null)
            adapter.clearItems();
        presenter.loadManagedSaleList(true, true);
    }

    /**
     * 非刷新方式加载数据
     */
    private void stopRefreshing() {
        // The only call here that passes false, false; nothing is cleared first, so the page that
        // comes back is appended after the items already shown.
        presenter.loadManagedSaleList(false, false);
    }

    /**
     * Assigns the field and returns the same binding in one expression.
     */
    @Override
    public ViewBinding getViewBinding() {
        return this.binding = FgWAftersaleFinishProcessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        // 设置线性列表布局
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // 创建适配器并绑定回调以及数据
        FinishProcessAdp adp = new FinishProcessAdp(requireContext());
        adp.setCallback(new FinishProcessAdp.FinishProcessCallback() {
            /**
             * 查看原因
             * @param remark 原因
             */
            @Override
            public void onRemarkSelected(String remark) {
                // Inflated with no parent because the builder takes it as the dialog's view; the
                // content TextView gets a scrolling movement method so a long remark can scroll
                // inside it.
                View contentView = LayoutInflater.from(requireContext()).inflate(R.layout.cm_bottom_hint_dialog, null);
                ((TextView)contentView.findViewById(R.id.tv_content)).setMovementMethod(ScrollingMovementMethod.getInstance());
                CustomDialog.Builder builder = new CustomDialog.Builder(requireContext());
                builder.setView(contentView);
                builder.setFromBottom(true);
                builder.setCancelable(true);
                builder.setText(R.id.tv_title, ResourceHelper.getString(R.string.txt_reason));
                builder.setText(R.id.tv_content, remark);
                // Closing goes through the dialog field, which by then refers to the dialog
                // created below.
                builder.setClickListener(R.id.img_close, view -> dismissDialog(view));
                dialog = builder.create();
                dialog.show();
            }

            private void dismissDialog(View view) {
                dialog.dismiss();
            }

            /**
             * 查看订单
             * @param orderNo 订单编号
             */
            @Override
            public void onOrderSelected(String orderNo) {
                // The host activity is cast to BaseActivity, so hosting this fragment in any other
                // activity throws ClassCastException here.
                OrderDetailHelper.openOrderDetail((BaseActivity) requireActivity(), orderNo);
            }
        });
        adp.setAfterSaleList(afterSaleList);
        this.adapter = adp;
        // 设置适配器
        binding.recyclerView.setAdapter(adp);
        // 加载数据
        presenter.loadManagedSaleList(true, true);
    }

    /**
     * Whatever the list holds, even nothing, the no-data view is hidden and the list shown; both
     * finish calls end whichever refresh or load-more is running, and canLoadMore decides whether
     * more pages can be pulled.
     */
    @Override
    public void showAfterSaleList(List<RespAfterSaleList.AfterSaleInfo> list, boolean canLoadMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // 更新SmartRefreshLayout的状态
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(canLoadMore);
        // 添加数据并且通知数据变化
        afterSaleList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

}
