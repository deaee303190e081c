/*
 * Lists hall orders with a keyword search, pull-to-refresh, load-more paging and per-order
 * actions. initData attaches an adapter backed by orderList and triggers the first load; results
 * come back through the OrderListView callbacks, where showListPage appends each page. Every click
 * handler first records currentOrderId, then either asks the presenter directly or opens a
 * confirmation dialog whose callback does. Successful actions and a positive result from the
 * detail screen reset the search and reload from the first page.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.ui.callback.BaseTextWatcher;
import app.notify.SmartRefreshHelper;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.order.view.OrderListView;
import app.contract.OrderHallPresenter;
import app.order.detail.OrderDetailHelper;
import app.order.dialog.OfferOrderDialog;
import app.toast.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.bean.OrderDetail;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.order.ReqOrderApply;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.GlobalOrderStatusCode;
import com.telberex.workerfun.data.event.GlobalStatisticsRefresh;
import com.telberex.workerfun.databinding.ActWOrderHallBinding;
import com.telberex.workerfun.page.adapter.order.HallOrderSearchListAdp;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/orderHall")
public class OrderHallAct extends MVPBaseActivity<OrderListView, OrderHallPresenter>
        implements OrderListView {

    public ActWOrderHallBinding binding;

    /**
     * Set at the start of every click handler and read later by the private helpers and by the
     * showListCount and showListRefreshing callbacks. A second click before a result arrives
     * changes which order those callbacks act on.
     */
    public String currentOrderId;

    /**
     * Handed to the adapter in initData; showListPage appends to this same list before notifying
     * the adapter.
     */
    public final List<OrderDetail> orderList = new ArrayList<>();

    /**
     * The last submitted keyword, reused by refresh and load-more; typing in the box alone does
     * not change it.
     */
    public String searchKeyword = "";

    public HallOrderSearchListAdp orderSearchAdapter;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActWOrderHallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        bindErrorHintView(binding.refreshLayout, binding.orderList, binding.noDataText);
        // The keyboard's search action is routed through the search button's click, so both entry
        // points share one code path; returning true consumes the action.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchText.performClick();
                return true;
            }
            return false;
        });

        binding.clearEditImage.setOnClickListener(v -> {
            binding.searchEdit.setText("");
        });

        // 监听搜索内容
        binding.searchEdit.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon tracks the text, so clearing the box, including from
                // resetOrderList, hides it again.
                if (s != null && s.length() > 0) {
                    binding.clearEditImage.setVisibility(View.VISIBLE);
                } else {
                    binding.clearEditImage.setVisibility(View.GONE);
                }
            }
        });

        binding.searchText.setOnClickListener(view -> {
            // The keyword is trimmed, so input made only of spaces searches with an empty keyword;
            // existing rows are cleared before the reload so the new results are not appended to
            // the old ones.
            searchKeyword = binding.searchEdit.getText().toString().trim();
            if (orderSearchAdapter != null) {
                orderSearchAdapter.clearOrders();
            }
            presenter.loadHallOrders(searchKeyword, true, true);
        });

        // Refresh clears the adapter and reloads with the current keyword using the same arguments
        // as a search. Load-more passes false, false and keeps the existing rows, so showListPage
        // appends the next page.
        SmartRefreshHelper.setupWithListeners(this, binding.refreshLayout,
                () -> {
                    if (orderSearchAdapter != null) {
                        orderSearchAdapter.clearOrders();
                    }
                    presenter.loadHallOrders(searchKeyword, true, true);
                },
                () -> presenter.loadHallOrders(searchKeyword, false, false));
    }

    @Override
    public void initData() {
        binding.orderList.setLayoutManager(new LinearLayoutManager(this));
        orderSearchAdapter = new HallOrderSearchListAdp(this);
        orderSearchAdapter.setOrders(orderList);
        orderSearchAdapter.setOnOrderClickListener(new HallOrderSearchListAdp.OrderClickListener() {
            @Override
            public void onSignUpClick(OrderDetail orderDetail) {
                currentOrderId = orderDetail.getOrderId();
                // The id is still recorded, but an order that already has a submitted sign-up
                // opens no dialog.
                if (orderDetail.getIsSubmitSignUpOrderApply() == 1) return;
                OrderDetailHelper.confirmRegister(OrderHallAct.this, orderDetail, () -> signUp());
            }

            @Override
            public void onOfferClick(OrderDetail orderDetail) {
                currentOrderId = orderDetail.getOrderId();
                OfferOrderDialog offerDialog = new OfferOrderDialog(OrderHallAct.this);
                // Order type 10 is fixed-price. The offer cap is the estimated revenue; a blank one
                // leaves the cap unset, any other must parse as a number.
                offerDialog.setFixedPrice(orderDetail.getOrderType() == 10);
                if (!StringUtils.isBlankText(orderDetail.getEstimatedRevenue())) {
                    offerDialog.setMaxAmount(Double.parseDouble(orderDetail.getEstimatedRevenue()));
                }
                offerDialog.setListener(amount -> applyOffer(amount));
                offerDialog.show();
            }

            @Override
            public void onChatClick(OrderDetail orderDetail) {
                currentOrderId = orderDetail.getOrderId();
                OrderDetailHelper.confirmGrab(OrderHallAct.this, orderDetail, () -> grabOrder());
            }

            @Override
            public void onItemClick(OrderDetail orderDetail) {
                currentOrderId = orderDetail.getOrderId();
                presenter.loadOrderStatus(currentOrderId);
            }

            private void grabOrder() {
                presenter.acceptOrder(currentOrderId);
            }

            private void signUp() {
                ReqOrderApply orderApply = new ReqOrderApply();
                orderApply.setOrderId(currentOrderId);
                orderApply.setType(80);
                presenter.submitOrderApplyById(orderApply);
            }

            private void applyOffer(String amount) {
                ReqOrderApply orderApply = new ReqOrderApply();
                orderApply.setOrderId(currentOrderId);
                orderApply.setAmount(amount);
                orderApply.setType(15);
                presenter.submitOrderApply(orderApply);
            }
        });
        binding.orderList.setAdapter(orderSearchAdapter);
        // The first load is issued only after the adapter is attached, so showListPage never meets
        // a null adapter.
        presenter.loadHallOrders(searchKeyword, true, true);
    }

    @Override
    public void showListLoading(boolean isClaimLoading) {
        // A claim result shows the success toast and restarts the list from an empty keyword;
        // other calls do nothing.
        if (isClaimLoading) {
            ToastUtil.show(Tips.DO_SUCCESSFUL);
            resetOrderList();
        }
    }

    @Override
    public void showListResult(boolean isClaimResult, String detailOrderId) {
        // A claim result closes the hall after the toast; other calls are ignored.
        if (isClaimResult) {
            ToastUtil.show(Tips.DO_SUCCESSFUL);
            finish();
        }
    }

    @Override
    public void showListEmpty() {
        // Confirming the dialog opens the income list; cancelling only dismisses it.
        showDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_existPayouts_cannot_do),
                Tips.PAY, Tips.CANCEL)
                .setOnConfirmListener(o -> ARouter.getInstance().build("/worker/incomeList").navigation());
    }

    @Override
    public void showListPage(List<OrderDetail> info, boolean loadMoreEnable) {
        // Rows are appended rather than replaced; the refresh and search paths call clearOrders on
        // the adapter before reloading.
        binding.noDataText.setVisibility(View.GONE);
        binding.orderList.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore();
        // Load-more stays enabled only as long as the caller reports more pages.
        binding.refreshLayout.setEnableLoadMore(loadMoreEnable);
        orderList.addAll(info);
        orderSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showListRefreshing() {
        ToastUtil.show(Tips.ACCEPT_ORDER_SUCCESS);
        // The accepted order's id is broadcast before the list is reset, so listeners receive the
        // id that was just accepted.
        LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(currentOrderId));
        resetOrderList();
    }

    /**
     * Clears both the search box and the stored keyword, so the reload below shows the unfiltered
     * hall from its first page.
     */
    public final void resetOrderList() {
        binding.searchEdit.setText("");
        searchKeyword = "";
        if (orderSearchAdapter != null) {
            orderSearchAdapter.clearOrders();
        }
        presenter.loadHallOrders(searchKeyword, true, true);
    }

    @Override
    public void showListCount(int status) {
        // At status 30 or above, the order is removed from the hall and opened on the page mapped
        // to its status, or a not-found toast appears when the mapping is empty. Below 30, for
        // example status 20, the detail page opens with request code 1002.
        if (status >= 30) {
            orderSearchAdapter.removeOrder(currentOrderId);
            String pagePathByStatus = GlobalOrderStatusCode.getPagePathByStatus(status);
            if (!"".equals(pagePathByStatus)) {
                ARouter.getInstance().build(pagePathByStatus)
                        .withString("orderId", currentOrderId)
                        .navigation();
            } else {
                ToastUtil.show(ResourceHelper.getString(R.string.hint_order_notFound));
            }
        } else {
            ARouter.getInstance().build("/worker/orderDetail")
                    .withString("orderId", currentOrderId)
                    .navigation(this, 1002);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail page opened with request code 1002 reloads the hall;
        // other results leave the list as it is.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            resetOrderList();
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
