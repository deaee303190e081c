package app.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Small view helpers of the sign-in and profile screens: the SMS code countdown and the input
 * filters of the name fields; and the first look of the tab rows with custom tab views.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Disables the get-code button and counts 60 seconds down on it; at the end it can be tapped
     * again. The count stops when the activity finishes.
     */
    public static void startCountDown(Activity activity, TextView view) {
        view.setEnabled(false);
        new CountDownTimer(60_000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activity.isFinishing()) {
                    cancel();
                    return;
                }
                view.setText((millisUntilFinished + 999) / 1000 + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText("重新获取");
            }
        }.start();
    }

    /**
     * Drops spaces, tabs and line breaks from what is typed or pasted.
     */
    public static InputFilter createNoWhitespaceFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean dropped = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isWhitespace(c)) {
                    dropped = true;
                } else {
                    kept.append(c);
                }
            }
            return dropped ? kept.toString() : null;
        };
    }

    /**
     * Lets only CJK characters (Chinese names) through.
     */
    public static InputFilter createCjkInputFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean dropped = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN || c == '·') {
                    kept.append(c);
                } else {
                    dropped = true;
                }
            }
            return dropped ? kept.toString() : null;
        };
    }

    /**
     * Gives the tabs' custom views their first look before any selection event: tab 0 as selected
     * (16dp, main colour, indicator shown), the others as unselected (14dp, gray, indicator
     * hidden), the same styles TabStyleListener applies. indicatorViewId -1 means the custom view
     * has no indicator to toggle.
     */
    public static void setDefaultTab(TabLayout tabLayout, int titleViewId, int indicatorViewId) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View customView = tab == null ? null : tab.getCustomView();
            if (customView == null) {
                continue;
            }
            TextView titleText = customView.findViewById(titleViewId);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == 0 ? 16.0f : 14.0f);
            if (i == 0) {
                ResourceHelper.setTextMainColor(titleText);
            } else {
                ResourceHelper.setTextGray(titleText);
            }
            if (indicatorViewId != -1) {
                customView.findViewById(indicatorViewId).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
