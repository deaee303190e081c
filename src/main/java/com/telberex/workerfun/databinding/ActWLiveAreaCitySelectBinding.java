/*
 * Holds typed references to the views of the act_w_live_area_city_select layout. inflate builds
 * the tree and passes its root to bind. bind requires each id below and throws on the first
 * missing one. The constructor keeps the two lists and two text views; the guideline and the title
 * view are checked by bind but not stored.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

/**
 * Fields are final and non-null once an instance exists, because bind constructs only after all
 * lookups succeed.
 */
public final class ActWLiveAreaCitySelectBinding implements ViewBinding {

    /**
     * Root returned by getRoot; bind casts its argument to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout csl_root;
    @NonNull
    public final RecyclerView recyCity;
    @NonNull
    public final RecyclerView recyLetter;
    @NonNull
    public final TextView tvCurrentCity;
    @NonNull
    public final TextView tvGetLocation;

    /**
     * guideLine and titleView are received but not assigned.
     */
    public ActWLiveAreaCitySelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideLine, @NonNull RecyclerView recyCity,
            @NonNull RecyclerView recyLetter, @NonNull TitleView titleView,
            @NonNull TextView tvCurrentCity, @NonNull TextView tvGetLocation) {
        this.csl_root = rootView;
        this.recyCity = recyCity;
        this.recyLetter = recyLetter;
        this.tvCurrentCity = tvCurrentCity;
        this.tvGetLocation = tvGetLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return csl_root;
    }

    @NonNull
    public static ActWLiveAreaCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflate keeps the return value the layout root; a non-null parent still
     * supplies its layout params. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ActWLiveAreaCitySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_w_live_area_city_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id in order and stops at the first that findViewById cannot find.
     */
    @NonNull
    public static ActWLiveAreaCitySelectBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return; id still names the failed lookup.
        missingId: {
            // A layout lacking guide_line fails here, even though no field keeps it.
            id = R.id.guide_line;
            Guideline guideLine = rootView.findViewById(id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.recy_city;
            RecyclerView recyCity = rootView.findViewById(id);
            if (recyCity == null) {
                break missingId;
            }

            id = R.id.recy_letter;
            RecyclerView recyLetter = rootView.findViewById(id);
            if (recyLetter == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_current_city;
            TextView tvCurrentCity = rootView.findViewById(id);
            if (tvCurrentCity == null) {
                break missingId;
            }

            id = R.id.tv_get_location;
            TextView tvGetLocation = rootView.findViewById(id);
            if (tvGetLocation == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded.
            return new ActWLiveAreaCitySelectBinding((ConstraintLayout) rootView, guideLine,
                    recyCity, recyLetter, titleView, tvCurrentCity, tvGetLocation);
        }
        // Example: a missing recy_letter yields a resource name of the form package:id/recy_letter
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
