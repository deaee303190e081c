/*
 * Stand-in for bm-x PhotoView (com.bm.library; its artifact is not served by the registries
 * reached here), written from the app's calls.
 */
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose zoom gestures can be switched on and off (no zooming here: it keeps the switch). */
public class PhotoView extends AppCompatImageView {

    private boolean zoomEnabled;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enable() {
        zoomEnabled = true;
    }

    public void disable() {
        zoomEnabled = false;
    }
}
