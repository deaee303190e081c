/* TEMPORARY stand-in for bm-x PhotoView (com.bm.library, not served here), written from the app's calls; replaced by the library stand-in at merge. */
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose zoom gestures can be switched on and off; this copy only keeps the flag. */
public class PhotoView extends AppCompatImageView {
    private boolean enabled;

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
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }
}
