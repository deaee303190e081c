/*
 * Lists one order's signup entries that passed the interview, and each row has a button that opens
 * the order detail page through openUrl. loadData builds the adapter over orderList with openUrl
 * as its click listener and requests the first page. showTypeApplyList appends every page the
 * presenter returns. A refresh empties orderList and asks again, while load-more keeps the rows
 * and adds to them. The meeting callbacks only hand off to MeetingHelper.
 */
package com.telberex.workerfun.page.fragment.signup;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.notify.SmartRefreshHelper;
import app.base.BaseViewUtil;
import app.util.DateUtils;
import app.order.view.MeetingHelper;
import app.order.view.TypeApplyListView;
import app.order.detail.OrderDetailHelper;
import app.contract.InterviewListPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.FgWInterviewSuccessBinding;

import java.util.ArrayList;
import java.util.List;

public class InterviewSuccessFg extends MVPBaseFragment<TypeApplyListView, InterviewListPresenter>
        implements TypeApplyListView {

    private static final String ARG_ORDER_ID = "orderId";

    public FgWInterviewSuccessBinding binding;
    public String orderId;
    public InterviewSuccessAdapter adapter;
    public final List<TypeApplyInfo> orderList = new ArrayList<>();
    public final int[] pageSize = new int[]{80};
    /**
     * One-element arrays, so the presenter receives the same object each time, and any change it
     * makes to element 0 persists into later requests.
     */
    public final int[] maxCount = new int[]{20};

    /**
     * The argument bundle is restored along with the fragment. Without the key, orderId remains
     * null and is passed to the presenter as null.
     */
    public static InterviewSuccessFg newInstance(String orderId) {
        InterviewSuccessFg fragment = new InterviewSuccessFg();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(ARG_ORDER_ID)) {
            orderId = getArguments().getString(ARG_ORDER_ID);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgWInterviewSuccessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

    @Override
    public void loadData() {
        // openUrl fits the listener's single method, so the method reference serves as the
        // InterviewSuccessOrderClickListener.
        adapter = new InterviewSuccessAdapter(orderList, this::openUrl);
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvList.setAdapter(adapter);
        presenter.getTypeApplyList(orderId, pageSize, maxCount, true, true);
    }

    @Override
    public void initViews(View view) {
        bindErrorHintView(binding.srlRefresh, binding.rvList, binding.emptyView);
        SmartRefreshHelper.setupWithListeners(
                requireContext(), binding.srlRefresh,
                this::reloadInviteList,
                this::loadListSilently);
    }

    /**
     * Renders title, order id and signup time, and sends the see-order tap to the listener with
     * that row's order id.
     */
    public static class InterviewSuccessAdapter extends BaseQuickAdapter<TypeApplyInfo, BaseViewHolder> {
        public final InterviewSuccessOrderClickListener listener;

        public interface InterviewSuccessOrderClickListener {
            void onOrderClick(String orderId);
        }

        public InterviewSuccessAdapter(@Nullable List<TypeApplyInfo> data, InterviewSuccessOrderClickListener listener) {
            super(R.layout.item_w_order_interview_success, data);
            this.listener = listener;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, TypeApplyInfo info) {
            viewHolder.setText(R.id.tv_name, info.getOrderTitle());
            viewHolder.setText(R.id.tv_id, "订单ID：" + info.getOrderId());
            viewHolder.setText(R.id.tv_signup_time, "报名时间：" + DateUtils.formatTime(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
            AppCompatTextView tvOrder = (AppCompatTextView) viewHolder.getView(R.id.tv_see_order);
            // Set on each bind, so a recycled holder gets the listener for the row it now shows
            // instead of the one it showed before.
            tvOrder.setOnClickListener((v) -> onSeeOrderClick(info, v));
        }

        /**
         * The listener is final but not checked in the constructor, so a null one is possible;
         * then the tap does nothing.
         */
        private void onSeeOrderClick(TypeApplyInfo info, View view) {
            if (listener != null) {
                listener.onOrderClick(info.getOrderId());
            }
        }
    }


    @Override
    public void showMeetingUnavailable(String msg) {
        MeetingHelper.showMeetingUnavailable(this, msg);
    }

    /**
     * Pages are appended with addData, and hasMore false turns off further load-more.
     */
    @Override
    public void showTypeApplyList(List<TypeApplyInfo> files, boolean hasMore) {
        binding.emptyView.setVisibility(View.GONE);
        binding.rvList.setVisibility(View.VISIBLE);
        binding.srlRefresh.finishRefresh(true);
        binding.srlRefresh.finishLoadMore();
        binding.srlRefresh.setEnableLoadMore(hasMore);
        adapter.addData(files);
    }

    @Override
    public void showMeetingOk() {
        MeetingHelper.showMeetingOk(this);

    }

    /**
     * The host activity is cast to BaseActivity, so this works only while the fragment sits in
     * such an activity; otherwise the cast throws ClassCastException.
     */
    private void openUrl(String orderId) {
        OrderDetailHelper.openOrderDetail((BaseActivity) requireActivity(), orderId);
    }

    /**
     * Clearing first stops the refreshed first page from being added after rows already shown.
     */
    private void reloadInviteList() {
        // The adapter is null until loadData runs, so before that only the request is sent.
        if (adapter != null) {
            orderList.clear();
            adapter.setList(orderList);
        }
        presenter.getTypeApplyList(orderId, pageSize, maxCount, true, true);
    }

    /**
     * Keeps the rows and requests with both flags false, and the response is appended.
     */
    private void loadListSilently() {
        presenter.getTypeApplyList(orderId, pageSize, maxCount, false, false);
    }

}
