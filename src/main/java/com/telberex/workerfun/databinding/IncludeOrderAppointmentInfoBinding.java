/*
 * Binds an appointment-info section with a ConstraintLayout root. bind casts the root, looks up
 * six child ids in order and builds the binding once all are found. If any is missing, it throws a
 * NullPointerException naming the first id that was not found. container and rootView end up
 * holding the same object.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

/**
 * 订单-预约
 */
public final class IncludeOrderAppointmentInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set from the cast root in bind, so this is the same view as rootView, not a child of it.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView tvAppointmentTimeValue;

    @NonNull
    public final TextView tvRemarkValue;

    /**
     * Stores five of its eight arguments; tvAppointment and the two key labels are checked by bind
     * but not kept.
     */
    public IncludeOrderAppointmentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
                                               @NonNull View divider2, @NonNull TextView tvAppointment,
                                               @NonNull TextView tvAppointmentTimeKey,
                                               @NonNull TextView tvAppointmentTimeValue, @NonNull TextView tvRemarkKey,
                                               @NonNull TextView tvRemarkValue) {
        this.rootView = rootView;
        this.container = container;
        this.divider2 = divider2;
        this.tvAppointmentTimeValue = tvAppointmentTimeValue;
        this.tvRemarkValue = tvRemarkValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeOrderAppointmentInfoBinding bind(@NonNull View rootView) {
        int id;
        // Cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any id is checked.
        ConstraintLayout container = (ConstraintLayout) rootView;

        id = R.id.divider2;
        View divider2 = rootView.findViewById(id);
        if (divider2 != null) {
            id = R.id.tv_appointment;
            TextView tvAppointment = rootView.findViewById(id);
            if (tvAppointment != null) {
                id = R.id.tv_appointment_time_key;
                TextView tvAppointmentTimeKey = rootView.findViewById(id);
                if (tvAppointmentTimeKey != null) {
                    id = R.id.tv_appointment_time_value;
                    TextView tvAppointmentTimeValue = rootView.findViewById(id);
                    if (tvAppointmentTimeValue != null) {
                        id = R.id.tv_remark_key;
                        TextView tvRemarkKey = rootView.findViewById(id);
                        if (tvRemarkKey != null) {
                            id = R.id.tv_remark_value;
                            TextView tvRemarkValue = rootView.findViewById(id);
                            if (tvRemarkValue != null) {
                                // rootView is cast a second time here, giving the same object
                                // already held in container.
                                return new IncludeOrderAppointmentInfoBinding((ConstraintLayout) rootView, container,
                                        divider2, tvAppointment, tvAppointmentTimeKey, tvAppointmentTimeValue,
                                        tvRemarkKey, tvRemarkValue);
                            }
                        }
                    }
                }
            }
        }
        // If tv_remark_key is missing, id still holds R.id.tv_remark_key, tv_remark_value is never
        // looked up, and the message ends in id/tv_remark_key.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
