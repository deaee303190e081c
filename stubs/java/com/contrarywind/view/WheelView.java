/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, not served here), written from the app's calls. */
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * One picker column, built on NumberPicker. Labels are getPickerViewText() for IPickerViewData
 * items and toString() otherwise; getCurrentItem() is the selected index (0 when empty).
 */
public class WheelView extends NumberPicker {

    /** Called when the user moves this wheel to another index. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<Object> items = new ArrayList<>();
    private OnItemSelectedListener itemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS); // no keyboard editing of the labels
        setItems(null);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (itemSelectedListener != null) itemSelectedListener.onItemSelected(newVal);
        });
    }

    /** Replaces the options; the current index is kept when still in range, else clamped. */
    public void setItems(List<?> list) {
        items.clear();
        if (list != null) items.addAll(list);
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) labels[i] = labelOf(items.get(i));
        int keep = Math.min(getValue(), labels.length - 1);
        setDisplayedValues(null); // must be cleared before the range shrinks or grows
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(Math.max(0, keep));
        setWrapSelectorWheel(false);
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    /** Applies a text size (sp, 0 = keep) and text colour (0 = keep) where the platform allows it. */
    public void applyStyle(int textSizeSp, int textColor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;
        if (textSizeSp > 0) setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textSizeSp, getResources().getDisplayMetrics()));
        if (textColor != 0) setTextColor(textColor);
    }

    private static String labelOf(Object o) {
        if (o instanceof IPickerViewData) return ((IPickerViewData) o).getPickerViewText();
        return o == null ? "" : o.toString();
    }
}
