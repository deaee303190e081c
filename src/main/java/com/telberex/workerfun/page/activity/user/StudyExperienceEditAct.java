/*
 * Screen for adding or editing one training-experience record with a start month, an end month and
 * a summary of up to 500 characters. isModify and lastInfo come from ARouter injection in
 * parseIntent. In modify mode initData prefills the fields from lastInfo and shows the delete
 * button. Picker callbacks keep paired text and millisecond fields for each date. Save posts an
 * edit request that carries the record id only when modifying, and a confirmed delete posts a
 * delete request. Both requests end with RESULT_OK and finish on success.
 */
package com.telberex.workerfun.page.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.order.api.ApiManager;
import app.dialog.NoticeDialog;
import app.net.observer.DialogObserver;
import app.ui.callback.BaseTextWatcher;
import app.util.DateUtils;
import app.util.EmojiLengthFilter;
import app.util.PickerHelper;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.WorkStudyInfo;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqStudyExperienceDel;
import com.telberex.commonutil.entity.req.common.ReqStudyExperienceEdit;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWStudyExpBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 学习经历编辑页
 */
@Route(path = "/worker/studyExperience")
public class StudyExperienceEditAct extends BaseActivity {

    public ActWStudyExpBinding binding;

    /**
     * Assigned in initView, and read by initData and the picker callbacks for text colours.
     */
    public Context context;

    // 开始时间
    public long startTime;
    // 结束时间
    public long endTime;
    /**
     * "yyyy-MM" texts used for display and for the start/end order checks; null until a date is
     * picked or prefilled.
     */
    public String startDateText;
    public String endDateText;

    /**
     * These hold the previous picker selection and are passed back so the picker reopens on it;
     * the indexes start at -1 and are replaced with the indexes the picker reports.
     */
    public String startYear = "2010";
    public String startMonth = "";
    public int startYearIndex = -1;
    public int startMonthIndex = -1;
    public String endYear = "2010";
    public String endMonth = "";
    public int endYearIndex = -1;
    public int endMonthIndex = -1;

    /**
     * lastInfo is read only when isModify is true or on delete, and the delete button is shown
     * only in modify mode.
     */
    @Autowired(name = "lastInfo")
    public WorkStudyInfo lastInfo;
    @Autowired(name = "isModify")
    public boolean isModify;

    @Override
    public void initView() {
        this.context = this;
        binding.etStudySummary.setFilters(new InputFilter[]{
                new EmojiLengthFilter(500),
        });
        binding.etStudySummary.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The counter shows the current length against the cap, e.g. "37/500" after 37
                    // characters.
                    binding.tvEditLimit.setText(s.length() + "/" + 500);
                }
            }
        });

        binding.tvInStudyTime.setOnClickListener(this::showStartPicker);
        binding.tvOutStudyTime.setOnClickListener(this::showEndPicker);
        binding.tvDel.setOnClickListener(this::confirmDelete);
        binding.tvSave.setOnClickListener(this::save);
    }

    private void showStartPicker(View v) {
        PickerHelper.showYearMonthPickerFrom(this, 1970, startYearIndex, startMonthIndex, startYear, startMonth, (yIndex, mIndex, year, month) -> {
            onStartDatePicked(yIndex, mIndex, year, month);
        });
    }

    private void showEndPicker(View v) {
        PickerHelper.showYearMonthPickerFrom(this, 1970,endYearIndex, endMonthIndex, endYear, endMonth, (yIndex, mIndex, year, month) -> {
            onEndDatePicked(yIndex, mIndex, year, month);
        });
    }

    private void confirmDelete(View v) {
        // Deletion runs only from the dialog's confirm listener; cancelling does nothing.
        showNoticeDialog(Tips.HINT, "确认删除该段培训经历？", Tips.CONFIRM, Tips.CANCEL).setOnConfirmListener(this::deleteExperience);
    }

    private void save(View v) {
        // Validation order is start time, end time, then summary, and the first missing item stops
        // the save.
        if (startTime == 0) {
            ToastUtils.show("请选择培训开始时间");
            return;
        }
        if (endTime == 0) {
            ToastUtils.show("请选择培训结束时间");
            return;
        }
        String summary = binding.etStudySummary.getText().toString().trim();
        if (StringUtils.isBlankText(summary)) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_study_summary));
            return;
        }
        ReqStudyExperienceEdit req = new ReqStudyExperienceEdit();
        req.setStartTime(startTime);
        req.setEndTime(endTime);
        req.setContent(summary);
        req.setWorkerId(PrefsStore.getInstance().getPersonalId());
        // Without isModify no record id is set, so the same edit call is sent without an existing
        // id.
        if (isModify) {
            req.setWorkerTrainId(lastInfo.getWorkerTrainId());
        }
        addDisposable(ApiManager.getApiService().editStudyExperience(req)
                .subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show(Tips.DO_SUCCESSFUL);
                        // The caller receives RESULT_OK together with the intent this screen was
                        // launched with.
                        Intent rs = getIntent();
                        setResult(RESULT_OK, rs);
                        finish();
                    }
                })
        );
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWStudyExpBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // Both millisecond fields and both texts are filled here, so save and the order checks
        // work without any picker use.
        if (isModify) {
            startTime = lastInfo.getStartTime();
            endTime = lastInfo.getEndTime();
            startDateText = DateUtils.formatTime(startTime, "yyyy-MM");
            binding.tvInStudyTime.setText(startDateText);
            binding.tvInStudyTime.setTextColor(ResourceHelper.getColor(context, R.color.black_333333));
            endDateText = DateUtils.formatTime(endTime, "yyyy-MM");
            binding.tvOutStudyTime.setText(endDateText);
            binding.tvOutStudyTime.setTextColor(ResourceHelper.getColor(context, R.color.black_333333));
            binding.etStudySummary.setText(lastInfo.getContent());
            binding.tvDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理选择的开始时间
     *
     */
    private void onStartDatePicked(int yIndex, int mIndex, String year, String month) {
        // The check applies only once an end date exists; if DateUtils.isBeforeMonth(picked,
        // endDateText) is true, the pick is dropped and no start field changes.
        if (!StringUtils.isBlankText(endDateText) && DateUtils.isBeforeMonth(year + "-" + month, endDateText)) {
            ToastUtils.show("开始时间不得晚于结束时间");
            return;
        }
        startYearIndex = yIndex;
        startMonthIndex = mIndex;
        startDateText = year + "-" + month;
        // The text and the time come from the same string, e.g. year "2015" and month "03" give
        // "2015-03". A new SimpleDateFormat is built per call because that class keeps mutable
        // state.
        startTime = DateUtils.parseTime(new SimpleDateFormat("yyyy-MM", Locale.getDefault()), year + "-" + month);
        this.startYear = year;
        this.startMonth = month;
        binding.tvInStudyTime.setTextColor(ResourceHelper.getColor(context, R.color.black_333333));
        binding.tvInStudyTime.setText(startDateText);
    }

    /**
     * 处理选择的结束时间
     *
     */
    private void onEndDatePicked(int yIndex, int mIndex, String year, String month) {
        // Mirrors the start check with the arguments swapped; a rejected pick leaves every end
        // field unchanged.
        if (!StringUtils.isBlankText(startDateText) && DateUtils.isBeforeMonth(startDateText, year + "-" + month)) {
            ToastUtils.show("结束时间不得早于开始时间");
            return;
        }
        endYearIndex = yIndex;
        endMonthIndex = mIndex;
        endDateText = year + "-" + month;
        endTime = DateUtils.parseTime(new SimpleDateFormat("yyyy-MM", Locale.getDefault()), year + "-" + month);
        this.endYear = year;
        this.endMonth = month;
        binding.tvOutStudyTime.setTextColor(ResourceHelper.getColor(context, R.color.black_333333));
        binding.tvOutStudyTime.setText(endDateText);
    }

    private void deleteExperience(NoticeDialog d) {
        ReqStudyExperienceDel req = new ReqStudyExperienceDel();
        // lastInfo is only non-null in modify mode, which is also the only mode where initData
        // shows tvDel.
        req.setWorkerTrainId(lastInfo.getWorkerTrainId());
        addDisposable(ApiManager.getApiService().deleteStudyExperience(req)
                .subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show(Tips.DO_SUCCESSFUL);
                        Intent rs = getIntent();
                        setResult(RESULT_OK, rs);
                        finish();
                    }
                })
        );
    }
}
