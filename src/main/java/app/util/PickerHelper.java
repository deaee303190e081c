/*
 * Shows wheel pickers from the pickerview library: one list of OptionItem rows, two linked columns
 * of DateItem rows and strings, and year-month pickers, styled through applyStyle or
 * applySmallStyle. Each show method hides the keyboard and builds a picker only when its static
 * WeakReference holds none. It then loads the current call's data, applies the default indexes and
 * shows the picker. The single and year-month pickers are built with a callback that forwards to a
 * static listener field, which is reassigned on every call, so a reused picker reports to the
 * newest caller. Dismissing a picker clears its reference and that field, and the next call builds
 * afresh.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;
import com.telberex.commonutil.R;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.util.KeyBoardHelper;

import app.log.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 选择器帮助类
 */
public class PickerHelper {

    /**
     * A null reference and a cleared one both mean a picker must be built. yearMonthPicker is
     * shared by showYearMonthRange and showYearMonthPickerWithDefault, so whichever call builds it
     * first fixes its style until it is dismissed.
     */
    public static WeakReference<OptionsPickerView> optionPicker, dualOptionPicker;
    public static WeakReference<OptionsPickerView<String>> yearMonthPicker;
    /**
     * The current call's selection handlers, which a cached picker forwards to. A picker reopened
     * while it was closing finds them cleared when it has closed.
     */
    private static OnOptionsSelectListener optionSelect, yearMonthSelect;

    /**
     * Picker row for showOptionPicker. getPickerViewText() returns name, while code
     * reaches the caller inside the listener's bean.
     */
    public static class OptionItem implements IPickerViewData {
        public String name = "";

        public String code = "";

        public OptionItem(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String getPickerViewText() {
            return this.name;
        }

        public String getDisplayName() {
            return getPickerViewText();
        }
    }

    /**
     * Applies the 16-size style with a white body, a gray title bar and a main-color submit
     * button, and makes outside taps not cancel. When decorViewGid is null, the picker attaches to
     * the Activity's android.R.id.content view, so context must then be an Activity or the cast
     * throws ClassCastException. Returns the same builder so calls can be chained.
     */
    public static OptionsPickerBuilder applyStyle(Context context, @Nullable ViewGroup decorViewGid, OptionsPickerBuilder builder) {

        builder.setTitleColor(ResourceHelper.getColor(context, R.color.black_333333));
        builder.setTitleSize(16);
        builder.setBgColor(ResourceHelper.getColor(context, R.color.white));
        builder.setTitleBgColor(ResourceHelper.getColor(context, R.color.gray_f5));
        builder.setCancelColor(ResourceHelper.getColor(context, R.color.black_666));
        builder.setCancelText(Tips.CANCEL);

        builder.setSubmitColor(ResourceHelper.getColor(context, R.color.rlb_main_color));
        builder.setSubmitText(Tips.CONFIRM);
        builder.setSubCalSize(16);
        builder.setTextColorCenter(ResourceHelper.getColor(context, R.color.rlb_main_color));

        builder.setContentTextSize(16);
        builder.setDividerColor(ResourceHelper.getColor(context, R.color.rlb_main_divider));
        builder.setOutSideCancelable(false);
        builder.setLineSpacingMultiplier(2f);

        if (decorViewGid == null) {
            decorViewGid = (ViewGroup) (((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content));
        }
        builder.setDecorView(decorViewGid);

        return builder;
    }

    /**
     * Smaller variant of applyStyle: 14 instead of 16 for title and button sizes. It always attaches to
     * the Activity's content view, so context must be an Activity.
     */
    public static OptionsPickerBuilder applySmallStyle(Context context, OptionsPickerBuilder builder) {

        builder.setTitleColor(ResourceHelper.getColor(context, R.color.black_333333));
        builder.setTitleSize(14);
        builder.setCancelColor(ResourceHelper.getColor(context, R.color.gray_8c));
        builder.setCancelText(Tips.CANCEL);

        builder.setSubmitColor(ResourceHelper.getColor(context, R.color.rlb_main_color));
        builder.setSubmitText(Tips.CONFIRM);
        builder.setSubCalSize(14);
        builder.setTextColorCenter(ResourceHelper.getColor(context, R.color.rlb_main_color));

        builder.setContentTextSize(16);
        builder.setDividerColor(ResourceHelper.getColor(context, R.color.rlb_main_divider));
        builder.setTextColorOut(ResourceHelper.getColor(context, R.color.gray_909399));
        builder.setOutSideCancelable(false);
        builder.setLineSpacingMultiplier(2f);

        ViewGroup decorViewGid = (ViewGroup) (((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content));
        builder.setDecorView(decorViewGid);

        return builder;
    }

    /**
     * A defaultSelectedIndex of -1 leaves the wheel where it is. Any other value must be a valid
     * index into items. On confirm, the listener gets the chosen index and the OptionItem at that
     * index in this call's items.
     */
    public static void showOptionPicker(Context context, final List<OptionItem> items, int defaultSelectedIndex, SingleOptionListener listener) {
        if (context instanceof Activity) KeyBoardHelper.hideKeyboard((Activity) context);

        final WeakReference<Context> mContextRef = new WeakReference<>(context);

        // Assigned before the cache check, so a cached picker forwards to this call's listener and
        // items and not to an earlier caller's.
        optionSelect = (options1, options2, options3, v) -> listener.onSelect(options1, items.get(options1));

        // A picker is built only when nothing is cached; otherwise the existing one just receives
        // the new items and listener.
        if (optionPicker == null || optionPicker.get() == null) {
            if (mContextRef.get() != null) {

                OptionsPickerBuilder builder = new OptionsPickerBuilder(mContextRef.get(),
                        (options1, options2, options3, v) -> { if (optionSelect != null) optionSelect.onOptionsSelect(options1, options2, options3, v); });

                applyStyle(context, null, builder);

                OptionsPickerView pvOptions = builder.build();

                // Dismiss empties the cache and the forwarding field. A stray selection callback
                // then finds optionSelect null and does nothing, and the next call builds a new
                // picker.
                pvOptions.setOnDismissListener((view) -> {
                    optionPicker.clear();
                    optionSelect = null;
                    mContextRef.clear();
                });

                optionPicker = new WeakReference<>(pvOptions);
            }
        }

        // Items are loaded on every call, whether the picker is new or cached. They have to be
        // loaded before setSelectOptions, because that method indexes into the loaded rows.
        optionPicker.get().setPicker(items);

        if (defaultSelectedIndex != -1) {
            optionPicker.get().setSelectOptions(defaultSelectedIndex);
        }

        if (optionPicker.get() != null)
            optionPicker.get().show();
    }

    /**
     * Date row for showDualOptionPicker. getPickerViewText() returns name, and time is passed to
     * DualOptionListener as its third argument.
     */
    public static class DateItem implements IPickerViewData {
        public final String name;
        public final long time;

        public DateItem(String name, long time) {
            this.name = name;
            this.time = time;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public long getTime() {
            return time;
        }

        @Override
        public String toString() {
            return "ChDateBean{" +
                    "name='" + name + '\'' +
                    ", time=" + time +
                    '}';
        }
    }

    /**
     * Two linked wheels: option2List.get(i) holds the second-column labels shown under
     * option1List.get(i). Both defaults must differ from -1 to be applied. The returned view is
     * the cached picker, so the caller can dismiss it.
     */
    public static OptionsPickerView showDualOptionPicker(Context context, ViewGroup decorViewGid,
                                                     int defaultOption1, int defaultOption2, final List<DateItem> option1List, final List<List<String>> option2List, DualOptionListener listener) {
        if (context instanceof Activity) KeyBoardHelper.hideKeyboard((Activity) context);

        final WeakReference<Context> mContextRef = new WeakReference<>(context);

        if (dualOptionPicker == null || dualOptionPicker.get() == null) {
            if (mContextRef.get() != null) {

                // This callback only logs; selections reach the listener through the change listener
                // callback below.
                OptionsPickerBuilder builder = new OptionsPickerBuilder(mContextRef.get(), (options1, options2, options3, v) -> {
                    Logger.debug("onOptionsSelect doNothing");
                });

                builder.setLayoutRes(R.layout.picker_install_time, (v -> {
                    Logger.debug("customLayout doNothing");
                }));

                // A color value of 0 is fully transparent, so nothing is dimmed behind the picker.
                builder.setOutSideColor(0);
                builder.setTextColorOut(ResourceHelper.getColor(context, R.color.gray_909399));
                builder.setTextColorCenter(ResourceHelper.getColor(context, R.color.rlb_main_color));

                builder.setContentTextSize(16);
                builder.setDividerColor(ResourceHelper.getColor(context, R.color.rlb_main_divider));
                builder.setLineSpacingMultiplier(2f);
                builder.setItemVisibleCount(6);
                builder.setOutSideCancelable(false);

                builder.setDecorView(decorViewGid);

                // Fires on each wheel change. op1 picks the timestamp from option1List, and op2
                // picks a label from that row's option2List entry, so the two lists must line up
                // row for row.
                builder.setOptionsSelectChangeListener((op1, op2, option3) -> {
                    long time = option1List.get(op1).getTime();
                    String install = option2List.get(op1).get(op2);
                    listener.onSelect(op1, op2, time, install);
                });

                OptionsPickerView pvOptions = builder.build();

                // Closing this picker also finishes the hosting Activity when context is one, so
                // the caller's screen closes along with it.
                pvOptions.setOnDismissListener(view -> {
                    dualOptionPicker.clear();
                    mContextRef.clear();
                    if(context instanceof Activity) {
                        ((Activity)context).finish();
                    }
                });

                dualOptionPicker = new WeakReference<>(pvOptions);
            }
        }

        dualOptionPicker.get().setPicker(option1List, option2List);

        if (defaultOption1 != -1 && defaultOption2 != -1)
            dualOptionPicker.get().setSelectOptions(defaultOption1, defaultOption2);

        if (dualOptionPicker.get() != null)
            dualOptionPicker.get().show(false);

        return dualOptionPicker.get();

    }

    public interface SingleOptionListener {
        void onSelect(int op1, OptionItem bean);
    }

    public interface DualOptionListener {
        void onSelect(int op1, int op2, long option3, String option4);
    }

    public interface YearMonthListener {
        void onSelect(int op1, int op2, String year, String month);
    }

    /**
     * Year labels carry the 年 suffix and run from rangeStart to rangeEnd inclusive. A rangeStart
     * of -1 means the current year minus 60, and a rangeEnd of -1 means the current year. The loop
     * adds a year before testing, so a rangeStart above rangeEnd still yields one entry. Defaults
     * are wheel indexes and apply only when both differ from -1.
     */
    public static void showYearMonthRange(Context context, int rangeStart, int rangeEnd,
                                                              int defaultYear, int defaultMonth, final YearMonthListener listener) {
        if (context instanceof Activity) KeyBoardHelper.hideKeyboard((Activity) context);

        final WeakReference<Context> mContextRef = new WeakReference<>(context);

        OptionsPickerView yearMonthPickerTmp = null;
        if (yearMonthPicker != null)
            yearMonthPickerTmp = yearMonthPicker.get();

        final List<String> year = new ArrayList<>();
        if (-1 == rangeStart) rangeStart = Calendar.getInstance().get(Calendar.YEAR) - 60;
        if (-1 == rangeEnd) rangeEnd = Calendar.getInstance().get(Calendar.YEAR);
        while (true) {
            year.add(rangeStart + "年");
            rangeStart++;
            if (rangeStart <= rangeEnd) continue;
            break;
        }

        Calendar cal = Calendar.getInstance();

        final List<List<String>> month = new ArrayList<>();
        for (int yearIndex = 0; yearIndex < year.size(); yearIndex++) {
            String str = year.get(yearIndex);

            String y_str = (String) str.subSequence(0, str.lastIndexOf("年"));//月数取决于当前年份是否是今年

            // Every year gets 12 months except the current year, which stops at the current month.
            // In May, for example, it lists 01月 through 05月.
            int currentMonthNumByYear = 12;
            if (cal.get(Calendar.YEAR) == Integer.parseInt(y_str))
                currentMonthNumByYear = cal.get(Calendar.MONTH) + 1;

            List<String> month_temp = new ArrayList();
            for (int monthIndex = 1; monthIndex <= currentMonthNumByYear; monthIndex++) {
                if (monthIndex < 10)
                    month_temp.add("0" + monthIndex + "月");
                else
                    month_temp.add(monthIndex + "月");
            }
            month.add(month_temp);
        }

        // Strips the 年 and 月 suffixes, so the listener gets plain text such as 05 for the month,
        // together with the raw wheel indexes.
        yearMonthSelect = (options1, options2, options3, v) -> {
                    String year_str = year.get(options1);
                    year_str = year_str.substring(0, year_str.lastIndexOf("年"));

                    String month_str = month.get(options1).get(options2);
                    month_str = month_str.substring(0, month_str.lastIndexOf("月"));

                    listener.onSelect(options1, options2, year_str, month_str);
                };

        if (yearMonthPickerTmp == null) {
            if (mContextRef.get() != null) {

                OptionsPickerBuilder builder = new OptionsPickerBuilder(mContextRef.get(), (options1, options2, options3, v) -> { if (yearMonthSelect != null) yearMonthSelect.onOptionsSelect(options1, options2, options3, v); });

                // applySmallStyle casts context to Activity. The picker is then shown as a titled
                // dialog.
                applySmallStyle(context, builder);

                builder.setTitleText("选择时间");
                builder.isDialog(true);

                OptionsPickerView pvOptions = builder.build();

                pvOptions.setOnDismissListener((view) -> {
                    yearMonthPicker.clear();
                    yearMonthSelect = null;
                    mContextRef.clear();
                });

                yearMonthPicker = new WeakReference<>(pvOptions);
            }
        }

        yearMonthPicker.get().setPicker(year, month);

        if (-1 != defaultYear && -1 != defaultMonth)
            yearMonthPicker.get().setSelectOptions(defaultYear, defaultMonth);

        if (yearMonthPicker.get() != null)
            yearMonthPicker.get().show();
    }

    /**
     * Variant with bare labels and no suffixes, plus an optional decor view. Defaults can be given
     * as indexes or as the texts year2 and month2, and a text is searched only when its matching
     * index is -1. A missing or unmatched default falls back to index 0, so a selection is always
     * set.
     */
    public static void showYearMonthPickerWithDefault(Context context, int rangeStart, int rangeEnd,
                                                    int defaultYear, int defaultMonth, String year2, String month2, ViewGroup decorViewGid, final YearMonthListener listener) {
        if (context instanceof Activity) KeyBoardHelper.hideKeyboard((Activity) context);

        final WeakReference<Context> mContextRef = new WeakReference<>(context);

        OptionsPickerView yearMonthPickerTmp = null;
        if (yearMonthPicker != null)
            yearMonthPickerTmp = yearMonthPicker.get();

        final List<String> year = new ArrayList<>();
        if (-1 == rangeStart) rangeStart = Calendar.getInstance().get(Calendar.YEAR) - 60;
        if (-1 == rangeEnd) rangeEnd = Calendar.getInstance().get(Calendar.YEAR);
        while (true) {
            year.add(rangeStart + "");
            rangeStart++;
            if (rangeStart <= rangeEnd) continue;
            break;
        }

        Calendar cal = Calendar.getInstance();
        // Moving cal to rangeEnd's year makes rangeEnd, and not the present year, the year that is
        // cut at the current month. With a current month of May, the rangeEnd year lists 01 to 05
        // and every other year lists 01 to 12.
        cal.set(Calendar.YEAR, rangeEnd);
        Logger.debug("showYearMonthPickerWithRangeAndDefault final current = " + cal.get(Calendar.YEAR));

        final List<List<String>> month = new ArrayList<>();

        int removeIndex = -1;

        for (int yearIndex = 0; yearIndex < year.size(); yearIndex++) {
            String str = year.get(yearIndex);

            int currentMonthNumByYear = 12;
            if (cal.get(Calendar.YEAR) == Integer.parseInt(str))
                currentMonthNumByYear = cal.get(Calendar.MONTH) + 1;

            List<String> month_temp = new ArrayList();
            for (int monthIndex = 1; monthIndex <= currentMonthNumByYear; monthIndex++) {
                if (monthIndex < 10)
                    month_temp.add("0" + monthIndex);
                else
                    month_temp.add(monthIndex + "");
            }

            if (month_temp.size() <= 0) {
                removeIndex = yearIndex;
                continue;
            }

            month.add(month_temp);
        }

        if (removeIndex >= 0) year.remove(removeIndex);

        // Passes back the bare texts at the chosen indexes. For example, options2 of 2 gives month
        // 03.
        yearMonthSelect = (options1, options2, options3, v) -> listener.onSelect(options1, options2, year.get(options1), month.get(options1).get(options2));

        if (yearMonthPickerTmp == null) {
            if (mContextRef.get() != null) {

                OptionsPickerBuilder builder = new OptionsPickerBuilder(mContextRef.get(),
                        (options1, options2, options3, v) -> { if (yearMonthSelect != null) yearMonthSelect.onOptionsSelect(options1, options2, options3, v); });

                builder.isDialog(true);
                applyStyle(context, decorViewGid, builder);

                OptionsPickerView pvOptions = builder.build();

                pvOptions.setOnDismissListener((view) -> {
                    yearMonthPicker.clear();
                    yearMonthSelect = null;
                    mContextRef.clear();
                });

                yearMonthPicker = new WeakReference<>(pvOptions);
            }
        }

        yearMonthPicker.get().setPicker(year, month);

        if (-1 == defaultYear && !StringUtils.isBlankText(year2))
            for (int i = 0; i < year.size(); i++)
                if (year2.equals(year.get(i))) {
                    defaultYear = i;
                    break;
                }

        // month2 is matched numerically against the first year's month list, so 3 and 03 both
        // select index 2. A non-numeric month2 throws NumberFormatException.
        List getMonth1 = month.get(0);
        if (-1 == defaultMonth && !StringUtils.isBlankText(month2))
            for (int i = 0; i < getMonth1.size(); i++)
                if (Double.parseDouble(month2) == Double.parseDouble((String) getMonth1.get(i))) {
                    defaultMonth = i;
                    break;
                }
        if (-1 == defaultYear) defaultYear = 0;
        if (-1 == defaultMonth) defaultMonth = 0;
        yearMonthPicker.get().setSelectOptions(defaultYear, defaultMonth);

        if (yearMonthPicker.get() != null)
            yearMonthPicker.get().show();
    }

    public static void showYearMonthPicker(Context context, int rangeStart, int rangeEnd,
                                           int defaultYear, int defaultMonth, String year, String month, final YearMonthListener listener) {
        // Passes null for the decor view, so applyStyle attaches the picker to the Activity's
        // content view.
        showYearMonthPickerWithDefault(context, rangeStart, rangeEnd, defaultYear, defaultMonth, year, month, null, listener);
    }

    public static void showYearMonthPickerFrom(Context context, int rangeStart,
                                               int defaultYear, int defaultMonth, String year, String month, final YearMonthListener listener) {
        // Passes -1 as rangeEnd, so the range always ends at the current year.
        showYearMonthPicker(context, rangeStart, -1, defaultYear, defaultMonth, year, month, listener);
    }

}
