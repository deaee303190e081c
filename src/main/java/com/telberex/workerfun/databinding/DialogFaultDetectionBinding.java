/*
 * Turns an inflated dialog_fault_detection view tree into a binding whose fields give callers that
 * dialog's views. Both inflate overloads build the tree unattached and pass its root to bind,
 * which resolves each id in the order the constructor takes them and calls the constructor only
 * once all are present. The constructor then stores a subset of those views under field names that
 * differ from the ids they came from, so the argument order in bind's final call decides which
 * view each field holds.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.text.CustomMarqueeTextView;
import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.workerfun.R;

/**
 * Typed handles to the views of dialog_fault_detection. bind looks up twenty-one child ids and
 * fails on the first that is absent. This includes st_fault_type, st_photo, st_remark,
 * tv_edit_limit, tv_title and the CustomMarqueeTextView tv_submit_hint, none of which is exposed
 * as a field. The fields carry the names FaultDetectionDialog reads: stRemark, tvCancel and
 * tvEditLimit are the fault types tv_reason1..3; tvOk, tvReason1 and tvReason2 are tv_summary,
 * tv_summary_close and tv_summary_value; stPhoto and stFaultType are tv_ok and tv_cancel.
 */
public final class DialogFaultDetectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds the ConstraintLayout Group found at group_summary; a Group applies its visibility to
   * every view it references, so one call on it shows or hides that whole set.
   */
  @NonNull
  public final Group summaryGroup;

  @NonNull
  public final AppCompatImageView imgArrowLast;

  @NonNull
  public final AppCompatImageView imgArrowNext;

  /**
   * The RecyclerView at recy_pic; nothing in this class gives it an adapter or layout manager, so
   * the caller has to attach both before it shows any item.
   */
  @NonNull
  public final RecyclerView recyPic;

  /**
   * Its declared type is TextView, so assigning it any of the TextView or StarTextView arguments
   * compiles; the compiler cannot catch a shift in which view lands in this field.
   */
  @NonNull
  public final TextView stFaultType;

  @NonNull
  public final TextView stPhoto;

  @NonNull
  public final TextView stRemark;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  public DialogFaultDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerH, @NonNull View dividerV, @NonNull EditText etRemark,
      @NonNull Group groupSummary, @NonNull AppCompatImageView imgArrowLast,
      @NonNull AppCompatImageView imgArrowNext, @NonNull RecyclerView recyPic,
      @NonNull StarTextView stFaultType, @NonNull StarTextView stPhoto,
      @NonNull StarTextView stRemark, @NonNull TextView tvCancel, @NonNull TextView tvEditLimit,
      @NonNull TextView tvOk, @NonNull TextView tvReason1, @NonNull TextView tvReason2,
      @NonNull TextView tvReason3, @NonNull CustomMarqueeTextView tvSubmitHint,
      @NonNull TextView tvSummary, @NonNull TextView tvSummaryClose,
      @NonNull TextView tvSummaryValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etRemark = etRemark;
    this.summaryGroup = groupSummary;
    this.imgArrowLast = imgArrowLast;
    this.imgArrowNext = imgArrowNext;
    this.recyPic = recyPic;
    // Each assignment takes its value from a named parameter, and those names are filled by
    // position in bind's final call, so adding, removing or reordering a parameter or an argument
    // silently moves fields onto other views.
    this.stFaultType = tvCancel;
    this.stPhoto = tvOk;
    this.stRemark = tvReason1;
    this.tvCancel = tvReason2;
    this.tvEditLimit = tvReason3;
    this.tvOk = tvSummary;
    this.tvReason1 = tvSummaryClose;
    this.tvReason2 = tvSummaryValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaultDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root element are not applied until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaultDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs, not parent.
    View root = inflater.inflate(R.layout.dialog_fault_detection, parent, false);
    // attachToParent true with a null parent throws on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaultDetectionBinding bind(@NonNull View rootView) {
    int id;
    // Ids whose views end up in no field are still checked, so removing tv_submit_hint from the
    // layout makes bind throw even though no field holds it; id then stays at R.id.tv_submit_hint
    // and the last four lookups are skipped.
    missingId: {
      id = R.id.divider_h;
      View dividerH = rootView.findViewById(id);
      if (dividerH == null) {
        break missingId;
      }

      id = R.id.divider_v;
      View dividerV = rootView.findViewById(id);
      if (dividerV == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.group_summary;
      Group groupSummary = rootView.findViewById(id);
      if (groupSummary == null) {
        break missingId;
      }

      id = R.id.img_arrow_last;
      AppCompatImageView imgArrowLast = rootView.findViewById(id);
      if (imgArrowLast == null) {
        break missingId;
      }

      id = R.id.img_arrow_next;
      AppCompatImageView imgArrowNext = rootView.findViewById(id);
      if (imgArrowNext == null) {
        break missingId;
      }

      id = R.id.recy_pic;
      RecyclerView recyPic = rootView.findViewById(id);
      if (recyPic == null) {
        break missingId;
      }

      id = R.id.st_fault_type;
      StarTextView stFaultType = rootView.findViewById(id);
      if (stFaultType == null) {
        break missingId;
      }

      id = R.id.st_photo;
      StarTextView stPhoto = rootView.findViewById(id);
      if (stPhoto == null) {
        break missingId;
      }

      id = R.id.st_remark;
      StarTextView stRemark = rootView.findViewById(id);
      if (stRemark == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit_limit;
      TextView tvEditLimit = rootView.findViewById(id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reason1;
      TextView tvReason1 = rootView.findViewById(id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tv_reason2;
      TextView tvReason2 = rootView.findViewById(id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tv_reason3;
      TextView tvReason3 = rootView.findViewById(id);
      if (tvReason3 == null) {
        break missingId;
      }

      id = R.id.tv_submit_hint;
      CustomMarqueeTextView tvSubmitHint = rootView.findViewById(id);
      if (tvSubmitHint == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = rootView.findViewById(id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_summary_close;
      TextView tvSummaryClose = rootView.findViewById(id);
      if (tvSummaryClose == null) {
        break missingId;
      }

      id = R.id.tv_summary_value;
      TextView tvSummaryValue = rootView.findViewById(id);
      if (tvSummaryValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // These twenty-one arguments are positional and their order against the constructor's
      // parameter list ties each field to a view; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogFaultDetectionBinding((ConstraintLayout) rootView, dividerH, dividerV,
          etRemark, groupSummary, imgArrowLast, imgArrowNext, recyPic, stFaultType, stPhoto,
          stRemark, tvCancel, tvEditLimit, tvOk, tvReason1, tvReason2, tvReason3, tvSubmitHint,
          tvSummary, tvSummaryClose, tvSummaryValue, tvTitle);
    }
    // Missing views are fatal, and the message names the resource, e.g.
    // "com.telberex.workerfun:id/recy_pic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
