/*
 * A NestedScrollView that pins a tagged descendant to its top. Views whose tag contains "sticky"
 * are gathered from the content, and after each scroll the last one scrolled past the top becomes
 * the stuck view. The real view stays where it is; dispatchDraw paints a copy of it at the top
 * with an optional shadow below, shifted up by stuckOffset as the next sticky view pushes it out.
 * dispatchTouchEvent moves touches on that copy to the real view's position, and onTouchEvent
 * moves them back. The list is rebuilt on every layout, and all positions are measured relative to
 * the single content child.
 */
package com.telberex.commonutil.view.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.core.widget.NestedScrollView;

import com.telberex.commonutil.R;

import java.util.ArrayList;

/**
 * 自定义实现的条目悬停效果：使用方法：
 * 要实现悬停效果的布局，在xml中添加tag值为”sticky”即可悬停
 * <p>
 * 悬停条目如果是有透明效果的，需要添加tag为”sticky-hastransparancy”
 * <p>
 * 悬停条目如果动态变化的，需要添加tag为”sticky-nonconstant”
 * 如果同时有这两个条件需要添加tag为”sticky-hastransparancy-nonconstant”
 */

public class StickyScrollView extends NestedScrollView {
    /**
     * Sticky views in traversal order; refreshStickyViews clears and refills the list.
     */
    public ArrayList<View> stickyViews;
    public View stuckView;
    public boolean stuckTouched;
    /**
     * Zero or negative: how far the drawn copy is pushed up by the next sticky view.
     */
    public float stuckOffset;
    /**
     * Left edge of the stuck view in content coordinates, used to place the copy horizontally.
     */
    public int stuckLeft;

    public int shadowHeight;
    public Drawable shadowDrawable;

    public boolean clipToPadding;
    /**
     * Until setClipToPadding is called, onLayout forces clipToPadding to true.
     */
    public boolean clipPaddingSet;

    public boolean touchAllowed = true;

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStickyList();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView, defStyle, 0);
        // 10 dp rounded to pixels, e.g. density 2.75 gives (int)(27.5 + 0.5) = 28 px.
        int defaultShadowHeight = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        shadowHeight = typedArray.getDimensionPixelSize(R.styleable.StickyScrollView_stuckShadowHeight, defaultShadowHeight);
        // -1 means no drawable was given, so no shadow is drawn, though shadowHeight still widens
        // the clip in dispatchDraw.
        int shadowDrawableRes = typedArray.getResourceId(R.styleable.StickyScrollView_stuckShadowDrawable, -1);
        if (shadowDrawableRes != -1) {
            shadowDrawable = context.getResources().getDrawable(shadowDrawableRes);
        }
        typedArray.recycle();
    }

    public void initStickyList() {
        stickyViews = new ArrayList<>();
    }

    public void setShadowHeight(int height) {
        shadowHeight = height;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!clipPaddingSet) {
            clipToPadding = true;
        }
        refreshStickyViews();
    }

    public final void refreshStickyViews() {
        // Unsticking first restores the alpha of a transparent view that was hidden while stuck,
        // before the view may drop out of the rebuilt list.
        if (stuckView != null) {
            unstickView();
        }
        stickyViews.clear();

        View parent = getChildAt(0);
        collectStickyViews(parent);

        updateStuckView();
        invalidate();
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // Views found here are appended without clearing the list; the next layout rebuilds it
        // from scratch.
        collectStickyViews(child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        collectStickyViews(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        collectStickyViews(child);
    }

    @Override
    public void addView(View child, int width, int height) {
        super.addView(child, width, height);
        collectStickyViews(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        collectStickyViews(child);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStuckView();
    }

    // 找出已滚过顶部的最后一个悬停条目，以及紧随其后的下一个条目（用于计算被顶出的偏移）
    public final void updateStuckView() {
        View current = null;
        View next = null;
        for (View v : stickyViews) {
            // Top relative to the visible area, measured from the padding edge when clipping to
            // padding and from the view's own edge otherwise.
            int top = getTopInParent(v) - getScrollY() + (clipToPadding ? 0 : getPaddingTop());
            if (top <= 0) {
                // Among views at or above the top, keep the one lowest on screen (the last
                // scrolled past). Among views below the top, keep the one nearest the top.
                if (current == null || top > getTopInParent(current) - getScrollY() + (clipToPadding ? 0 : getPaddingTop())) {
                    current = v;
                }
            } else if (next == null || top < getTopInParent(next) - getScrollY() + (clipToPadding ? 0 : getPaddingTop())) {
                next = v;
            }
        }

        if (current != null) {
            // Example: the next view's top at 30 and a stuck height of 50 give -20, so the copy is
            // drawn 20 px higher; once the next top is at least the height, the offset is 0.
            stuckOffset = next != null ? Math.min(0, getTopInParent(next) - getScrollY() + (clipToPadding ? 0 : getPaddingTop()) - current.getHeight()) : 0;

            // Switching only when a different view wins avoids re-hiding the view and restarting
            // the redraw task on every scroll.
            if (current != stuckView) {
                if (stuckView != null) {
                    unstickView();
                }
                stuckLeft = getLeftInParent(current);
                stickView(current);
            }
        } else if (stuckView != null) {
            unstickView();
        }
    }

    public final void stickView(View v) {
        stuckView = v;
        // A see-through view is hidden in place so the real one does not show through the copy
        // drawn over it.
        if (getTagString(stuckView).contains("-hastransparancy")) {
            hideView(stuckView);
        }
        // Content that changes needs periodic redraws, since the copy is redrawn only when its
        // area is invalidated.
        if (((String) stuckView.getTag()).contains("-nonconstant")) {
            post(invalidateTask);
        }
    }

    public final void unstickView() {
        if (getTagString(stuckView).contains("-hastransparancy")) {
            showView(stuckView);
        }
        stuckView = null;
        removeCallbacks(invalidateTask);
    }

    // 悬停条目内容会变化时，每16ms重绘一次悬停区域
    public final Runnable invalidateTask = new Runnable() {
        public void run() {
            if (stuckView != null) {
                int l = getLeftInParent(stuckView);
                int t = getBottomInParent(stuckView);
                int r = getRightInParent(stuckView);
                int b = (int) (getScrollY() + (stuckView.getHeight()
                        + stuckOffset));
                invalidate(l, t, r, b);
            }
            postDelayed(this, 16);
        }
    };

    /**
     * String.valueOf turns a null tag into "null", so the contains checks work on untagged views.
     */
    public final String getTagString(View view) {
        return String.valueOf(view.getTag());
    }

    /**
     * Adds up left offsets through the parent chain until it reaches the content child; the view
     * must lie inside that child.
     */
    public final int getLeftInParent(View view) {
        int value = view.getLeft();
        while (view.getParent() != getChildAt(0)) {
            view = (View) view.getParent();
            value += view.getLeft();
        }
        return value;
    }

    public final int getRightInParent(View view) {
        int value = view.getRight();
        while (view.getParent() != getChildAt(0)) {
            view = (View) view.getParent();
            value += view.getLeft();
        }
        return value;
    }

    public final int getBottomInParent(View view) {
        int value = view.getBottom();
        while (view.getParent() != getChildAt(0)) {
            view = (View) view.getParent();
            value += view.getTop();
        }
        return value;
    }

    public final int getTopInParent(View view) {
        int value = view.getTop();
        while (view.getParent() != getChildAt(0)) {
            view = (View) view.getParent();
            value += view.getTop();
        }
        return value;
    }

    public final void hideView(View v) {
        // From API 11 setAlpha is used; older versions hold the alpha with a zero-length animation
        // kept by fill-after.
        if (Build.VERSION.SDK_INT >= 11) {
            v.setAlpha(0);
        } else {
            AlphaAnimation anim = new AlphaAnimation(1, 0);
            anim.setDuration(0);
            anim.setFillAfter(true);
            v.startAnimation(anim);
        }
    }

    public final void showView(View v) {
        if (Build.VERSION.SDK_INT >= 11) {
            v.setAlpha(1);
        } else {
            AlphaAnimation anim = new AlphaAnimation(0, 1);
            anim.setDuration(0);
            anim.setFillAfter(true);
            v.startAnimation(anim);
        }
    }

    /**
     * Recursion stops at a match, so sticky views nested inside another sticky view are not
     * collected; a non-group root is added only if its own tag matches.
     */
    public final void collectStickyViews(View parent) {
        if (parent instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                if ((getTagString(((ViewGroup) parent).getChildAt(i))).contains("sticky")) {
                    stickyViews.add(((ViewGroup) parent).getChildAt(i));
                } else if (((ViewGroup) parent).getChildAt(i) instanceof ViewGroup) {
                    collectStickyViews(((ViewGroup) parent).getChildAt(i));
                }
            }

        } else {
            String tag = (String) parent.getTag();
            if (tag != null && tag.contains("sticky")) {
                stickyViews.add(parent);
            }
        }
    }

    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);
        // Recording the explicit choice stops onLayout from forcing the value to true.
        this.clipToPadding = clipToPadding;
        clipPaddingSet = true;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (stuckView != null) {
            final int saveCount = canvas.save();
            // Moves the origin to where the copy sits: the current scroll top plus the left
            // padding and the view's left, raised by stuckOffset, and below the top padding when
            // clipping.
            canvas.translate(getPaddingLeft() + stuckLeft, getScrollY() + stuckOffset + (clipToPadding ?
                    getPaddingTop() : 0));
            // The first clip covers the shadow band under the view plus one pixel; when clipping,
            // its top edge at -stuckOffset is the padding edge, which hides the pushed-up part.
            canvas.clipRect(0, (clipToPadding ? -stuckOffset : 0), getWidth() - stuckLeft, stuckView.getHeight() + shadowHeight + 1);

            if (shadowDrawable != null) {
                int l = 0;
                int t = stuckView.getHeight();
                int r = stuckView.getWidth();
                int b = stuckView.getHeight() + shadowHeight;
                shadowDrawable.setBounds(l, t, r, b);
                shadowDrawable.draw(canvas);
            }
            // Narrowing to the view's own height keeps the view's drawing off the shadow.
            canvas.clipRect(0, (clipToPadding ? -stuckOffset : 0), getWidth(), stuckView.getHeight());

            // A hidden view is made visible just long enough to draw the copy, then hidden again.
            if (getTagString(stuckView).contains("-hastransparancy")) {
                showView(stuckView);
                stuckView.draw(canvas);
                hideView(stuckView);
            } else {
                stuckView.draw(canvas);
            }
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each gesture starts by assuming the down event hits the copy; later events keep the flag
        // only while they stay over it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            stuckTouched = true;
        }
        if (stuckTouched) {
            stuckTouched = stuckView != null;
            if (stuckTouched) {
                // Hit test against the copy: y within its visible height after the offset, x
                // between the stuck view's left and right edges.
                stuckTouched = ev.getY() <= stuckView.getHeight() + stuckOffset && ev.getX() >= getLeftInParent(stuckView) && ev.getX() <= getRightInParent(stuckView);
            }
        } else if (stuckView == null) {
            stuckTouched = false;
        }

        if (stuckTouched) {
            // Example: topInParent 400, scrollY 500 and an offset of 0 shift y by -100, so a touch
            // at 20 reaches the real view 20 px into it.
            ev.offsetLocation(0, (getScrollY() + stuckOffset - getTopInParent(stuckView)) * -1);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (stuckTouched) {
            // Undoes the shift so the scroll view's own handling sees the finger's real position.
            ev.offsetLocation(0, (getScrollY() + stuckOffset - getTopInParent(stuckView)));
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchAllowed = false;
        }
        // If a child took the real DOWN, the first event that reaches here is replayed as a
        // synthetic DOWN, which gives the scroll view a starting point for dragging.
        if (touchAllowed) {
            MotionEvent e = MotionEvent.obtain(ev);
            e.setAction(MotionEvent.ACTION_DOWN);
            super.onTouchEvent(e);
            touchAllowed = false;
        }

        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Re-arms the synthetic DOWN for the next gesture.
            touchAllowed = true;
        }

        return super.onTouchEvent(ev);
    }
}
