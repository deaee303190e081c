/*
 * Lists closed orders in a pull-to-refresh RecyclerView. initData hands the orders list to the
 * adapter and loads the first page. A refresh clears the adapter and reloads, and load-more asks
 * for the next page. Each result is appended to orders in showOrderDetailList before the adapter
 * is told to redraw.
 */
package com.telberex.workerfun.page.activity.order;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.notify.SmartRefreshHelper;
import app.order.view.OrderDetailListView;
import app.contract.ClosedOrderListPresenter;
import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.databinding.ActWMyCancelOrderListBinding;
import com.telberex.workerfun.page.adapter.order.MyCancelOrderListAdp;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/cancelOrderList")
public class MyCancelOrderListAct extends MVPBaseActivity<OrderDetailListView, ClosedOrderListPresenter> implements OrderDetailListView {
    public MyCancelOrderListAdp adapter;
    public ActWMyCancelOrderListBinding binding;

    /**
     * Final, so the list given to the adapter in initData is never replaced; every page is
     * appended to it.
     */
    public final List<OrderDetail> orders = new ArrayList<>();

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMyCancelOrderListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void showOrderDetailList(List<OrderDetail> data, int listSize, boolean getEnd) {
        // The label shows listSize, not the size of data, e.g. listSize 25 with 10 rows in data
        // reads 共25条记录.
        binding.tvCount.setText("共" + listSize + "条记录");
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyOrder.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Load-more stays enabled only while getEnd is true.
        binding.smartRefresh.setEnableLoadMore(getEnd);
        orders.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        binding.recyOrder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCancelOrderListAdp(this);
        adapter.setOrders(orders);
        binding.recyOrder.setAdapter(adapter);
        // The first load and refreshes pass (true, true); load-more passes (false, false).
        presenter.loadClosedOrders(true, true);
    }

    @Override
    public void setListeners() {
        bindErrorHintView(binding.smartRefresh, binding.recyOrder, binding.tvNodata);
        SmartRefreshHelper.setupWithListeners(this, binding.smartRefresh, this::refreshList, this::loadMore);
    }

    private void refreshList() {
        // adapter is null until initData runs, so a refresh before then only reloads.
        if (adapter != null) {
            adapter.clearOrders();
        }
        presenter.loadClosedOrders(true, true);
    }

    private void loadMore() {
        presenter.loadClosedOrders(false, false);
    }
}
