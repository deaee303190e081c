/*
 * Static helpers that hide, toggle and query the soft keyboard and watch for it appearing or
 * disappearing. hideKeyboard finds or makes a focused view and passes it to hideSoftInput.
 * hideSoftInput asks the input method to hide and falls back to toggleKeyboard when the result
 * says the keyboard is still showing. addKeyboardListener infers visibility from layout passes by
 * comparing the root view's height with the visible part of the window. The input method manager
 * is always fetched through the application from Utils.
 */
package com.telberex.commonutil.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.log.Logger;

import com.blankj.utilcode.util.Utils;

public class KeyBoardHelper {
    /**
     * 收起软键盘
     */
    public static void hideKeyboard(@NonNull Activity activity) {
        // The hide request needs the window token of a view, so the focused view is the first
        // choice.
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, a hidden EditText tagged "keyboardTagView" is used. It is
            // added to the decor view at zero size, and on later calls it is found again by its
            // tag, so the window gets only one.
            view = activity.getWindow().getDecorView();
            View focusView = view.findViewWithTag("keyboardTagView");
            if (focusView == null) {
                view = new EditText(activity);
                view.setTag("keyboardTagView");
                ((ViewGroup) activity.getWindow().getDecorView()).addView(view, 0, 0);
            } else {
                view = focusView;
            }
            view.requestFocus();
        }
        hideSoftInput(view);
    }

    /**
     * 收起软键盘
     */
    public static void hideSoftInput(@NonNull View view) {
        InputMethodManager imm =
                (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // The result arrives on the handler of the calling thread's looper.
        imm.hideSoftInputFromWindow(
                view.getWindowToken(),
                0,
                new ResultReceiver(new Handler()) {
                    @Override
                    public void onReceiveResult(int resultCode, Bundle resultData) {
                        // The keyboard is still shown after the hide request, so toggle it.
                        if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN
                                || resultCode == InputMethodManager.RESULT_SHOWN) {
                            toggleKeyboard();
                        }
                    }
                });
    }

    /**
     * 判断软键盘是否开启
     */
    public static boolean isKeyboardActive() {
        InputMethodManager imm =
                (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive reports whether the input method is active for any view, which this helper
        // takes to mean the keyboard is open.
        return imm.isActive();
    }

    /**
     * 监听键盘弹出或收起
     */
    public static void addKeyboardListener(final KeyboardListener listener, Activity activity) {
        // The first child of the content frame is the activity's own layout root.
        final View contentView = ((ViewGroup) activity.findViewById(android.R.id.content))
                .getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // These fields persist across layout passes; keyboardShown starts false, so
                    // the first pass reports only when the keyboard is already up.
                    private final Rect visibleFrame = new Rect();
                    private boolean keyboardShown;

                    @Override
                    public void onGlobalLayout() {
                        final DisplayMetrics dm = contentView.getResources().getDisplayMetrics();
                        final int approximateKeyboardHeight =
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                        148, dm);
                        // visibleFrame.bottom is the position above soft keypad or device button.
                        // If keypad is shown, visibleFrame.bottom is smaller than that before.
                        contentView.getWindowVisibleDisplayFrame(visibleFrame);
                        // This is the part of the root not visible, so it includes the status and
                        // navigation bars as well as the keyboard. On a 2400-pixel root with frame
                        // top 80 and bottom 1400 it is 1080; at density 3 the 148 dp threshold is
                        // 444 pixels, so 1080 counts as shown. With bottom 2270 it is 210, which
                        // counts as hidden.
                        final int keyboardHeight =
                                contentView.getRootView().getHeight()
                                        - (visibleFrame.bottom - visibleFrame.top);
                        final boolean isKeyboardShown = keyboardHeight >= approximateKeyboardHeight;
                        // Only a change of state reaches the listener; repeated layouts in the
                        // same state are logged and dropped.
                        if (isKeyboardShown == keyboardShown) {
                            Logger.debug("Keyboard state Ignoring global layout change...");
                            return;
                        }
                        keyboardShown = isKeyboardShown;
                        listener.onVisibilityChanged(isKeyboardShown);
                    }
                });
    }

    public interface KeyboardListener {
        /**
         * Callback method to be invoked when the visibility of the soft keyboard is changed.
         *
         * @param visible true if keyboard becomes visible, false otherwise.
         */
        void onVisibilityChanged(boolean visible);
    }

    public static void toggleKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // With no flags, toggleSoftInput shows the keyboard if it is hidden and hides it if it is
        // shown.
        imm.toggleSoftInput(0, 0);
    }

}
