/*
 * Binds an agency-info section whose root is a ConstraintLayout. bind casts the root first, then
 * looks up thirteen child ids in a fixed order, nesting each check inside the previous one, and
 * builds the binding only when every id is found. Otherwise it throws a NullPointerException
 * naming the first missing id. The constructor keeps the lapse, status and sign views plus both
 * dividers as final fields, and getRoot returns the root given to bind.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

/**
 * 订单-代办
 */
public final class IncludeOrderAgencyInfoBinding implements ViewBinding {
    /**
     * Set from cslRoot, the cast root in bind, which bind also passes as the second constructor
     * argument; both arguments are one object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Kept as a field, while csl_contract_status is only checked for presence in bind and then
     * dropped.
     */
    @NonNull
    public final ConstraintLayout cslContractLapse;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView tvLapseReasonValue;

    @NonNull
    public final TextView tvLapseTimeValue;

    @NonNull
    public final TextView tvSignAction;

    @NonNull
    public final TextView tvSignStatus;

    @NonNull
    public final TextView tvStatusValue;

    /**
     * Of its fifteen parameters only nine are stored: cslRoot, cslContractStatus, tvAgencyTitle
     * and the three key labels are dropped, so code holding the binding can reach them only by
     * looking them up again from rootView. No argument is null-checked here.
     */
    public IncludeOrderAgencyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslRoot,
                                          @NonNull ConstraintLayout cslContractLapse,
                                          @NonNull ConstraintLayout cslContractStatus, @NonNull View divider1,
                                          @NonNull View divider2, @NonNull TextView tvAgencyTitle,
                                          @NonNull TextView tvLapseReasonKey, @NonNull TextView tvLapseReasonValue,
                                          @NonNull TextView tvLapseTimeKey, @NonNull TextView tvLapseTimeValue,
                                          @NonNull TextView tvSignAction, @NonNull TextView tvSignStatus,
                                          @NonNull TextView tvStatusKey, @NonNull TextView tvStatusValue) {
        this.rootView = rootView;
        this.cslContractLapse = cslContractLapse;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.tvLapseReasonValue = tvLapseReasonValue;
        this.tvLapseTimeValue = tvLapseTimeValue;
        this.tvSignAction = tvSignAction;
        this.tvSignStatus = tvSignStatus;
        this.tvStatusValue = tvStatusValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a ConstraintLayout root that contains all thirteen ids below; it never returns
     * null.
     */
    @NonNull
    public static IncludeOrderAgencyInfoBinding bind(@NonNull View rootView) {
        // Tracks the id of the latest lookup so the failure path can name the view that was not
        // found.
        int id;
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException before a single id is checked.
        ConstraintLayout cslRoot = (ConstraintLayout) rootView;

        id = R.id.csl_contract_lapse;
        ConstraintLayout cslContractLapse = rootView.findViewById(id);
        if (cslContractLapse != null) {
            id = R.id.csl_contract_status;
            ConstraintLayout cslContractStatus = rootView.findViewById(id);
            if (cslContractStatus != null) {
                id = R.id.divider1;
                View divider1 = rootView.findViewById(id);
                if (divider1 != null) {
                    id = R.id.divider2;
                    View divider2 = rootView.findViewById(id);
                    if (divider2 != null) {
                        id = R.id.tv_agency_title;
                        TextView tvAgencyTitle = rootView.findViewById(id);
                        if (tvAgencyTitle != null) {
                            id = R.id.tv_lapse_reason_key;
                            TextView tvLapseReasonKey = rootView.findViewById(id);
                            if (tvLapseReasonKey != null) {
                                id = R.id.tv_lapse_reason_value;
                                TextView tvLapseReasonValue = rootView.findViewById(id);
                                if (tvLapseReasonValue != null) {
                                    id = R.id.tv_lapse_time_key;
                                    TextView tvLapseTimeKey = rootView.findViewById(id);
                                    if (tvLapseTimeKey != null) {
                                        id = R.id.tv_lapse_time_value;
                                        TextView tvLapseTimeValue = rootView.findViewById(id);
                                        if (tvLapseTimeValue != null) {
                                            id = R.id.tv_sign_action;
                                            TextView tvSignAction = rootView.findViewById(id);
                                            if (tvSignAction != null) {
                                                id = R.id.tv_sign_status;
                                                TextView tvSignStatus = rootView.findViewById(id);
                                                if (tvSignStatus != null) {
                                                    id = R.id.tv_status_key;
                                                    TextView tvStatusKey = rootView.findViewById(id);
                                                    if (tvStatusKey != null) {
                                                        id = R.id.tv_status_value;
                                                        TextView tvStatusValue = rootView.findViewById(id);
                                                        if (tvStatusValue != null) {
                                                            // cslRoot fills both the rootView and cslRoot
                                                            // parameters, so the stored root is exactly the view
                                                            // passed to bind.
                                                            return new IncludeOrderAgencyInfoBinding(cslRoot, cslRoot,
                                                                    cslContractLapse, cslContractStatus, divider1,
                                                                    divider2, tvAgencyTitle, tvLapseReasonKey,
                                                                    tvLapseReasonValue, tvLapseTimeKey, tvLapseTimeValue,
                                                                    tvSignAction, tvSignStatus, tvStatusKey, tvStatusValue);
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
        }
        // Reached from any failed check. For example, if tv_sign_status is missing, id was last
        // set to R.id.tv_sign_status, tv_status_key and tv_status_value are never looked up, and
        // the message ends in id/tv_sign_status.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers get either a complete binding or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
