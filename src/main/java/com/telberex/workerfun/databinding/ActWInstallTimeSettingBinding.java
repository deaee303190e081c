/*
 * Holds the views of the act_w_install_time_setting layout so callers can fill reason texts, read
 * two reason inputs and handle submit without repeated lookups. inflate builds the layout and
 * passes its root to bind. bind looks up nineteen children by id in alphabetical order and throws
 * a NullPointerException naming the first missing one. Otherwise it calls the constructor, which
 * stores all but three of them alongside the root, and getRoot returns that root for display.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

/**
 * Binds the act_w_install_time_setting layout. The layout holds four tvReason views, a second
 * reason block with its own EditText and limit label (the ones suffixed 4), a timeFrame container
 * and a submit button. bind and inflate make sure every field is non-null.
 */
public final class ActWInstallTimeSettingBinding implements ViewBinding {
    /**
     * From R.id.csl_bottom_reason. Field names here do not match the ids: reason4LimitText is
     * tv_edit_limit4 and timeFrame is frame_time, for instance, so search the XML by the id used
     * in bind.
     */
    @NonNull
    public final ConstraintLayout bottomReasonLayout;
    @NonNull
    public final ConstraintLayout reasonLayout;
    @NonNull
    public final ConstraintLayout reason4Layout;
    /**
     * From R.id.et_reason. The limit label with the same id stem is editLimitText from
     * tv_edit_limit, while reason4Edit shares the 4 suffix with reason4LimitText from
     * tv_edit_limit4.
     */
    @NonNull
    public final EditText reasonEdit;
    @NonNull
    public final EditText reason4Edit;
    /**
     * From R.id.frame_time and typed FrameLayout; cslTopTime and linTop are looked up by bind but
     * have no field.
     */
    @NonNull
    public final FrameLayout timeFrame;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView cannotSettingText;
    @NonNull
    public final TextView editLimitText;
    @NonNull
    public final TextView reason4LimitText;
    /**
     * reason1Text to reason4Text come from tv_reason1 to tv_reason4 in that order; tv_reason_hint
     * is also required but has no field.
     */
    @NonNull
    public final TextView reason1Text;
    @NonNull
    public final TextView reason2Text;
    @NonNull
    public final TextView reason3Text;
    @NonNull
    public final TextView reason4Text;
    /**
     * From R.id.tv_submit and cast to AppCompatTextView, so that id must hold that class or a
     * subclass.
     */
    @NonNull
    public final AppCompatTextView submitButton;
    @NonNull
    public final TextView timeSettingText;

    /**
     * Takes twenty views in bind's argument order. Many neighbours share a type, such as the four
     * reason TextViews, so reordering parameters without reordering the call in bind would still
     * compile but wire the wrong views. cslTopTime, linTop and tvReasonHint are received and
     * discarded.
     */
    public ActWInstallTimeSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslBottomReason, @NonNull ConstraintLayout cslReason, @NonNull ConstraintLayout cslReason4, @NonNull ConstraintLayout cslTopTime, @NonNull EditText etReason, @NonNull EditText etReason4, @NonNull FrameLayout frameTime, @NonNull LinearLayout linTop, @NonNull TitleView titleView, @NonNull TextView tvCannotSetting, @NonNull TextView tvEditLimit, @NonNull TextView tvEditLimit4, @NonNull TextView tvReason1, @NonNull TextView tvReason2, @NonNull TextView tvReason3, @NonNull TextView tvReason4, @NonNull TextView tvReasonHint, @NonNull AppCompatTextView tvSubmit, @NonNull TextView tvTimeSetting) {
        this.rootView = rootView;
        this.bottomReasonLayout = cslBottomReason;
        this.reasonLayout = cslReason;
        this.reason4Layout = cslReason4;
        this.reasonEdit = etReason;
        this.reason4Edit = etReason4;
        this.timeFrame = frameTime;
        this.titleView = titleView;
        this.cannotSettingText = tvCannotSetting;
        this.editLimitText = tvEditLimit;
        this.reason4LimitText = tvEditLimit4;
        this.reason1Text = tvReason1;
        this.reason2Text = tvReason2;
        this.reason3Text = tvReason3;
        this.reason4Text = tvReason4;
        this.submitButton = tvSubmit;
        this.timeSettingText = tvTimeSetting;
    }

    /**
     * Checks each id in alphabetical order and overwrites id before each findViewById so the throw
     * below reports the one that failed. For example, if tv_edit_limit4 and tv_reason_hint were
     * both absent, the message names tv_edit_limit4, because the chain stops at the first null and
     * never reaches tv_reason_hint.
     */
    @NonNull
    public static ActWInstallTimeSettingBinding bind(@NonNull View view) {
        int id = R.id.csl_bottom_reason;
        ConstraintLayout cslBottomReason = (ConstraintLayout) view.findViewById(id);
        if (cslBottomReason != null) {
            id = R.id.csl_reason;
            ConstraintLayout cslReason = (ConstraintLayout) view.findViewById(id);
            if (cslReason != null) {
                id = R.id.csl_reason4;
                ConstraintLayout cslReason4 = (ConstraintLayout) view.findViewById(id);
                if (cslReason4 != null) {
                    id = R.id.csl_top_time;
                    ConstraintLayout cslTopTime = (ConstraintLayout) view.findViewById(id);
                    if (cslTopTime != null) {
                        id = R.id.et_reason;
                        EditText etReason = (EditText) view.findViewById(id);
                        if (etReason != null) {
                            id = R.id.et_reason4;
                            EditText etReason4 = (EditText) view.findViewById(id);
                            if (etReason4 != null) {
                                id = R.id.frame_time;
                                FrameLayout frameTime = (FrameLayout) view.findViewById(id);
                                if (frameTime != null) {
                                    id = R.id.lin_top;
                                    LinearLayout linTop = (LinearLayout) view.findViewById(id);
                                    if (linTop != null) {
                                        id = R.id.title_view;
                                        TitleView titleView = (TitleView) view.findViewById(id);
                                        if (titleView != null) {
                                            id = R.id.tv_cannot_setting;
                                            TextView tvCannotSetting = (TextView) view.findViewById(id);
                                            if (tvCannotSetting != null) {
                                                id = R.id.tv_edit_limit;
                                                TextView tvEditLimit = (TextView) view.findViewById(id);
                                                if (tvEditLimit != null) {
                                                    id = R.id.tv_edit_limit4;
                                                    TextView tvEditLimit4 = (TextView) view.findViewById(id);
                                                    if (tvEditLimit4 != null) {
                                                        id = R.id.tv_reason1;
                                                        TextView tvReason1 = (TextView) view.findViewById(id);
                                                        if (tvReason1 != null) {
                                                            id = R.id.tv_reason2;
                                                            TextView tvReason2 = (TextView) view.findViewById(id);
                                                            if (tvReason2 != null) {
                                                                id = R.id.tv_reason3;
                                                                TextView tvReason3 = (TextView) view.findViewById(id);
                                                                if (tvReason3 != null) {
                                                                    id = R.id.tv_reason4;
                                                                    TextView tvReason4 = (TextView) view.findViewById(id);
                                                                    if (tvReason4 != null) {
                                                                        id = R.id.tv_reason_hint;
                                                                        TextView tvReasonHint = (TextView) view.findViewById(id);
                                                                        if (tvReasonHint != null) {
                                                                            id = R.id.tv_submit;
                                                                            AppCompatTextView tvSubmit = (AppCompatTextView) view.findViewById(id);
                                                                            if (tvSubmit != null) {
                                                                                id = R.id.tv_time_setting;
                                                                                TextView tvTimeSetting = (TextView) view.findViewById(id);
                                                                                if (tvTimeSetting != null) {
                                                                                    // Reached only after all nineteen lookups returned
                                                                                    // non-null. view is cast to ConstraintLayout to
                                                                                    // become rootView, so a layout with another root
                                                                                    // class fails here with ClassCastException.
                                                                                    return new ActWInstallTimeSettingBinding((ConstraintLayout) view, cslBottomReason, cslReason, cslReason4, cslTopTime, etReason, etReason4, frameTime, linTop, titleView, tvCannotSetting, tvEditLimit, tvEditLimit4, tvReason1, tvReason2, tvReason3, tvReason4, tvReasonHint, tvSubmit, tvTimeSetting);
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
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * and nothing is attached.
     */
    @NonNull
    public static ActWInstallTimeSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it.
     * When it is false, a non-null viewGroup still supplies the root's layout params.
     */
    @NonNull
    public static ActWInstallTimeSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false so the call returns the inflated root rather than
        // viewGroup, which is what bind needs to cast to ConstraintLayout.
        View root = layoutInflater.inflate(R.layout.act_w_install_time_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so if a view is missing, the exception is thrown with the
        // root already added to viewGroup.
        return bind(root);
    }

    /**
     * Returns the ConstraintLayout fixed at construction, so each call yields the same object.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
