/*
 * Subclasses the library WheelView without adding behavior; the one-argument constructor passes
 * null attributes, as when the view is created in code.
 */
package com.telberex.commonutil.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

public class CustomWheelView extends WheelView {
    public CustomWheelView(Context context) {
        this(context, null);
    }

    public CustomWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
