/*
 * Vertical strip of index characters for jumping through a list. onSizeChanged splits the view
 * height into equal cells, one per character of alphas. onDraw centres each character in its cell,
 * and onTouchEvent maps the touch y to a cell and reports its character to the listener. lastIndex
 * holds the last reported cell, so a drag reports a cell only on entering it, and releasing is
 * reported on up or cancel.
 */
package com.telberex.commonutil.view.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.ResourceHelper;

import com.telberex.commonutil.R;

/**
 * 字母快速索引
 */
public class FastIndexView extends View {

    public interface OnIndexChangeListener {
        void onLetterSelected(String tag);

        void onTouchReleased();
    }

    public float cellHeight;

    /**
     * Characters from top to bottom; each gets one cell of height cellHeight, and the count (23)
     * sets the cell size.
     */
    private String alphas = "#ABCDEFGHJKLMNPQRSTWXYZ";

    public Paint paint;

    public int color;

    public float width;

    /**
     * -1 until the first touch lands inside a cell; afterwards it holds the last reported cell.
     */
    public int lastIndex = -1;

    public OnIndexChangeListener listener;

    public FastIndexView(Context context) {
        this(context, null);
    }

    public FastIndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        paint.setTextSize(ResourceHelper.getDimenPixels(context, R.dimen.dp_10));
        paint.setAntiAlias(true);
        color = ResourceHelper.getColor(context, R.color.rlb_main_color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < alphas.length(); i++) {
            String key = alphas.substring(i, i + 1);
            // x where the text starts so the glyph is centred horizontally: width 40 and a glyph 8
            // wide give 20 - 4 = 16.
            int measureText = (int) (width / 2 - paint.measureText(key) / 2);
            Rect bounds = new Rect();
            paint.getTextBounds(key, 0, key.length(), bounds);
            int height = bounds.height();
            // The baseline sits half the glyph height below the cell centre, which roughly centres
            // the glyph vertically; cellHeight 20, glyph height 10 and i = 2 give 10 + 5 + 40 =
            // 55.
            float y = cellHeight / 2 + height / 2.0f + i * cellHeight;
            paint.setColor(color);
            canvas.drawText(key, measureText, (int) y, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getMeasuredWidth();
        // The full height is shared equally, so 460 px over 23 characters gives 20 px cells;
        // before this runs cellHeight is 0.
        cellHeight = getMeasuredHeight() * 1.0f / alphas.length();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // UP and CANCEL both report the release.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchReleased();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Touch y divided by cell height picks the cell, e.g. y 45 with 20 px cells is
                // cell 2; indexes past the last character are ignored.
                int currentIndex = (int) (event.getY() / cellHeight);
                if (currentIndex >= 0 && currentIndex < alphas.length()) { // 合理的位置
                    if (listener != null) {
                        listener.onLetterSelected(alphas.substring(currentIndex, currentIndex + 1));
                    }
                    lastIndex = currentIndex;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                currentIndex = (int) (event.getY() / cellHeight);
                // A drag reports a cell only when it differs from the last reported one, so moving
                // inside one cell sends nothing new.
                if (currentIndex >= 0 && currentIndex < alphas.length() && currentIndex != lastIndex) {
                    if (listener != null) {
                        listener.onLetterSelected(alphas.substring(currentIndex, currentIndex + 1));
                    }
                    lastIndex = currentIndex;
                }
                break;
        }
        // Every event is consumed by returning true, which keeps MOVE and UP events arriving after
        // DOWN.
        invalidate();
        return true;
    }

    public void setListener(OnIndexChangeListener listener) {
        this.listener = listener;
    }

}
