package app.ui.callback;

import android.text.Editable;
import android.text.TextWatcher;

import h.a.a_2;

/**
 * Logs each callback and does nothing else. Subclasses override only the callbacks they need.
 */
public class BaseTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        a_2.a("BaseTextWatcher beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        a_2.a("BaseTextWatcher onTextChanged");

    }

    @Override
    public void afterTextChanged(Editable s) {
        a_2.a("BaseTextWatcher afterTextChanged");
    }
}
