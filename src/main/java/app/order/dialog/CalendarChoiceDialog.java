/*
 * Bottom-sheet dialog for choosing a date range on an embedded calendar view. The calendar reports
 * start and end picks through two listeners. Each listener formats its date into a year/month/day
 * display string, and the range label updates once both are set, while a null pick clears both.
 * Confirm passes the two strings to the listener only when neither is blank. On start, unless this
 * dialog already ran the guide or PrefsStore records it as shown, a guide image slides left four
 * times over a gray overlay before date selection is enabled.
 */
package app.order.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.PrefsStore;
import app.util.ResourceHelper;
import app.util.StringUtils;

import app.toast.ToastUtil;

import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.DialogCalendarChoiceBinding;

import app.log.Logger;

import java.util.Calendar;
import java.util.Date;

public class CalendarChoiceDialog extends Dialog {


    /**
     * Set in onCreate; initListeners and startGuideAnimation read it, so they must not run before
     * the dialog is created.
     */
    private DialogCalendarChoiceBinding binding;
    private OnDateRangeSelectedListener listener;
    /**
     * Null or empty until the calendar reports a pick; confirm refuses to go on while either bound
     * is blank.
     */
    private String startDate;      // 开始日期
    private String endDate;        // 结束日期

    private ConstraintLayout  rootLayout;
    private TextView hintView;
    private AppCompatImageView guideImage;

    /**
     * Non-null once this dialog has started the guide, which makes later onStart calls skip it.
     */
    private ObjectAnimator guideAnimator;

    public interface OnDateRangeSelectedListener {
        void onDateRangeSelected(String startDate, String endDate);
    }

    public CalendarChoiceDialog(@NonNull Context context) {
        this(context, R.style.normal_margin_dialog);
    }

    public CalendarChoiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }


    private void onConfirmClicked(View view) {
        // A missing bound keeps the dialog open with a toast; otherwise the listener, if set, gets
        // both strings before the dialog dismisses.
        if (StringUtils.isBlankText(startDate) || StringUtils.isBlankText(endDate)) {
            ToastUtil.show(ResourceHelper.getAppString(R.string.hint_choice_dateRange));
            return;
        }
        if (listener != null) {
            listener.onDateRangeSelected(startDate, endDate);
        }
        dismiss();
    }


    public final void initListeners() {
        binding.appointCalendar.setVisibility(View.VISIBLE);
        // End picks go to updateEndDate and start picks to updateStartDate; both write the shared
        // startDate and endDate fields.
        binding.appointCalendar.setETimeSelListener(this::updateEndDate);
        binding.appointCalendar.setSTimeSelListener(this::updateStartDate);
    }

    private void updateStartDate(Date date) {
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so a stored 2 becomes 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // The numbers are joined with the year, month and day suffixes from string resources,
            // which gives a display string rather than a parseable date.
            startDate = year + ResourceHelper.getString(getContext(), R.string.year) + month + ResourceHelper.getString(getContext(), R.string.month) + day + ResourceHelper.getString(getContext(), R.string.day);
            if (StringUtils.isBlankText(startDate) || StringUtils.isBlankText(endDate)) {
                return;
            }
            binding.tvCurrentRange.setText(startDate + " - " + endDate);
        } else {
            // A null pick resets both bounds, not only the start, and restores the prompt text.
            startDate = "";
            endDate = "";
            binding.tvCurrentRange.setText(R.string.txt_choice_dateRange);
        }
    }

    private void updateEndDate(Date date) {
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Uses the same formatting as the start bound; a null end pick also clears both
            // bounds.
            endDate = year + ResourceHelper.getString(getContext(), R.string.year) + month + ResourceHelper.getString(getContext(), R.string.month) + day + ResourceHelper.getString(getContext(), R.string.day);
            if (StringUtils.isBlankText(startDate) || StringUtils.isBlankText(endDate)) {
                return;
            }
            binding.tvCurrentRange.setText(startDate + " - " + endDate);
        } else {
            startDate = "";
            endDate = "";
            binding.tvCurrentRange.setText(R.string.txt_choice_dateRange);
        }
    }

    public final void startGuideAnimation() {
        // Skipped when this dialog already started the guide or PrefsStore says it was shown; the
        // skip path still enables date selection.
        if (guideAnimator != null || PrefsStore.getInstance().isGuideCalendarShown()) {
            binding.appointCalendar.setDateEnabled(true);
            return;
        }

        // These views belong to the calendar widget's own layout, so they are looked up through it
        // rather than through the binding.
        rootLayout = binding.appointCalendar.findViewById(R.id.csl_calendar_root);
        hintView = binding.appointCalendar.findViewById(R.id.tv_hint);
        guideImage = binding.appointCalendar.findViewById(R.id.img_guide);
        rootLayout.setBackgroundColor(Color.parseColor("#7F808080"));

        hintView.setVisibility(View.VISIBLE);
        guideImage.setVisibility(View.VISIBLE);

        // 根据屏幕宽度计算位移
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Negative so the image moves left by a fifth of the screen width: a 1080 px wide screen
        // gives -216 px.
        float maxTranslation = -screenWidth * 0.2f;

        guideAnimator = ObjectAnimator.ofFloat(guideImage, "translationX", 0, maxTranslation);
        guideAnimator.setDuration(1200); // 单次动画时长
        guideAnimator.setRepeatMode(ObjectAnimator.RESTART);
        // Three repeats plus the first run make four passes, 4800 ms in all before the end
        // callback fires.
        guideAnimator.setRepeatCount(3); // 重复3次

        guideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The shown flag is written only when the animation ends; then dates are enabled
                // and the overlay, hint and guide image are reverted.
                PrefsStore.getInstance().markGuideCalendarShown();
                binding.appointCalendar.setDateEnabled(true);
                rootLayout.setBackgroundColor(Color.WHITE);
                hintView.setVisibility(View.GONE);
                guideImage.setVisibility(View.GONE);
            }
        });

        guideAnimator.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Logger.log("self dismiss");
    }

    @Override
    public void cancel() {
        super.cancel();
        Logger.log("self cancel");
    }

    public CalendarChoiceDialog setListener(OnDateRangeSelectedListener listener) {
        this.listener = listener;
        return this;
    }
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCalendarChoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appointCalendar.setVisibility(View.VISIBLE);

        binding.tvClose.setOnClickListener(this::onCancelClicked);
        binding.tvConfirm.setOnClickListener(this::onConfirmClicked);
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置Dialog属性
        android.view.Window window = getWindow();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width at the bottom with a 30% dim; the guide is started here, so it is
        // checked each time the dialog starts.
        params.gravity = Gravity.BOTTOM;
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.3f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        startGuideAnimation();
    }
}
