/*
 * Holds direct references to the views of the act_w_feedback_record_detail layout so callers can
 * fill in a feedback record without repeated lookups. Either inflate builds the layout and hands
 * its root to bind, or a caller passes an already inflated root to bind directly. bind finds every
 * required child by id and stops at the first missing one with a NullPointerException. Otherwise
 * it passes all of them to the constructor, which keeps only the value views, the result block,
 * the divider and the root. getRoot returns that root so it can be placed on screen.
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

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

/**
 * Every field is final and set once in the constructor, so a fresh view tree needs a new binding
 * rather than an update of this one.
 */
public final class ActWFeedbackRecordDetailBinding implements ViewBinding {
    /**
     * Taken from R.id.csl_result. Field names here drop the csl_ and tv_ prefixes of the ids, so
     * search the XML by the id used in bind, not by the field name.
     */
    @NonNull
    public final ConstraintLayout resultLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView connectValue;
    @NonNull
    public final TextView feedbackObjectValue;
    @NonNull
    public final TextView idValue;
    @NonNull
    public final TextView nameValue;
    @NonNull
    public final TextView picStatus;
    /**
     * From R.id.tv_result, a separate view from tv_result_hint; bind looks up the hint but does
     * not store it.
     */
    @NonNull
    public final TextView result;
    /**
     * From R.id.tv_see_pic, while picStatus comes from tv_pic_status; the tv_pic_key label beside
     * them is required by bind but has no field.
     */
    @NonNull
    public final TextView seePic;
    @NonNull
    public final TextView statusValue;
    @NonNull
    public final TextView summaryValue;

    /**
     * Receives every view bind requires, but stores only the value views, cslResult, divider and
     * the root. cslTop, titleView, tvResultHint and each label whose name ends in Key are accepted
     * and dropped, so their only effect is to make bind fail when the layout lacks them.
     */
    public ActWFeedbackRecordDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslResult, @NonNull ConstraintLayout cslTop, @NonNull View divider, @NonNull TitleView titleView, @NonNull TextView tvConnectKey, @NonNull TextView tvConnectValue, @NonNull TextView tvFeedbackObjectKey, @NonNull TextView tvFeedbackObjectValue, @NonNull TextView tvIdKey, @NonNull TextView tvIdValue, @NonNull TextView tvNameKey, @NonNull TextView tvNameValue, @NonNull TextView tvPicKey, @NonNull TextView tvPicStatus, @NonNull TextView tvResult, @NonNull TextView tvResultHint, @NonNull TextView tvSeePic, @NonNull TextView tvStatusKey, @NonNull TextView tvStatusValue, @NonNull TextView tvSummaryKey, @NonNull TextView tvSummaryValue) {
        this.rootView = rootView;
        this.resultLayout = cslResult;
        this.divider = divider;
        this.connectValue = tvConnectValue;
        this.feedbackObjectValue = tvFeedbackObjectValue;
        this.idValue = tvIdValue;
        this.nameValue = tvNameValue;
        this.picStatus = tvPicStatus;
        this.result = tvResult;
        this.seePic = tvSeePic;
        this.statusValue = tvStatusValue;
        this.summaryValue = tvSummaryValue;
    }

    /**
     * Looks up each child with findViewById in alphabetical order of id name, from csl_result to
     * tv_summary_value, and reassigns id before each lookup so the throw can report it. For
     * example, if both tv_id_key and tv_pic_key were absent, the error names tv_id_key, because it
     * is checked first and the chain of ifs stops there. Each result is cast to the type declared
     * here, so a view of another class under the same id raises ClassCastException rather than
     * NullPointerException.
     */
    @NonNull
    public static ActWFeedbackRecordDetailBinding bind(@NonNull View view) {
        int id = R.id.csl_result;
        ConstraintLayout cslResult = (ConstraintLayout) view.findViewById(id);
        if (cslResult != null) {
            id = R.id.csl_top;
            ConstraintLayout cslTop = (ConstraintLayout) view.findViewById(id);
            if (cslTop != null) {
                id = R.id.divider;
                View divider = view.findViewById(id);
                if (divider != null) {
                    id = R.id.title_view;
                    TitleView titleView = (TitleView) view.findViewById(id);
                    if (titleView != null) {
                        id = R.id.tv_connect_key;
                        TextView tvConnectKey = (TextView) view.findViewById(id);
                        if (tvConnectKey != null) {
                            id = R.id.tv_connect_value;
                            TextView tvConnectValue = (TextView) view.findViewById(id);
                            if (tvConnectValue != null) {
                                id = R.id.tv_feedback_object_key;
                                TextView tvFeedbackObjectKey = (TextView) view.findViewById(id);
                                if (tvFeedbackObjectKey != null) {
                                    id = R.id.tv_feedback_object_value;
                                    TextView tvFeedbackObjectValue = (TextView) view.findViewById(id);
                                    if (tvFeedbackObjectValue != null) {
                                        id = R.id.tv_id_key;
                                        TextView tvIdKey = (TextView) view.findViewById(id);
                                        if (tvIdKey != null) {
                                            id = R.id.tv_id_value;
                                            TextView tvIdValue = (TextView) view.findViewById(id);
                                            if (tvIdValue != null) {
                                                id = R.id.tv_name_key;
                                                TextView tvNameKey = (TextView) view.findViewById(id);
                                                if (tvNameKey != null) {
                                                    id = R.id.tv_name_value;
                                                    TextView tvNameValue = (TextView) view.findViewById(id);
                                                    if (tvNameValue != null) {
                                                        id = R.id.tv_pic_key;
                                                        TextView tvPicKey = (TextView) view.findViewById(id);
                                                        if (tvPicKey != null) {
                                                            id = R.id.tv_pic_status;
                                                            TextView tvPicStatus = (TextView) view.findViewById(id);
                                                            if (tvPicStatus != null) {
                                                                id = R.id.tv_result;
                                                                TextView tvResult = (TextView) view.findViewById(id);
                                                                if (tvResult != null) {
                                                                    id = R.id.tv_result_hint;
                                                                    TextView tvResultHint = (TextView) view.findViewById(id);
                                                                    if (tvResultHint != null) {
                                                                        id = R.id.tv_see_pic;
                                                                        TextView tvSeePic = (TextView) view.findViewById(id);
                                                                        if (tvSeePic != null) {
                                                                            id = R.id.tv_status_key;
                                                                            TextView tvStatusKey = (TextView) view.findViewById(id);
                                                                            if (tvStatusKey != null) {
                                                                                id = R.id.tv_status_value;
                                                                                TextView tvStatusValue = (TextView) view.findViewById(id);
                                                                                if (tvStatusValue != null) {
                                                                                    id = R.id.tv_summary_key;
                                                                                    TextView tvSummaryKey = (TextView) view.findViewById(id);
                                                                                    if (tvSummaryKey != null) {
                                                                                        id = R.id.tv_summary_value;
                                                                                        TextView tvSummaryValue = (TextView) view.findViewById(id);
                                                                                        if (tvSummaryValue != null) {
                                                                                            // Reached only when all 21 lookups succeeded. view
                                                                                            // itself must be a ConstraintLayout because it is
                                                                                            // cast here to become rootView; any other root class
                                                                                            // fails with ClassCastException.
                                                                                            return new ActWFeedbackRecordDetailBinding((ConstraintLayout) view, cslResult, cslTop, divider, titleView, tvConnectKey, tvConnectValue, tvFeedbackObjectKey, tvFeedbackObjectValue, tvIdKey, tvIdValue, tvNameKey, tvNameValue, tvPicKey, tvPicStatus, tvResult, tvResultHint, tvSeePic, tvStatusKey, tvStatusValue, tvSummaryKey, tvSummaryValue);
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

    /**
     * Inflates without a parent, so the root's own layout_ attributes have no parent to resolve
     * against and nothing is attached; the caller must place getRoot() into its hierarchy itself.
     */
    @NonNull
    public static ActWFeedbackRecordDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null viewGroup, since addView is called on it. With
     * false, viewGroup is used only by the inflater to build layout params for the root.
     */
    @NonNull
    public static ActWFeedbackRecordDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's root view itself rather
        // than viewGroup. Attaching, when wanted, is done by the explicit addView below, and in
        // both cases bind receives the root.
        View root = layoutInflater.inflate(R.layout.act_w_feedback_record_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after addView, so a missing child view throws even though the root is already
        // attached to viewGroup.
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout that bind cast from its argument, which is the inflated
     * root when the binding was created through inflate.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
