/*
 * Withdrawal screen. It shows the available balance, lets the user type an amount capped at that
 * balance, submits the withdrawal and lists past withdrawals page by page. Route extras supply
 * balance and bankCard. initView formats the balance into balanceText and loads the first page of
 * records. The text watcher keeps inputAmount in step with the amount field, and the confirm
 * button submits it through the presenter. A successful withdrawal posts a BalanceRefresh event
 * and closes the screen.
 */
package com.telberex.workerfun.page.activity.invincome;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.notify.SmartRefreshHelper;
import app.rxutil.ClickThrottle;
import app.settlement.view.WithDrawListView;
import app.ui.callback.BaseTextWatcher;
import app.util.PrefsStore;
import app.util.ScreenUtil;
import app.util.StatusBarUtils;
import app.util.StringUtils;
import app.util.ResourceHelper;
import app.wallet.settlement.WithDrawPresenter;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.common.RespWithDrawList;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.BalanceRefresh;
import com.telberex.workerfun.databinding.ActWWithdrawBinding;
import com.telberex.workerfun.page.adapter.other.WithDrawListAdp;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/withDraw")
public class WithDrawAct extends MVPBaseActivity<WithDrawListView, WithDrawPresenter> implements WithDrawListView {
    public ActWWithdrawBinding binding;
    @Autowired(name = "balance")
    public double balance;//余额
    /**
     * The formatted balance is used both for the animated display and as the replacement text when
     * a typed amount exceeds the balance.
     */
    public String balanceText;
    @Autowired(name = "bankCard")
    public String bankCard;//银行卡号

    public String inputAmount;//用户输入的值
    public WithDrawListAdp adapter;
    public final List<RespWithDrawList.WithDrawInfo> withDrawList = new ArrayList<>();

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWWithdrawBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        //余额数字变动的动画
        balanceText = StringUtils.formatWithdrawAmount(String.valueOf(balance));
        Timber.d("strBalance = " + balanceText);
        // The animation format follows the formatted text: two decimals when it has a point, none
        // otherwise.
        binding.tvAvailableAmount.setFormat(balanceText.contains(".") ? "%.2f" : "%.0f");
        binding.tvAvailableAmount.setDuration(1000);
        binding.tvAvailableAmount.setText(balanceText);
        binding.tvAvailableAmount.dance();
        binding.recyRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithDrawListAdp(withDrawList);
        binding.recyRecord.setAdapter(adapter);
        // The bank card row appears only when bankCard is not blank, with the masked number shown
        // in tvNodata.
        if (!StringUtils.isBlankText(bankCard)) {
            binding.cslBankcard.setVisibility(View.VISIBLE);
            binding.tvNodata.setText("已绑定银行卡 " + StringUtils.maskBankCardNo(bankCard));
        } else {
            binding.cslBankcard.setVisibility(View.GONE);
        }
        presenter.loadWithDrawList(true);
    }

    @Override
    public void onTokenRefreshed(String requestJson) {
        BaseViewUtil.doAfterRefreshToken(this, requestJson);
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    @Override
    public void setListeners() {
        ImmersionBar.with(this).init();
        StatusBarUtils.setDarkStatusBarAuto(this);
        bindErrorHintView(binding.smartRefresh, binding.recyRecord, binding.tvChangeBankcard);

        binding.titleView.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        // Only load-more is wired, and it requests further pages through onRefresh with false. The
        // first page comes from initView.
        SmartRefreshHelper.setupLoadMoreOnly(this, binding.smartRefresh);
        binding.smartRefresh.setOnLoadMoreListener(this::onRefresh);
        binding.tvOldBankcard.setOnClickListener(this::fillFullBalance);
        binding.tvWithdrawConfirm.setOnClickListener(this::onWithdrawClick);

        // The worker's name, bank name and card number are read from the stored worker info at
        // click time and passed to the bank card page.
        ClickThrottle.subscribeClick(binding.cslBankcard, 1, v -> {
            RespWorkerInfo info = PrefsStore.getInstance().getWorkerInfo();
            ARouter.getInstance().build("/worker/bankCard")
                    .withString("name", info.getName())
                    .withString("bank", info.getBankName())
                    .withString("cardNum", info.getBank())
                    .navigation();
        });

        binding.etAmount.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing inputAmount makes onWithdrawClick show the input hint instead of
                // submitting.
                if (s == null || StringUtils.isBlankText(s.toString())) {
                    inputAmount = "";
                    return;
                }
                // Text with or without a point is parsed as a double.
                // Example: with balance 10, typing "12.5" replaces the text with balanceText.
                if (s.toString().contains(".")) {
                    double amount;
                    try {
                        amount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        // A lone point is not a number yet, so no amount is saved.
                        inputAmount = "";
                        return;
                    }
                    if (amount > balance) {
                        // setText fires this watcher again with balanceText, and that pass stores
                        // balanceText in inputAmount.
                        binding.etAmount.setText(balanceText);
                    } else {
                        inputAmount = s.toString().trim();
                        // The cursor is moved to the end of the accepted text.
                        binding.etAmount.setSelection(binding.etAmount.getText().toString().length());
                    }
                } else {
                    double amount = Double.parseDouble(s.toString());
                    if (amount > balance) {
                        binding.etAmount.setText(balanceText);
                    } else {
                        inputAmount = s.toString().trim();
                        binding.etAmount.setSelection(binding.etAmount.getText().toString().length());
                    }
                }
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadWithDrawList(false);
    }

    private void fillFullBalance(View view) {
        // Setting the text runs the watcher, so inputAmount becomes the full balance.
        binding.etAmount.setText(balanceText);
    }

    private void onWithdrawClick(View view) {
        // Only an amount the watcher accepted is submitted; otherwise a toast asks for input.
        if (StringUtils.isBlankText(inputAmount)) {
            ToastUtils.show(ResourceHelper.getString(this, R.string.hint_input_withdraw_amount));
        } else {
            presenter.submitWithDraw(inputAmount);
        }
    }

    @Override
    public void showWithDrawList(List<RespWithDrawList.WithDrawInfo> datas, boolean hasMore) {
        // tvChangeBankcard is also the error hint view registered in setListeners. It is hidden
        // once records arrive.
        binding.tvChangeBankcard.setVisibility(View.GONE);
        //显示列表.
        binding.recyRecord.setVisibility(View.VISIBLE);

        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Load-more stays enabled only while the presenter reports more pages.
        binding.smartRefresh.setEnableLoadMore(hasMore);
        adapter.addData(datas);
    }

    @Override
    public void showWithdrawSuccess() {
        ToastUtils.show(Tips.DO_SUCCESSFUL);
        // Posting BalanceRefresh lets other screens listening on that event update the balance
        // before this one finishes.
        LiveEventBus.get(BalanceRefresh.NAME).post(new BalanceRefresh());
        finish();
    }
}
