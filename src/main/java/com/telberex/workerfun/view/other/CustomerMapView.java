package com.telberex.workerfun.view.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.amap.api.maps.MapView;

/**
 * The route map of the order pages (fg_w_navigation_thumbnail), which sits inside a scrolling
 * page: while a finger is on the map the scrolling parent does not take the gesture, so the map
 * can be dragged and zoomed.
 */
public class CustomerMapView extends MapView {

    public CustomerMapView(Context context) {
        super(context);
    }

    public CustomerMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
