/*
 * Holds typed references to the views of the act_w_inv_record layout. The same ids as other
 * layouts, such as recy or tv_nodata, are resolved only inside this tree. The path is inflate,
 * then bind, then the constructor. bind requires every listed id and throws on the first one
 * missing. The constructor stores many views under field names unlike their ids, for example
 * tvFirstTab for tv_about and layoutError for tv_nodata.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are only ever fully populated: bind throws rather than returning one with a missing
 * view.
 */
public final class ActWInvRecordBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout csl_root;
    /**
     * Holds the plain View found under about_line.
     */
    @NonNull
    public final View layoutFirstTab;
    @NonNull
    public final EditText etSearch;
    /**
     * Holds img_clear_edit.
     */
    @NonNull
    public final AppCompatImageView ivClear;
    /**
     * Holds the list found under recy.
     */
    @NonNull
    public final RecyclerView rvRecord;
    /**
     * Holds the plain View found under relieve_line.
     */
    @NonNull
    public final View layoutSecondTab;
    /**
     * Holds smart_refresh.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvFirstTab;
    /**
     * Holds the TextView found under tv_nodata.
     */
    @NonNull
    public final TextView layoutError;
    /**
     * Holds tv_relieve.
     */
    @NonNull
    public final TextView tvSecondTab;
    @NonNull
    public final TextView tvSearch;
    /**
     * Holds tv_time_change.
     */
    @NonNull
    public final TextView tvDateRange;

    /**
     * Parameters are named after layout ids and arrive in bind's lookup order. cslSearchBar and
     * titleView are required but not stored.
     */
    public ActWInvRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View aboutLine,
            @NonNull ConstraintLayout cslSearchBar, @NonNull EditText etSearch,
            @NonNull AppCompatImageView imgClearEdit, @NonNull RecyclerView recy,
            @NonNull View relieveLine, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TitleView titleView, @NonNull TextView tvAbout, @NonNull TextView tvNodata,
            @NonNull TextView tvRelieve, @NonNull TextView tvSearch, @NonNull TextView tvTimeChange) {
        this.csl_root = rootView;
        this.layoutFirstTab = aboutLine;
        this.etSearch = etSearch;
        this.ivClear = imgClearEdit;
        this.rvRecord = recy;
        this.layoutSecondTab = relieveLine;
        this.refreshLayout = smartRefresh;
        this.tvFirstTab = tvAbout;
        this.layoutError = tvNodata;
        this.tvSecondTab = tvRelieve;
        this.tvSearch = tvSearch;
        this.tvDateRange = tvTimeChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return csl_root;
    }

    /**
     * No parent: the root is returned unattached and without parent layout params.
     */
    @NonNull
    public static ActWInvRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWInvRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root itself, even when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.act_w_inv_record, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise the addView call
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants, and stops at the first id with no view.
     */
    @NonNull
    public static ActWInvRecordBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out skips the return; id then still holds the missing view's id.
        missingId: {
            id = R.id.about_line;
            View aboutLine = rootView.findViewById(id);
            if (aboutLine == null) {
                break missingId;
            }

            id = R.id.csl_search_bar;
            ConstraintLayout cslSearchBar = rootView.findViewById(id);
            if (cslSearchBar == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.img_clear_edit;
            AppCompatImageView imgClearEdit = rootView.findViewById(id);
            if (imgClearEdit == null) {
                break missingId;
            }

            id = R.id.recy;
            RecyclerView recy = rootView.findViewById(id);
            if (recy == null) {
                break missingId;
            }

            id = R.id.relieve_line;
            View relieveLine = rootView.findViewById(id);
            if (relieveLine == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // tv_about must be present; the field tvFirstTab receives it.
            id = R.id.tv_about;
            TextView tvAbout = rootView.findViewById(id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView tvNodata = rootView.findViewById(id);
            if (tvNodata == null) {
                break missingId;
            }

            id = R.id.tv_relieve;
            TextView tvRelieve = rootView.findViewById(id);
            if (tvRelieve == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_time_change;
            TextView tvTimeChange = rootView.findViewById(id);
            if (tvTimeChange == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded.
            return new ActWInvRecordBinding((ConstraintLayout) rootView, aboutLine, cslSearchBar,
                    etSearch, imgClearEdit, recy, relieveLine, smartRefresh, titleView, tvAbout,
                    tvNodata, tvRelieve, tvSearch, tvTimeChange);
        }
        // Example: without tv_search in the layout, the message names a resource of the form
        // package:id/tv_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
