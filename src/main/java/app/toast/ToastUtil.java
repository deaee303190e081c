package app.toast;

import com.hjq.toast.ToastUtils;

/**
 * Short toast through the Toast library that MyApplication initialises.
 */
public final class ToastUtil {

    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }
}
