/*
 * Binds the customer-info section of an order view, with a ConstraintLayout root holding dividers,
 * call and navigation rows, and customer text views. bind looks up fourteen ids in a fixed order,
 * nesting each check inside the one before, and builds the binding only when all of them are
 * present. The first null lookup is named in a thrown NullPointerException. The root is cast only
 * in the constructor call after every id is found, and getRoot returns that same root.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

/**
 * 订单-客户
 */
public final class IncludeOrderCustomerInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the layout id divider3, not divider_top, so a failure on this view names
     * divider3.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerNav;

    /**
     * Both row layouts are kept as fields, while the tv_call and tv_nav labels are checked by bind
     * but not stored.
     */
    @NonNull
    public final LinearLayout linCall;

    @NonNull
    public final LinearLayout linNav;

    /**
     * The only key label kept as a field; the address and name key labels are checked by bind and
     * then dropped.
     */
    @NonNull
    public final TextView tvAppointmentTimeKey;

    @NonNull
    public final TextView tvAppointmentTimeValue;

    @NonNull
    public final TextView tvCustomerAddressValue;

    @NonNull
    public final TextView tvCustomerNameValue;

    /**
     * Stores ten of its fifteen arguments: tvCall, tvCustomer, the address and name key labels and
     * tvNav are dropped, so they can be reached only by looking them up again from rootView.
     */
    public IncludeOrderCustomerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerTop,
                                            @NonNull View dividerMiddle, @NonNull View dividerNav,
                                            @NonNull LinearLayout linCall, @NonNull LinearLayout linNav,
                                            @NonNull TextView tvAppointmentTimeKey,
                                            @NonNull TextView tvAppointmentTimeValue, @NonNull TextView tvCall,
                                            @NonNull TextView tvCustomer, @NonNull TextView tvCustomerAddressKey,
                                            @NonNull TextView tvCustomerAddressValue,
                                            @NonNull TextView tvCustomerNameKey,
                                            @NonNull TextView tvCustomerNameValue, @NonNull TextView tvNav) {
        this.rootView = rootView;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerNav = dividerNav;
        this.linCall = linCall;
        this.linNav = linNav;
        this.tvAppointmentTimeKey = tvAppointmentTimeKey;
        this.tvAppointmentTimeValue = tvAppointmentTimeValue;
        this.tvCustomerAddressValue = tvCustomerAddressValue;
        this.tvCustomerNameValue = tvCustomerNameValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeOrderCustomerInfoBinding bind(@NonNull View rootView) {
        // Holds the latest id looked up, which the failure path uses to name the missing view.
        int id;
        // The field is dividerTop but the id is divider3; renaming either one without the other
        // breaks this lookup.
        id = R.id.divider3;
        View dividerTop = rootView.findViewById(id);
        if (dividerTop != null) {
            id = R.id.divider_middle;
            View dividerMiddle = rootView.findViewById(id);
            if (dividerMiddle != null) {
                id = R.id.divider_nav;
                View dividerNav = rootView.findViewById(id);
                if (dividerNav != null) {
                    id = R.id.lin_call;
                    LinearLayout linCall = rootView.findViewById(id);
                    if (linCall != null) {
                        id = R.id.lin_nav;
                        LinearLayout linNav = rootView.findViewById(id);
                        if (linNav != null) {
                            // This id is spelled tv_appointmentTime_key, a different resource id
                            // from tv_appointment_time_key, so the layout must use exactly this
                            // spelling or bind throws.
                            id = R.id.tv_appointmentTime_key;
                            TextView tvAppointmentTimeKey = rootView.findViewById(id);
                            if (tvAppointmentTimeKey != null) {
                                id = R.id.tv_appointmentTime_value;
                                TextView tvAppointmentTimeValue = rootView.findViewById(id);
                                if (tvAppointmentTimeValue != null) {
                                    id = R.id.tv_call;
                                    TextView tvCall = rootView.findViewById(id);
                                    if (tvCall != null) {
                                        id = R.id.tv_customer;
                                        TextView tvCustomer = rootView.findViewById(id);
                                        if (tvCustomer != null) {
                                            id = R.id.tv_customer_address_key;
                                            TextView tvCustomerAddressKey = rootView.findViewById(id);
                                            if (tvCustomerAddressKey != null) {
                                                id = R.id.tv_customer_address_value;
                                                TextView tvCustomerAddressValue = rootView.findViewById(id);
                                                if (tvCustomerAddressValue != null) {
                                                    id = R.id.tv_customer_name_key;
                                                    TextView tvCustomerNameKey = rootView.findViewById(id);
                                                    if (tvCustomerNameKey != null) {
                                                        id = R.id.tv_customer_name_value;
                                                        TextView tvCustomerNameValue = rootView.findViewById(id);
                                                        if (tvCustomerNameValue != null) {
                                                            id = R.id.tv_nav;
                                                            TextView tvNav = rootView.findViewById(id);
                                                            if (tvNav != null) {
                                                                // The root is cast here only after all fourteen
                                                                // lookups succeed; a root that is not a
                                                                // ConstraintLayout fails at this point with
                                                                // ClassCastException.
                                                                return new IncludeOrderCustomerInfoBinding((ConstraintLayout) rootView,
                                                                        dividerTop, dividerMiddle, dividerNav, linCall,
                                                                        linNav, tvAppointmentTimeKey,
                                                                        tvAppointmentTimeValue, tvCall, tvCustomer,
                                                                        tvCustomerAddressKey, tvCustomerAddressValue,
                                                                        tvCustomerNameKey, tvCustomerNameValue, tvNav);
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
        }
        // Reached from any failed check. For example, if tv_appointmentTime_value is missing, the
        // five row and divider lookups and the key lookup succeed, id ends as
        // R.id.tv_appointmentTime_value, and the message ends in id/tv_appointmentTime_value.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers get either every required view or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
