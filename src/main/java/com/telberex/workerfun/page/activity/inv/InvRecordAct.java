/*
 * Lists invite records in two tabs, filtered by a search keyword and an optional date range, with
 * pull to refresh and paged loading. Each filter change (tab, search, date range, pull refresh)
 * clears the adapter, then calls presenter.loadInvRecords with the current tabType, keyword,
 * startDate, endDate and true, true. loadMoreList passes false, false and keeps the existing rows.
 * The presenter replies through showInvoiceList, which appends to recordList, the list the adapter
 * was given, so rows build up across pages until the next clear. Tapping a record's remark opens a
 * bottom dialog showing its text.
 */
package com.telberex.workerfun.page.activity.inv;

import android.text.Editable;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.ui.callback.BaseTextWatcher;
import app.base.BaseViewUtil;
import app.notify.SmartRefreshHelper;
import app.rxutil.ClickThrottle;
import app.util.DateUtils;
import app.util.ResourceHelper;
import app.dialog.CustomDialog;
import app.income.view.InvoiceListView;
import app.wallet.income.InvRecordPresenter;
import app.order.dialog.CalendarChoiceDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberex.commonutil.entity.resp.common.RespInvList;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWInvRecordBinding;
import com.telberex.workerfun.page.adapter.inv.InvRecordAdp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 邀请记录
 */
@Route(path = "/worker/invRecord")
public class InvRecordAct extends MVPBaseActivity<InvoiceListView, InvRecordPresenter>
        implements com.telberex.workerfun.page.adapter.inv.InvRecordAdp.RemarkListener, InvoiceListView {
    public ActWInvRecordBinding binding;
    /**
     * Selected tab: 1 for tvFirstTab, 0 for tvSecondTab. It starts at 1.
     */
    public int tabType = 1;
    /**
     * Trimmed search text. It changes only when a search runs, so typing alone does not change the
     * query.
     */
    public String keyword = "";
    /**
     * Stays -1 until a range is picked in onDateRangePicked, which sets both bounds together.
     */
    public long startDate = -1;
    public long endDate = -1;
    public InvRecordAdp adapter;
    /**
     * Given to the adapter through setBeanList. showInvoiceList appends each page to it.
     */
    public final List<RespInvList.InvBean> recordList = new ArrayList<>();
    /**
     * Holds the latest remark dialog so dismissHintDialog can close it. Each onRemark call
     * replaces it.
     */
    public CustomDialog dialog;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWInvRecordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // The adapter is created here rather than in initView, which is why the reload handlers
        // check it for null.
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvRecordAdp(this);
        adapter.setBeanList(recordList);
        adapter.setListener(this);
        binding.rvRecord.setAdapter(adapter);

        // The first load uses tab 1, an empty keyword, and no date range.
        presenter.loadInvRecords(tabType, keyword, startDate, endDate, true, true);
    }

    @Override
    public void initView() {
        bindErrorHintView(binding.refreshLayout, binding.rvRecord, binding.layoutError);
        // Pull to refresh runs refreshList, and loading more runs loadMoreList.
        SmartRefreshHelper.setupWithListeners(this, binding.refreshLayout, this::refreshList, this::loadMoreList);
        // Clearing the field does not reload. The old keyword stays in use until the next search.
        binding.ivClear.setOnClickListener(this::onClearKeywordClick);
        binding.etSearch.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds text. A null Editable
                // counts as empty.
                if (s != null && s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(this::onSearchEditorAction);
        ClickThrottle.throttleClick(binding.tvSearch, 1, this::onSearchClick);
        ClickThrottle.throttleClick(binding.tvFirstTab, 1, this::selectFirstTab);
        ClickThrottle.throttleClick(binding.tvSecondTab, 1, this::selectSecondTab);
        ClickThrottle.throttleClick(binding.tvDateRange, 1, this::showDatePicker);
    }

    private void refreshList() {
        if (adapter != null) adapter.clearData();
        presenter.loadInvRecords(tabType, keyword, startDate, endDate, true, true);
    }

    /**
     * This is the only call that passes false, false. Nothing is cleared, so the reply is appended
     * after the rows already shown.
     */
    private void loadMoreList() {
        presenter.loadInvRecords(tabType, keyword, startDate, endDate, false, false);
    }

    private void onClearKeywordClick(View v) {
        binding.etSearch.setText("");
    }

    /**
     * The keyboard's search action reuses the search button's handler. Other actions return false,
     * so default handling continues.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.tvSearch.performClick();
            return true;
        }
        return false;
    }

    /**
     * Reads and trims the field, clears the shown rows, then reloads with the new keyword and the
     * current tab and dates.
     */
    private void onSearchClick(Object o) throws Exception {
        keyword = binding.etSearch.getText().toString().trim();
        if (adapter != null) adapter.clearData();
        presenter.loadInvRecords(tabType, keyword, startDate, endDate, true, true);
    }

    /**
     * Returns early if tab 1 is already selected. Otherwise it highlights the first tab (main
     * color, 14dip), dims the second (gray, 12dip), swaps the tab layouts, clears the rows and
     * reloads.
     */
    private void selectFirstTab(Object o) throws Exception {
        if (tabType == 1) return;
        tabType = 1;
        binding.tvFirstTab.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
        binding.tvSecondTab.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_gray));
        binding.tvFirstTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        binding.tvSecondTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        binding.layoutSecondTab.setVisibility(View.GONE);
        binding.layoutFirstTab.setVisibility(View.VISIBLE);
        if (adapter != null) adapter.clearData();
        presenter.loadInvRecords(tabType, keyword, startDate, endDate, true, true);
    }

    /**
     * Mirror of selectFirstTab for tabType 0, showing layoutSecondTab instead.
     */
    private void selectSecondTab(Object o) throws Exception {
        if (tabType == 0) return;
        tabType = 0;
        binding.tvFirstTab.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_gray));
        binding.tvSecondTab.setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_color));
        binding.tvFirstTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        binding.tvSecondTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        binding.layoutSecondTab.setVisibility(View.VISIBLE);
        binding.layoutFirstTab.setVisibility(View.GONE);
        if (adapter != null) adapter.clearData();
        presenter.loadInvRecords(tabType, keyword, startDate, endDate, true, true);
    }

    private void showDatePicker(Object o) throws Exception {
        CalendarChoiceDialog calendarChoiceDialog = new CalendarChoiceDialog(this);
        calendarChoiceDialog.setListener(this::onDateRangePicked);
        calendarChoiceDialog.show();
    }

    /**
     * The label shows the picked strings as given. Each string is parsed with the pattern
     * yyyy年MM月dd日 into the long fields. The parameters shadow those fields, hence the this.
     * prefix.
     */
    private void onDateRangePicked(String startDate, String endDate) {
        binding.tvDateRange.setText(startDate + "-" + endDate);
        this.startDate = DateUtils.parseTime(new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()), startDate);
        this.endDate = DateUtils.parseTime(new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()), endDate);
        if (adapter != null) adapter.clearData();
        presenter.loadInvRecords(tabType, keyword, this.startDate, this.endDate, true, true);
    }

    @Override
    public void onRemark(String s) {
        // Scrolling movement lets long remark text scroll inside tv_content. The close icon
        // dismisses the dialog through dismissHintDialog.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.cm_bottom_hint_dialog, null);
        ((TextView) dialogView.findViewById(R.id.tv_content)).setMovementMethod(ScrollingMovementMethod.getInstance());
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setView(dialogView);
        builder.setFromBottom(true);
        builder.setCancelable(true);
        builder.setText(R.id.tv_content, s);
        builder.setClickListener(R.id.img_close, this::dismissHintDialog);
        dialog = builder.create();
        dialog.show();
    }

    @Override
    public void showInvoiceList(List<RespInvList.InvBean> list, boolean hasMore) {
        binding.layoutError.setVisibility(View.GONE);
        binding.rvRecord.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(hasMore);
        recordList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void dismissHintDialog(View v) {
        dialog.dismiss();
    }

    @Override
    public void onTokenRefreshed(String s) {
        BaseViewUtil.doAfterRefreshToken(this, s);
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

}
