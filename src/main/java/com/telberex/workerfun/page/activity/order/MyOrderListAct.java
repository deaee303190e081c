/*
 * Shows a paged list of orders filtered by a status derived from the routed action extra.
 * parseIntent injects title and action, and getViewBinding creates the binding that initView and
 * the other methods then use. initView builds the list, maps action to orderStatus and requests
 * the first page, while setListeners wires pull-to-refresh to reloadOrders and load-more to
 * loadOrders. The presenter answers through showOrderPageList, which appends each page to
 * orderList, the list the adapter displays. A GlobalStatisticsRefresh event resets the count and
 * reloads the list.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.notify.SmartRefreshHelper;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.base.BaseViewUtil;
import app.order.view.OrderPageView;
import app.contract.OrderListPresenter;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.GlobalStatisticsRefresh;
import com.telberex.workerfun.databinding.ActWMyOrderListBinding;
import com.telberex.workerfun.page.adapter.order.MyOrderListAdp;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/myOrderList")
public class MyOrderListAct extends MVPBaseActivity<OrderPageView, OrderListPresenter> implements OrderPageView, MyOrderListAdp.OnOrderClickListener {
    //跳转数据
    @Autowired(name = "title")
    public String title;
    /**
     * Without an "action" extra this stays 0, which the switch in initView maps to orderStatus -1.
     */
    @Autowired(name = "action")
    public int action;
    public ActWMyOrderListBinding binding;

    public MyOrderListAdp adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Stays -1 until initView maps action, and is sent with every presenter load.
     */
    public int orderStatus = -1;
    /**
     * This same instance is handed to the adapter through setItems, so addAll followed by
     * notifyDataSetChanged is what updates the display.
     */
    public final List<OrderDetail> orderList = new ArrayList<>();

    /**
     * Unlike reloadOrders, this also resets the count label to the zero-count string before the
     * list is reloaded.
     */
    private void onStatisticsRefresh(GlobalStatisticsRefresh event) {
        binding.tvCount.setText(R.string.txt_recordCount_zero);
        // The observer is registered in initView before the adapter is created, hence the null
        // guard.
        if (adapter != null) {
            adapter.clear();
        }
        presenter.loadOrdersByStatus(orderStatus, true, true);
    }

    private void reloadOrders() {
        if (adapter != null) {
            adapter.clear();
        }
        presenter.loadOrdersByStatus(orderStatus, true, true);
    }

    /**
     * Load-more path: it keeps the current items and passes both flags false, so showOrderPageList
     * appends the next page.
     */
    private void loadOrders() {
        presenter.loadOrdersByStatus(orderStatus, false, false);
    }

    @Override
    public void initView() {
        binding.titleView.setTitle(title);

        // The observer is tied to this activity's lifecycle, so events stop reaching it once the
        // activity is destroyed.
        LiveEventBus.get(GlobalStatisticsRefresh.NAME, GlobalStatisticsRefresh.class)
                .observe(this,
                        this::onStatisticsRefresh);

        layoutManager = new LinearLayoutManager(this);
        binding.recyOrder.setLayoutManager(layoutManager);
        adapter = new MyOrderListAdp(this, this);
        // The adapter receives the raw action, not the mapped orderStatus.
        adapter.setStatus(action);
        adapter.setItems(orderList);
        binding.recyOrder.setAdapter(adapter);

        // map the page action to the order status filter
        switch (action){
            case 1001:
                orderStatus = 30;
                break;
            case 1002:
                orderStatus = 40;
                break;
            case 1003:
                orderStatus=50;
                break;
            case 1004:
                orderStatus=60;
                break;
            case 1005:
                orderStatus=70;
                break;
            case 1006:
                orderStatus=1000;
                break;
            default:
                orderStatus = -1;
        }

        // This must come after the switch so that the mapped status is sent.
        presenter.loadOrdersByStatus(orderStatus,true,true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMyOrderListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Fills title and action through the generated injector, and initView relies on these
        // values.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setListeners() {
        bindErrorHintView(binding.smartRefresh,binding.recyOrder,binding.tvNodata);

        SmartRefreshHelper.setupWithListeners(this, binding.smartRefresh, this::reloadOrders, this::loadOrders);

    }

    @Override
    public void navigate(String orderId, String route) {
        // Only an empty route shows the not-found toast; any other route is opened with the
        // orderId extra.
        if (!"".equals(route)) {
            ARouter.getInstance().build(route).withString("orderId", orderId)
                    .navigation();
        } else {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_order_notFound));
        }
    }

    @Override
    public void showOrderPageList(List<OrderDetail> orders, int recordCount, boolean isNext) {
        // For recordCount 12 this yields "共12条记录", and the label is rewritten only when its text
        // differs.
        String text = "共" + recordCount + "条记录";
        String oldText = binding.tvCount.getText().toString();
        if (StringUtils.isBlankText(oldText) || !text.equals(oldText)) {
            binding.tvCount.setText(text);
        }

        binding.tvNodata.setVisibility(View.GONE);
        binding.recyOrder.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Further loading is enabled only when the presenter reports a next page.
        binding.smartRefresh.setEnableLoadMore(isNext);

        orderList.addAll(orders);
        adapter.notifyDataSetChanged();

        // At 20 or fewer items the page is treated as the first one and scrolled to the top, so a
        // second page of 40 items keeps the scroll position.
        if (adapter.getItemCount() <= 20) {
            Timber.d("first page toTop");
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }
}
