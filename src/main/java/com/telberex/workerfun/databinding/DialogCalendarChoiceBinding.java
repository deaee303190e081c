/*
 * Wraps the views of the dialog_calendar_choice layout in typed fields. Both inflate overloads
 * create the layout unattached and pass its root to bind, which looks up six child ids in a fixed
 * order and builds the binding only when every one is found. The first absent id ends the lookup
 * with a NullPointerException, so a returned binding never holds a null view. The csl_top_bar view
 * must exist for bind to succeed, but no field keeps it.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;
import com.telberex.workerfun.view.calendar.CalendarView;

public final class DialogCalendarChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView appointCalendar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentRange;

  public DialogCalendarChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView appointCalendar, @NonNull ConstraintLayout cslTopBar,
      @NonNull View divider, @NonNull TextView tvClose, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrentRange) {
    this.rootView = rootView;
    this.appointCalendar = appointCalendar;
    this.divider = divider;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvCurrentRange = tvCurrentRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root itself reaches bind; parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_calendar_choice, parent, false);
    // A true attachToParent with a null parent throws on addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the view
    // that was missing, and no later id is checked.
    missingId: {
      id = R.id.appoint_calendar;
      CalendarView appointCalendar = rootView.findViewById(id);
      if (appointCalendar == null) {
        break missingId;
      }

      id = R.id.csl_top_bar;
      ConstraintLayout cslTopBar = rootView.findViewById(id);
      if (cslTopBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_range;
      TextView tvCurrentRange = rootView.findViewById(id);
      if (tvCurrentRange == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogCalendarChoiceBinding((ConstraintLayout) rootView, appointCalendar,
          cslTopBar, divider, tvClose, tvConfirm, tvCurrentRange);
    }
    // The message names the resource, e.g. "com.telberex.workerfun:id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
