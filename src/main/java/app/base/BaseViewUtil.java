/*
 * Static helpers on a PresenterView that only write a debug log; doAfterRefreshToken does nothing
 * more and attachFragment always returns null.
 */
package app.base;

import androidx.fragment.app.Fragment;
import timber.log.Timber;

public final class BaseViewUtil {
    public static void doAfterRefreshToken(PresenterView view, String qiniuToken) {
        Timber.d("BaseView doAfterRefreshToken");
    }

    public static Fragment attachFragment(PresenterView view) {
        Timber.d("BaseView attachFragment");
        return null;
    }
}
