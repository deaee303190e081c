/*
 * Screen for adding or editing one work-experience entry, made of a start month, an end month and
 * a summary of at most 500 characters. parseIntent fills lastInfo and isModify, initView wires the
 * views, and initData prefills them from lastInfo when modifying. Each month picker stores its
 * result in paired fields: display text, millisecond time, picker positions and raw year/month
 * strings. Save and delete each send one request, and on success they set RESULT_OK with the
 * launching Intent and close the screen.
 */
package com.telberex.workerfun.page.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.callback.BaseTextWatcher;
import app.order.api.ApiManager;
import app.net.observer.DialogObserver;
import app.util.DateUtils;
import app.util.EmojiLengthFilter;
import app.util.PickerHelper;
import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.dialog.NoticeDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.WorkStudyInfo;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqWorkExperienceDel;
import com.telberex.commonutil.entity.req.common.ReqWorkExperienceEdit;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWWorkExpBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

@Route(path = "/worker/workExperience")
public class WorkExperienceEditAct extends BaseActivity {
    /**
     * Holds the inflated layout; it is assigned in getViewBinding, and every view access below goes
     * through it.
     */
    public ActWWorkExpBinding binding;
    public Context context;

    /**
     * Dash-joined "yyyy-MM" month strings, empty or null until a pick is accepted or initData
     * prefills them; each picker checks its choice against the other one.
     */
    public String startDateText;
    public String endDateText;

    /**
     * Millisecond times of the chosen months; 0 means not chosen yet, and submit refuses to send
     * while either is 0.
     */
    public long startTime;
    public long endTime;


    /**
     * Read only when isModify is true: for the prefill in initData, for the id sent on save and
     * for the id sent on delete.
     */
    @Autowired(name = "lastInfo")
    public WorkStudyInfo lastInfo;
    @Autowired(name = "isModify")
    public boolean isModify;
    /**
     * Initial selection handed to the picker each time it opens, replaced after every accepted
     * pick; positions stay -1 and months stay empty until then.
     */
    public String startYear = "2010";
    public String startMonth = "";
    public int startYearPos = -1;
    public int startMonthPos = -1;
    public String endYear = "2010";
    public String endMonth = "";
    public int endYearPos = -1;
    public int endMonthPos = -1;


    @Override
    public void parseIntent(Intent intent) {
        // Runs WorkExperienceEditAct$$ARouter$$Autowired, which copies the "lastInfo" and
        // "isModify" extras into the fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWWorkExpBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // This must be set before initData runs, because that method passes context to
        // getColor.
        context = this;
        //限制文本长度
        binding.workSummaryInput.setFilters(new InputFilter[]{new EmojiLengthFilter(500)
        });
        // Keeps the counter in step with the text, e.g. 12 typed characters show "12/500"; the
        // filter above caps the length.
        binding.workSummaryInput.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    binding.editLimitText.setText(new StringBuilder().append(editable.length()).append("/500").toString());
                }
            }
        });

        binding.inWorkTimeText.setOnClickListener(this::showStartDatePicker);
        binding.outWorkTimeText.setOnClickListener(this::showEndDatePicker);
        binding.deleteText.setOnClickListener(this::confirmDelete);
        binding.saveText.setOnClickListener(this::submit);
    }

    @Override
    public void initData() {
        // Only the text, times and colours are prefilled here; the picker fields keep their
        // defaults, so the pickers open at their default selection.
        if (isModify) {
            startTime = lastInfo.getStartTime();
            endTime = lastInfo.getEndTime();

            startDateText = DateUtils.formatTime(startTime, "yyyy-MM");
            binding.inWorkTimeText.setText(startDateText);
            binding.inWorkTimeText.setTextColor(ResourceHelper.getColor(context, R.color.black_333333));

            endDateText = DateUtils.formatTime(endTime, "yyyy-MM");
            binding.outWorkTimeText.setText(endDateText);
            binding.outWorkTimeText.setTextColor(ResourceHelper.getColor(context, R.color.black_333333));

            binding.workSummaryInput.setText(lastInfo.getContent());
            // The delete action stays hidden for a new entry, so deleteExperience is reachable
            // only in modify mode, where lastInfo is set.
            binding.deleteText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The picked values come back through onStartDatePicked, which may reject them before anything
     * is stored.
     */
    private void showStartDatePicker(View view) {
        PickerHelper.showYearMonthPickerFrom(this, 1970, startYearPos, startMonthPos, startYear, startMonth,
                (yearPos, monthPos, yearValue, monthValue) -> {
                    onStartDatePicked(yearPos, monthPos, yearValue, monthValue);
                });
    }

    private void showEndDatePicker(View view) {
        PickerHelper.showYearMonthPickerFrom(this, 1970, endYearPos, endMonthPos, endYear, endMonth,
                (yearPos, monthPos, yearValue, monthValue) -> {
                    onEndDatePicked(yearPos, monthPos, yearValue, monthValue);
                });
    }

    private void confirmDelete(View view) {
        showNoticeDialog(Tips.HINT, "确认删除该段工作经历？",Tips.CONFIRM,Tips.CANCEL)
                .setOkListener(dialog -> {
                    deleteExperience(dialog);
                });
    }

    /**
     * Checks run in order (start time, end time, then summary), and the first failure shows a
     * toast and stops; the summary is trimmed, so whitespace alone counts as blank.
     */
    private void submit(View view) {
        if (startTime == 0) {
            ToastUtils.show("请选择工作开始时间");
            return;
        }
        if (endTime == 0) {
            ToastUtils.show("请选择工作结束时间");
            return;
        }
        String content = binding.workSummaryInput.getText().toString().trim();
        if (StringUtils.isBlankText(content)) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_work_summary));
            return;
        }

        ReqWorkExperienceEdit request = new ReqWorkExperienceEdit();
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        request.setContent(content);
        request.setWorkerId(PrefsStore.getInstance().getPersonalId());
        // Only an edit carries the existing entry id; a new entry is sent without one.
        if (isModify) {
            request.setWorkerExperienceId(lastInfo.getWorkerExperienceId());
        }

        // On success the screen returns RESULT_OK with the same Intent that launched it and
        // finishes.
        addDisposable(ApiManager.getService().editWorkExperience(request)
                .subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String workerViewInfo) {
                        ToastUtils.show(Tips.DO_SUCCESSFUL);
                        Intent intent = getIntent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }));
    }

    /**
     * When an end month is already set, the picked month is compared with it through
     * isBeforeMonth; if that call returns true, a toast is shown and every start field keeps its
     * old value.
     */
    private void onStartDatePicked(int yearPos, int monthPos, String yearValue, String monthValue) {
        if (!StringUtils.isBlankText(endDateText) && DateUtils.isBeforeMonth(yearValue + "-" + monthValue, endDateText)) {
            ToastUtils.show("开始时间不得晚于结束时间");
            return;
        }
        startYearPos = yearPos;
        startMonthPos = monthPos;

        // Year and month are joined with a dash, e.g. "2018" and "03" give "2018-03", the same
        // form initData writes and isBeforeMonth receives.
        startDateText = yearValue + "-" + monthValue;
        // The same "yyyy-MM" pattern turns the string into the millisecond value that submit sends
        // as the start time.
        startTime = DateUtils.parseTime(new SimpleDateFormat("yyyy-MM", Locale.getDefault()),
                yearValue + "-" + monthValue);

        startYear = yearValue;
        startMonth = monthValue;

        binding.inWorkTimeText.setTextColor(ResourceHelper.getColor(context, R.color.black_333333));
        binding.inWorkTimeText.setText(startDateText);
    }

    /**
     * Mirror of onStartDatePicked: the start month is passed first and the picked end month
     * second, and a true result rejects the pick with a toast.
     */
    private void onEndDatePicked(int yearPos, int monthPos, String yearValue, String monthValue) {
        if (!StringUtils.isBlankText(startDateText) &&
                DateUtils.isBeforeMonth(startDateText, yearValue + "-" + monthValue)) {
            ToastUtils.show("结束时间不得早于开始时间");
            return;
        }
        endYearPos = yearPos;
        endMonthPos = monthPos;

        endDateText = yearValue + "-" + monthValue;
        // Parsed with the default locale, the same way as the start time, so both request times
        // come from identical formatting.
        endTime = DateUtils.parseTime(new SimpleDateFormat("yyyy-MM", Locale.getDefault()),
                yearValue + "-" + monthValue);

        endYear = yearValue;
        endMonth = monthValue;

        binding.outWorkTimeText.setTextColor(ResourceHelper.getColor(context, R.color.black_333333));
        binding.outWorkTimeText.setText(endDateText);
    }

    private void deleteExperience(NoticeDialog dialog) {
        ReqWorkExperienceDel request = new ReqWorkExperienceDel();
        // Only the entry id is sent; the id comes from lastInfo, which is present because the
        // delete action is shown only in modify mode.
        request.setWorkerExperienceId(lastInfo.getWorkerExperienceId());

        // Success is handled exactly as in submit: a toast, then RESULT_OK with the launching
        // Intent, then finish.
        addDisposable(ApiManager.getService().deleteWorkExperience(request)
                .subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String workerViewInfo) {
                        ToastUtils.show(Tips.DO_SUCCESSFUL);
                        Intent intent = getIntent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }));
    }
}
