/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, not served here), written from the app's calls. */
package com.bigkoo.pickerview.listener;

/** Called once each time a shown picker is dismissed; o is the picker. */
public interface OnDismissListener {
    void onDismiss(Object o);
}
