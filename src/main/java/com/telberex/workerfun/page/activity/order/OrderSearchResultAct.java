/*
 * Shows order search results for a keyword in two tabs, accepted orders and cancelled orders, over
 * one RecyclerView that swaps between two adapters. Searches, pull-to-refresh, load-more and tab
 * clicks all ask the presenter for one tab's data. The presenter answers through showLoadedOrders
 * or showRefreshedOrders, which attach that tab's adapter and append to its backing list. tabIndex
 * records which tab's data is displayed and pendingTabIndex records which tab was last clicked;
 * refreshCompletedWithError brings the two back in line when a request fails.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.bean.OrderDetail;
import app.rxutil.ClickThrottle;
import app.ui.callback.BaseTextWatcher;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import app.notify.SmartRefreshHelper;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.base.BaseViewUtil;
import com.telberex.workerfun.R;
import app.order.view.OrderRefreshView;
import com.telberex.workerfun.databinding.ActWOrderSearchResultBinding;
import com.telberex.workerfun.page.adapter.order.MyCancelOrderListAdp;
import com.telberex.workerfun.page.adapter.order.MyOrderListAdp;
import app.contract.ClosedOrderListPresenter2;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * 搜索结果
 */
@Route(path = "/worker/orderSearchResult")
public class OrderSearchResultAct extends MVPBaseActivity<OrderRefreshView, ClosedOrderListPresenter2> implements OrderRefreshView {
    public ActWOrderSearchResultBinding binding;

    // 搜索关键词
    @Autowired(name = "searchKey")
    public String searchKey = "";

    // 已接订单适配器
    public MyOrderListAdp orderAdapter;
    // 已取消订单适配器
    public MyCancelOrderListAdp cancelAdapter;
    // 0：已接订单，1：已取消订单
    public int tabIndex = 0;
    /**
     * The tab most recently clicked. refreshCompletedWithError adopts it when a request fails.
     */
    public int pendingTabIndex = 0;

    /**
     * The rows behind the two adapters. The show methods append each reply here and then notify
     * the matching adapter.
     */
    public final List<OrderDetail> orderList = new ArrayList<>();
    public final List<OrderDetail> cancelList = new ArrayList<>();

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // 显示传入的搜索关键词
        binding.etSearch.setText(searchKey);

        binding.recyOrder.setLayoutManager(new LinearLayoutManager(this));

        // Both adapters must exist before the first search, because its reply notifies one of
        // them. Only the accepted-order adapter is attached at first, matching the initial
        // tabIndex of 0.
        initOrderAdapter();
        initCancelAdapter();

        // 根据传递过来的搜索关键词进行查询
        searchByKey();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWOrderSearchResultBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        bindErrorHintView(binding.smartRefresh, binding.recyOrder, binding.tvNodata);

        binding.imgBack.setOnClickListener(this::onBackClick);

        SmartRefreshHelper.setupWithListeners(this, binding.smartRefresh,
                this::onRefresh, this::onLoadMore);

        ClickThrottle.subscribeClick(binding.cslAccept, 1, this::onOrderTabClick);
        ClickThrottle.subscribeClick(binding.cslCancel, 1, this::onCancelTabClick);

        binding.etSearch.setOnEditorActionListener(this::onSearchAction);

        binding.imgClearEdit.setOnClickListener(this::onClearClick);

        // The clear icon shows only while the search box holds text.
        binding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.imgClearEdit.setVisibility(View.VISIBLE);
                } else {
                    binding.imgClearEdit.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 返回关闭页面
     *
     * @param view ignore
     */
    private void onBackClick(View view) {
        finish();
    }

    // 初始化已取消订单适配器
    public final void initCancelAdapter() {
        cancelAdapter = new MyCancelOrderListAdp(this);
        cancelAdapter.setOrders(cancelList);
    }

    // 初始化已接订单适配器并设置到列表
    public final void initOrderAdapter() {
        // A row click opens the given route and passes the order id. An empty route shows the
        // not-found hint instead.
        orderAdapter = new MyOrderListAdp(this, (orderId, path) -> {
            if (!"".equals(path)) {
                ARouter.getInstance()
                        .build(path)
                        .withString("orderId", orderId)
                        .navigation();
            } else {
                ToastUtils.show(ResourceHelper.getString(R.string.hint_order_notFound));
            }
        });
        orderAdapter.setItems(orderList);
        binding.recyOrder.setAdapter(orderAdapter);
    }

    // 根据关键词进行搜索
    public final void searchByKey() {

        Timber.d("searchByKey key = " + searchKey);
        // 初始化订单数,请求订单数据
        binding.tvCount.setText(R.string.txt_recordCount_zero);
        // Resets the count label, clears the displayed tab's adapter and queries that tab, so a
        // new keyword starts from an empty list.
        if (tabIndex == 0) {
            if (orderAdapter != null) {
                orderAdapter.clear();
            }
            presenter.loadFinishedOrders(searchKey, true, true);
        } else {
            if (cancelAdapter != null) {
                cancelAdapter.clearOrders();
            }
            presenter.loadClosedOrders(searchKey, true, true);
        }
    }

    @Override
    public void onTokenRefreshed(String verify) {
        BaseViewUtil.doAfterRefreshToken(this, verify);
    }

    // 下拉刷新
    private void onRefresh() {
        // 下拉刷新订单数量展示
        binding.tvCount.setText(R.string.txt_recordCount_zero);
        // Pull-down runs the same reset and request as searchByKey for the displayed tab.
        if (tabIndex == 0) {
            if (orderAdapter != null) {
                orderAdapter.clear();
            }
            presenter.loadFinishedOrders(searchKey, true, true);
        } else {
            if (cancelAdapter != null) {
                cancelAdapter.clearOrders();
            }
            presenter.loadClosedOrders(searchKey, true, true);
        }
    }

    // 上拉加载
    private void onLoadMore() {
        // Load-more passes false for both flags and clears nothing, so the reply is appended after
        // the rows already shown.
        if (tabIndex == 0) {
            presenter.loadFinishedOrders(searchKey, false, false);
        } else {
            presenter.loadClosedOrders(searchKey, false, false);
        }
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    // 切换到已接页签
    private void onOrderTabClick(Object empty) throws Exception {
        // Ignores clicks on the tab already shown. Otherwise it marks the accepted tab as pending,
        // restyles both tabs, clears both adapters and requests accepted orders. tabIndex and the
        // attached adapter change only when the reply arrives.
        if (tabIndex == 0) {
            return;
        }
        pendingTabIndex = 0;
        // 切换页签（已接、已取消）
        binding.tvCount.setText(R.string.txt_recordCount_zero);
        binding.tvAcceptStatus.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
        binding.acceptView.setVisibility(View.VISIBLE);

        binding.tvCancelStatus.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_gray));
        binding.cancelView.setVisibility(View.INVISIBLE);
        if (orderAdapter != null) {
            orderAdapter.clear();
        }
        if (cancelAdapter != null) {
            cancelAdapter.clearOrders();
        }
        presenter.loadFinishedOrders(searchKey, true, true);
    }

    private void onCancelTabClick(Object empty) throws Exception {
        // Mirror of onOrderTabClick for the cancelled tab.
        if (tabIndex == 1) {
            return;
        }
        pendingTabIndex = 1;
        // 切换页签（已接、已取消）
        binding.tvCount.setText(R.string.txt_recordCount_zero);
        binding.tvAcceptStatus.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_gray));
        binding.acceptView.setVisibility(View.INVISIBLE);

        binding.tvCancelStatus.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
        binding.cancelView.setVisibility(View.VISIBLE);
        if (orderAdapter != null) {
            orderAdapter.clear();
        }
        if (cancelAdapter != null) {
            cancelAdapter.clearOrders();
        }
        presenter.loadClosedOrders(searchKey, true, true);
    }

    // 展示已取消订单数据
    @Override
    public void showRefreshedOrders(List<OrderDetail> data, int size, boolean hasMore) {

        // 刷新订单数量
        binding.tvCount.setText("共" + size + "条记录");

        // The count label shows the size argument, not the number of rows in data. For example, a
        // size of 12 reads 共12条记录.
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyOrder.setVisibility(View.VISIBLE);

        // 刷新订单列表
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Load-more stays enabled only while the presenter reports that more pages exist.
        binding.smartRefresh.setEnableLoadMore(hasMore);

        Timber.d("showCancelList last queryIndex = " + tabIndex);
        // Cancelled results switch the displayed tab to 1 and attach cancelAdapter if the accepted
        // list was showing. Example: while on the accepted tab, a cancelled-tab click sends a
        // request; when this reply runs with tabIndex 0, tabIndex becomes 1 and the list swaps
        // before the rows are appended.
        if (tabIndex == 0) {
            tabIndex = 1;
            binding.recyOrder.setAdapter(cancelAdapter);
            Timber.d("change adapter 2 cancel");
        }
        cancelList.addAll(data);
        cancelAdapter.notifyDataSetChanged();
    }

    // 展示已接单数据
    @Override
    public void showLoadedOrders(List<OrderDetail> data, int size, boolean hasMore) {

        // 刷新订单数量
        binding.tvCount.setText("共" + size + "条记录");

        binding.tvNodata.setVisibility(View.GONE);
        binding.recyOrder.setVisibility(View.VISIBLE);

        // 刷新订单列表
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(hasMore);

        Timber.d("showOrderList last queryIndex = " + tabIndex);
        // The mirror case: accepted results switch tabIndex back to 0 and attach orderAdapter
        // before appending to orderList.
        if (tabIndex == 1) {
            tabIndex = 0;
            binding.recyOrder.setAdapter(orderAdapter);
            Timber.d("change adapter 2 normal");
        }
        orderList.addAll(data);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshCompletedWithError(String error) {
        super.refreshCompletedWithError(error);
        // On failure tabIndex follows the tab last clicked and its adapter is attached. The next
        // refresh or load-more then queries that tab.
        if (pendingTabIndex == 0) {
            tabIndex = 0;
            // The adapter is set only when a different one is attached, so the list is not rebound
            // needlessly.
            if (binding.recyOrder.getAdapter() != orderAdapter) {
                binding.recyOrder.setAdapter(orderAdapter);
            }
        } else if (pendingTabIndex == 1) {
            tabIndex = 1;
            if (binding.recyOrder.getAdapter() != cancelAdapter) {
                binding.recyOrder.setAdapter(cancelAdapter);
            }
        }
    }

    /**
     * 回车键执行搜索
     *
     * @param editView ignore
     * @param actionId ignore
     * @param event    ignore
     * @return ignore
     */
    private boolean onSearchAction(TextView editView, int actionId, KeyEvent event) {
        // Only the keyboard search action is handled and consumed. A non-blank keyword is also
        // saved to prefs, and a blank one still runs a search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKey = binding.etSearch.getText().toString();
            if (!StringUtils.isBlankText(searchKey)) {
                PrefsStore.getInstance().saveOrderSearchKey(searchKey);
            }
            searchByKey();
            return true;
        }

        return false;
    }

    /**
     * 清除关键词
     *
     * @param view ignore
     */
    private void onClearClick(View view) {
        // Clearing the text only hides the clear icon through the watcher. It does not run a new
        // search.
        binding.etSearch.setText("");
    }

}
