/*
 * Gives typed access to the act_w_info_fill form: three EditText inputs for name, urgent name and
 * urgent mobile, a TextView for the mobile number, the title and a next control. inflate builds
 * the layout and hands its root to bind. bind finds twelve children by id in alphabetical order
 * and throws a NullPointerException naming the first one missing. Only when all are found does the
 * constructor run, storing a subset of them as public final fields, and getRoot returns the root
 * for placing on screen.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

/**
 * Binds the act_w_info_fill layout. The three EditText fields, mobileValue and nextButton are the
 * only views exposed. The star labels, tvInfo and cslInfoBar are checked but not kept.
 */
public final class ActWInfoFillBinding implements ViewBinding {
    @NonNull
    public final EditText nameValue;
    @NonNull
    public final EditText urgentMobileValue;
    @NonNull
    public final EditText urgentNameValue;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The TitleView is also stored as a public field, so callers can reach it without another
     * lookup.
     */
    @NonNull
    public final TitleView titleView;
    /**
     * Typed as TextView, not EditText, so code using this field gets no EditText methods. It is
     * filled from R.id.tv_mobile_value, whereas the three editable fields come from et_ ids.
     */
    @NonNull
    public final TextView mobileValue;
    /**
     * From R.id.tv_next and typed AppCompatTextView. bind casts to that class, so the view under
     * that id must be one or a subclass.
     */
    @NonNull
    public final AppCompatTextView nextButton;

    /**
     * Parameter order must match the argument order in bind. Several neighbouring parameters share
     * a type, so a swap would compile but bind views to the wrong fields; etUrgentMobileValue and
     * etUrgentNameValue, for example, are both EditText.
     */
    public ActWInfoFillBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslInfoBar, @NonNull EditText etNameValue, @NonNull EditText etUrgentMobileValue, @NonNull EditText etUrgentNameValue, @NonNull StarTextView stMobileKey, @NonNull StarTextView stNameKey, @NonNull StarTextView stUrgentMobileKey, @NonNull StarTextView stUrgentNameKey, @NonNull TitleView titleView, @NonNull TextView tvInfo, @NonNull TextView tvMobileValue, @NonNull AppCompatTextView tvNext) {
        this.rootView = rootView;
        this.nameValue = etNameValue;
        this.urgentMobileValue = etUrgentMobileValue;
        this.urgentNameValue = etUrgentNameValue;
        this.titleView = titleView;
        this.mobileValue = tvMobileValue;
        this.nextButton = tvNext;
    }

    @NonNull
    public static ActWInfoFillBinding bind(@NonNull View view) {
        // Lookups start at csl_info_bar and proceed alphabetically, so the NullPointerException
        // names the earliest missing id. With st_name_key and tv_next both absent, it reports
        // st_name_key.
        int id = R.id.csl_info_bar;
        ConstraintLayout cslInfoBar = (ConstraintLayout) view.findViewById(id);
        if (cslInfoBar != null) {
            id = R.id.et_name_value;
            EditText etNameValue = (EditText) view.findViewById(id);
            if (etNameValue != null) {
                id = R.id.et_urgent_mobile_value;
                EditText etUrgentMobileValue = (EditText) view.findViewById(id);
                if (etUrgentMobileValue != null) {
                    id = R.id.et_urgent_name_value;
                    EditText etUrgentNameValue = (EditText) view.findViewById(id);
                    if (etUrgentNameValue != null) {
                        id = R.id.st_mobile_key;
                        StarTextView stMobileKey = (StarTextView) view.findViewById(id);
                        if (stMobileKey != null) {
                            id = R.id.st_name_key;
                            StarTextView stNameKey = (StarTextView) view.findViewById(id);
                            if (stNameKey != null) {
                                id = R.id.st_urgent_mobile_key;
                                StarTextView stUrgentMobileKey = (StarTextView) view.findViewById(id);
                                if (stUrgentMobileKey != null) {
                                    id = R.id.st_urgent_name_key;
                                    StarTextView stUrgentNameKey = (StarTextView) view.findViewById(id);
                                    if (stUrgentNameKey != null) {
                                        id = R.id.title_view;
                                        TitleView titleView = (TitleView) view.findViewById(id);
                                        if (titleView != null) {
                                            id = R.id.tv_info;
                                            TextView tvInfo = (TextView) view.findViewById(id);
                                            if (tvInfo != null) {
                                                id = R.id.tv_mobile_value;
                                                TextView tvMobileValue = (TextView) view.findViewById(id);
                                                if (tvMobileValue != null) {
                                                    id = R.id.tv_next;
                                                    AppCompatTextView tvNext = (AppCompatTextView) view.findViewById(id);
                                                    if (tvNext != null) {
                                                        // Reached only after all twelve lookups succeeded.
                                                        // The cast of view requires the root of the layout
                                                        // to be a ConstraintLayout.
                                                        return new ActWInfoFillBinding((ConstraintLayout) view, cslInfoBar, etNameValue, etUrgentMobileValue, etUrgentNameValue, stMobileKey, stNameKey, stUrgentMobileKey, stUrgentNameKey, titleView, tvInfo, tvMobileValue, tvNext);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the first view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActWInfoFillBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActWInfoFillBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false as attachToRoot makes inflate return the layout root itself. Attaching is
        // left to the addView below, which requires a non-null viewGroup when attachToParent is
        // true.
        View root = layoutInflater.inflate(R.layout.act_w_info_fill, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // On freshly inflated views, bind fails only if the resource's root is not a
        // ConstraintLayout, a required id is absent, or a view under one of those ids has another
        // class.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
