/*
 * Text view that scrolls its own content and decides at each drag step whether the parent may take
 * over the gesture. While it holds more lines than maxLines, DOWN records the raw y. Each MOVE
 * compares the new raw y with it and asks the parent not to intercept unless the text is already
 * at its end in that direction. Any other action hands interception back, and the scrolling
 * movement method set in each constructor does the scrolling itself.
 */
package com.telberex.commonutil.view.text;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import app.log.Logger;

/**
 * ScrollView里内嵌TextView，TextView设置了ellipsize和MaxLines，并且该TextView调用了setMovementMethod方法，
 * 导致滑动事件不能传递给父控件ScrollView（即使TextView内容已经超过最大行数，TextView还是不能滚动），
 * 解决这一问题重写了TextView的onTouchEvent方法，判断滚动方向，只有TextView不能滚动的时候，才把事件传递给父控件。
 */

public class ScrollTextView extends AppCompatTextView {

    public float lastTouchY = 0;

    public ScrollTextView(Context context) {
        super(context);
        this.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.debug("maxLine is = " + getMaxLines() + " lineCount = " + getLineCount());
        if (getLineCount() > getMaxLines()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastTouchY = event.getRawY();
                Logger.debug("down:" + lastTouchY);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                //可滚动的最大距离
                int viewHeight = getLineHeight() * getLineCount() - getLineHeight() * getMaxLines();
                // A positive offset means the finger moved up, pushing the content toward its end;
                // raw y 300 then 280 gives 20.
                float offset = lastTouchY - event.getRawY();
                if (offset > 0) {
                    //向上滑动
                    if (Math.abs(viewHeight - getScrollY()) < 5) {
                        // Within 5 px of the maximum scroll, e.g. viewHeight 120 and scrollY 118,
                        // the text cannot go further, so the parent may intercept and scroll.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                } else if (offset < 0) {
                    //向下滑动
                    if (getScrollY() == 0) {
                        // At scrollY 0 the text cannot scroll back further, so the parent may take
                        // the drag.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // The reference y moves with each event, so direction is judged per step and not
                // from the down point.
                lastTouchY = event.getRawY();
            } else {
                // UP, CANCEL and any other action release the request so the parent intercepts
                // normally again.
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onTouchEvent(event);
    }
}
