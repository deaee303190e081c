/*
 * Shows an earnings screen with two settlement tabs, a short income list, audit and available
 * amounts, and links to withdraw, share a poster, and open the record, rule and income-list pages.
 * initData asks the presenter for totals and worker info, and the presenter answers through the
 * IncomeSummaryView callbacks. showSettlementTotals then asks for the list of the current status.
 * The status field is shared by the tab handlers, the list callback and the "more" link, so the
 * active tab decides both what is loaded and which amount label a list reply overwrites. A
 * BalanceRefresh event reloads only the worker info.
 */
package com.telberex.workerfun.page.activity.inv;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.order.api.ApiManager;
import app.order.dialog.ShareHbDialog;
import app.net.observer.DialogObserver;
import app.base.BaseViewUtil;
import app.rxutil.ClickThrottle;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.WxShareUtils;
import app.income.view.IncomeSummaryView;
import app.wallet.income.IncomeSummaryPresenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.entity.req.common.ReqInvPoster;
import com.telberex.commonutil.entity.resp.order.RespInComeList;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.BalanceRefresh;
import com.telberex.workerfun.databinding.ActWInvEntranceBinding;
import com.telberex.workerfun.page.adapter.inv.InvInComeRecordAdp;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请收益
 */
@Route(path = "/worker/invEntrance")
public class InvEntranceAct extends MVPBaseActivity<IncomeSummaryView, IncomeSummaryPresenter> implements IncomeSummaryView {
    /**
     * Assigned in getViewBinding. Every handler and callback below reaches its views through it.
     */
    public ActWInvEntranceBinding binding;
    public InvInComeRecordAdp adapter;
    public final List<RespInComeList.InComeInfo> incomeList = new ArrayList<>();
    /**
     * Active tab: 10 for the tab labelled by tvWaitSettlement, 20 for tvHasSettlement. It starts
     * at 10, so the first list request asks for status 10.
     */
    public int status = 10;
    /**
     * Parsed from abAmount in showIncomeTotals and sent as the "balance" extra by onWithdrawClick.
     * It stays 0.0 until that callback has run.
     */
    public double balance = 0.0;
    /**
     * Both colors are resolved once in initView, so the tab handlers that paint with them must not
     * run before initView.
     */
    public int grayColor;
    public int orangeColor;

    /**
     * Set from the "bankCard" extra by the ARouter injection in parseIntent. With no extras it
     * keeps its current value.
     */
    @Autowired(name = "bankCard")
    public String bankCard;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWInvEntranceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    /**
     * The share callback in requestPoster passes wxApi to WxShareUtils.
     */
    @Override
    public boolean shouldRegisterWxApi() {
        return true;
    }

    @Override
    public void initView() {
        grayColor = ResourceHelper.getColor(this, R.color.rlb_main_gray);
        orangeColor = ResourceHelper.getColor(this, R.color.orange_ff58);
        // Poster requests go through ClickThrottle, so quick repeated taps do not start several
        // requests.
        ClickThrottle.throttleClick(binding.tvInvPoster, 1, this::requestPoster);
        binding.btnWithdraw.setOnClickListener(this::onWithdrawClick);
        binding.tvInvRecord.setOnClickListener(v -> ARouter.getInstance().build("/worker/invRecord").navigation());
        binding.tvWaitSettlement.setOnClickListener(this::onWaitSettlementClick);
        // The amount labels forward to their tab labels, so they share one handler and its early
        // return.
        binding.tvWaitSettlementAmount.setOnClickListener(this::onWaitSettlementTextClick);
        binding.tvHasSettlement.setOnClickListener(this::onArrivedSettlementClick);
        binding.tvHasSettlementAmount.setOnClickListener(this::onArrivedSettlementTextClick);
        // The rules page opens through the shared web page route with a fixed address and a title
        // taken from resources.
        binding.tvInvRule.setOnClickListener(v -> ARouter.getInstance().build("/common/webBaseAct").
                withString("URL", "https://rules.example/support/activity-rules-invite").
                withString("webTitle", ResourceHelper.getString(R.string.xml_inv_role)).navigation());
        binding.tvMoreIncome.setOnClickListener(this::openIncomeList);
        binding.tvIncomeTitle.setOnClickListener(this::onIncomeListClick);

        binding.rvIncome.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with incomeList. showIncomeSummary later replaces its content through
        // adapter.setList.
        adapter = new InvInComeRecordAdp(incomeList);
        binding.rvIncome.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Passing this as owner ties the observer to the activity lifecycle. Each event reloads
        // worker info only, not the totals or the list.
        LiveEventBus.get(BalanceRefresh.NAME, BalanceRefresh.class).observe(this, this::onBalanceRefresh);
        presenter.loadIncomeTotals();
        presenter.loadWorkerInfo();
    }

    /**
     * Requests a poster of type 20. The string from onNext becomes the dialog's share URL, and the
     * dialog's callback shares through WxShareUtils with this activity's wxApi.
     */
    private void requestPoster(Object o) throws Exception {
        ReqInvPoster reqInvPoster = new ReqInvPoster();
        reqInvPoster.setType(20);
        addDisposable(ApiManager.getApi()
                .getInvPoster(reqInvPoster)
                .subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ShareHbDialog shareHbDialog = new ShareHbDialog(InvEntranceAct.this);
                        shareHbDialog.setShareUrl(s);
                        shareHbDialog.setCallback(() -> WxShareUtils.shareMiniProgram(InvEntranceAct.this, wxApi, false));
                        shareHbDialog.show();
                    }
                }));
    }

    private void onBalanceRefresh(BalanceRefresh refresh) {
        presenter.loadWorkerInfo();
    }

    /**
     * Sends the last parsed balance and the injected bankCard. If showIncomeTotals has not run
     * yet, the balance sent is 0.0.
     */
    private void onWithdrawClick(View v) {
        ARouter.getInstance()
                .build("/worker/withDraw")
                .withDouble("balance", balance)
                .withString("bankCard", bankCard)
                .navigation();
    }

    /**
     * Returns early when status is already 10, so repeated taps do not reload. Otherwise it
     * highlights this tab, greys the other, sets the pending hint, and loads the list for status
     * 10.
     */
    private void onWaitSettlementClick(View v) {
        if (status == 10) return;
        status = 10;
        binding.tvWaitSettlement.setText(R.string.txt_wait_settlement2);
        binding.tvWaitSettlement.setTextColor(orangeColor);
        binding.tvWaitSettlementAmount.setTextColor(orangeColor);
        binding.tvHasSettlement.setText(R.string.txt_has_settlement);
        binding.tvHasSettlement.setTextColor(grayColor);
        binding.tvHasSettlementAmount.setTextColor(grayColor);
        binding.tvEarningsHint.setText(R.string.txt_earnings_hint);
        presenter.loadIncomeByStatus(status);
    }

    private void onWaitSettlementTextClick(View view) {
        binding.tvWaitSettlement.performClick();
    }

    /**
     * Mirror of onWaitSettlementClick for status 20. It highlights the settled tab and sets the
     * arrived hint.
     */
    private void onArrivedSettlementClick(View v) {
        if (status == 20) return;
        status = 20;
        binding.tvWaitSettlement.setText(R.string.txt_wait_settlement);
        binding.tvWaitSettlement.setTextColor(grayColor);
        binding.tvWaitSettlementAmount.setTextColor(grayColor);
        binding.tvHasSettlement.setText(R.string.txt_has_settlement2);
        binding.tvHasSettlement.setTextColor(orangeColor);
        binding.tvHasSettlementAmount.setTextColor(orangeColor);
        binding.tvEarningsHint.setText(R.string.txt_earnings_arrived);
        presenter.loadIncomeByStatus(status);
    }

    private void onArrivedSettlementTextClick(View view) {
        binding.tvHasSettlement.performClick();
    }

    /**
     * The income list page receives the current status, so it opens on the same tab.
     */
    private void openIncomeList(View v) {
        ARouter.getInstance().build("/worker/invIncomeList")
                .withInt("status", status).navigation();
    }

    private void onIncomeListClick(View v) {
        binding.tvMoreIncome.performClick();
    }

    @Override
    public void showSettlementTotals(String leftTxaAmount, String rightTxaAmount) {
        Logger.log("showLeftRightAmount left = " + leftTxaAmount + " right = " + rightTxaAmount);
        binding.tvWaitSettlementAmount.setText(leftTxaAmount + "元");
        binding.tvHasSettlementAmount.setText(rightTxaAmount + "元");
        presenter.loadIncomeByStatus(status);
    }

    @Override
    public void showIncomeSummary(RespInComeList respInComeList) {
        // A null reply shows the empty layout and hides the list, the "more" link and the hint.
        if (respInComeList == null) {
            binding.tvMoreIncome.setVisibility(View.GONE);
            binding.rvIncome.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            binding.tvEarningsHint.setVisibility(View.GONE);
            return;
        }

        // The hint is shown only when allIncomeAmount parses above zero. For example, "0.00" hides
        // it and "12.5" shows it.
        if (StringUtils.isEmpty(respInComeList.getAllIncomeAmount()) || Double.parseDouble(respInComeList.getAllIncomeAmount()) <= 0) {
            binding.tvEarningsHint.setVisibility(View.GONE);
        } else {
            binding.tvEarningsHint.setVisibility(View.VISIBLE);
        }

        int total = respInComeList.getTotal();
        // Only the active tab's amount is replaced. The other label keeps the value written by
        // showSettlementTotals.
        if (status == 10) {
            binding.tvWaitSettlementAmount.setText(respInComeList.getAllIncomeAmount() + "元");
        } else {
            binding.tvHasSettlementAmount.setText(respInComeList.getAllIncomeAmount() + "元");
        }

        // Falls back to the empty layout when total is zero or less, or the list is null or empty.
        // The amount label set above stays updated.
        if (total <= 0 || respInComeList.getList() == null || respInComeList.getList().size() <= 0) {
            binding.rvIncome.setVisibility(View.GONE);
            binding.tvMoreIncome.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            return;
        }
        binding.rvIncome.setVisibility(View.VISIBLE);
        binding.layoutEmpty.setVisibility(View.GONE);
        adapter.setList(respInComeList.getList());
        // With total 8 the "more" link appears; with total 5 it stays hidden. The adapter gets
        // whatever list the reply holds.
        if (total > 5) {
            binding.tvMoreIncome.setVisibility(View.VISIBLE);
        } else {
            binding.tvMoreIncome.setVisibility(View.GONE);
        }
    }

    @Override
    public void showIncomeTotals(String auditAmount, String abAmount) {
        // The labels show formatted amounts, while balance keeps the value parsed from the raw
        // abAmount.
        binding.tvAuditAmount.setText(StringUtils.formatAmount(auditAmount) + "元");
        binding.tvAvailableAmount.setText(StringUtils.formatAmount(abAmount) + "元");
        balance = Double.parseDouble(abAmount);
    }

    /**
     * Token refresh handling and fragment lookup are handed to BaseViewUtil.
     */
    @Override
    public void onTokenRefreshed(String s) {
        BaseViewUtil.doAfterRefreshToken(this, s);
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }
}
