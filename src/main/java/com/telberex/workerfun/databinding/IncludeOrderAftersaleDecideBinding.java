package com.telberex.workerfun.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 订单-售后决定
 */
public final class IncludeOrderAftersaleDecideBinding implements ViewBinding {
    /**
     * Not final and set by no code in this class; getRoot returns whatever the field holds at the
     * moment it is called.
     */
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
