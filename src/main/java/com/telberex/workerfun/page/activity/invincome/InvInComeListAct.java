/*
 * Shows a paged list of income records for one invitee, queried either by month (status 10) or by
 * a date range (status 20), optionally filtered by a search keyword. Route extras fill status and
 * inviteeCode, and initData then starts the first query in the chosen mode. Every query goes
 * through presenter.loadIncomeList with the shared fields status, inviteeCode, keyword, startDate
 * and endDate. The presenter answers through showIncomeList, showNoMoreData or
 * refreshCompletedWithError. Each change of query conditions clears the adapter before it asks for
 * a first page, because results are appended rather than replaced.
 */
package com.telberex.workerfun.page.activity.invincome;

import android.content.Intent;
import android.text.Editable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.income.view.IncomeListView;
import app.notify.SmartRefreshHelper;
import app.order.dialog.CalendarChoiceDialog;
import app.ui.callback.BaseTextWatcher;
import app.util.DateUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.wallet.income.IncomeListPresenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.entity.resp.order.RespInComeList;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWInvIncomeListBinding;
import com.telberex.workerfun.page.adapter.inv.InvInComeRecordAdp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/worker/invIncomeList")
public class InvInComeListAct extends MVPBaseActivity<IncomeListView, IncomeListPresenter> implements IncomeListView {
    public ActWInvIncomeListBinding binding;

    @Autowired(name = "status")
    public int status = 10;//10:月查询  20：区间查询

    @Autowired(name = "inviteeCode")
    public String inviteeCode;//被邀请人编号
    public String keyword = "";//关键词
    /**
     * -1 marks a bound that is not set; month mode always leaves endDate at -1.
     */
    public long startDate = -1;//开始时间
    public long endDate = -1;//结束时间


    public InvInComeRecordAdp adapter;
    /**
     * This same list instance is handed to the adapter in initData.
     */
    public final List<RespInComeList.InComeInfo> incomeList = new ArrayList<>();

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWInvIncomeListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // ARouter finds InvInComeListAct$$ARouter$$Autowired for this class and runs it, so status
        // and inviteeCode take values from the Intent extras when they are present.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        binding.recy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvInComeRecordAdp(incomeList);
        binding.recy.setAdapter(adapter);

        // performClick runs switchToRangeMode, which sets status, styles the tabs and sends the
        // first request. startDate and endDate are still -1 at that point, so the first range
        // query goes out with no bounds.
        if (status == 20) {
            //区间查询时切换到区间模式.
            binding.tvHasSend.performClick();
        } else {
            //默认为月查询，重设开始时间.
            startDate = DateUtils.getMonthRange(-1)[0];
            binding.tvTimeCurrent.setText(DateUtils.formatTime(startDate, "yyyy-MM"));
            presenter.loadIncomeList(status, inviteeCode, keyword, startDate, endDate, true, true);
        }
    }

    @Override
    public void setListeners() {
        // A pull-to-refresh clears the list and reloads it. Load-more asks for the next page with
        // the same conditions.
        SmartRefreshHelper.setupWithListeners(this, binding.smartRefresh, this::reloadData, this::loadMore);
        binding.imgClearEdit.setOnClickListener(this::clearKeyword);
        binding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the search box holds text.
                if (s != null && s.length() > 0) {
                    binding.imgClearEdit.setVisibility(View.VISIBLE);
                } else {
                    binding.imgClearEdit.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(this::onSearchSubmit);
        binding.tvWaitSend.setOnClickListener(this::switchToMonthMode);
        binding.tvHasSend.setOnClickListener(this::switchToRangeMode);
        binding.cslTime.setOnClickListener(this::showDatePicker);

    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    @Override
    public void onTokenRefreshed(String requestJson) {
        BaseViewUtil.doAfterRefreshToken(this, requestJson);
    }

    @Override
    public void showIncomeList(List<RespInComeList.InComeInfo> datas, String cumulativeIncome, String consumption, boolean hasMore) {
        // Month mode labels the income as expected, while range mode labels it as accumulated.
        // Both use the same two amounts.
        if (status == 10) {
            binding.tvTotalIncome.setText("累计消费" + StringUtils.formatAmount(consumption) + "元，预计收益" + StringUtils.formatAmount(cumulativeIncome) + "元");
        } else {
            binding.tvTotalIncome.setText("累计消费" + StringUtils.formatAmount(consumption) + "元，累计收益" + StringUtils.formatAmount(cumulativeIncome) + "元");
        }
        //显示列表.
        binding.tvNodata.setVisibility(View.GONE);
        binding.recy.setVisibility(View.VISIBLE);

        // Both the refresh and the load-more are finished, because this callback serves first
        // pages and later pages alike. Load-more then stays enabled only while hasMore is true.
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(hasMore);
        // addData appends to the list. A fresh first page is correct only because each
        // query-change path clears the adapter before it sends the request.
        adapter.addData(datas);
    }

    @Override
    public void showNoMoreData() {
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(false);
        binding.tvNodata.setVisibility(View.GONE);
        binding.recy.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshCompletedWithError(String msg) {
        // A message containing "网络" counts as a network failure. The refresh then finishes as
        // failed and the list and totals are left untouched. A null message is handled the same
        // way. For any other message the refresh finishes as successful, load-more is turned off,
        // the no-data view replaces the list, and the totals fall back to the default text for the
        // current mode.
        binding.smartRefresh.finishRefresh(msg != null && !msg.contains("网络"));
        binding.smartRefresh.finishLoadMore();

        //非网络问题时，直接显示结果.
        if (msg != null && !msg.contains("网络")) {
            binding.smartRefresh.setEnableLoadMore(false);
            //显示无数据.
            binding.tvNodata.setVisibility(View.VISIBLE);
            binding.recy.setVisibility(View.GONE);

            if (status == 10) {
                binding.tvTotalIncome.setText(R.string.txt_income_default);
            } else {
                binding.tvTotalIncome.setText(R.string.txt_income_default2);
            }
        }
    }

    /**
     * 重新加载数据，通常在更改查询条件时调用.
     */
    private void reloadData() {
        // The adapter is null only before initData has run.
        if (adapter != null) {
            adapter.clearData();
        }
        // First-page requests pass true, true for the last two arguments, and loadMore passes
        // false, false.
        presenter.loadIncomeList(status, inviteeCode, keyword, startDate, endDate, true, true);
    }

    /**
     * 加载更多数据.
     */
    private void loadMore() {
        // The adapter is not cleared here, so the next page is appended below the rows already
        // shown.
        presenter.loadIncomeList(status, inviteeCode, keyword, startDate, endDate, false, false);
    }

    /**
     * 清理关键词
     *
     * @param view 点击的View.
     */
    private void clearKeyword(View view) {
        binding.etSearch.setText("");
    }

    /**
     * 搜索提交
     *
     * @param v        view
     * @param actionId 点击事件类型.
     * @param event    键盘事件.
     * @return 是否已处理.
     */
    private boolean onSearchSubmit(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyword is trimmed, and an empty keyword is sent as it is, which drops the
            // filter. The current mode and dates are kept.
            keyword = binding.etSearch.getText().toString().trim();
            if (adapter != null) {
                adapter.clearData();
            }
            presenter.loadIncomeList(status, inviteeCode, keyword, startDate, endDate, true, true);
            return true;
        }
        // Returning false for other actions leaves them unconsumed, so the editor's default
        // handling still applies.
        return false;
    }

    /**
     * 切换到月查询模式.
     *
     * @param view 点击的View.
     */
    private void switchToMonthMode(View view) {
        status = 10;
        //切换时间模式到月份模式
        binding.tvTimeChange.setText(R.string.txt_choice_dateRange);
        // Returning to month mode resets the start to the month start and clears endDate, so any
        // range picked earlier is discarded.
        startDate = DateUtils.getMonthRange(-1)[0];
        endDate = -1;
        binding.tvTimeCurrent.setText(DateUtils.formatTime(startDate, "yyyy-MM"));
        binding.tvTimeChange.setVisibility(View.GONE);
        binding.tvTimeCurrent.setVisibility(View.VISIBLE);

        binding.tvWaitSend.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
        binding.tvHasSend.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_gray));
        binding.tvWaitSend.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        binding.tvHasSend.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        binding.relieveLine.setVisibility(View.GONE);
        binding.aboutLine.setVisibility(View.VISIBLE);
        //重新请求数据.
        if (adapter != null) adapter.clearData();
        presenter.loadIncomeList(status, inviteeCode, keyword, startDate, endDate, true, true);
    }

    /**
     * 切换到区间查询模式.
     *
     * @param view 点击的View.
     */
    private void switchToRangeMode(View view) {
        // Range mode keeps the current startDate and endDate. Coming from month mode, the query
        // therefore carries the month start with no end until a range is picked.
        status = 20;
        //切换时间模式到区间模式
        binding.tvTimeChange.setVisibility(View.VISIBLE);
        binding.tvTimeCurrent.setVisibility(View.GONE);

        binding.tvWaitSend.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_gray));
        binding.tvHasSend.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
        binding.tvWaitSend.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        binding.tvHasSend.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        binding.relieveLine.setVisibility(View.VISIBLE);
        binding.aboutLine.setVisibility(View.GONE);
        //重新请求数据.
        if (adapter != null) adapter.clearData();
        presenter.loadIncomeList(status, inviteeCode, keyword, startDate, endDate, true, true);
    }

    /**
     * 时间区间选择.
     *
     * @param view 点击的View.
     */
    private void showDatePicker(View view) {
        // The picker opens only in range mode; in month mode a click on the time area does
        // nothing.
        if (status == 20) {
            CalendarChoiceDialog calendarChoiceDialog = new CalendarChoiceDialog(this);
            calendarChoiceDialog.setListener((startTime, endTime) -> {
                // The label shows the two picked strings joined by "-", exactly as the dialog
                // returned them.
                binding.tvTimeChange.setText(startTime + "-" + endTime);
                // Both strings are parsed with the pattern yyyy年MM月dd日, so the dialog's output
                // must match that pattern for the bounds to be set.
                startDate = DateUtils.parseTime(new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()), startTime);
                endDate = DateUtils.parseTime(new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()), endTime);
                if (adapter != null) adapter.clearData();
                presenter.loadIncomeList(status, inviteeCode, keyword, startDate, endDate, true, true);
            });
            calendarChoiceDialog.show();
        }

    }
}
