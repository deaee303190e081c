/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, not served here), written from the app's calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the container holding the caller's custom layout, so the caller can wire its views. */
public interface CustomListener {
    void customLayout(View v);
}
