/* TEMPORARY stand-in for AVLoadingIndicatorView (com.wang.avi, not served here), written from the app's layouts; replaced by the library stand-in at merge. */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A loading indicator; here an indeterminate progress bar. */
public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
