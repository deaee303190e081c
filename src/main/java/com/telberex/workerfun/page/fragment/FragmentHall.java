/*
 * Shows the worker's order hall: a short list of open orders with quote and accept actions, an
 * unread notice badge, and entry points to the full hall, certification and work settings.
 * fetchData builds the list adapter and asks the presenter for update info. handleAppUpdate then
 * either shows an update dialog or starts the order, unread, service-area and other loads, whose
 * results come back through the HallView callbacks. The fields certified, areaSet and workerInfo
 * act as shared gates: checkServiceArea and setWorkerInfo fill the worker data, and SessionManager
 * refreshes certification on show and resume. checkOperationPermission and the grab button read
 * these gates before routing anywhere.
 */
package com.telberex.workerfun.page.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import b.l.a.v;
import com.hjq.toast.ToastUtils;
import b.q.a.b.a.j;

import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.order.ReqOrderApply;
import com.telberex.commonutil.entity.resp.common.RespAppUpdate;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.entity.resp.order.RespOrderList;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.commonutil.refresh.RefreshHelper;
import com.telberex.commonutil.util.AppUtils;
import com.telberex.commonutil.util.ResUtils;
import com.telberex.commonutil.util.ScreenUtils;
import com.telberex.commonutil.util.SessionManager;
import com.telberex.commonutil.util.StringUtils;
import com.telberex.commonutil.widget.dialog.HintDialog;
import com.telberex.commonutil.widget.update.UpdateDialog;
import com.telberex.workerfun.R;
import com.telberex.workerfun.contract.fragment.HallView;
import com.telberex.workerfun.data.event.BusinessCooperation;
import com.telberex.workerfun.data.event.GlobalStatisticsRefresh;
import com.telberex.workerfun.databinding.FgWHallBinding;
import com.telberex.workerfun.helper.OrderAcceptHelper;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.adapter.order.HallOrderListAdp;
import com.telberex.workerfun.presenter.fragment.HallPresenter;
import com.telberex.workerfun.widget.dialog.QuotePriceDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import timber.log.Timber;

public class FragmentHall extends MVPBaseFragment<HallView, HallPresenter> implements HallView {

    /**
     * Set in createViewBinding; every view access in this class goes through it, so those methods
     * assume the binding has already been created.
     */
    public FgWHallBinding binding;
    /**
     * Stays null until fetchData runs, which is why checkServiceArea, the refresh event handler,
     * onHiddenChanged and onResume test it before use.
     */
    public HallOrderListAdp adapter;

    //是否认证
    public boolean certified;
    //是否设置过服务区域
    public boolean areaSet;
    //师傅信息
    public RespWorkerInfo workerInfo;
    //应用更新信息
    public RespAppUpdate appUpdate;
    //是否执行完应用更新检测
    public boolean updateChecked;

    @Override
    public boolean isLoadEnabled() {
        return true;
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = FgWHallBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Stores the worker info and marks the area as set only when both the point address and its
     * detail address are non-empty. If either is empty, it prompts for setup, with openWorkSetting
     * as the confirm action, and hides any orders loaded earlier.
     */
    @Override
    public void checkServiceArea(RespWorkerInfo data) {
        Timber.d("showAreaIsOk");
        workerInfo = data;
        //获取当前服务区域
        String pointAddress = workerInfo.getPointAddress();
        String pointDetailAddress = workerInfo.getPointDetailAddress();
        //判断是否设置了
        if (StringUtils.isEmpty(pointAddress) || StringUtils.isEmpty(pointDetailAddress)) {
            //未设置弹窗
            areaSet = false;
            showHintDialog(Tips.HINT, ResUtils.getString(R.string.hint_app_newFunction), Tips.SETTING_NOW, Tips.SETTING_LATER).
                    setOnConfirmListener(this::openWorkSetting);

            //之前有请求成功过的数据，也要清空置换一下
            if (adapter != null && adapter.getItemCount() > 0) {
                // Only reached when the list already held items; a null or empty adapter is left
                // as it is.
                Timber.d("showAreaIsOk clear hallData");
                binding.tvViewMore.setVisibility(View.GONE);
                binding.rvOrderList.setVisibility(View.GONE);
                adapter.setData(null);
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else
            areaSet = true;
    }

    /**
     * Builds the list and its action listener, then requests update info. The order list is not
     * filled here, because the loads wait for handleAppUpdate.
     */
    @Override
    public void fetchData() {
        Timber.d("hall fetchData");
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new HallOrderListAdp(requireContext());
        adapter.setOnItemActionListener(new HallOrderListAdp.OnItemActionListener() {
            @Override
            public void onQuote(OrderDetail item) {
                //判断提交报价权限
                if (checkOperationPermission(2)) {
                    QuotePriceDialog priceQuoteDialog = new QuotePriceDialog(requireActivity());
                    //设置订单类型与预估收入
                    priceQuoteDialog.setSpecialOrder(item.getOrderType() == 10);
                    // The estimated revenue arrives as a string and is parsed to a double for the
                    // dialog.
                    priceQuoteDialog.setEstimatedRevenue(Double.parseDouble(item.getEstimatedRevenue()));
                    priceQuoteDialog.setOnSubmitListener(amount -> {
                        // The amount submitted from the dialog is sent with the order id and type
                        // 15, the quote request type.
                        ReqOrderApply reqOrderApply = new ReqOrderApply();
                        reqOrderApply.setOrderId(item.getOrderId());
                        reqOrderApply.setAmount(amount);
                        //报价
                        reqOrderApply.setType(15);
                        presenter.applyOrder(reqOrderApply);
                    });
                    priceQuoteDialog.show();

                }

            }

            @Override
            public void onAccept(OrderDetail item) {
                //判断认证
                if (!certified) {
                    // Uncertified workers are routed to certification, and the accept confirmation
                    // is never reached.
                    ToastUtils.show(Tips.NEED_CERTIFICATION);
                    ARouter.getInstance().build("/worker/certification").
                            withString("from", FragmentMine.class.getSimpleName()).
                            navigation();
                    return;
                }
                // acceptOrder is wrapped in a lambda and handed to OrderAcceptHelper, which
                // decides whether and when it runs.
                OrderAcceptHelper.confirmAccept(FragmentHall.this, item, () -> presenter.acceptOrder(item.getOrderId()));
            }

            // Opening details uses check type 1, the grab check, so a monopoly worker sees the
            // grab-blocked message instead of the details.
            @Override
            public void onOrderClick(String num) {
                //判断查看权限
                if (checkOperationPermission(1))
                    ARouter.getInstance().build("/worker/orderDetail").
                            withString("orderId", num).
                            navigation();
            }
        });
        binding.rvOrderList.setAdapter(adapter);

        // The span starts at the first "查" and runs to the end: the text has 15 characters, "查" is
        // at index 11, so indices 11 to 15 (the last four characters) take the main color.
        SpannableStringBuilder builder = new SpannableStringBuilder("当前最多显示5条记录，查看更多");
        int index = builder.toString().indexOf("查");
        builder.setSpan(new ForegroundColorSpan(ResUtils.getColor(getContext(), R.color.rlb_main_color)),
                index, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvViewMore.setText(builder);

        //初始化认证状态
        certified = SessionManager.getInstance().isCertified();

        //请求应用更新信息
        presenter.checkAppUpdate(AppUtils.getVersionName(requireContext()));

    }

    @Override
    public void initView(View view) {
        RefreshHelper.setup(requireContext(), binding.refreshLayout);
        binding.refreshLayout.K(layout -> onRefreshRequested(layout));

        //查看更多
        binding.tvViewMore.setOnClickListener(v -> onViewMoreClicked(v));
        //去抢单
        binding.btnGoGrab.setOnClickListener(v -> onRefreshButtonClicked(v));
        //点击抢单
        binding.btnGrabOrder.setOnClickListener(v -> onGrabOrderClicked(v));
        //去通知中心
        binding.btnNotice.setOnClickListener(v -> ARouter.getInstance().build("/worker/noticeCenter").navigation());

        //顶部留出状态栏高度
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(requireActivity()), 0, 0);
    }

    //渲染订单信息
    @Override
    public void showOrderList(RespOrderList data, int total) {
        // Both calls run before any branch, so they happen even when data is null.
        binding.refreshLayout.s(true);
        binding.refreshLayout.n();

        // A null response is treated as empty. Otherwise, "view more" appears only when total
        // exceeds five, matching the five-record limit in its text: a total of 6 shows it, a total
        // of 5 hides it.
        if (data == null) {
            binding.tvViewMore.setVisibility(View.GONE);
            binding.rvOrderList.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            //总数超过5条时显示查看更多
            if (total > 5)
                binding.tvViewMore.setVisibility(View.VISIBLE);
            else
                binding.tvViewMore.setVisibility(View.GONE);

            // The size of the returned list, not total, decides between the list and the empty
            // layout.
            List<OrderDetail> dataList = data.getList();
            if (dataList.size() > 0) {
                binding.rvOrderList.setVisibility(View.VISIBLE);
                binding.layoutEmpty.setVisibility(View.GONE);

                // Relies on fetchData having created the adapter before any order result arrives.
                adapter.setData(dataList);

            } else {
                binding.rvOrderList.setVisibility(View.GONE);
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showUnreadCount(int unreadCount) {
        // The badge is hidden first and shown again only for a positive count. Counts of 99 or
        // more display as "99+", so 5 shows "5" and 150 shows "99+".
        binding.tvUnreadCount.setVisibility(View.GONE);
        if (unreadCount > 0) {
            binding.tvUnreadCount.setVisibility(View.VISIBLE);
            String text = unreadCount >= 99 ? "99+" : String.valueOf(unreadCount);
            binding.tvUnreadCount.setText(text);
        }
    }

    @Override
    public void onSubmitResult(boolean result) {
        // Only a successful result shows the toast and posts GlobalStatisticsRefresh; the handler
        // for that event in this class reloads the orders.
        if (result) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            EventBus.getDefault().post(new GlobalStatisticsRefresh());
        }
    }

    /**
     * The tab switch applies only when the host is EntranceAct; in any other host the call does
     * nothing.
     */
    @Override
    public void selectEntranceTab(int index) {
        //切换底部tab
        if (getActivity() instanceof EntranceAct)
            ((EntranceAct) getActivity()).selectTab(index);
    }

    /**
     * Confirming routes to the income list; the other button only closes the dialog.
     */
    @Override
    public void showPayoutsDialog() {
        showHintDialog(Tips.HINT, ResUtils.getString(R.string.hint_existPayouts_cannot_do), Tips.PAY, Tips.CANCEL).
                setOnConfirmListener(dialog -> ARouter.getInstance().build("/worker/incomeList").navigation());
    }

    @Override
    public void onAcceptOrderSuccess() {
        ToastUtils.show(Tips.ACCEPT_ORDER_SUCCESS);
        EventBus.getDefault().post(new GlobalStatisticsRefresh());
    }

    /**
     * Marks the update check as done, which lets onResume reload orders from then on. The update
     * dialog appears only when the release code is 0 and the offered version is newer, with
     * requestInstallPermission as its install callback. In every other case, including a null
     * response, the four data loads start here, so they never run while the update dialog is
     * showing.
     */
    @Override
    public void handleAppUpdate(RespAppUpdate data) {
        updateChecked = true;

        if (data != null) {
            appUpdate = data;

            int releaseCode = data.getCode();
            boolean nextBiggerVersion = AppUtils.isNewerVersion(requireContext(), data.getVersion());
            if (releaseCode == 0 && nextBiggerVersion) {
                //更新弹窗
                UpdateDialog.show(requireActivity().getSupportFragmentManager(), data, this::requestInstallPermission);
            } else {
                Timber.d("noNeed update doing other");
                presenter.loadHallOrders(true);
                presenter.loadUnreadCount();
                presenter.loadServiceArea();
                presenter.loadOtherData();
            }


        } else {
            Timber.d("noUpdate data doing other");
            presenter.loadHallOrders(true);
            presenter.loadUnreadCount();
            presenter.loadServiceArea();
            presenter.loadOtherData();
        }

    }

    @Override
    public void setWorkerInfo(RespWorkerInfo data) {
        // Replaces workerInfo without touching areaSet, unlike checkServiceArea.
        workerInfo = data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*
        requestCode：所调用 activity 的编码
        resultCode：RESULT_OK = -1, RESULT_CANCELED = 0, RESULT_FIRST_USER = 1 的 intent 码
        intent：带回的数据
         */
        if (requestCode == 10086 && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)) {

            if (v.d(requireContext(), "android.permission.REQUEST_INSTALL_PACKAGES")) {
                AppUtils.installApk(requireContext());
            } else {
                if (appUpdate != null && appUpdate.getForce() == 1) {
                    ToastUtils.show(Tips.INSTALL_PERMISSION_FAIL);
                    requireActivity().finish();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GlobalStatisticsRefresh event) {
        Timber.d("onEventMainThread GlobalStatisticsRefresh reloadList data");
        // Passes true only when no orders are listed yet. onSubmitResult and onAcceptOrderSuccess
        // post this event.
        if (event != null)
            //重新加载一下数据
            presenter.loadHallOrders(adapter == null || adapter.getItemCount() <= 0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BusinessCooperation event) {
        Timber.d("onEventMainThread BusinessCooperation reload workInfo");
        // Reloads worker info on each BusinessCooperation event; workerInfo is what
        // checkOperationPermission reads for the monopoly flag.
        if (event != null) {
            //重新加载一下工人信息
            presenter.loadWorkerInfo();
        }

    }

    /**
     * @apiNote 重新显示时重新获取数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible. It refreshes certification, reloads orders
        // (true only when the list is empty) and the unread count, and fetches the service area
        // again only while areaSet is still false.
        if (!hidden) {
            Timber.d("hall onHiddenChanged reloadHallData");
            //初始化认证状态
            certified = SessionManager.getInstance().isCertified();

            presenter.loadHallOrders(adapter == null || adapter.getItemCount() <= 0);

            presenter.loadUnreadCount();

            if (!areaSet)
                presenter.loadServiceArea();

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("hall onResume");

        //初始化认证状态
        certified = SessionManager.getInstance().isCertified();

        // Certification and the unread count refresh on every resume. Orders reload only after
        // fetchData has created the adapter and handleAppUpdate has run, so an early resume does
        // not duplicate the loads that follow the update check.
        presenter.loadUnreadCount();

        if (adapter != null && updateChecked) {
            Timber.d("hall onResume reloadHallData");
            presenter.loadHallOrders(adapter == null || adapter.getItemCount() <= 0);
        }

    }

    /**
     * The dialog parameter lets this serve as the confirm listener in checkServiceArea; the
     * current workerInfo is passed along as workerSkill.
     */
    private void openWorkSetting(HintDialog dialog) {
        ARouter.getInstance().build("/worker/infoWorkSetting").
                withString("from", FragmentMine.class.getSimpleName()).
                withSerializable("workerSkill", workerInfo).
                navigation();
    }

    private void onRefreshRequested(j refreshLayout) {
        // Always passes true, unlike the visibility reloads, which pass true only when the list is
        // empty.
        presenter.loadHallOrders(true);
    }

    //查看更多点击
    private void onViewMoreClicked(View v) {
        // View-more and go-grab both reuse the grab button's click path, so they go through the
        // same checks.
        binding.btnGrabOrder.performClick();
    }

    //去抢单点击
    private void onRefreshButtonClicked(View v) {
        binding.btnGrabOrder.performClick();
    }

    //抢单点击
    private void onGrabOrderClicked(View v) {
        //判断认证
        if (!certified) {
            // Grabbing checks certification, then the service area, then monopoly status, and each
            // failing step returns before the full order hall opens.
            ToastUtils.show(Tips.NEED_CERTIFICATION);
            ARouter.getInstance().build("/worker/certification").
                    withString("from", FragmentMine.class.getSimpleName()).
                    navigation();
            return;
        }

        /*
        抢单需要判断认证、工作设置、独家合作状态
         */
        //判断工作设置
        if (!areaSet) {
            // areaSet starts false and only checkServiceArea sets it, so until that runs this
            // branch sends the worker to work settings with the current workerInfo.
            ToastUtils.show(Tips.NEED_SETTING_ADDRESS);
            ARouter.getInstance().build("/worker/infoWorkSetting").
                    withString("from", FragmentMine.class.getSimpleName()).
                    withSerializable("workerSkill", workerInfo).
                    navigation();
            return;
        }
        //判断独家合作
        if (checkOperationPermission(1))
            ARouter.getInstance().build("/worker/orderHall").navigation();

    }

    //请求安装权限
    private void requestInstallPermission() {
        // Passed to UpdateDialog as its install callback. When v.d gives true for
        // REQUEST_INSTALL_PACKAGES, installApk runs at once; otherwise a request for that
        // permission is built, and its two callbacks decide what follows.
        if (v.d(requireContext(), "android.permission.REQUEST_INSTALL_PACKAGES")) {
            AppUtils.installApk(requireContext());
        } else {
            v permissionRequest = v.m(this);
            permissionRequest.f("android.permission.REQUEST_INSTALL_PACKAGES");
            permissionRequest.g(new b.l.a.g_2() {
                        @Override
                        public void a(List<String> failures, boolean never) {
                            //这种情况下应该按设置权限和退出应用两个按钮
                         HintDialog hintDialog = showHintDialog(Tips.HINT, Tips.INSTALL_PERMISSION_GUIDE, Tips.CONFIRM, Tips.REJECT_AND_EXIT);
                         // Confirm hands the failures list and code 10086 to v.k, the code
                         // onActivityResult checks for. Cancel closes the activity only for a
                         // forced update (force 1); otherwise only the dialog closes.
                         hintDialog.setOnConfirmListener(dialog -> v.k(FragmentHall.this, failures, 10086));
                         hintDialog.setOnCancelListener(dialog -> {
                             if (appUpdate != null && appUpdate.getForce() == 1) {
                                 ToastUtils.show(Tips.INSTALL_PERMISSION_FAIL);
                                 requireActivity().finish();
                             }
                         });

                        }

                        @Override
                        public void b(List<String> failures, boolean never) {
                            // When never is true, installApk runs directly; otherwise the same
                            // guide dialog as in a is shown, with the same confirm and cancel
                            // handling.
                            if (never)
                                AppUtils.installApk(requireContext());
                            else {
                            HintDialog hintDialog = showHintDialog(Tips.HINT, Tips.INSTALL_PERMISSION_GUIDE, Tips.CONFIRM, Tips.REJECT_AND_EXIT);
                            hintDialog.setOnConfirmListener(dialog -> v.k(FragmentHall.this, failures, 10086));
                            hintDialog.setOnCancelListener(dialog -> {
                                if (appUpdate != null && appUpdate.getForce() == 1) {
                                    ToastUtils.show(Tips.INSTALL_PERMISSION_FAIL);
                                    requireActivity().finish();
                                }
                            });

                        }
                        }
                    });

        }

    }

    /**
     * 权限检查
     *
     * @param requestType 请求权限种类，1 抢单，2 报价
     */
    public final boolean checkOperationPermission(@IntRange(from = 1L, to = 2L) int requestType) {
        //判断认证
        if (!certified) {
            // Uncertified workers are routed to certification, and false is returned before
            // workerInfo is looked at.
            ToastUtils.show(Tips.NEED_CERTIFICATION);
            ARouter.getInstance().build("/worker/certification").
                    withString("from", FragmentMine.class.getSimpleName()).
                    navigation();
            return false;
        }

        // A missing workerInfo blocks the action with no message, so quoting, grabbing and opening
        // details do nothing until worker info has loaded.
        if (workerInfo == null) return false;

        //动态设置msg
        String msg = "";
        // The message names the monopoly business, with the grab wording for type 1 and the quote
        // wording for type 2; any other value leaves msg empty.
        switch (requestType) {
            case 1:
                msg = "您已是商家 " + workerInfo.getMonopolyBusinessName() + " 的独家合作师傅，无法进行抢单！如您需要抢单，请先解除独家合作关系。";
                break;
            case 2:
                msg = "您已是商家 " + workerInfo.getMonopolyBusinessName() + " 的独家合作师傅，无法进行报价！如您需要报价，请先解除独家合作关系。";
                break;
            default:
                break;
        }

        //独家合作师傅不能操作
        if (workerInfo.getIsMonopoly() == 1) {
            // Only isMonopoly equal to 1 blocks the action; the dialog gets null as its second
            // button text, and false is returned.
            showHintDialog(Tips.HINT, msg, Tips.CONFIRM, null);
            return false;
        }

        // Reached only when the worker is certified, worker info has loaded, and the worker is not
        // a monopoly worker.
        return true;
    }
}
