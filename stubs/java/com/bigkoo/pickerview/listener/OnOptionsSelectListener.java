/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, not served here), written from the app's calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the selected indices when the picker's data is returned (submit / returnData()). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
