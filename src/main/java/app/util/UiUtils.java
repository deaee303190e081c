package app.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.widget.TextView;

/**
 * Small view helpers of the sign-in and profile screens: the SMS code countdown and the input
 * filters of the name fields.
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
}
