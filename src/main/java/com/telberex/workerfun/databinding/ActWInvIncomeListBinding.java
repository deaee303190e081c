/*
 * Holds typed references to the views of the act_w_inv_income_list layout. The path is inflate,
 * then bind, then the constructor. bind looks up each required id in order and throws on the first
 * one that is missing. The constructor keeps most views under fields named after their ids. The
 * search bar container, the title view and the tv_hint text are required by bind but are not kept
 * in fields.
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
 * After bind returns an instance, every field is non-null; the fields are final and set only in
 * the constructor.
 */
public final class ActWInvIncomeListBinding implements ViewBinding {

    /**
     * Root view returned by getRoot. bind casts its argument to ConstraintLayout, so the layout
     * root must be one.
     */
    @NonNull
    public final ConstraintLayout csl_root;
    /**
     * Typed as plain View, so any widget placed under about_line satisfies the lookup.
     */
    @NonNull
    public final View aboutLine;
    @NonNull
    public final ConstraintLayout cslTime;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final AppCompatImageView imgClearEdit;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final View relieveLine;
    /**
     * Written with its fully qualified name, but it is the same SmartRefreshLayout type that is
     * imported above.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;
    @NonNull
    public final TextView tvHasSend;
    @NonNull
    public final TextView tvNodata;
    @NonNull
    public final TextView tvTimeChange;
    @NonNull
    public final TextView tvTimeCurrent;
    @NonNull
    public final TextView tvTotalIncome;
    @NonNull
    public final TextView tvWaitSend;

    /**
     * Parameters follow bind's lookup order. cslSearchBar, titleView and tvHint are accepted but
     * not assigned, so swapping same-typed arguments would compile and attach the wrong views.
     */
    public ActWInvIncomeListBinding(@NonNull ConstraintLayout rootView, @NonNull View aboutLine,
            @NonNull ConstraintLayout cslSearchBar, @NonNull ConstraintLayout cslTime,
            @NonNull EditText etSearch, @NonNull AppCompatImageView imgClearEdit,
            @NonNull RecyclerView recy, @NonNull View relieveLine,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView titleView,
            @NonNull TextView tvHasSend, @NonNull TextView tvHint, @NonNull TextView tvNodata,
            @NonNull TextView tvTimeChange, @NonNull TextView tvTimeCurrent,
            @NonNull TextView tvTotalIncome, @NonNull TextView tvWaitSend) {
        this.csl_root = rootView;
        this.aboutLine = aboutLine;
        this.cslTime = cslTime;
        this.etSearch = etSearch;
        this.imgClearEdit = imgClearEdit;
        this.recy = recy;
        this.relieveLine = relieveLine;
        this.smartRefresh = smartRefresh;
        this.tvHasSend = tvHasSend;
        this.tvNodata = tvNodata;
        this.tvTimeChange = tvTimeChange;
        this.tvTimeCurrent = tvTimeCurrent;
        this.tvTotalIncome = tvTotalIncome;
        this.tvWaitSend = tvWaitSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return csl_root;
    }

    /**
     * Single-argument form: no parent, so the root is neither attached nor given parent layout
     * params.
     */
    @NonNull
    public static ActWInvIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWInvIncomeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view the layout root; a non-null parent is still
        // used for its layout params.
        View root = inflater.inflate(R.layout.act_w_inv_income_list, parent, false);
        // attachToParent true with a null parent makes addView throw, so callers must pair true
        // with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries each id below in turn from rootView downward. The first null result stops the lookup
     * and leads to the exception.
     */
    @NonNull
    public static ActWInvIncomeListBinding bind(@NonNull View rootView) {
        // Always set just before each lookup, so after a break it identifies the missing view.
        int id;
        // A break jumps past the return to the error code after this block.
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

            id = R.id.csl_time;
            ConstraintLayout cslTime = rootView.findViewById(id);
            if (cslTime == null) {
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

            id = R.id.tv_has_send;
            TextView tvHasSend = rootView.findViewById(id);
            if (tvHasSend == null) {
                break missingId;
            }

            // tv_hint must exist even though the constructor keeps no field for it.
            id = R.id.tv_hint;
            TextView tvHint = rootView.findViewById(id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView tvNodata = rootView.findViewById(id);
            if (tvNodata == null) {
                break missingId;
            }

            id = R.id.tv_time_change;
            TextView tvTimeChange = rootView.findViewById(id);
            if (tvTimeChange == null) {
                break missingId;
            }

            id = R.id.tv_time_current;
            TextView tvTimeCurrent = rootView.findViewById(id);
            if (tvTimeCurrent == null) {
                break missingId;
            }

            id = R.id.tv_total_income;
            TextView tvTotalIncome = rootView.findViewById(id);
            if (tvTotalIncome == null) {
                break missingId;
            }

            id = R.id.tv_wait_send;
            TextView tvWaitSend = rootView.findViewById(id);
            if (tvWaitSend == null) {
                break missingId;
            }

            // Runs only when every lookup returned a view; the argument order mirrors the
            // constructor's parameters.
            return new ActWInvIncomeListBinding((ConstraintLayout) rootView, aboutLine,
                    cslSearchBar, cslTime, etSearch, imgClearEdit, recy, relieveLine, smartRefresh,
                    titleView, tvHasSend, tvHint, tvNodata, tvTimeChange, tvTimeCurrent,
                    tvTotalIncome, tvWaitSend);
        }
        // Turns the failing id into its resource name. For example, a missing tv_time_change gives
        // a name ending in id/tv_time_change.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
