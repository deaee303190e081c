/*
 * Lets a worker either reschedule an order's installation time or report that no time can be
 * booked, then submits the choice through the presenter. initData builds the day and half-hour
 * option lists off the main thread and then embeds a two-column picker in timeFrame. The picker
 * callback stores the chosen day and slot in the selected* fields. Two tabs switch between the
 * time form, with four reason buttons tracked by changeType, and the free-text cannot-book form.
 * onSubmitClick tells the tabs apart by whether reasonLayout is visible, and a true presenter
 * result posts a ChangeInstallTime event and closes the page.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.data.Tips;
import app.ui.callback.BaseTextWatcher;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import app.util.DateUtils;
import app.util.PickerHelper;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.base.BaseViewUtil;
import com.telberex.workerfun.R;
import app.order.view.PageStateView;
import com.telberex.workerfun.data.event.ChangeInstallTime;
import com.telberex.workerfun.databinding.ActWInstallTimeSettingBinding;
import app.contract.InstallTimePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import timber.log.Timber;

/**
 * 预约安装时间设置
 */
@Route(path = "/worker/installTimeSetting")
public class OrderInstallTimeSettingAct extends MVPBaseActivity<PageStateView, InstallTimePresenter> implements PageStateView {
    public ActWInstallTimeSettingBinding binding;

    @Autowired(name = "orderId")
    public String orderId;

    /**
     * The install time already on the order, in the same units that DateUtils.parseTime returns.
     * Submitting an identical time is refused.
     */
    @Autowired(name = "lastTime")
    public long lastInstallTime;

    /**
     * The picker embedded in timeFrame once the options load. It stays null until then, so every
     * dismiss call checks it first.
     */
    public OptionsPickerView pickerHandle;

    /**
     * Day entries from DateUtils.getDayList. hourOptions holds that day's half-hour slot strings
     * at the same index, so the two lists stay parallel.
     */
    public List<PickerHelper.DateItem> dateOptions;
    public List<List<String>> hourOptions;

    /**
     * The current selection that onSubmitClick reads. initOptions sets selectedTime and
     * selectedDayHour to the first day and its first slot. Each picker change overwrites all four
     * fields. The -1 indices are what the picker receives before the user has chosen anything.
     */
    public long selectedTime = -1;
    public String selectedDayHour = "";
    public int selectedDayIndex = -1;
    public int selectedHourIndex = -1;
    // 0-3 对应四个原因按钮，-1 表示未选择
    public int changeType = -1;


    @Override
    public void parseIntent(Intent intent) {
        // Fills orderId and lastInstallTime from the route extras. Both are read at submit time.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        // prepareOptions only ever emits true, and only after the lists exist. Loading is shown on
        // subscribe, and the picker is built back on the main thread because it creates views.
        addDisposable(Single.create((SingleEmitter<Boolean> emitter) -> {
                    // 预加载选项
                    prepareOptions(emitter);
                })
                .subscribeOn(Schedulers.computation())
                .doOnSubscribe((Disposable disposable) -> {
                    showLoading(disposable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isOptionReady -> {
                    loadTimePicker(isOptionReady);
                }));

    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWInstallTimeSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.titleView.setOnBackClickListener(this::onBackClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.timeSettingText.setOnClickListener(this::onSelectTimeTab);
        binding.cannotSettingText.setOnClickListener(this::onSelectReasonTab);
        binding.reason1Text.setOnClickListener(this::onTypeZeroClick);
        binding.reason2Text.setOnClickListener(this::onTypeOneClick);
        binding.reason3Text.setOnClickListener(this::onTypeTwoClick);
        binding.reason4Text.setOnClickListener(this::onTypeThreeClick);
        binding.reasonEdit.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Shows the typed length against a 500-character cap; for example, 37 typed
                    // characters read as 37/500. The length itself is not limited in this method.
                    binding.editLimitText.setText(s.length() + "/500");
                }
            }
        });
        binding.reason4Edit.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The same counter for the free-text box shown with the fourth reason button.
                    binding.reason4LimitText.setText(s.length() + "/500");
                }
            }
        });
    }

    /**
     * 提交点击处理
     *
     * @param view ignore
     */
    private void onSubmitClick(View view) {
        String reason;
        // With the time tab showing and no reason button chosen, nothing is submitted. On the
        // cannot-book tab this check passes even when changeType is -1, because reasonLayout is
        // visible.
        if (changeType == -1 &&
                binding.reasonLayout.getVisibility() == View.GONE) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_select_change_reason));
        } else {
            // A visible reasonLayout means the cannot-book tab is active. Only non-blank typed
            // text is required, and no time is sent.
            if (binding.reasonLayout.getVisibility() == View.VISIBLE) {
                reason = binding.reasonEdit.getText().toString();
                if (StringUtils.isBlankText(reason)) {
                    ToastUtils.show(ResourceHelper.getString(R.string.hint_input_cannot_booking_reason));
                    return;
                }
                presenter.cannotSetInstallTime(orderId, reason);

            } else {
                // On the time tab the fourth-reason text is read first. When changeType is 3 it
                // becomes the reason, and the switch below leaves it in place.
                reason = binding.reason4Edit.getText().toString();
                if (changeType == 3 && StringUtils.isBlankText(reason)) {
                    ToastUtils.show(ResourceHelper.getString(R.string.hint_input_change_reason));
                    return;
                }

                // Joins the chosen day's date text with its slot text. For example, a slot of
                // 14:30 gives the date followed by " 14:30". The result is parsed with the
                // yyyy-MM-dd HH:mm pattern into one timestamp.
                String setTime = DateUtils.formatDateOrDash(selectedTime) + " " + selectedDayHour;
                Timber.d("setting time = " + setTime);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                long installTime = DateUtils.parseTime(sdf, setTime);
                Timber.d("setting installTime = " + installTime);
                // Choosing the order's current time again is rejected, so any reschedule that is
                // sent carries a different time.
                if (installTime == lastInstallTime) {
                    ToastUtils.show(ResourceHelper.getString(R.string.hint_change_same_time));
                    return;
                }

                // For reasons 0 to 2, the reason sent is the button's own label text.
                switch (changeType) {
                    case 0:
                        reason = binding.reason1Text.getText().toString();
                        break;
                    case 1:
                        reason = binding.reason2Text.getText().toString();
                        break;
                    case 2:
                        reason = binding.reason3Text.getText().toString();
                        break;
                    case 3:
                        // 其他原因使用输入框内容
                        break;
                    default:
                        reason = "";
                        break;
                }
                presenter.setInstallTime(orderId, reason, installTime);
            }
        }
    }

    /**
     * Brings back the time form and the reason buttons. reason4Layout reappears only while the
     * fourth reason is still chosen, matching refreshTypeButtons.
     */
    private void onSelectTimeTab(View view) {
        binding.timeSettingText.setBackgroundResource(R.drawable.cm_blue_left_shape);
        binding.cannotSettingText.setBackgroundResource(R.drawable.cm_gray_right_shape);

        binding.bottomReasonLayout.setVisibility(View.VISIBLE);
        binding.reasonLayout.setVisibility(View.GONE);
        if (changeType == 3) {
            binding.reason4Layout.setVisibility(View.VISIBLE);
        }
        binding.timeFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the time form and all reason buttons but keeps changeType, so returning to the time
     * tab restores the earlier choice.
     */
    private void onSelectReasonTab(View view) {
        binding.timeSettingText.setBackgroundResource(R.drawable.cm_gray_left_shape);
        binding.cannotSettingText.setBackgroundResource(R.drawable.cm_blue_right_shape);

        binding.bottomReasonLayout.setVisibility(View.GONE);
        binding.reason4Layout.setVisibility(View.GONE);
        binding.reasonLayout.setVisibility(View.VISIBLE);
        binding.timeFrame.setVisibility(View.GONE);
    }

    /**
     * Each reason button only records its index. refreshTypeButtons then restyles every button
     * from that index.
     */
    private void onTypeZeroClick(View view) {
        changeType = 0;
        refreshTypeButtons();
    }

    private void onTypeOneClick(View view) {
        changeType = 1;
        refreshTypeButtons();
    }

    private void onTypeTwoClick(View view) {
        changeType = 2;
        refreshTypeButtons();
    }

    private void onTypeThreeClick(View view) {
        changeType = 3;
        refreshTypeButtons();
    }

    // 关闭页面
    @Override
    public void onBackPressed() {
        // Dismisses the embedded picker before finishing, the same way onBackClick does.
        if (pickerHandle != null) {
            pickerHandle.dismiss();
        }
        finish();
    }

    @Override
    public void onTokenRefreshed(String verify) {
        BaseViewUtil.doAfterRefreshToken(this, verify);
    }

    @Override
    public void showPageLoading(boolean data) {
        // A true result means the presenter call succeeded. The page confirms it, dismisses the
        // picker, posts ChangeInstallTime on the event bus and closes. A false result leaves the
        // page open.
        if (data) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            if (pickerHandle != null) {
                pickerHandle.dismiss();
            }
            LiveEventBus.get(ChangeInstallTime.NAME).post(new ChangeInstallTime());
            finish();
        }
    }

    @Override
    public void showPageEmpty(boolean data) {
        // Handles a true result exactly as showPageLoading does, so either callback closes the
        // page after posting the event.
        if (data) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            if (pickerHandle != null) {
                pickerHandle.dismiss();
            }
            LiveEventBus.get(ChangeInstallTime.NAME).post(new ChangeInstallTime());
            finish();
        }
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    // 预加载选项
    private void prepareOptions(SingleEmitter<Boolean> emitter) throws Exception {
        // Builds the lists only on first use. If either list is missing, both are rebuilt.
        if (dateOptions == null || hourOptions == null) {
            initOptions();
        }
        emitter.onSuccess(true);
    }

    /**
     * Builds one slot list per day from getDayList, then sets the default selection to the first
     * day and that day's first slot. Both the day list and the first day's slot list must be
     * non-empty, or get(0) throws.
     */
    public final void initOptions() {
        long starTime = System.currentTimeMillis();
        dateOptions = DateUtils.getDayList();
        hourOptions = new ArrayList<>();
        List<String> hours;
        for (int i = 0; i < dateOptions.size(); i++) {
            hours = DateUtils.getHalfHourTimes(dateOptions.get(i).getTime());
            hourOptions.add(hours);
        }
        // 默认值
        selectedTime = dateOptions.get(0).getTime();
        hours = DateUtils.getHalfHourTimes(selectedTime);
        selectedDayHour = hours.get(0);
        Timber.d("initOptionsItems during = " + (System.currentTimeMillis() - starTime) + "ms");
    }

    private void showLoading(Disposable disposable) throws Exception {
        showLoading();
    }

    // 选项加载完成后展示时间选择器
    private void loadTimePicker(Boolean data) throws Exception {
        // Closes the loading shown on subscribe. It then builds the picker inside timeFrame,
        // starting from the saved indices and passing each change to onTimeSelected.
        hideLoadingDialog();
        pickerHandle = PickerHelper.showDualOptionPicker(this,
                binding.timeFrame, selectedDayIndex, selectedHourIndex,
                dateOptions, hourOptions,
                (day, hour, dayTime, dayHour) -> {
                    onTimeSelected(day, hour, dayTime, dayHour);
                });
    }

    private void onTimeSelected(int day, int hour, long dayTime, String dayHour) {
        // All four fields change together, so the date and slot text read at submit always come
        // from the same pick.
        selectedDayIndex = day;
        selectedHourIndex = hour;
        selectedTime = dayTime;
        selectedDayHour = dayHour;
        Timber.d("onSelectInstallTime time = " + dayTime + " dayHour = " + dayHour);
    }

    // 刷新说明原因按钮
    public final void refreshTypeButtons() {
        // Resets every TextView child of bottomReasonLayout to the gray unselected style, except
        // the one tagged "title". Every TextView child must carry a tag, because getTag() is
        // dereferenced.
        for (int i = 0; i < binding.bottomReasonLayout.getChildCount(); i++) {
            View butView = binding.bottomReasonLayout.getChildAt(i);
            if (butView instanceof TextView &&
                    !"title".equals(butView.getTag().toString())) {
                butView.setBackgroundResource(R.drawable.cm_gray_90_round6_frame);
                ((TextView) butView).setTextColor(ResourceHelper.getColor(this, R.color.rlb_main_gray));
            }
        }
        // The fourth reason's text box is hidden first and shown again only when changeType is 3.
        // A changeType of -1 leaves all buttons gray.
        binding.reason4Layout.setVisibility(View.GONE);
        switch (changeType) {
            case 0:
                binding.reason1Text.setBackgroundResource(R.drawable.cm_blue_main_round6);
                binding.reason1Text.setTextColor(ResourceHelper.getColor(this, R.color.white));
                break;
            case 1:
                binding.reason2Text.setBackgroundResource(R.drawable.cm_blue_main_round6);
                binding.reason2Text.setTextColor(ResourceHelper.getColor(this, R.color.white));
                break;
            case 2:
                binding.reason3Text.setBackgroundResource(R.drawable.cm_blue_main_round6);
                binding.reason3Text.setTextColor(ResourceHelper.getColor(this, R.color.white));
                break;
            case 3:
                binding.reason4Text.setBackgroundResource(R.drawable.cm_blue_main_round6);
                binding.reason4Text.setTextColor(ResourceHelper.getColor(this, R.color.white));
                binding.reason4Layout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    // 关闭页面
    private void onBackClick(View view) {
        if (pickerHandle != null) {
            pickerHandle.dismiss();
        }
        finish();
    }
}
