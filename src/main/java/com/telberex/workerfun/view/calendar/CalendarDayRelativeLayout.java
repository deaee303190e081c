/*
 * Calendar day cell container whose background shows where a date sits in a selected range. Its
 * start and end frames and its Saturday and Sunday backgrounds are drawables, and other in-range
 * days get a translucent main color. Each setter replaces the current background, so code that
 * reuses a cell clears the background to null before choosing a new one.
 */
package com.telberex.workerfun.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.util.ResourceHelper;

import com.telberex.workerfun.R;

public class CalendarDayRelativeLayout extends RelativeLayout {
    public final Context context;

    public CalendarDayRelativeLayout(Context context) {
        this(context, null);
    }

    public CalendarDayRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setSaturdayBackground() {
        setBackground(ContextCompat.getDrawable(context, R.drawable.appoint_calendar_sat_bg));
    }

    public void setSundayBackground() {
        setBackground(ContextCompat.getDrawable(context, R.drawable.appoint_calendar_sun_bg));
    }

    public void setEndBackground() {
        setBackground(ContextCompat.getDrawable(context, R.drawable.calendar_end_frame));
    }

    public void setInRangeBackground() {
        setBackgroundColor(ResourceHelper.getColor(getContext(), R.color.rlb_main_color_alpha));
    }

    public void setStartBackground() {
        setBackground(ContextCompat.getDrawable(context, R.drawable.calendar_start_frame));
    }
}
