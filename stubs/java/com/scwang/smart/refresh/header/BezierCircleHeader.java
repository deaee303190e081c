/*
 * Stand-in for SmartRefreshLayout's BezierCircleHeader (1.x com.scwang.smartrefresh.header; no
 * served 2.x artifact has it), in the 2.x header package, written from the app's calls.
 */
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/** A pull-to-refresh header drawn plainly: a band in the layout's primary colour. */
public class BezierCircleHeader extends SimpleComponent implements RefreshHeader {

    public BezierCircleHeader(Context context) {
        this(context, null);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
    }
}
