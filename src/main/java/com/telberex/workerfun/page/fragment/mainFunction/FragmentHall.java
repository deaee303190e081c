/*
 * Runs the worker's order hall screen: a short list of hall orders, plus sign-up, quote, grab and
 * detail actions that are gated on certification, a set work address and an exclusive-cooperation
 * flag. loadData registers event-bus observers, builds the list adapter and asks the presenter for
 * an app-update check. showAppUpdateInfo then either opens the update flow, which leads into the
 * install-permission handling, or starts the order, unread-message, worker-info and statistics
 * loads. Presenter callbacks fill the shared fields that the click handlers read. Successful
 * actions post a GlobalStatisticsRefresh event, which this fragment also observes to reload its
 * list.
 */
package com.telberex.workerfun.page.fragment.mainFunction;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.contract.HomePresenter;
import app.dialog.NoticeDialog;
import app.notify.SmartRefreshHelper;
import app.order.detail.OrderDetailHelper;
import app.order.dialog.OfferOrderDialog;
import app.order.view.WorkerHomeView;
import app.update.dialog.AppUpdateLauncher;
import app.util.AppUtils;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.ScreenUtil;
import app.util.StringUtils;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.order.ReqOrderApply;
import com.telberex.commonutil.entity.resp.common.RespAppUpdate;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.entity.resp.order.RespOrderList;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.GlobalOrderStatusCode;
import com.telberex.workerfun.data.event.BusinessCooperation;
import com.telberex.workerfun.data.event.GlobalStatisticsRefresh;
import com.telberex.workerfun.databinding.FgWHallBinding;
import com.telberex.workerfun.page.activity.EntranceAct;
import com.telberex.workerfun.page.adapter.order.HallOrderListAdp;

import java.util.List;
import timber.log.Timber;

public class FragmentHall extends MVPBaseFragment<WorkerHomeView, HomePresenter> implements WorkerHomeView {
    /**
     * Assigned in getViewBinding; every view access in this class goes through it.
     */
    public FgWHallBinding binding;
    /**
     * Created in loadData, so it is null until then; onStatisticsRefresh, onHiddenChanged and
     * onResume test it for null.
     */
    public HallOrderListAdp orderAdapter;
    /**
     * Read from PrefsStore in loadData, onHiddenChanged and onResume; every order action checks it
     * first.
     */
    public boolean certified;
    /**
     * Stays false until showWorkerDetail finds both address fields non-blank; while it is false,
     * onHiddenChanged fetches worker info again.
     */
    public boolean addressSet;
    /**
     * Set by showWorkerDetail and showWorkerInfo; while it is null, hall entry and verifyCanQuote
     * stop without any message.
     */
    public RespWorkerInfo workerInfo;
    /**
     * Id of the order the user last acted on. Lambdas and later presenter callbacks
     * (showPendingCount, showResultMessage) read the field rather than a copy, so a newer click
     * changes the id they use.
     */
    public String selectedOrderId;
    /**
     * Latest update response, kept so a refused install permission can check its force flag.
     */
    public RespAppUpdate appUpdate;
    /**
     * Set on the first update reply; onResume reloads the list only after this, so the first list
     * load goes through showAppUpdateInfo.
     */
    public boolean updateChecked;

    private void onBusinessCooperation(BusinessCooperation businessCooperation) {
        // Any BusinessCooperation event reloads worker info; the event payload is ignored.
        presenter.refreshWorkerInfo();
    }

    private void onStatisticsRefresh(GlobalStatisticsRefresh globalStatisticsRefresh) {
        // The flag is true when there is no adapter or it holds no rows, e.g. 0 items gives true
        // and 3 items gives false.
        presenter.loadOrderList(orderAdapter == null || orderAdapter.getItemCount() <= 0);
    }

    @Override
    public void initViews(View view) {
        // Pull-to-refresh calls reloadHallData; no load-more listener is given.
        SmartRefreshHelper.setupWithListeners(requireContext(), binding.smartRefresh, this::reloadHallData, null);
        // Both "more" labels forward to the search view's click, so they pass through the same
        // checks in onOrderHallClick.
        binding.tvSeeMore.setOnClickListener(this::onLeftButtonClick);
        binding.tvOrderMore.setOnClickListener(this::onRightButtonClick);
        binding.tvSearch.setOnClickListener(this::onOrderHallClick);
        binding.imgNotice.setOnClickListener(v -> ARouter.getInstance().build("/worker/noticeCenter").navigation());
        // Top padding equal to the status bar height keeps the content below it.
        binding.contentLayout.setPadding(0, ScreenUtil.getStatusBarHeight(requireActivity()), 0, 0);
    }

    @Override
    public void loadData() {
        Timber.d("hall fetchData");
        // Observers are bound to this fragment's lifecycle, so events posted after it is destroyed
        // are not delivered here.
        LiveEventBus.get(BusinessCooperation.NAME, BusinessCooperation.class).observe(this, this::onBusinessCooperation);
        LiveEventBus.get(GlobalStatisticsRefresh.NAME, GlobalStatisticsRefresh.class).observe(this, this::onStatisticsRefresh);

        binding.recyOrder.setLayoutManager(new LinearLayoutManager(requireContext()));
        orderAdapter = new HallOrderListAdp(requireContext());
        orderAdapter.setOnOrderClickListener(new HallOrderListAdp.OrderClickListener() {
            @Override
            public void onSignUpClick(OrderDetail orderDetail) {
                // Uncertified users get a toast and go to the certification screen instead of
                // signing up.
                if (!certified) {
                    ToastUtils.show(Tips.NEED_CERTIFICATION);
                    ARouter.getInstance().build("/worker/smartCertification")
                            .withString("from", FragmentMine.class.getSimpleName()).navigation();
                    return;
                }
                // The id is stored before the already-applied check, so a click on an order
                // already applied for still changes selectedOrderId.
                selectedOrderId = orderDetail.getOrderId();
                if (orderDetail.getIsSubmitSignUpOrderApply() == 1) {
                    // 已经报名 不需要操作
                    return;
                }
                // The apply request is built only after the user confirms, and it reads
                // selectedOrderId at that moment.
                OrderDetailHelper.confirmRegisterInFragment(FragmentHall.this, orderDetail, () -> {
                    ReqOrderApply reqOrderApply = new ReqOrderApply();
                    reqOrderApply.setOrderId(selectedOrderId);
                    reqOrderApply.setType(80);
                    presenter.submitOrderApplyWithId(reqOrderApply);
                });
            }

            @Override
            public void onOfferClick(OrderDetail orderDetail) {
                selectedOrderId = orderDetail.getOrderId();
                if (verifyCanQuote(true)) {
                    OfferOrderDialog offerOrderDialog = new OfferOrderDialog(requireActivity());
                    // Order type 10 puts the offer dialog into fixed-price mode.
                    offerOrderDialog.setFixedPrice(orderDetail.getOrderType() == 10);
                    // A blank estimated revenue leaves the cap unset; any other must hold a numeric
                    // string, because Double.parseDouble throws on non-numeric text.
                    if (!StringUtils.isBlankText(orderDetail.getEstimatedRevenue())) {
                        offerOrderDialog.setMaxAmount(Double.parseDouble(orderDetail.getEstimatedRevenue()));
                    }
                    // The amount chosen in the dialog is sent as the apply amount for the selected
                    // order.
                    offerOrderDialog.setListener(offer -> {
                        ReqOrderApply reqOrderApply = new ReqOrderApply();
                        reqOrderApply.setOrderId(selectedOrderId);
                        reqOrderApply.setAmount(offer);
                        reqOrderApply.setType(15);
                        presenter.submitOrderApply(reqOrderApply);
                    });
                    offerOrderDialog.show();
                }
            }

            @Override
            public void onChatClick(OrderDetail orderDetail) {
                if (!certified) {
                    ToastUtils.show(Tips.NEED_CERTIFICATION);
                    ARouter.getInstance().build("/worker/smartCertification")
                            .withString("from", FragmentMine.class.getSimpleName()).navigation();
                    return;
                }
                selectedOrderId = orderDetail.getOrderId();
                // After the grab is confirmed, the presenter accepts the order; its reply arrives
                // in one of the success callbacks below.
                OrderDetailHelper.confirmGrabInFragment(FragmentHall.this, orderDetail, () -> presenter.acceptOrder(selectedOrderId));
            }

            @Override
            public void onItemClick(OrderDetail orderDetail) {
                selectedOrderId = orderDetail.getOrderId();
                // The status reply arrives in showPendingCount, which decides between redirecting
                // and opening the detail page.
                presenter.loadOrderStatus(selectedOrderId);
            }
        });
        binding.recyOrder.setAdapter(orderAdapter);

        SpannableStringBuilder builder = new SpannableStringBuilder("当前最多显示5条记录，查看更多");
        // The string has 15 characters and its last four begin at index 11, so the colour span
        // covers 11 to 15, the trailing link phrase only.
        int start = builder.toString().indexOf("查");
        builder.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_color)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvSeeMore.setText(builder);

        // Certification is read here once; the lifecycle callbacks below read it again.
        certified = PrefsStore.getInstance().hasCertification();

        // 检测app更新
        presenter.checkAppUpdate(AppUtils.getVersionName(requireContext()));
    }

    @Override
    public ViewBinding getViewBinding() {
        // Inflates the layout and stores it in binding in one step.
        return binding = FgWHallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onTokenRefreshed(String newToken) {
        BaseViewUtil.doAfterRefreshToken(this, newToken);
    }

    @Override
    public void showEmpty() {
        // The OK button opens the income list; cancelling only closes the notice.
        NoticeDialog noticeDialog = showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_existPayouts_cannot_do), Tips.PAY, Tips.CANCEL);
        noticeDialog.setOkListener(dialog -> ARouter.getInstance().build("/worker/incomeList").navigation());
    }

    @Override
    public void showOrderTotal(int total) {
        // The badge is hidden first and shown only for a positive total, e.g. 0 stays hidden, 42
        // shows "42" and 120 shows "99+".
        binding.tvNoticeCount.setVisibility(View.GONE);
        if (total > 0) {
            binding.tvNoticeCount.setVisibility(View.VISIBLE);
            binding.tvNoticeCount.setText(total >= 99 ? "99+" : String.valueOf(total));
        }
    }

    @Override
    public void showAppUpdateInfo(RespAppUpdate data) {
        // Set on every branch, so a later onResume can reload the list even when the update dialog
        // was shown.
        updateChecked = true;
        if (data != null) {
            appUpdate = data;
            boolean hadNew = AppUtils.isUpdateAvailable(requireContext(), data.getVersion());
            // The dialog opens only when the reply code is 0 and the version is newer. On that
            // path the four loads below are not started, and the list waits for onResume.
            if (data.getCode() == 0 && hadNew) {
                AppUpdateLauncher.showAppUpdate(requireActivity().getSupportFragmentManager(), data, this::requestInstallPermission);
            } else {
                Timber.d("noNeed update doing other");
                presenter.loadOrderList(true);
                presenter.loadUnreadMessages();
                presenter.fetchWorkerInfo();
                presenter.loadOrderStatistics();
            }
        } else {
            Timber.d("noUpdate data doing other");
            presenter.loadOrderList(true);
            presenter.loadUnreadMessages();
            presenter.fetchWorkerInfo();
            presenter.loadOrderStatistics();
        }
    }

    private void onLeftButtonClick(View view) {
        binding.tvSearch.performClick();
    }

    private void onRightButtonClick(View view) {
        binding.tvSearch.performClick();
    }

    private void reloadHallData() {
        // Pull-to-refresh reloads worker info as well as the list, so address and exclusive state
        // stay current.
        presenter.refreshWorkerInfo();
        presenter.loadOrderList(true);
    }

    private void onOrderHallClick(View view) {
        // Checks run in order: certification, address, worker info present, exclusive flag. The
        // first one that fails shows its message and stops.
        if (!certified) {
            ToastUtils.show(Tips.NEED_CERTIFICATION);
            ARouter.getInstance().build("/worker/smartCertification")
                    .withString("from", FragmentMine.class.getSimpleName()).navigation();
            return;
        }

        // This check comes before the null check, so a missing address with no worker info yet
        // passes a null workerSkill to the settings page.
        if (!addressSet) {
            ToastUtils.show(Tips.NEED_SETTING_ADDRESS);
            ARouter.getInstance().build("/worker/infoWorkSetting")
                    .withString("from", FragmentMine.class.getSimpleName())
                    .withSerializable("workerSkill", workerInfo).navigation();
            return;
        }

        if (workerInfo == null) return;

        // An exclusive-cooperation value of 1 blocks entry with a notice that names the business.
        if (workerInfo.getIsMonopoly() == 1) {
            String msg = "您已是商家 " + workerInfo.getMonopolyBusinessName() +
                    " 的独家合作师傅，无法进行抢单！如您需要抢单，请先解除独家合作关系。";
            showNoticeDialog(Tips.HINT, msg, Tips.CONFIRM, null);
            return;
        }

        ARouter.getInstance().build("/worker/orderHall").navigation();
    }


    @Override
    public void showResultMessage(boolean success, String message) {
        // Only success gives feedback; the posted event makes every observer, this fragment
        // included, reload the list.
        if (success) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            LiveEventBus.get(GlobalStatisticsRefresh.NAME)
                    .post(new GlobalStatisticsRefresh(selectedOrderId));
        }
    }

    @Override
    public void showCount(int count) {
        // The count reaches the badge only when the host activity is EntranceAct.
        if (getActivity() instanceof EntranceAct) {
            ((EntranceAct) getActivity()).updateOrderBadge(count);
        }
    }

    @Override
    public void showPendingCount(int data) {
        // A status of 30 or above removes the order from the hall list and routes by status. An
        // empty page path shows a not-found toast instead.
        if (data >= 30) {
            orderAdapter.removeOrder(selectedOrderId);
            String pagePathByStatus = GlobalOrderStatusCode.getPagePathByStatus(data);
            if (!"".equals(pagePathByStatus)) {
                ARouter.getInstance().build(pagePathByStatus)
                        .withString("orderId", selectedOrderId)
                        .navigation();
            } else {
                ToastUtils.show(ResourceHelper.getString(R.string.hint_order_notFound));
            }
            return;
        }

        // A lower status opens the detail page, but only when verifyCanQuote passes, using the
        // grab wording.
        if (verifyCanQuote(false)) {
            ARouter.getInstance().build("/worker/orderDetail").withString("orderId", selectedOrderId).navigation();
        }
    }

    @Override
    public void showWorkerDetail(RespWorkerInfo data) {
        Timber.d("showAreaIsOk");
        workerInfo = data;
        // Both address fields must be non-blank. Otherwise the user is prompted to set them, and
        // any rows already shown are hidden and cleared.
        if (StringUtils.isBlankText(data.getPointAddress()) || StringUtils.isBlankText(workerInfo.getPointDetailAddress())) {
            addressSet = false;
            NoticeDialog noticeDialog = showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_app_newFunction), Tips.SETTING_NOW, Tips.SETTING_LATER);
            noticeDialog.setOkListener(this::openWorkSetting);
            if (orderAdapter != null && orderAdapter.getItemCount() > 0) {
                Timber.d("showAreaIsOk clear hallData");
                binding.tvSeeMore.setVisibility(View.GONE);
                binding.recyOrder.setVisibility(View.GONE);
                orderAdapter.setOrders(null);
                binding.noDataGroup.setVisibility(View.VISIBLE);

            }
        } else {
            addressSet = true;
        }
    }

    @Override
    public void showGrabResult(boolean success) {
        if (success) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(selectedOrderId));
        }
    }

    @Override
    public void showOrderList(RespOrderList data, int total) {
        // Refresh and load-more are finished first, so the spinner stops even when data is null.
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();

        if (data == null) {
            binding.tvSeeMore.setVisibility(View.GONE);
            binding.recyOrder.setVisibility(View.GONE);
            binding.noDataGroup.setVisibility(View.VISIBLE);
        } else {
            // The "see more" label shows only when the total exceeds the five rows the hall shows,
            // e.g. a total of 6 shows it and 5 hides it.
            if (total > 5) {
                binding.tvSeeMore.setVisibility(View.VISIBLE);
            } else {
                binding.tvSeeMore.setVisibility(View.GONE);
            }
            List<OrderDetail> records = data.getList();
            // An empty list shows the no-data group and leaves the adapter's previous rows in
            // place, hidden.
            if (records.size() > 0) {
                binding.recyOrder.setVisibility(View.VISIBLE);
                binding.noDataGroup.setVisibility(View.GONE);
                orderAdapter.setOrders(records);
            } else {
                binding.recyOrder.setVisibility(View.GONE);
                binding.noDataGroup.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showWorkerInfo(RespWorkerInfo data) {
        // Stores the info without the address checks that showWorkerDetail runs.
        workerInfo = data;
    }

    @Override
    public void showLoading() {
        // Here this callback reports accept-order success and posts a refresh for the selected
        // order.
        ToastUtils.show(Tips.ACCEPT_ORDER_SUCCESS);
        LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(selectedOrderId));
    }


    /**
     * Returns true only when the user is certified, worker info is loaded and there is no
     * exclusive cooperation. A failed check shows its own message or navigation, and quote picks
     * the quoting or the grabbing wording.
     */
    public final boolean verifyCanQuote(boolean quote) {
        if (!certified) {
            ToastUtils.show(Tips.NEED_CERTIFICATION);
            ARouter.getInstance().build("/worker/smartCertification")
                    .withString("from", FragmentMine.class.getSimpleName()).navigation();
            return false;
        }
        if (workerInfo == null) return false;
        if (workerInfo.getIsMonopoly() == 1) {
            String msg = quote ? "您已是商家 " + workerInfo.getMonopolyBusinessName() +
                    " 的独家合作师傅，无法进行报价！如您需要报价，请先解除独家合作关系。" :
                    "您已是商家 " + workerInfo.getMonopolyBusinessName() +
                            " 的独家合作师傅，无法进行抢单！如您需要抢单，请先解除独家合作关系。";
            showNoticeDialog(Tips.HINT, msg, Tips.CONFIRM, null);
            return false;
        }
        return true;
    }

    /**
     * 打开设置工作范围
     */
    private void openWorkSetting(NoticeDialog dialog) {
        ARouter.getInstance().build("/worker/infoWorkSetting").withString("from", FragmentMine.class.getSimpleName())
                .withSerializable("workerSkill", workerInfo).navigation();
    }

    // ------------------------------- 权限管理 ------------------------------

    /**
     * 请求安装权限
     */
    private void requestInstallPermission() {
        // When the permission is already granted, installation starts at once.
        if (XXPermissions.isGranted(requireContext(), Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
            AppUtils.installApk(requireContext());
        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A full grant installs; a partial grant shows the same guide dialog
                            // as a denial.
                            if (all) {
                                AppUtils.installApk(requireContext());
                            } else {
                                NoticeDialog noticeDialog = showNoticeDialog(Tips.HINT, Tips.INSTALL_PERMISSION_GUIDE, Tips.CONFIRM, Tips.REJECT_AND_EXIT);
                                noticeDialog.setOkListener(dialog -> gotoSettings(permissions, dialog));
                                noticeDialog.setCancelListener(dialog -> exitIfForced(dialog));
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {

                            NoticeDialog noticeDialog = showNoticeDialog(Tips.HINT, Tips.INSTALL_PERMISSION_GUIDE, Tips.CONFIRM, Tips.REJECT_AND_EXIT);
                            noticeDialog.setOkListener(dialog -> gotoSettings(permissions, dialog));
                            noticeDialog.setCancelListener(dialog -> exitIfForced(dialog));
                        }

                        /**
                         * 去设置中打开权限
                         */
                        private void gotoSettings(List<String> permissions, NoticeDialog noticeDialog) {
                            // The settings result returns to onActivityResult under request code
                            // 10086.
                            XXPermissions.startPermissionActivity(FragmentHall.this, permissions, 10086);
                        }

                        /**
                         * 如果是强制安装的，则 直接退出程序
                         */
                        private void exitIfForced(NoticeDialog noticeDialog) {
                            // Only a forced update (force 1) ends the activity on refusal;
                            // otherwise the dialog simply closes.
                            if (appUpdate != null && appUpdate.getForce() == 1) {
                                ToastUtils.show(Tips.INSTALL_PERMISSION_FAIL);
                                requireActivity().finish();
                            }
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes lead to a fresh permission check, because the grant state, not the
        // result code, decides what happens next.
        if (requestCode == 10086 && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)) {
            if (XXPermissions.isGranted(requireContext(), Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                AppUtils.installApk(requireContext());
            } else {
                if (appUpdate != null && appUpdate.getForce() == 1) {
                    ToastUtils.show(Tips.INSTALL_PERMISSION_FAIL);
                    requireActivity().finish();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the id so callbacks that arrive after the view is gone do not reuse the old
        // order.
        selectedOrderId = "";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Timber.d("hall onHiddenChanged reloadHallData");
            // On becoming visible, certification and the list are refreshed, and worker info is
            // fetched again only while the address is still missing.
            certified = PrefsStore.getInstance().hasCertification();
            presenter.loadOrderList(orderAdapter == null || orderAdapter.getItemCount() <= 0);
            presenter.loadUnreadMessages();
            if (!addressSet) {
                presenter.fetchWorkerInfo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("hall onResume");
        certified = PrefsStore.getInstance().hasCertification();
        presenter.loadUnreadMessages();
        // No list reload happens until the update reply has been handled, which keeps the first
        // load on the update path.
        if (orderAdapter != null && updateChecked) {
            Timber.d("hall onResume reloadHallData");
            presenter.loadOrderList(orderAdapter == null || orderAdapter.getItemCount() <= 0);
        }
    }
}
