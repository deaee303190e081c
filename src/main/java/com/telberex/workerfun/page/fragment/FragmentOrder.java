/*
 * Runs the worker's order tab: a three-column grid of order-status tiles plus search,
 * cancelled-order and exception-order entries, each badged with counts from one statistics query.
 * The loadingStatistics flag is set before each query and cleared when the result or error
 * arrives. onResume and onHiddenChanged skip querying while it is set, but pull-to-refresh and the
 * GlobalStatisticsRefresh event always query. Tapping a tile may mark a list through the presenter
 * and then opens the order list for that tile's action code.
 */
package com.telberex.workerfun.page.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.shared.common.click.ClickHelper;
import app.shared.common.refresh.RefreshHelper;
import app.shared.common.util.ResUtil;
import app.shared.common.util.StatusBarUtil;
import app.shared.worker.contract.order.OrderView;
import app.shared.worker.presenter.order.OrderPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import b.q.a.b.a.j;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telberex.commonutil.entity.resp.order.RespOrderStatistics;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.data.OrderStatus;
import com.telberex.workerfun.data.event.GlobalStatisticsRefresh;
import com.telberex.workerfun.databinding.FgWOrderBinding;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.adapter.order.MyOrderGridAdp;

import g.a.a.m;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import timber.log.Timber;

public class FragmentOrder extends MVPBaseFragment<OrderView, OrderPresenter> implements OrderView {
    public FgWOrderBinding binding;
    public MyOrderGridAdp adapter;
    public List<OrderStatus> orderStatuses;
    /**
     * True from the moment a statistics query starts until showOrderStatistics or
     * showStatisticsError runs.
     */
    public boolean loadingStatistics;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // initData dereferences binding, so getViewBinding must already have run.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        binding.rvOrder.setLayoutManager(gridLayoutManager);
        // The adapter holds this same list, so setting extra hints on its items in
        // showOrderStatistics updates what the grid shows after notifyDataSetChanged.
        orderStatuses = OrderStatus.getMyOrder();
        adapter = new MyOrderGridAdp(orderStatuses);
        adapter.U(this::onOrderItemClick);
        binding.rvOrder.setAdapter(adapter);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgWOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View contentView) {
        binding.layoutHeader.setPadding(0, StatusBarUtil.getHeight(requireActivity()), 0, 0);
        ClickHelper.throttleClick(binding.layoutSearch, 1, s -> ARouter.getInstance().build("/worker/orderSearchHistory").navigation());
        ClickHelper.throttleClick(binding.layoutCancelOrder, 1, this::onCancelListClick);
        ClickHelper.throttleClick(binding.layoutExceptionOrder, 1, s -> ARouter.getInstance().build("/worker/exceptionOrderList").navigation());
        RefreshHelper.setup(requireContext(), binding.refreshLayout);
        binding.refreshLayout.K(r -> onPullRefresh(r));
    }

    /**
     * Opens the cancelled-order list and then tells the presenter to mark it; the success callback
     * only logs.
     */
    private void onCancelListClick(Object caller) throws Exception {
        ARouter.getInstance().build("/worker/cancelOrderList").navigation();
        presenter.markCancelList();
    }

    private void onPullRefresh(j refresh) {
        // Pull-to-refresh always queries, even if a query is already in flight.
        loadingStatistics = true;
        presenter.queryOrderStatistics();
    }

    @Override
    public void showCancelListMarkSuccess() {
        Timber.d("showCancelListMarkSuccess");
    }

    @Override
    public void showCloseListMarkSuccess() {
        Timber.d("showCloseListMarkSuccess");
    }

    @Override // Callback from presenter; Update view
    public void showOrderStatistics(RespOrderStatistics statistics) {
        // 停靠数:abnormalHang，取消数:cancelCount，总数:totalCount，等待预约:waitAppointmentCount
        // 等待执行:waitSignInCount; 待完成:waitCompleteCount
        // 待核实:waitVerificationCount ;
        // 已关闭closedCount; 已结束:finishedCount;
        loadingStatistics = false;
        // The refresh layout gets whether statistics arrived, before the null return, so the pull
        // gesture is closed out either way.
        binding.refreshLayout.s(null != statistics);
        if (null == statistics)
            return;
        // The total count goes to the activity badge only when hosted by EntranceAct.
        if (getActivity() instanceof EntranceAct)
            ((EntranceAct) getActivity()).setOrderBadge(statistics.getTotalCount());
        // 刷新订单下方，待预约、待签到、待完成、待核实、已完成、关闭订单数量
        for (OrderStatus status : orderStatuses)
            switch (status.getFunctionAction()) {
                // Action codes 1001 to 1006 each take one count as their hint; tiles with any
                // other code keep their current hint.
                case 1001:
                    status.setExtraHint(String.valueOf(statistics.getWaitAppointmentCount()));
                    break;
                case 1002:
                    status.setExtraHint(String.valueOf(statistics.getWaitSignInCount()));
                    break;
                case 1003:
                    status.setExtraHint(String.valueOf(statistics.getWaitCompleteCount()));
                    break;
                case 1004:
                    status.setExtraHint(String.valueOf(statistics.getWaitVerificationCount()));
                    break;
                case 1005:
                    status.setExtraHint(String.valueOf(statistics.getFinishedCount()));
                    break;
                case 1006:
                    status.setExtraHint(String.valueOf(statistics.getClosedCount()));
                    break;
            }
        adapter.notifyDataSetChanged();
        // 刷新停靠数、取消数
        if (statistics.getAbnormalHang() > 0) {
            // Counts of 99 or more show "99+", for example 98 shows "98" and 99 shows "99+"; the
            // cancel badge below uses the same cut-off.
            binding.tvExceptionCount.setText(statistics.getAbnormalHang() >= 99 ? "99+" :
                    String.valueOf(statistics.getAbnormalHang()));
            binding.tvExceptionCount.setVisibility(View.VISIBLE);
        } else
            binding.tvExceptionCount.setVisibility(View.GONE);
        if (statistics.getCancelCount() > 0) {
            binding.tvCancelCount.setText(statistics.getCancelCount() < 99 ?
                    String.valueOf(statistics.getCancelCount()) : "99+");
            binding.tvCancelCount.setVisibility(View.VISIBLE);
        } else
            binding.tvCancelCount.setVisibility(View.GONE);
    }

    @Override
    public void showStatisticsError(String errorMsg) {
        loadingStatistics = false;
        // The refresh layout receives false when the message contains "网络" and true otherwise.
        binding.refreshLayout.s(!errorMsg.contains("网络"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isHidden() matches the hidden argument here. A query already in flight is not started
        // again.
        if (isHidden() || loadingStatistics)
            return;
        Timber.d("onHiddenChanged queryOrderStatistics");
        loadingStatistics = true;
        presenter.queryOrderStatistics();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadingStatistics)
            return;
        Timber.d("onResume queryOrderStatistics");
        loadingStatistics = true;
        presenter.queryOrderStatistics();
    }

    @m(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GlobalStatisticsRefresh data) {
        Timber.d("onEventMainThread GlobalStatisticsRefresh");
        // A null event is ignored. Otherwise the query runs regardless of loadingStatistics.
        if (null == data)
            return;
        loadingStatistics = true;
        presenter.queryOrderStatistics();
    }

    private void onOrderItemClick(BaseQuickAdapter adapter, View v, int position) {
        // The item is taken from the field adapter; the adapter parameter is not used.
        OrderStatus orderStatus = this.adapter.getItem(position);
        // Action 1006 marks list 1000 and action 1005 marks list 70; other tiles navigate without
        // marking.
        if (orderStatus.getFunctionAction() == 1006)
            presenter.markList(1000);
        else if (orderStatus.getFunctionAction() == 1005)
            presenter.markList(70);
        // The tile's name resource becomes the title and its action code is passed on to the list
        // screen.
        ARouter.getInstance().build("/worker/myOrderList").
                withString("title", ResUtil.getContextString(requireContext(), orderStatus.getNameResId()))
                .withInt("action", orderStatus.getFunctionAction()).navigation();
    }
}
