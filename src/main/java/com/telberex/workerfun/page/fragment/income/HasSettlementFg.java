/*
 * Lists finished settlements for one month, with their count and income total. loadData labels the
 * current year and month, computes a time range and asks the presenter for the first page. The
 * presenter answers through showFinishedSettlements, which appends rows to settlementList, the
 * list the adapter renders. Fresh loads (the initial load, pull-to-refresh and picking a month)
 * clear the adapter and pass true, true, while load-more passes false, false with the same stored
 * range. Picking a month replaces that range, so later pages follow the new month.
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
import app.util.DateUtils;
import app.util.PickerHelper;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.settlement.view.FinishedSettlementView;
import app.wallet.settlement.FinishSettlementPresenter;

import com.telberex.commonutil.entity.resp.order.RespFinishSettlementList;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.FgWIncomeHasSettlementBinding;
import com.telberex.workerfun.page.adapter.income.FinishSettlementAdp;

import app.log.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 已结算
 */
public class HasSettlementFg extends MVPBaseFragment<FinishedSettlementView, FinishSettlementPresenter> implements FinishedSettlementView {

    public FgWIncomeHasSettlementBinding viewBinding;
    public FinishSettlementAdp adapter;
    /**
     * 结算数据 数据
     */
    public final List<RespFinishSettlementList.SettlementInfo> settlementList = new ArrayList<>();

    /**
     * Last picked year and month, -1 until the user picks one; they are passed back to the picker
     * as its initial selection.
     */
    public int selectedYear = -1;
    public int selectedMonth = -1;
    /**
     * Bounds of the period being shown, set in loadData and applyMonth and reused by every reload
     * and load-more request.
     */
    public long startTime = -1;
    public long endTime = -1;

    @Override
    public ViewBinding getViewBinding() {
        viewBinding = FgWIncomeHasSettlementBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    public void loadData() {
        viewBinding.recy.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new FinishSettlementAdp();
        adapter.setSettlementList(settlementList);
        viewBinding.recy.setAdapter(adapter);

        //设置 年 月
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR); // 当前时间年
        int month = calendar.get(Calendar.MONTH) + 1; // 当前月份(从0开始)

        viewBinding.tvYearMonth.setText(year + "年" + month + "月");
        // The month argument here is -1, while applyMonth passes the picked month number; the
        // label above still shows the current month.
        long[] timeRange = DateUtils.getMonthRangeOfYear(year, -1);
        startTime = timeRange[0];
        endTime = timeRange[1];
        Logger.log("base time start = " + startTime + " end = " + endTime);
        presenter.loadFinishSettlements(startTime, endTime, true, true);
    }

    @Override
    public void initViews(View container) {
        bindErrorHintView(viewBinding.smartRefresh, viewBinding.recy, viewBinding.tvNoData);
        viewBinding.tvYearMonth.setOnClickListener(this::showDatePicker);
        SmartRefreshHelper.setupWithListeners(requireContext(), viewBinding.smartRefresh,
                this::reloadSettlements,
                () -> loadMoreSettlements());
    }

    //显示时间 picker
    private void showDatePicker(View anchor) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // The picker's range starts three years before the current year, and applyMonth receives
        // the choice.
        PickerHelper.showYearMonthRange(requireContext(), currentYear - 3, -1, selectedYear, selectedMonth, this::applyMonth);
    }

    //重新加载数据
    private void reloadSettlements() {
        if (adapter != null) {
            adapter.clearList();
        }
        presenter.loadFinishSettlements(startTime, endTime, true, true);
    }

    //加载更多
    private void loadMoreSettlements() {
        presenter.loadFinishSettlements(startTime, endTime, false, false);
    }

    /**
     * startYear and startMonth arrive as strings and are parsed, so they must be plain integers or
     * Integer.parseInt throws. The adapter is cleared before the fresh load because
     * showFinishedSettlements only appends.
     */
    private void applyMonth(int selectedYear, int selectedMonth, String startYear, String startMonth) {
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
        viewBinding.tvYearMonth.setText(startYear + "年" + startMonth + "月");
        //同步更新选中的时间
        long[] timeRange = DateUtils.getMonthRangeOfYear(Integer.parseInt(startYear), Integer.parseInt(startMonth));
        startTime = timeRange[0];
        endTime = timeRange[1];
        Logger.log("new time start = " + startTime + " end = " + endTime);
        if (adapter != null) {
            adapter.clearList();
        }
        presenter.loadFinishSettlements(startTime, endTime, true, true);
    }

    @Override
    public void showFinishedSettlements(List<RespFinishSettlementList.SettlementInfo> settlements, String sumIncomeAmount, int total, boolean hasNextPage) {
        SpannableStringBuilder style = new SpannableStringBuilder("已结算" + total + "笔，收入" + StringUtils.formatAmount(sumIncomeAmount) + "元");
        // Everything after the last "入" is coloured, which is the amount and "元". For total 3 and
        // a formatted amount of "100.00", the text is "已结算3笔，收入100.00元", "入" sits at index 7, and
        // the span is [8, 15).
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
        // Load-more stays enabled only while the presenter reports another page.
        viewBinding.smartRefresh.setEnableLoadMore(hasNextPage);
        settlementList.addAll(settlements);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshCompletedWithError(String error) {
        super.refreshCompletedWithError(error);
        // An error equal to "数据为空" replaces the hint with the default settlement text, so the
        // totals from an earlier load no longer show.
        if ("数据为空".equals(error)) {
            viewBinding.tvHint.setText(R.string.txt_settlement_default);
        }
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }
}
