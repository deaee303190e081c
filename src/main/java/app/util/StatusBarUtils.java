package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.ColorUtils;

/**
 * 状态栏工具
 */
public class StatusBarUtils {

    /**
     * Picks the status bar icon colour from the current status bar colour: dark icons on a light
     * or fully transparent bar, light icons on a dark bar. Other system UI flags are kept. Does
     * nothing below API 23, where the light status bar flag does not exist.
     */
    public static void setDarkStatusBarAuto(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        int color = window.getStatusBarColor();
        // A transparent bar shows the page below it, which is light in this app.
        boolean lightBar = Color.alpha(color) == 0 || ColorUtils.calculateLuminance(color) > 0.5;
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (lightBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
