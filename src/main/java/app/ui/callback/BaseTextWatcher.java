/*
 * TextWatcher whose three callbacks only write a debug log, giving subclasses a base in which they
 * override just the callbacks they need.
 */
package app.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;

import timber.log.Timber;

public class BaseTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Timber.d("BaseTextWatcher beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Timber.d("BaseTextWatcher onTextChanged");

    }

    @Override
    public void afterTextChanged(Editable s) {
        Timber.d("BaseTextWatcher afterTextChanged");
    }
}
