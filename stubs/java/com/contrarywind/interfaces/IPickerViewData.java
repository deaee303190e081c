/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, not served here), written from the app's calls. */
package com.contrarywind.interfaces;

/** An option that supplies its own wheel label. */
public interface IPickerViewData {
    String getPickerViewText();
}
