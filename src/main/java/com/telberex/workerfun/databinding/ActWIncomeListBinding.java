/*
 * Gives typed access to the pager and tab strip of the act_w_income_list layout. inflate builds
 * the layout and calls bind, which looks up pager, tablayout and title_view by id in that order.
 * bind throws on the first that is missing, and otherwise keeps only the pager and tab strip
 * besides the root.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

public final class ActWIncomeListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * titleView is required by bind but not stored, so no field refers to it; it can only be
     * reached through getRoot() and a new lookup.
     */
    public ActWIncomeListBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager, @NonNull TabLayout tablayout, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tablayout;
    }

    @NonNull
    public static ActWIncomeListBinding bind(@NonNull View view) {
        int id = R.id.pager;
        ViewPager2 pager = (ViewPager2) view.findViewById(id);
        if (pager != null) {
            id = R.id.tablayout;
            TabLayout tablayout = (TabLayout) view.findViewById(id);
            if (tablayout != null) {
                id = R.id.title_view;
                TitleView titleView = (TitleView) view.findViewById(id);
                if (titleView != null) {
                    // Casting view to ConstraintLayout means the layout's root must be of that
                    // class, or ClassCastException is raised instead of the NullPointerException
                    // below.
                    return new ActWIncomeListBinding((ConstraintLayout) view, pager, tablayout, titleView);
                }
            }
        }
        // id still holds the id of the first view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActWIncomeListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActWIncomeListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root gets layout params. Attaching happens through
        // addView, which needs a non-null viewGroup whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.act_w_income_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
