/*
 * Lists settlements still waiting to be paid out, with their count and expected income. A fresh
 * load runs in two steps: loadSettlementNotice is requested first, then showSettlementTotal, which
 * receives the expected amount, stores it and only then asks for the first page.
 * showWaitingSettlements appends each page to settlementList, which the adapter renders, and
 * builds the hint from the stored amount. Load-more skips the first step and reuses the stored
 * amount.
 */
package com.telberex.workerfun.page.fragment.income;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.notify.SmartRefreshHelper;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.settlement.view.WaitingSettlementView;
import app.wallet.settlement.WaitSettlementPresenter;

import com.telberex.commonutil.entity.resp.order.RespWaitSettlementList;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.FgWIncomeWaitSettlementBinding;
import com.telberex.workerfun.page.adapter.income.WaitSettlementAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * 待结算
 */
public class WaitSettlementFg extends MVPBaseFragment<WaitingSettlementView, WaitSettlementPresenter> implements WaitingSettlementView {

    public FgWIncomeWaitSettlementBinding viewBinding;
    public WaitSettlementAdp adapter;
    /**
     * 待结算 数据
     */
    public final List<RespWaitSettlementList.SettlementInfo> settlementList = new ArrayList<>();

    /**
     * 待结算 总的金额
     */
    public String expectedAmount;




    @Override
    public ViewBinding getViewBinding() {
        viewBinding = FgWIncomeWaitSettlementBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    public void loadData() {
        viewBinding.recy.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new WaitSettlementAdp();
        adapter.setSettlementList(settlementList);
        viewBinding.recy.setAdapter(adapter);
        presenter.loadSettlementNotice();
    }

    @Override
    public void initViews(View container) {
        bindErrorHintView(viewBinding.smartRefresh, viewBinding.recy, viewBinding.tvNoData);
        SmartRefreshHelper.setupWithListeners(requireContext(), viewBinding.smartRefresh,
                this::reloadSettlements,
                () -> loadMoreSettlements());
    }

    //重新加载数据
    private void reloadSettlements() {
        if (adapter != null) {
            adapter.clearList();
        }
        // A reload starts again from the total, so the expected amount in the hint is refreshed as
        // well.
        presenter.loadSettlementNotice();
    }

    //加载更多
    private void loadMoreSettlements() {
        presenter.loadWaitSettlements(false, false);
    }

    @Override
    public void showSettlementTotal(String expectedAmount) {
        this.expectedAmount = expectedAmount;
        // The first page is requested here rather than in loadData, so the amount is already
        // stored when the page arrives.
        presenter.loadWaitSettlements(true, true);
    }

    @Override
    public void showWaitingSettlements(List<RespWaitSettlementList.SettlementInfo> settlements, int total, boolean hasNextPage) {
        SpannableStringBuilder style = new SpannableStringBuilder("待结算" + total + "笔，预计收入" + StringUtils.formatAmount(expectedAmount) + "元");
        // For total 2 and a formatted amount of "50.00", the text is "待结算2笔，预计收入50.00元"; "入" is at
        // index 9, so the span [10, 16) colours "50.00元".
        int firstIndex = style.toString().lastIndexOf("入") + 1;
        style.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(getContext(), R.color.red_f522)),
                firstIndex,
                style.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvHint.setText(style);
        viewBinding.tvNoData.setVisibility(View.GONE);
        viewBinding.recy.setVisibility(View.VISIBLE);
        viewBinding.smartRefresh.finishRefresh(true);
        viewBinding.smartRefresh.finishLoadMore();
        viewBinding.smartRefresh.setEnableLoadMore(hasNextPage);
        // Rows are appended here; reloadSettlements calls adapter.clearList before a fresh load.
        settlementList.addAll(settlements);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }
}
