/* Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, not served here), written from the app's calls. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/** Settings collected by OptionsPickerBuilder and read by OptionsPickerView (0 colour/size = default). */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener selectListener;
    public OnOptionsSelectChangeListener changeListener;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public boolean isDialog;
    public boolean outSideCancelable = true;
    public int outSideColor = 0x60000000;

    public String cancelText = "取消", submitText = "确定", titleText = "";
    public int cancelColor = 0xFF057DFF, submitColor = 0xFF057DFF, titleColor = 0xFF000000;
    public int bgColor = 0xFFFFFFFF, titleBgColor = 0xFFF5F5F5;
    public int subCalSize = 17, titleSize = 18, contentTextSize;
    public int textColorCenter, textColorOut, dividerColor, itemVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
}
