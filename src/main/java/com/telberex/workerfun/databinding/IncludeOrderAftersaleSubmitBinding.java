/*
 * Wraps a ConstraintLayout as a view binding; getRoot hands back the public, reassignable rootView
 * field as it currently stands.
 */
package com.telberex.workerfun.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 订单-售后提交
 */
public final class IncludeOrderAftersaleSubmitBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
