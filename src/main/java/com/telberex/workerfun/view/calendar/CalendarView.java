/*
 * Month calendar that pages horizontally through six months, each a seven-column grid of 42 dates
 * starting on a Sunday, where the user picks a start and end date by tapping. loadMonths builds
 * the date lists and titles and attaches a MonthAdapter, which gives each page a cached DayAdapter
 * that draws marks from the shared startDate and endDate. A tap counts only if dateEnabled is set
 * and the date is not in the future. It then goes to selectStartDate or selectEndDate according to
 * selectingStart, the listeners are told, and every cached grid is rebound.
 */
package com.telberex.workerfun.view.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telberex.workerfun.R;

import app.log.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public int titleColor;
    public int titleSize;
    public int dayInMonthColor;
    public int dayOutMonthColor;
    public TextView titleView;
    public RecyclerView dayRecyclerView;
    public LinearLayoutManager layoutManager;

    public final Context context;
    /**
     * Reference month for loadMonths; setCurrentDate replaces it, and the page loop shifts it in
     * place, leaving it back on the reference month.
     */
    public Calendar calendar = Calendar.getInstance();
    public final List<MonthDates> months = new ArrayList<>();
    public List<String> monthTitles = new ArrayList<>();
    public Date startDate;
    public Date endDate;
    /**
     * True while the next accepted tap sets the start, false while it sets the end;
     * selectStartDate clears it and a completed selectEndDate sets it again.
     */
    public boolean selectingStart = true;
    /**
     * Day grid adapters keyed by page position, so a recycled page reuses its month's adapter and
     * a tap can refresh every bound grid; loadMonths empties it because the positions then refer
     * to new date lists.
     */
    public HashMap<Integer, DayAdapter> dayAdapters = new HashMap<>();
    /**
     * Taps are ignored while this is false, its default until setDateEnabled(true).
     */
    public boolean dateEnabled;
    public OnEndDateSelectedListener endListener;
    public OnStartDateSelectedListener startListener;


    public static class MonthDates {
        public ArrayList<Date> dates;

        /**
         * The month index is accepted but not stored; only the 42 dates are kept.
         */
        public MonthDates(int month, ArrayList<Date> dates) {
            this.dates = dates;
        }

        public ArrayList<Date> getDates() {
            return dates;
        }
    }

    public class DayAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {

        public DayAdapter(int layoutResId, @Nullable List<Date> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Date item) {
            CalendarDayTextView dateTv = helper.getView(R.id.calendar_day_tv);
            Calendar cal = Calendar.getInstance();
            cal.setTime(item);
            dateTv.setText(String.valueOf(cal.get(Calendar.DATE)));
            // Dates that DateUtils.isFuture reports get dayOutMonthColor and the rest
            // dayInMonthColor, unless a range color below overrides it.
            dateTv.setTextColor(DateUtils.isFuture(item) ? dayOutMonthColor : dayInMonthColor);
            // Cells are rebound after every tap, so marks of an earlier selection are cleared first.
            dateTv.startSelected = false;
            dateTv.endSelected = false;
            helper.getView(R.id.calendar_day_rl).setBackground(null);

            // Dates match by exact millisecond value, which works because taps pass dates from
            // these same lists. The end check comes first, and an end is only ever set later than
            // the start, so a cell never matches both.
            if ((endDate != null && (item.getTime() == endDate.getTime()))) {
                dateTv.setEndSelected(true);
                ((CalendarDayRelativeLayout) helper.getView(R.id.calendar_day_rl)).setEndBackground();
            } else if (startDate != null && (item.getTime() == startDate.getTime())) {
                dateTv.setStartSelected(true);
                // A lone start date shows only its circle; the start frame appears once an end
                // exists.
                if (endDate != null) {
                    ((CalendarDayRelativeLayout) helper.getView(R.id.calendar_day_rl)).setStartBackground();
                }
            }

            if (startDate != null && endDate != null) {
                // Only dates strictly between start and end are shaded, so the endpoints keep
                // their frames; Saturdays and Sundays get their own drawables instead of the plain
                // range color.
                if (item.getTime() > startDate.getTime() && item.getTime() < endDate.getTime()) {
                    dateTv.setTextColor(context.getResources().getColor(R.color.date_time_tv));
                    if(cal.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY) {
                        ((CalendarDayRelativeLayout) helper.getView(R.id.calendar_day_rl)).setSaturdayBackground();
                    }else if(cal.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY) {
                        ((CalendarDayRelativeLayout) helper.getView(R.id.calendar_day_rl)).setSundayBackground();
                    }else{
                        ((CalendarDayRelativeLayout) helper.getView(R.id.calendar_day_rl)).setInRangeBackground();
                    }
                }
            }
        }
    }

    public class MonthAdapter extends BaseQuickAdapter<MonthDates, BaseViewHolder> {

        public MonthAdapter(int layoutResId, @Nullable List<MonthDates> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MonthDates item) {
            RecyclerView dayRecyclerView = helper.getView(R.id.appoint_calendarview_item_rv);
            // A recycled page view already carries its seven-column grid manager, so one is
            // created only on a view's first bind.
            if (dayRecyclerView.getLayoutManager() == null) {
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
                layoutManager.setAutoMeasureEnabled(true);
                dayRecyclerView.setLayoutManager(layoutManager);
            }
            DayAdapter adapter;
            // getItemPosition gives the month's index in the adapter data, the key used in
            // dayAdapters.
            if (dayAdapters.get(getItemPosition(item)) == null) {
                adapter = new DayAdapter(R.layout.calendar_text_day, item.getDates());
                dayAdapters.put(getItemPosition(item), adapter);
            } else {
                adapter = dayAdapters.get(getItemPosition(item));
            }
            dayRecyclerView.setAdapter(adapter);
            // The listener is reset on every bind and captures this page's item, so position
            // indexes that month's 42 dates.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (!dateEnabled) {
                        return;
                    }
                    Date date = item.getDates().get(position);
                    Logger.log("this date is " + DateUtils.formatDateOrDash(date.getTime()));
                    if (DateUtils.isFuture(date)) {
                        return;
                    }
                    if (selectingStart) {
                        selectStartDate(item.getDates().get(position));
                    } else {
                        selectEndDate(item.getDates().get(position));
                    }
                    // A range can span several months, so every cached grid is refreshed, not just
                    // the tapped one; pages not yet bound draw the selection when first bound.
                    for (Map.Entry entry : dayAdapters.entrySet()) {
                        ((DayAdapter)entry.getValue()).notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0);
        try {
            titleColor = typedArray.getColor(R.styleable.CalendarView_titleColor, context.getResources().getColor(R.color.black_19));
            // The size is kept in pixels; the default is 18 sp converted with the display metrics,
            // and initView applies it as COMPLEX_UNIT_PX so it is not scaled twice.
            titleSize = (int) typedArray.getDimension(R.styleable.CalendarView_titleSize,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18.0f, context.getResources().getDisplayMetrics()));
            dayInMonthColor = typedArray.getColor(R.styleable.CalendarView_dayInMonthColor, context.getResources().getColor(R.color.black_19));
            dayOutMonthColor = typedArray.getColor(R.styleable.CalendarView_dayOutMonthcolor, context.getResources().getColor(R.color.gray_cc));
            typedArray.getColor(R.styleable.CalendarView_todayColor, Color.BLUE);
            typedArray.getColor(R.styleable.CalendarView_todayEmptycircleColor, Color.BLUE);
            typedArray.getColor(R.styleable.CalendarView_todayFillcircleColor, Color.BLUE);
        } finally {
            // Recycling in finally releases the attribute array even if a lookup throws.
            typedArray.recycle();
        }

        // init runs after the attributes are read because initView applies titleColor and
        // titleSize.
        init(context);
    }

    private void scrollToLatestMonth() {
        // With six pages this goes to index 5, the reference month, and sets its title at once
        // rather than waiting for the scroll listener.
        dayRecyclerView.smoothScrollToPosition(months.size() - 1);
        titleView.setText(monthTitles.get(monthTitles.size() - 1));
    }

    public final void loadDefaultMonths() {
        loadMonths("");
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.appoint_calendarview, this, false);

        titleView = view.findViewById(R.id.calendar_title);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        dayRecyclerView = view.findViewById(R.id.calendar_rv);
        // 横向布局
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        dayRecyclerView.setLayoutManager(layoutManager);
        // 支持横向滚动
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(dayRecyclerView);
        addView(view);
    }

    public final void init(Context context) {
        initView(context);
        loadDefaultMonths();
    }


    public final void setCurrentDate(String dateTime) {
        // An empty string means the current date and time; anything else is parsed as yyyy-MM-dd.
        // The argument must not be null, since equals is called on it.
        if (!dateTime.equals("")) {
            this.calendar = DateUtils.parseCalendar(dateTime, "yyyy-MM-dd");
        } else {
            this.calendar = Calendar.getInstance();
        }
    }


    /**
     * The end listener fires before the start listener, and either may receive null, such as the
     * end right after a new start replaces a full range.
     */
    public void notifySelectionChanged() {
        if (endListener != null) {
            endListener.onEndDateSelected(endDate);
        }

        if (startListener != null) {
            startListener.onStartDateSelected(startDate);
        }
    }

    public void loadMonths(String dateTime) {
        if (!months.isEmpty()) {
            months.clear();
        }
        monthTitles.clear();
        dayAdapters.clear();
        setCurrentDate(dateTime);
        // For i from 0 to 5 the first step moves back five months and each later step forward one,
        // so for reference month M the pages run M-5 through M in order.
        for (int i = 0; i <= 5; i++) {
            ArrayList<Date> dates = new ArrayList<>();
            if (i != 0) {
                calendar.add(Calendar.MONTH, 1);
            } else {
                calendar.add(Calendar.MONTH, -5);
            }


            Calendar tempCalendar = (Calendar) calendar.clone();
            tempCalendar.set(Calendar.DATE, 1);
            // 回退到当前日期所在周的周日
            int firstDayOfWeek = Calendar.SUNDAY;
            // DAY_OF_WEEK counts Sunday as 1, so a month whose first day is a Wednesday (4) starts
            // its grid three days earlier, and one starting on Sunday moves back zero days.
            tempCalendar.add(Calendar.DATE, -(tempCalendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek));

            // 42 cells make six weeks, enough for up to 6 leading days plus a 31-day month, with
            // trailing cells running into the next month.
            while (dates.size() < 42) {
                dates.add(tempCalendar.getTime());
                tempCalendar.add(Calendar.DATE, 1);
            }
            months.add(new MonthDates(i, dates));
        }

        for (int i = 0; i < months.size(); i++) {
            Calendar cal = Calendar.getInstance();
            // Index 20 always lies in the page's own month: with 0 to 6 leading days it is day 21
            // minus that count, between the 15th and 21st.
            cal.setTime(months.get(i).getDates().get(20));
            // The month is shown one-based because Calendar.MONTH counts from 0.
            String now = cal.get(Calendar.YEAR) + context.getResources().getString(R.string.year) + (cal.get(Calendar.MONTH) + 1) + context.getResources().getString(R.string.month);
            monthTitles.add(now);
        }
        MonthAdapter monthAdapter = new MonthAdapter(R.layout.appoint_calendarview_item, months);
        dayRecyclerView.setAdapter(monthAdapter);
        dayRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is SCROLL_STATE_IDLE, so the title changes only once the pager settles,
                // using the last visible page.
                if (newState == 0) {
                    titleView.setText(monthTitles.get(layoutManager.findLastVisibleItemPosition()));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The jump to the newest page is posted on the view with a 200 ms delay instead of being
        // made directly after the adapter is set.
        dayRecyclerView.postDelayed(() -> scrollToLatestMonth(), 200);
    }


    public void setDateEnabled(boolean dateEnabled) {
        this.dateEnabled = dateEnabled;
    }

    public void setETimeSelListener(OnEndDateSelectedListener listener) {
        this.endListener = listener;
    }

    public void setSTimeSelListener(OnStartDateSelectedListener startListener) {
        this.startListener = startListener;
    }


    public void selectEndDate(Date date) {
        Logger.log("selectEndDate date = " + DateUtils.formatDay(date));
        // Without a start the call does nothing. A later date completes the range, while the same
        // or an earlier one becomes the new start: with a start on the 10th, a tap on the 5th
        // moves the start and still awaits an end.
        if (startDate != null) {
            if (date.getTime() > startDate.getTime()) {
                endDate = date;
                selectingStart = true;
                notifySelectionChanged();
            } else {
                selectStartDate(date);
            }
        }
    }


    public void selectStartDate(Date date) {
        Logger.log("selectStartDate date = " + DateUtils.formatDay(date));
        // If a full range exists, a new start clears the end so selection begins again; otherwise
        // only the start changes.
        if (startDate == null || endDate == null) {
            Logger.log("selectStartDate case2");
            startDate = date;
        } else {
            Logger.log("selectStartDate case1");
            startDate = date;
            endDate = null;
        }
        notifySelectionChanged();
        // Cleared after notifying so the next accepted tap chooses the end date.
        selectingStart = false;
    }


    public interface OnEndDateSelectedListener {
        void onEndDateSelected(Date date);
    }

    public interface OnStartDateSelectedListener {
        void onStartDateSelected(Date date);
    }

}
