/*
 * Shows a paged, pull-to-refresh list of merchants' exclusive-cooperation applications to the
 * worker, and lets the worker reject one, accept one or phone the applicant. Each page from the
 * presenter reaches showBusinessList, which appends it to applyBusinessList and hands the whole
 * list to the adapter. Refresh, reject and accept all clear the adapter and then request the first
 * page again. Accepting depends on the hosting CooperationBusinessAct: when it already holds a
 * current partner, the accept dialog offers to move to its left tab instead of binding. Presenter
 * results use the adapter without a null check, so loadData must have run before they arrive.
 */
package com.telberex.workerfun.page.fragment.business;

import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.toast.ToastUtil;
import app.notify.SmartRefreshHelper;
import app.base.BaseViewUtil;
import app.util.ResourceHelper;
import app.dialog.NoticeDialog;
import app.view.worker.BusinessListView;
import app.callback.business.CooperationApplyCallback;
import app.work.setting.BusinessApplyPresenter;
import app.order.dialog.ContractDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.business.RespApplyBusinessList;
import com.telberex.commonutil.entity.resp.business.RespMyBusinessList;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.BusinessCooperation;
import com.telberex.workerfun.databinding.FgWMyCooperationBusinessBinding;
import com.telberex.workerfun.page.activity.other.CooperationBusinessAct;
import com.telberex.workerfun.page.adapter.business.CooperationApplyAdp;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的商家合作申请列表
 */
public class CooperationApplyFg extends MVPBaseFragment<BusinessListView, BusinessApplyPresenter> implements BusinessListView, CooperationApplyAdp.ApplyActionListener {

    /**
     * Set in getViewBinding and read by every later step, so initViews and loadData must run
     * after getViewBinding.
     */
    public FgWMyCooperationBusinessBinding binding;
    public CooperationApplyAdp adapter;
    /**
     * Backing list given to the adapter in loadData. showBusinessList appends each page to it, and
     * the refresh paths call adapter.clearApplies() before asking again with (true, true).
     */
    public final List<RespApplyBusinessList.ApplyBusiness> applyBusinessList = new ArrayList<>();
    /**
     * Set after the first request, so only the first onResume loads. Later resumes keep the rows
     * already shown, and new data comes only from refresh, load-more, reject or accept.
     */
    public boolean loaded;

    @Override
    public ViewBinding getViewBinding() {
        binding = FgWMyCooperationBusinessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews(View rootView) {
        bindErrorHintView(binding.smartRefresh, binding.recyBusiness, binding.tvNodata);
        SmartRefreshHelper.setupWithListeners(requireContext(), binding.smartRefresh,
                this::refreshList, this::loadMore);
    }

    @Override
    public void loadData() {
        Logger.debug("applyFg fetchData");
        binding.recyBusiness.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new CooperationApplyAdp();
        // The adapter is handed the fragment's own list, and showBusinessList appends to that same
        // list and passes it over again.
        adapter.setApplies(applyBusinessList);
        adapter.setListener(this);
        binding.recyBusiness.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("applyFg onResume");
        if (!loaded) {
            // (true, true) is the pair every fresh load here uses; loadMore sends (false, false)
            // instead.
            presenter.loadApplyList(true, true);
            loaded = true;
        }
    }

    @Override
    public void showBusinessList(List<RespApplyBusinessList.ApplyBusiness> list, boolean hasNext) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyBusiness.setVisibility(View.VISIBLE);
        // One callback serves both pull-down and pull-up results, so both indicators are finished
        // here.
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Pull-up stays on only while hasNext is true. For example, a page with hasNext false
        // turns load-more off until a later result turns it back on.
        binding.smartRefresh.setEnableLoadMore(hasNext);
        // Each page is added after the rows already held, then the whole list is given back to the
        // adapter and redrawn.
        applyBusinessList.addAll(list);
        adapter.setApplies(applyBusinessList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showApplyRejected() {
        // After a rejection the list is rebuilt from the first page. When the host is
        // CooperationBusinessAct, its refreshApplyCount is also called.
        ToastUtil.show(ResourceHelper.getString(requireContext(), R.string.hint_business_reject));
        if (adapter != null) {
            adapter.clearApplies();
        }
        presenter.loadApplyList(true, true);
        if (requireActivity() instanceof CooperationBusinessAct) {
            ((CooperationBusinessAct) requireActivity()).refreshApplyCount();
        }
    }

    @Override
    public void showApplyAccepted() {
        ToastUtil.show(ResourceHelper.getString(requireContext(), R.string.hint_business_bind_success));
        // Acceptance posts a BusinessCooperation event on LiveEventBus under
        // BusinessCooperation.NAME for any observers. It then reloads this list and calls the
        // host's refreshMyBusiness and refreshApplyCount.
        LiveEventBus.get(BusinessCooperation.NAME).post(new BusinessCooperation());
        if (adapter != null) {
            adapter.clearApplies();
        }
        presenter.loadApplyList(true, true);
        if (requireActivity() instanceof CooperationBusinessAct) {
            ((CooperationBusinessAct) requireActivity()).refreshMyBusiness();
            ((CooperationBusinessAct) requireActivity()).refreshApplyCount();
        }
    }

    private void refreshList() {
        if (adapter != null) {
            adapter.clearApplies();
        }
        presenter.loadApplyList(true, true);
    }

    private void loadMore() {
        // Next page: (false, false) keeps the rows already shown, and showBusinessList appends the
        // new ones.
        presenter.loadApplyList(false, false);
    }


    /**
     * 点击了拒绝按钮
     */
    @Override
    public void onPrimaryAction(String businessName, String mobile, int id) {
        SpannableStringBuilder msg = new SpannableStringBuilder("确认拒绝商家" + businessName + "/" + mobile + "的独家合作申请？");
        int start = msg.toString().indexOf(businessName);
        ForegroundColorSpan span = new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_color));
        // Colours "name/mobile". start is where businessName first occurs, and the length is name
        // + 1 for the slash + mobile. For example, a 4-char name and an 11-digit mobile colour 16
        // chars.
        msg.setSpan(span, start, start + businessName.length() + 1 + mobile.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        NoticeDialog dialog = showNoticeDialog(Tips.HINT, msg, Tips.CONFIRM, Tips.CANCEL);
        // Nothing reaches the presenter unless the worker confirms with OK.
        dialog.setOkListener(d -> rejectApply(id, d));
    }

    private void rejectApply(int applyId, NoticeDialog d) {
        presenter.rejectBusiness(applyId);
    }

    /**
     * 点击了接受按钮
     */
    @Override
    public void onSecondaryAction(String businessName, String mobile, int id) {
        // The host's current partner picks the branch: non-null means the worker is already bound,
        // so the dialog asks them to relieve first; null leads to the normal confirmation. The
        // host must be CooperationBusinessAct here.
        RespMyBusinessList.MyBusiness myBusiness = ((CooperationBusinessAct) requireActivity()).getMyBusiness();
        if (myBusiness != null) {
            SpannableStringBuilder msg = new SpannableStringBuilder("您当前已是商家" + myBusiness.getBusinessName() + "/" +
                    myBusiness.getMobile() + "的独家合作师傅，暂时无法和其他商家建立合作关系，如需同意该申请，请先解除当前的合作关系。");
            int start = msg.toString().indexOf(myBusiness.getBusinessName());
            ForegroundColorSpan span = new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_color));
            // Highlights the current partner's name/mobile. It uses the same name + 1 + mobile
            // length rule, starting at the first occurrence of that name in the message.
            msg.setSpan(span, start, start + myBusiness.getBusinessName().length() + 1 + myBusiness.getMobile().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            NoticeDialog dialog = showNoticeDialog(Tips.HINT, msg, Tips.RELIEVE, Tips.CANCEL);
            // OK does not relieve anything here; relieveCooperation only moves the host to its
            // left tab.
            dialog.setOkListener(this::relieveCooperation);
        } else {
            // Warns that accepting ends order grabbing and blocks other merchants' applications,
            // then asks the worker to confirm this merchant.
            SpannableStringBuilder msg = new SpannableStringBuilder("同意独家合作申请后，您将无法使用抢单功能，无法收到其他商家的合作申请，" +
                "确认成为商家" + businessName + "/" + mobile + "的独家师傅？");
            int start = msg.toString().indexOf(businessName);
            ForegroundColorSpan span = new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.rlb_main_color));
            msg.setSpan(span, start, start + businessName.length() + 1 + mobile.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            NoticeDialog dialog = showNoticeDialog(Tips.HINT, msg, Tips.CONFIRM, Tips.CANCEL);
            // The bind request goes out only after this confirmation; the result arrives in
            // showApplyAccepted.
            dialog.setOkListener(d -> acceptApply(id, d));
        }
    }

    /**
     * 同意申请
     *
     * @param applyId 申请ID
     * @param d       弹框
     */
    private void acceptApply(int applyId, NoticeDialog d) {
        presenter.confirmBusiness(applyId);
    }

    /**
     * 解除合作
     *
     * @param d 弹框
     */
    private void relieveCooperation(NoticeDialog d) {
        // The cast is guarded, so with any other host this does nothing.
        if (requireActivity() instanceof CooperationBusinessAct) {
            ((CooperationBusinessAct) requireActivity()).switchToLeftTab();
        }
    }

    @Override
    public void onCall(String mobile) {
        // Opens ContractDialog for the number with a CooperationApplyCallback holding this
        // fragment. dialPhone is public, so code outside the fragment can start the dial.
        ContractDialog dialog = new ContractDialog(requireContext());
        dialog.setPhoneNumber(mobile);
        dialog.setCallback(new CooperationApplyCallback(this));
        dialog.show();
    }

    public void dialPhone(String mobile) {
        startDial(mobile);
    }

    private void startDial(String mobile) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        startActivity(intent);
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

}
