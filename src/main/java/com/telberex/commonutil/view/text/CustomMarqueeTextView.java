/*
 * Keeps a single-line text scrolling as a marquee with no end. Every constructor applies the same
 * marquee settings. The view reports itself as always focused and passes on only focus gains,
 * since TextView runs its marquee for a focused or selected view.
 */
package com.telberex.commonutil.view.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 始终保持焦点、无限循环滚动的跑马灯文本
 */
public class CustomMarqueeTextView extends AppCompatTextView {
    public CustomMarqueeTextView(Context context) {
        super(context);
        initMarquee();
    }
    public CustomMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }
    public CustomMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarquee();
    }
    public final void initMarquee() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat without limit.
        setMarqueeRepeatLimit(-1);
        setSingleLine(true);
        setFocusableInTouchMode(true);
    }
    /**
     * Returning true lets the marquee keep running even while another view actually holds focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Focus losses are dropped, so the superclass only ever sees this view gaining focus.
        if(focused)
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }
    @Override
    public void onWindowFocusChanged(boolean focused) {
        // Same rule for window focus: only gains reach the superclass, so leaving the window does
        // not reach the marquee logic.
        if(focused)
            super.onWindowFocusChanged(focused);
    }
}
