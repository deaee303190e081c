/*
 * Shows the in-process after-sale records as a paged list driven by a presenter. getViewBinding
 * must run before initViews and loadData, which both read the binding. loadData creates the
 * adapter over afterSaleList and asks for the first page; reloadData clears and asks again, while
 * stopRefreshing asks without clearing. showAfterSaleRefresh appends each page to the shared list
 * and notifies the adapter, and item callbacks show the reason in a bottom dialog or open the
 * order detail page.
 */
package com.telberex.workerfun.page.fragment.aftersale;

import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.presenter.aftersale.ProcessingSaleListPresenter;
import app.aftersale.view.AfterSaleRefreshView;
import app.base.BaseViewUtil;
import app.dialog.CustomDialog;
import app.notify.SmartRefreshHelper;
import app.order.detail.OrderDetailHelper;
import app.util.ResourceHelper;

import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleList;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.FgWAftersaleInProcessBinding;
import com.telberex.workerfun.page.adapter.aftersale.InProcessAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理中
 */
public class InProcessFg
        extends MVPBaseFragment<AfterSaleRefreshView, ProcessingSaleListPresenter> implements AfterSaleRefreshView {

    // 页面Binding
    public FgWAftersaleInProcessBinding binding;
    // 售后服务信息集合
    public final List<RespAfterSaleList.AfterSaleInfo> afterSaleList = new ArrayList<>();
    // 适配器
    public InProcessAdp adapter;
    // 底部弹窗
    public CustomDialog dialog;

    /**
     * reloadData is passed to the helper first and stopRefreshing second; the helper decides when
     * each runs.
     */
    @Override
    public void initViews(View rootView) {
        // 绑定缺省提示图，刷新列表以及RecyclerView
        bindErrorHintView(binding.smartRefresh, binding.recyclerView, binding.tvNodata);
        // 添加刷新监听器
        SmartRefreshHelper.setupWithListeners(requireContext(), binding.smartRefresh, this::reloadData, this::stopRefreshing);
    }

    @Override
    public ViewBinding getViewBinding() {
        // Assigned here so initViews and loadData can read the field. This must run before
        // either of them.
        return this.binding = FgWAftersaleInProcessBinding.inflate(getLayoutInflater());
    }

    /**
     * Also the point where adapter stops being null, which showAfterSaleRefresh depends on since
     * it calls the adapter without a check.
     */
    @Override
    public void loadData() {
        // 设置线性列表布局
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // 创建适配器并绑定回调以及数据
        InProcessAdp adp = new InProcessAdp(requireContext());
        // The callback is an anonymous class so its private dismissDialog helper can reach the
        // fragment's dialog field.
        adp.setCallback(new InProcessAdp.InProcessCallback() {
            /**
             * 查看原因
             * @param remark 原因
             */
            @Override
            public void onRemarkSelected(String remark) {
                // Inflated without a parent because the builder hosts it; the scrolling movement
                // method lets a long remark scroll inside the content TextView.
                View contentView = LayoutInflater.from(requireContext()).inflate(R.layout.cm_bottom_hint_dialog, null);
                ((TextView)contentView.findViewById(R.id.tv_content)).setMovementMethod(ScrollingMovementMethod.getInstance());
                CustomDialog.Builder builder = new CustomDialog.Builder(requireContext());
                builder.setView(contentView);
                builder.setFromBottom(true);
                builder.setCancelable(true);
                builder.setText(R.id.tv_title, ResourceHelper.getString(R.string.txt_reason));
                builder.setText(R.id.tv_content, remark);
                // The close button dismisses through the dialog field, which is assigned just
                // below before show runs.
                builder.setClickListener(R.id.img_close, view -> dismissDialog(view));
                dialog = builder.create();
                dialog.show();
            }

            // The view argument is unused; whichever dialog the field holds is dismissed.
            private void dismissDialog(View view) {
                dialog.dismiss();
            }

            /**
             * 订单详情
             * @param orderNo 订单编号
             */
            @Override
            public void onOrderSelected(String orderNo) {
                // Casts the host activity to BaseActivity; another host type would throw
                // ClassCastException.
                OrderDetailHelper.openOrderDetail((BaseActivity) requireActivity(), orderNo);
            }
        });
        // Attached before the adapter is set on the RecyclerView, so the first layout pass already
        // sees the list.
        adp.setAfterSaleList(afterSaleList);
        this.adapter = adp;
        // 设置适配器
        binding.recyclerView.setAdapter(adp);
        // 加载数据
        presenter.loadProcessingSaleList(true, true);
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        // Null until loadData has run. Items are cleared first because showAfterSaleRefresh
        // appends to the list.
        if (adapter != null)
            adapter.clearItems();
        presenter.loadProcessingSaleList(true, true);
    }

    /**
     * 非刷新方式加载数据
     */
    private void stopRefreshing() {
        // Passes false, false and clears nothing, so the returned page is added after the existing
        // rows.
        presenter.loadProcessingSaleList(false, false);
    }

    /**
     * Runs the same steps for any list, including an empty one: the no-data view is hidden,
     * refresh and load-more are both finished, and canLoadMore turns further loading on or off.
     */
    @Override
    public void showAfterSaleRefresh(List<RespAfterSaleList.AfterSaleInfo> list, boolean canLoadMore) {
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

    /**
     * Token handling is delegated to BaseViewUtil with this fragment as the view.
     */
    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

}
