package app.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.widget.TextView;

import app.ui.tabs.TabStyleListener;

import com.google.android.material.tabs.TabLayout;

/**
 * Small view helpers shared by the screens: tab styling, name input filters and the SMS-code
 * countdown.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Styles the first tab as selected and the others as unselected, the way TabStyleListener does
     * on a selection. Every tab needs a custom view holding both ids.
     */
    public static void setDefaultTab(TabLayout tabLayout, int titleViewId, int indicatorViewId) {
        TabStyleListener styler = new TabStyleListener(titleViewId, indicatorViewId);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) continue;
            if (i == 0) {
                styler.onTabSelected(tab);
            } else {
                styler.onTabUnselected(tab);
            }
        }
    }

    /**
     * Drops spaces, tabs and line breaks from the typed text.
     */
    public static InputFilter createNoWhitespaceFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (!Character.isWhitespace(c)) kept.append(c);
            }
            // null keeps the input unchanged.
            return kept.length() == end - start ? null : kept;
        };
    }

    /**
     * Keeps only Chinese characters (and the middle dot used in transliterated names), for name
     * fields.
     */
    public static InputFilter createCjkInputFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c == '·' || Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) kept.append(c);
            }
            return kept.length() == end - start ? null : kept;
        };
    }

    /**
     * 60-second countdown on a "get code" button: disabled while it runs, showing the seconds
     * left, then enabled again with "重新获取".
     */
    public static void startCountDown(Activity activity, TextView codeView) {
        codeView.setEnabled(false);
        new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activity.isFinishing()) {
                    cancel();
                    return;
                }
                codeView.setText((millisUntilFinished + 999) / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                codeView.setEnabled(true);
                codeView.setText("重新获取");
            }
        }.start();
    }
}
