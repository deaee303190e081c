/*
 * Binds an after-sale extra bar whose root is a LinearLayout, with views whose ids fall into a
 * decide group and a submit group. bind looks up twenty-one child ids one after another, checking
 * each only after the previous one was found, and builds the binding from them. The first id that
 * comes back null is turned into its resource name and thrown in a NullPointerException. getRoot
 * returns the root that bind was given, and since every field is final and set once in the
 * constructor, a binding keeps pointing at the same views for its whole life.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

/**
 * Instances normally come from bind, which checks every required child before calling the public
 * constructor; code that calls the constructor directly gets no such check.
 */
public final class IncludeOrderAftersaleExtraBarBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind, cast to LinearLayout; bind also passes that
     * object as the linearRoot argument, which is not stored separately.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up first in bind, so a root lacking csl_decide_top fails with a NullPointerException
     * before the LinearLayout cast is even attempted.
     */
    @NonNull
    public final ConstraintLayout cslDecideTop;

    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
     * references in the layout, so the referenced submit views can be shown or hidden with one
     * call on this field.
     */
    @NonNull
    public final Group groupSubmitContent;

    @NonNull
    public final AppCompatImageView imgSubmitArrow;

    @NonNull
    public final LinearLayout linDecidePic;

    @NonNull
    public final LinearLayout linDecideReason;

    @NonNull
    public final LinearLayout linSubmitReason;

    /**
     * Neither RecyclerView gets an adapter or layout manager here; code using the binding has to
     * set both before any item is displayed.
     */
    @NonNull
    public final RecyclerView recyDecidePic;

    @NonNull
    public final RecyclerView recySubmitPic;

    @NonNull
    public final TextView tvDecideRemark;

    @NonNull
    public final TextView tvEstimatedRevenue;

    @NonNull
    public final TextView tvSubmitRemark;

    @NonNull
    public final TextView tvSubmitStatus;

    @NonNull
    public final TextView tvSubmitTitle;

    public IncludeOrderAftersaleExtraBarBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cslDecideTop,
                                                 @NonNull LinearLayout linearRoot, @NonNull View divider,
                                                 @NonNull Group groupSubmitContent, @NonNull AppCompatImageView imgSubmitArrow,
                                                 @NonNull LinearLayout linDecidePic, @NonNull LinearLayout linDecideReason,
                                                 @NonNull LinearLayout linSubmitReason, @NonNull RecyclerView recyDecidePic,
                                                 @NonNull RecyclerView recySubmitPic, @NonNull TextView tvDecideHint1,
                                                 @NonNull TextView tvDecideHint2, @NonNull TextView tvDecideHint3,
                                                 @NonNull TextView tvDecideRemark, @NonNull TextView tvEstimatedRevenue,
                                                 @NonNull TextView tvSubmitHint1, @NonNull TextView tvSubmitHint2,
                                                 @NonNull TextView tvSubmitHint3, @NonNull TextView tvSubmitRemark,
                                                 @NonNull TextView tvSubmitResult, @NonNull TextView tvSubmitStatus,
                                                 @NonNull TextView tvSubmitTitle) {
        this.rootView = rootView;
        this.cslDecideTop = cslDecideTop;
        this.divider = divider;
        this.groupSubmitContent = groupSubmitContent;
        this.imgSubmitArrow = imgSubmitArrow;
        this.linDecidePic = linDecidePic;
        this.linDecideReason = linDecideReason;
        this.linSubmitReason = linSubmitReason;
        this.recyDecidePic = recyDecidePic;
        this.recySubmitPic = recySubmitPic;
        this.tvDecideRemark = tvDecideRemark;
        this.tvEstimatedRevenue = tvEstimatedRevenue;
        this.tvSubmitRemark = tvSubmitRemark;
        this.tvSubmitStatus = tvSubmitStatus;
        this.tvSubmitTitle = tvSubmitTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the root of the matching inflated layout, which must be a LinearLayout containing
     * all twenty-one ids below; on any mismatch it throws rather than returning null.
     */
    @NonNull
    public static IncludeOrderAftersaleExtraBarBinding bind(@NonNull View rootView) {
        // id always holds the last id that was looked up, which is how the code after the nested
        // ifs knows which view was missing.
        int id;
        id = R.id.csl_decide_top;
        ConstraintLayout cslDecideTop = rootView.findViewById(id);
        if (cslDecideTop != null) {
            // Cast only after csl_decide_top was found: a root that is not a LinearLayout throws
            // ClassCastException here, while a root missing csl_decide_top throws the
            // NullPointerException below first.
            LinearLayout linearRoot = (LinearLayout) rootView;
            id = R.id.divider;
            // findViewById checks the root itself and then its descendants depth-first, returning
            // the first match, so if an id appears twice under the root only the first occurrence
            // is bound.
            View divider = rootView.findViewById(id);
            if (divider != null) {
                id = R.id.group_submit_content;
                Group groupSubmitContent = rootView.findViewById(id);
                if (groupSubmitContent != null) {
                    id = R.id.img_submit_arrow;
                    AppCompatImageView imgSubmitArrow = rootView.findViewById(id);
                    if (imgSubmitArrow != null) {
                        id = R.id.lin_decide_pic;
                        LinearLayout linDecidePic = rootView.findViewById(id);
                        if (linDecidePic != null) {
                            id = R.id.lin_decide_reason;
                            LinearLayout linDecideReason = rootView.findViewById(id);
                            if (linDecideReason != null) {
                                id = R.id.lin_submit_reason;
                                LinearLayout linSubmitReason = rootView.findViewById(id);
                                if (linSubmitReason != null) {
                                    id = R.id.recy_decide_pic;
                                    RecyclerView recyDecidePic = rootView.findViewById(id);
                                    if (recyDecidePic != null) {
                                        id = R.id.recy_submit_pic;
                                        RecyclerView recySubmitPic = rootView.findViewById(id);
                                        if (recySubmitPic != null) {
                                            // The hint labels must be present even though the
                                            // binding does not keep them, so removing any of them
                                            // from the layout makes bind throw.
                                            id = R.id.tv_decide_hint1;
                                            TextView tvDecideHint1 = rootView.findViewById(id);
                                            if (tvDecideHint1 != null) {
                                                id = R.id.tv_decide_hint2;
                                                TextView tvDecideHint2 = rootView.findViewById(id);
                                                if (tvDecideHint2 != null) {
                                                    id = R.id.tv_decide_hint3;
                                                    TextView tvDecideHint3 = rootView.findViewById(id);
                                                    if (tvDecideHint3 != null) {
                                                        id = R.id.tv_decide_remark;
                                                        TextView tvDecideRemark = rootView.findViewById(id);
                                                        if (tvDecideRemark != null) {
                                                            id = R.id.tv_estimated_revenue;
                                                            TextView tvEstimatedRevenue = rootView.findViewById(id);
                                                            if (tvEstimatedRevenue != null) {
                                                                id = R.id.tv_submit_hint1;
                                                                TextView tvSubmitHint1 = rootView.findViewById(id);
                                                                if (tvSubmitHint1 != null) {
                                                                    id = R.id.tv_submit_hint2;
                                                                    TextView tvSubmitHint2 = rootView.findViewById(id);
                                                                    if (tvSubmitHint2 != null) {
                                                                        id = R.id.tv_submit_hint3;
                                                                        TextView tvSubmitHint3 = rootView.findViewById(id);
                                                                        if (tvSubmitHint3 != null) {
                                                                            id = R.id.tv_submit_remark;
                                                                            TextView tvSubmitRemark = rootView.findViewById(id);
                                                                            if (tvSubmitRemark != null) {
                                                                                id = R.id.tv_submit_result;
                                                                                TextView tvSubmitResult = rootView.findViewById(id);
                                                                                if (tvSubmitResult != null) {
                                                                                    id = R.id.tv_submit_status;
                                                                                    TextView tvSubmitStatus = rootView.findViewById(id);
                                                                                    if (tvSubmitStatus != null) {
                                                                                        id = R.id.tv_submit_title;
                                                                                        TextView tvSubmitTitle = rootView.findViewById(id);
                                                                                        if (tvSubmitTitle != null) {
                                                                                            // Reached only when all twenty-one lookups returned
                                                                                            // non-null; rootView is cast to LinearLayout a
                                                                                            // second time, giving the same object already held
                                                                                            // in linearRoot.
                                                                                            return new IncludeOrderAftersaleExtraBarBinding((LinearLayout) rootView,
                                                                                                    cslDecideTop, linearRoot, divider, groupSubmitContent,
                                                                                                    imgSubmitArrow, linDecidePic, linDecideReason,
                                                                                                    linSubmitReason, recyDecidePic, recySubmitPic,
                                                                                                    tvDecideHint1, tvDecideHint2, tvDecideHint3,
                                                                                                    tvDecideRemark, tvEstimatedRevenue, tvSubmitHint1,
                                                                                                    tvSubmitHint2, tvSubmitHint3, tvSubmitRemark,
                                                                                                    tvSubmitResult, tvSubmitStatus, tvSubmitTitle);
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
        // Every failed null check falls through to here. For example, if tv_decide_hint2 is
        // absent, the chain stops right after id was set to R.id.tv_decide_hint2, later ids such
        // as tv_decide_hint3 are never looked up, and getResourceName returns the name in
        // package:type/entry form ending in id/tv_decide_hint2.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding, so a caller of bind either gets every
        // view or an exception that names the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
