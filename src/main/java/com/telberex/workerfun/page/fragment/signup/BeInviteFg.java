/*
 * Shows one order's signup entries in which the worker was invited, one row per entry, with a
 * see-order button and, when an interview exists, a join-meeting button. loadData wires the
 * adapter and the exit-meeting event, then asks the presenter for the first page. The presenter
 * answers through showTypeApplyList, which appends rows to the shared inviteList. A meeting tap
 * stores the conference id and asks the presenter to check it. showMeetingOk then opens the
 * interview screen, either at once or after a camera permission request, and both paths read the
 * stored id. Pull-to-refresh and the exit event empty the list before refetching, while load-more
 * only appends.
 */
package com.telberex.workerfun.page.fragment.signup;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.order.view.MeetingHelper;
import app.order.view.TypeApplyListView;
import app.contract.InterviewListPresenter;
import app.dialog.NoticeDialog;
import app.util.DateUtils;
import app.util.ResourceHelper;
import app.notify.SmartRefreshHelper;
import app.base.BaseViewUtil;
import app.order.detail.OrderDetailHelper;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import timber.log.Timber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.InterViewVideoInfo;
import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.data.GlobalPictureParams;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.ExitMeeting;
import com.telberex.workerfun.databinding.FgWBeinviteBinding;

import java.util.ArrayList;
import java.util.List;

public class BeInviteFg extends MVPBaseFragment<TypeApplyListView, InterviewListPresenter>
        implements TypeApplyListView {

    private static final String ARG_ORDER_ID = "orderId";

    public FgWBeinviteBinding binding;
    public String orderId;
    public InviteAdapter adapter;
    public final List<TypeApplyInfo> inviteList = new ArrayList<>();
    /**
     * Page size and limit sit in one-element arrays, so the presenter gets the same array object
     * on every request, and any write it makes to element 0 is seen by later calls.
     */
    public final int[] pageSize = new int[]{80};
    public final int[] maxCount = new int[]{60};
    /**
     * Holds the conference of the most recently tapped row. It is a field because the permission
     * callback and showMeetingOk read it later, after the click has returned.
     */
    public String conferenceId;

    /**
     * The order id goes in the argument bundle, which is restored along with the fragment.
     * onCreate reads it back, and if the key is missing orderId stays null and is sent as null.
     */
    public static BeInviteFg newInstance(String orderId) {
        BeInviteFg fragment = new BeInviteFg();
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
    public void onResume() {
        super.onResume();
        Timber.d("BeInvite onResume");
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FgWBeinviteBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onTokenRefreshed(String key) {
        BaseViewUtil.doAfterRefreshToken(this, key);
    }

    /**
     * The exit observer is bound to this fragment's lifecycle, so events stop once it is
     * destroyed. The adapter wraps inviteList itself, so clearing that list in reloadInviteList
     * also empties the rows shown.
     */
    @Override
    public void loadData() {
        // 被邀约：退出会议后刷新列表。
        LiveEventBus.get(ExitMeeting.NAME, ExitMeeting.class).observe(this,
                exitMeeting ->  onMeetingExit(exitMeeting)
        );
        adapter = new InviteAdapter(inviteList, new InviteAdapter.InviteActionListener() {
            @Override
            public void onSeeOrderClick(String orderId) {
                OrderDetailHelper.openOrderDetail((BaseActivity) requireActivity(), orderId);
            }

            @Override
            public void onGoMeetingClick(String conferenceId) {
                // Stored before the check because the answer arrives later in showMeetingOk. A
                // second tap before then overwrites it, so the meeting opened belongs to the
                // latest tap.
                BeInviteFg.this.conferenceId = conferenceId;
                presenter.checkMeetingJoin(conferenceId);
            }
        });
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
                this::loadInviteListSilently);
    }

    public static class InviteAdapter extends BaseQuickAdapter<TypeApplyInfo, BaseViewHolder> {
        public final InviteActionListener listener;

        public interface InviteActionListener {
            void onSeeOrderClick(String orderId);

            void onGoMeetingClick(String conferenceId);
        }

        public InviteAdapter(@Nullable List<TypeApplyInfo> data, InviteActionListener listener) {
            super(R.layout.item_w_order_beinvite, data);
            this.listener = listener;
        }

        @Override
        public void convert(@NonNull BaseViewHolder viewHolder, TypeApplyInfo info) {
            viewHolder.setText(R.id.tv_name, info.getOrderTitle());
            viewHolder.setText(R.id.tv_id, "订单ID：" + info.getOrderId());
            viewHolder.setText(R.id.tv_signup_time, "报名时间：" + DateUtils.formatTime(info.getCreateTime(), "yyyy-MM-dd HH:mm"));
            AppCompatTextView tvMeeting = (AppCompatTextView) viewHolder.getView(R.id.tv_go_meeting);
            // Rows are recycled, so the old listener is dropped first. Otherwise a row with no
            // interview would keep the listener of the row it last showed, and a tap would join
            // that other meeting.
            tvMeeting.setOnClickListener(null);
            AppCompatTextView tvOrder = (AppCompatTextView) viewHolder.getView(R.id.tv_see_order);
            tvOrder.setOnClickListener((v) -> onSeeOrderClick(info, v));
            // Only the first interview entry is shown. A null or empty list clears the meeting
            // views.
            if (info.getInterViewList() != null && info.getInterViewList().size() > 0) {  //是否有视频面试
                final InterViewVideoInfo videoInfo = info.getInterViewList().get(0);
                // Long division by 60,000, so a duration of 5,400,000 shows 90, and any value
                // under 60,000 shows 0.
                viewHolder.setText(R.id.tv_meeting_during, videoInfo.getDuration() / 60L / 1000L + "分钟");
                viewHolder.setText(R.id.tv_meeting_num_value, videoInfo.getOrderVideoConferenceId());
                tvMeeting.setOnClickListener((v) -> onGoMeetingClick(videoInfo, v));
                String start = DateUtils.formatTime(videoInfo.getStartTime(), "HH:mm\nyyyy.MM.dd");
                SpannableString ss1 = new SpannableString(start);
                // With the pattern "HH:mm\nyyyy.MM.dd", the time fills indices 0 to 4 and the line
                // break is index 5. Spans from 6 to the end therefore cover only the date line,
                // drawn at 14 dp (the true flag) in gray.
                ss1.setSpan(new AbsoluteSizeSpan(14, true), 6, ss1.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss1.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_gray)), 6, ss1.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.setText(R.id.tv_meeting_start, ss1);
                String end = DateUtils.formatTime(videoInfo.getEndTime(), "HH:mm\nyyyy.MM.dd");
                SpannableString ss2 = new SpannableString(end);
                ss2.setSpan(new AbsoluteSizeSpan(14, true), 6, ss2.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_gray)), 6, ss2.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.setText(R.id.tv_meeting_end, ss2);
            } else {
                viewHolder.setText(R.id.tv_meeting_during, "");
                viewHolder.setText(R.id.tv_meeting_num_value, "");
                viewHolder.setText(R.id.tv_meeting_start, "");
                viewHolder.setText(R.id.tv_meeting_end, "");
            }
        }

        /**
         * Hands the listener the interview's conference id, not the order id. With a null listener
         * the tap does nothing.
         */
        private void onGoMeetingClick(InterViewVideoInfo info, View view) {
            if (listener != null) {
                listener.onGoMeetingClick(info.getOrderVideoConferenceId());
            }
        }

        private void onSeeOrderClick(TypeApplyInfo info, View view) {
            if (listener != null) {
                listener.onSeeOrderClick(info.getOrderId());
            }
        }
    }


    /**
     * Set as the notice dialog's confirm action in showMeetingOk, so it runs only after the user
     * accepts that prompt.
     */
    private void requestCameraPermission(NoticeDialog dialog) {
        XXPermissions request = XXPermissions.with(requireContext());
        request.permission(GlobalPictureParams.FACE2FACE_PERMISSION);
        request.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> list, boolean b) {
                ToastUtils.show(ResourceHelper.getString(R.string.tips_permission_cameraFail));
            }

            @Override
            public void onGranted(List<String> list, boolean b) {
                // XXPermissions sets this flag only when every requested permission was granted,
                // so a partial grant shows the toast instead. The URL reads the conferenceId field
                // at grant time.
                if (b) {
                    ARouter.getInstance().build("/worker/onlineInterView")
                            .withString("URL", "https://meeting.example/video-conference?id=" + conferenceId)
                            .navigation();  //会议开始
                } else {
                    ToastUtils.show(ResourceHelper.getString(R.string.tips_permission_cameraFail));
                }
            }
        });

    }

    @Override
    public void showMeetingUnavailable(String message) {
        Timber.d("showMeetingUnavailable");
        MeetingHelper.showMeetingUnavailable(this, message);
        // Besides the helper's handling, the message is also put in a notice dialog with a confirm
        // button and null cancel text.
        showNoticeDialog(Tips.HINT, message, Tips.CONFIRM, null);
    }

    /**
     * addData appends, so earlier rows stay; this is why reloadInviteList empties the list first.
     * Load-more stays enabled only while hasMore is true.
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
        Timber.d("showMeetingOk");
        MeetingHelper.showMeetingOk(this);

        // If the permission is already held, the interview screen opens directly. Otherwise an
        // explanation dialog appears, and its confirm button starts the request.
        if (XXPermissions.isGranted(requireContext(), GlobalPictureParams.FACE2FACE_PERMISSION)) {
            ARouter.getInstance().build("/worker/onlineInterView")
                    .withString("URL", "https://meeting.example/video-conference?id=" + conferenceId)
                    .navigation();
        } else {
            showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.tips_recordAudio_camera),
                            Tips.CONFIRM, Tips.CANCEL)
                    .setOnConfirmListener(this::requestCameraPermission);


        }
    }

    /**
     * Runs on pull-to-refresh, on the exit-meeting event and from onReturnFromBrowse. Emptying
     * first keeps the fresh first page from being appended after stale rows.
     */
    private void reloadInviteList() {
        // The adapter is null until loadData runs, so before that only the request is sent.
        if (adapter != null) {
            inviteList.clear();
            adapter.setList(inviteList);
        }
        presenter.getTypeApplyList(orderId, pageSize, maxCount, true, true);
    }

    /**
     * Load-more callback. It keeps the current rows and requests with both flags false, so the
     * response lands after them.
     */
    private void loadInviteListSilently() {
        presenter.getTypeApplyList(orderId, pageSize, maxCount, false, false);
    }


    /**
     * Entry point for callers outside the class. It runs the same clear-and-refetch as
     * pull-to-refresh.
     */
    public void onReturnFromBrowse() {
        Timber.d("goBackFromBrowse reloadData");
        reloadInviteList();
    }

    private void onMeetingExit(ExitMeeting obj) {
        reloadInviteList();
    }


}
