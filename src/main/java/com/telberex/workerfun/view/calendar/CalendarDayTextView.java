/*
 * Day-number text view that paints a filled circle behind its text when its date is the start or
 * end of a selection. The flags are set through the setters, which also switch the text color, or
 * are set directly by binding code. They are read only in onDraw, so a change shows on the next
 * draw.
 */
package com.telberex.workerfun.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.telberex.workerfun.R;

public class CalendarDayTextView extends AppCompatTextView {
    public boolean startSelected;
    public boolean endSelected;
    public Paint circlePaint;
    public Paint highlightPaint;
    public Context context;

    public CalendarDayTextView(Context context) {
        super(context);
        initPaints(context);
    }

    public CalendarDayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    /**
     * Both paints get the same date_time_bg color, and onDraw picks highlightPaint for an end date
     * and circlePaint for a start date.
     */
    public final void initPaints(Context context) {
        this.context = context;

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(context.getResources().getColor(R.color.date_time_bg));
        circlePaint.setStrokeWidth(2);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(context.getResources().getColor(R.color.date_time_bg));
        highlightPaint.setStrokeWidth(2);
    }

    public void setEndSelected(boolean endSelected) {
        this.endSelected = endSelected;
        setTextColor(context.getResources().getColor(R.color.date_time_tv));
    }

    public void setStartSelected(boolean startSelected) {
        this.startSelected = startSelected;
        setTextColor(context.getResources().getColor(R.color.date_time_tv));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (endSelected || startSelected) {
            canvas.save();
            // Moving the origin to the center lets the circle sit at (0, 0) with radius half the
            // width; a 101 px wide cell gets center and radius 50 by integer division.
            canvas.translate(getWidth() / 2, getHeight() / 2);
            canvas.drawCircle(0, 0, getWidth() / 2, endSelected ? highlightPaint : circlePaint);
            // Restoring before super.onDraw puts the text back at normal coordinates, and drawing
            // the circle first keeps it behind the text.
            canvas.restore();
            canvas.translate(0, 0);
        }
        super.onDraw(canvas);
    }
}
