/*
 * Lists the feedback records of one order page by page, and opens the page for creating a new
 * feedback. parseIntent injects the route extras, and initData subscribes to CreateOrderFeedBack
 * and loads the first page. Each loaded page is appended to feedBackList, which the adapter holds.
 * Refresh and the creation event clear the adapter and reload from the first page, while load-more
 * asks for the next page.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.notify.SmartRefreshHelper;
import app.contract.FeedBackRecordPresenter;
import app.order.view.FeedBackListView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.entity.resp.order.RespOrderFeedBackRecord;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.data.event.CreateOrderFeedBack;
import com.telberex.workerfun.databinding.ActWMyFeedbackRecordListBinding;
import com.telberex.workerfun.page.adapter.order.OrderFeedBackRecordAdp;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/myOrderFeedBackRecord")
public class MyOrderFeedBackRecordAct extends MVPBaseActivity<FeedBackListView, FeedBackRecordPresenter> implements FeedBackListView {

    /**
     * orderId and orderSnapshotId go into every presenter query, while orderName, canModify and
     * receivingTime are only forwarded to the create page.
     */
    @Autowired(name = "orderId")
    public String orderId;

    /**
     * Compared with "FragmentMine" in setListeners to hide the create button.
     */
    @Autowired(name = "from")
    public String from;

    @Autowired(name = "orderName")
    public String orderName;

    @Autowired(name = "canModify")
    public boolean canModify;

    @Autowired(name = "orderSnapshotId")
    public String orderSnapshotId;

    @Autowired(name = "receivingTime")
    public long receivingTime;


    public ActWMyFeedbackRecordListBinding binding;
    public OrderFeedBackRecordAdp adapter;
    /**
     * Shared with the adapter through setItems and only appended to in showFeedBackList.
     */
    public final List<RespOrderFeedBackRecord.FeedBackInfo> feedBackList = new ArrayList<>();


    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMyFeedbackRecordListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setListeners() {
        bindErrorHintView(binding.smartRefresh, binding.recy, binding.tvNodata);
        SmartRefreshHelper.setupWithListeners(this, binding.smartRefresh, this::refreshRecords, this::loadMoreRecords);
        binding.tvCreate.setOnClickListener(this::openCreateFeedBack);
        // Putting the constant first means a null from, when the extra is absent, simply leaves
        // the button visible.
        if ("FragmentMine".equals(from)) {
            binding.tvCreate.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // A feedback created on another page clears this list and reloads it from the first page.
        LiveEventBus.get(CreateOrderFeedBack.NAME, CreateOrderFeedBack.class).observe(this, this::onFeedBackCreated);
        binding.recy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderFeedBackRecordAdp();
        adapter.setItems(feedBackList);
        binding.recy.setAdapter(adapter);
        // The (true, true) call requests a fresh first page, and loadMoreRecords uses (false,
        // false) for the following pages.
        presenter.loadFeedBackRecords(orderId, orderSnapshotId, true, true);
    }

    private void onFeedBackCreated(CreateOrderFeedBack event) {
        if (adapter != null) {
            adapter.clearItems();
        }
        presenter.loadFeedBackRecords(orderId, orderSnapshotId, true, true);
    }

    private void refreshRecords() {
        if (adapter != null) {
            adapter.clearItems();
        }
        presenter.loadFeedBackRecords(orderId, orderSnapshotId, true, true);
    }

    private void loadMoreRecords() {
        presenter.loadFeedBackRecords(orderId, orderSnapshotId, false, false);
    }


    private void openCreateFeedBack(View v) {
        // The create page receives the order name, id, canModify and receivingTime, but not
        // orderSnapshotId.
        ARouter.getInstance().build("/worker/orderCreateFeedBack")
                .withString("orderName", orderName)
                .withString("orderId", orderId)
                .withBoolean("canModify", canModify)
                .withLong("receivingTime", receivingTime)
                .navigation();
    }

    @Override
    public void showFeedBackList(List<RespOrderFeedBackRecord.FeedBackInfo> list, boolean hasMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recy.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Load-more stays enabled only while the presenter reports further pages.
        binding.smartRefresh.setEnableLoadMore(hasMore);
        feedBackList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }
}
