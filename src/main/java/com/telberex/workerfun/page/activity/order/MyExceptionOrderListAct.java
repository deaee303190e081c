/*
 * Shows a paged list of orders from ExceptionOrderListPresenter.queryHangList, with
 * pull-to-refresh and load-more. orderList is handed to the adapter in initData, and each page
 * delivered to showOrderPage is appended to it before the adapter is notified. Refresh clears the
 * adapter and requests with (true, true), and load-more requests with (false, false).
 */
package com.telberex.workerfun.page.activity.order;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.notify.SmartRefreshHelper;
import app.contract.ExceptionOrderListPresenter;
import app.order.view.OrderListPageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.databinding.ActWMyExceptionOrderListBinding;
import com.telberex.workerfun.page.adapter.order.MyExceptionOrderListAdp;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/exceptionOrderList")
public class MyExceptionOrderListAct extends MVPBaseActivity<OrderListPageView, ExceptionOrderListPresenter> implements OrderListPageView {

    public ActWMyExceptionOrderListBinding binding;
    public MyExceptionOrderListAdp adapter;
    /**
     * The list is final so the reference handed to the adapter stays the one that showOrderPage
     * appends to.
     */
    public final List<OrderDetail> orderList = new ArrayList<>();

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMyExceptionOrderListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setListeners() {
        bindErrorHintView(binding.smartRefresh, binding.recyOrder, binding.tvNodata);
        SmartRefreshHelper.setupWithListeners(this, binding.smartRefresh, this::refreshList, this::loadMoreList);
    }

    @Override
    public void initData() {
        binding.recyOrder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyExceptionOrderListAdp(this);
        adapter.setItems(orderList);
        binding.recyOrder.setAdapter(adapter);
        presenter.queryHangList(true, true);
    }

    private void refreshList() {
        if (adapter != null) {
            // showOrderPage only appends, so the adapter is cleared first to keep the reloaded
            // first page from landing after the old rows.
            adapter.clear();
        }
        presenter.queryHangList(true, true);
    }

    private void loadMoreList() {
        presenter.queryHangList(false, false);
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

    @Override
    public void showOrderPage(List<OrderDetail> orders, int totalCount, boolean hasMore) {
        // The count shown is the server's totalCount, not the number of rows loaded so far.
        binding.tvCount.setText("共" + totalCount + "条记录");
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyOrder.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Load-more stays enabled only while the presenter reports further pages.
        binding.smartRefresh.setEnableLoadMore(hasMore);
        orderList.addAll(orders);
        adapter.notifyDataSetChanged();
        // The status header shows only when the adapter holds at least one row, so an empty first
        // page hides it.
        binding.tvOrderStatus.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
