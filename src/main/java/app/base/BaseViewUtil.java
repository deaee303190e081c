package app.base;

import androidx.fragment.app.Fragment;

/**
 * Both methods only log; attachFragment always returns null.
 */
public final class BaseViewUtil {
    public static void doAfterRefreshToken(PresenterView view, String qiniuToken) {
        h.a.a_2.a("BaseView doAfterRefreshToken");
    }

    public static Fragment attachFragment(PresenterView view) {
        h.a.a_2.a("BaseView attachFragment");
        return null;
    }
}
