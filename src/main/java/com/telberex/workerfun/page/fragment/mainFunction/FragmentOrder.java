/*
 * Shows the worker's order tab: a three-column grid of order states with per-state counts, plus
 * badges for exceptional and cancelled orders, all filled from one statistics response. Statistics
 * are requested on resume, when the tab becomes visible, on pull-to-refresh and whenever a
 * GlobalStatisticsRefresh event is posted. requestingStatistics is set before each request and
 * cleared by showOrderStatistics or refreshCompletedWithError. onResume and onHiddenChanged skip a
 * request while it is set, while the event and pull-to-refresh paths always send one.
 */
package com.telberex.workerfun.page.fragment.mainFunction;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.contract.OrderStatisticsPresenter;
import app.notify.SmartRefreshHelper;
import app.base.BaseViewUtil;
import app.order.view.OrderStatisticsView;
import app.rxutil.ClickThrottle;
import app.util.ResourceHelper;
import app.util.ScreenUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.entity.resp.order.RespOrderStatistics;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.data.OrderStatus;
import com.telberex.workerfun.data.event.GlobalStatisticsRefresh;
import com.telberex.workerfun.databinding.FgWOrderBinding;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.adapter.order.MyOrderGridAdp;

import java.util.List;
import timber.log.Timber;

/**
 * 订单列表
 */
public class FragmentOrder extends MVPBaseFragment<OrderStatisticsView, OrderStatisticsPresenter> implements OrderStatisticsView {
    public FgWOrderBinding binding;
    public List<OrderStatus> orderStatuses;
    public MyOrderGridAdp orderAdapter;
    /**
     * True from sending a statistics request until its success or error callback runs.
     */
    public boolean requestingStatistics;

    @Override
    public void initViews(View rootView) {
        binding.containerLayout.setPadding(0, ScreenUtil.getStatusBarHeight(requireActivity()), 0, 0);
        // 搜索框
        ClickThrottle.subscribeClick(binding.searchText, 1, v -> ARouter.getInstance().build("/worker/orderSearchHistory").navigation());
        ClickThrottle.subscribeClick(binding.cancelLayout, 1, this::openCancelList);
        ClickThrottle.subscribeClick(binding.exceptionLayout, 1, v -> ARouter.getInstance().build("/worker/exceptionOrderList").navigation());

        SmartRefreshHelper.setupBezierHeader(requireContext(), binding.refreshLayout);
        binding.refreshLayout.setOnRefreshListener(this::onRefreshLayout);
    }

    /**
     * 打开已取消列表
     */
    private void openCancelList(Object o) throws Exception {
        // The cancelled list is opened first, then the presenter marks cancelled orders as read.
        ARouter.getInstance().build("/worker/cancelOrderList").navigation();
        // 标记已读
        presenter.markCancelOrderRead();
    }

    @Override
    public void loadData() {
        // Observed with this fragment as lifecycle owner. Each event triggers a statistics request
        // whatever the value of requestingStatistics.
        LiveEventBus.get(GlobalStatisticsRefresh.NAME, GlobalStatisticsRefresh.class)
                .observe(this, this::onStatisticsRefresh);

        binding.myOrderRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // showOrderStatistics later writes counts into the objects of this list and then notifies
        // the adapter.
        orderStatuses = OrderStatus.getMyOrder();
        orderAdapter = new MyOrderGridAdp(orderStatuses);
        orderAdapter.setOnItemClickListener(this::onOrderItemClick);
        binding.myOrderRecycler.setAdapter(orderAdapter);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgWOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

    /**
     * 订单刷新，刷新了订单状态
     */
    private void onStatisticsRefresh(GlobalStatisticsRefresh statisticsRefresh) {
        requestingStatistics = true;
        presenter.loadStatistics();
    }

    @Override
    public void showOrderStatistics(@Nullable RespOrderStatistics statistics) {
        requestingStatistics = false;
        // finishRefresh runs before the null check, so the spinner stops in both cases. A null
        // response counts as a failed refresh and leaves every badge unchanged.
        binding.refreshLayout.finishRefresh(statistics != null);
        if (statistics == null) {
            return;
        }
        // The order badge is updated only when the host is EntranceAct; other hosts skip it.
        if (getActivity() instanceof EntranceAct) {
            // 刷新未读数量
            ((EntranceAct) getActivity()).updateOrderBadge(statistics.getTotalCount());
        }

        // 刷新标题数量
        for (OrderStatus orderStatus : orderStatuses) {
            // Action codes 1001 to 1006 each pick one count as the cell's hint; any other code
            // keeps its previous hint.
            switch (orderStatus.getFunctionAction()) {
                case 1001:  // 待预约
                    orderStatus.setExtraHint(String.valueOf(statistics.getWaitAppointmentCount()));
                    break;
                case 1002:    // 待签到
                    orderStatus.setExtraHint(String.valueOf(statistics.getWaitSignInCount()));
                    break;
                case 1003:    // 进行中
                    orderStatus.setExtraHint(String.valueOf(statistics.getWaitCompleteCount()));
                    break;
                case 1004:    // 待核销
                    orderStatus.setExtraHint(String.valueOf(statistics.getWaitVerificationCount()));
                    break;
                case 1005:    // 已完成
                    orderStatus.setExtraHint(String.valueOf(statistics.getFinishedCount()));
                    break;
                case 1006:    // 终止
                    orderStatus.setExtraHint(String.valueOf(statistics.getClosedCount()));
                    break;
                default:
                    break;
            }
        }
        orderAdapter.notifyDataSetChanged();

        // 刷新异常小红点数量
        if (statistics.getAbnormalHang() > 0) {
            binding.exceptionCountText.setText(statistics.getAbnormalHang() < 99 ?
                    String.valueOf(statistics.getAbnormalHang()) : "99+");
            binding.exceptionCountText.setVisibility(View.VISIBLE);
        } else {
            binding.exceptionCountText.setVisibility(View.GONE);
        }

        // 取消订单
        if (statistics.getCancelCount() > 0) {
            binding.cancelCountText.setText(statistics.getCancelCount() < 99 ?
                    String.valueOf(statistics.getCancelCount()) : "99+");
            binding.cancelCountText.setVisibility(View.VISIBLE);
        } else {
            binding.cancelCountText.setVisibility(View.GONE);
        }
    }

    /**
     * 已取消列表标记成功
     */
    @Override
    public void showStatisticsEmpty() {
        Timber.d("showCancelListMarkSuccess");
    }

    /**
     * 已关闭列表标记成功
     */
    @Override
    public void showStatisticsLoading() {
        Timber.d("showCloseListMarkSuccess");
    }

    @Override
    public void onViewReady() {
        Timber.d("doWhenDestroy");

        // Empties the status list and the adapter; the null checks cover a call made before
        // loadData has created them.
        if (orderStatuses != null) {
            orderStatuses.clear();
        }
        if (orderAdapter != null) {
            orderAdapter.setList(null);
        }
    }

    /**
     * 打开订单列表
     */
    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderStatus orderStatus = orderAdapter.getItem(position);

        // Terminated and finished cells first ask the presenter to mark orders read, with the
        // codes 1000 and 70 fixed here; other cells only navigate.
        if (orderStatus.getFunctionAction() == 1006) {
            presenter.markOrderRead(1000);
        } else if (orderStatus.getFunctionAction() == 1005) {
            presenter.markOrderRead(70);
        }

        // The list screen receives the cell's localized title and its action code.
        ARouter.getInstance().build("/worker/myOrderList")
                .withString("title", ResourceHelper.getString(requireContext(), orderStatus.getNameResId()))
                .withInt("action", orderStatus.getFunctionAction()).navigation();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // isHidden() is read rather than the hidden argument, and a request is skipped while one
        // is still pending.
        if (!isHidden() && !requestingStatistics) {
            Timber.d("onHiddenChanged queryOrderStatistics");
            requestingStatistics = true;
            presenter.loadStatistics();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same guard as onHiddenChanged, so a resume does not add a second request to a pending
        // one.
        if (!requestingStatistics) {
            Timber.d("onResume queryOrderStatistics");
            requestingStatistics = true;
            presenter.loadStatistics();
        }
    }

    /**
     * 查询统计失败
     */
    @Override
    public void refreshCompletedWithError(String error) {
        // Clears the pending flag so later resumes can request again. A message containing 网络 ends
        // the refresh as failed, and any other message ends it as successful.
        requestingStatistics = false;
        binding.refreshLayout.finishRefresh(!error.contains("网络"));
    }

    private void onRefreshLayout(RefreshLayout refreshLayout) {
        // Pull-to-refresh sets the flag and requests without checking it first.
        requestingStatistics = true;
        presenter.loadStatistics();
    }
}
