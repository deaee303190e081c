/*
 * View contract for presenters: it supplies its Fragment and Context, and receives each refreshed
 * token.
 */
package app.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface PresenterView {
    Fragment getFragment();

    Context getContext();

    void onTokenRefreshed(String token);

}
