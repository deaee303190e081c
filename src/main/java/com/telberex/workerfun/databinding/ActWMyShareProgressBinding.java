/*
 * Gives an activity's Java code typed access to the views of the act_w_my_share_progress layout,
 * which holds sections for accessories, reservation, sign-in and an on-site finished or
 * not-finished part. The one-argument inflate delegates to the three-argument inflate, which
 * inflates the layout and can add it to a parent, and then calls bind. bind looks up each required
 * view by ID under the root and, if all are found, passes them to the constructor, which keeps a
 * subset in final fields. getRoot hands back the inflated root. If a required view is absent, bind
 * throws and no binding is created, so a binding that exists has every field set and non-null.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telberex.commonutil.view.text.StarTextView;
import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

/**
 * Each instance belongs to exactly one inflated view tree, the one passed to bind. Every field is
 * final and assigned once in the constructor, so a binding never switches to other views later.
 * Several field names do not follow their layout IDs, so when tracing a field to the XML, use the
 * constructor assignments and the lookups in bind rather than the field name.
 */
public final class ActWMyShareProgressBinding implements ViewBinding {
    /**
     * The same object that getRoot returns. It is the rootView passed to bind, cast to
     * ConstraintLayout, and it is never found by ID, so the layout's top element does not need an
     * android:id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound to the view with ID csl_accessories_open, not csl_accessories. The csl_accessories
     * container is also required by bind but is not kept in any field.
     */
    @NonNull
    public final ConstraintLayout accessoriesContent;

    /**
     * Bound to csl_reserve_open, the same way accessoriesContent is bound to csl_accessories_open.
     */
    @NonNull
    public final ConstraintLayout reserveContent;

    /**
     * Bound to csl_sign_open. The outer csl_sign container is looked up but not stored.
     */
    @NonNull
    public final ConstraintLayout signContent;

    /**
     * Bound to csl_updoor_finished through the constructor parameter updoorFinishedLayout.
     */
    @NonNull
    public final ConstraintLayout finishContent;

    /**
     * Bound to the ID csl_updoor_notfinish, which is spelled without "ed", through the parameter
     * updoorNotfinishedLayout. So completeContent holds the not-finished layout, and finishContent
     * holds the finished one.
     */
    @NonNull
    public final ConstraintLayout completeContent;

    /**
     * The divider fields map directly onto divider_ IDs in snake case, so dividerReserve2 comes
     * from divider_reserve2 and dividerAccessoriesOuter comes from divider_accessories_outer.
     */
    @NonNull
    public final View dividerAccessories;

    @NonNull
    public final View dividerAccessoriesOuter;

    @NonNull
    public final View dividerComplete;

    @NonNull
    public final View dividerFinished;

    @NonNull
    public final View dividerNotfinished;

    @NonNull
    public final View dividerReserve;

    @NonNull
    public final View dividerReserve2;

    @NonNull
    public final View dividerReserve3;

    @NonNull
    public final View dividerSign;

    @NonNull
    public final View dividerSign2;

    @NonNull
    public final View dividerSign3;

    @NonNull
    public final View dividerUpdoor;

    /**
     * The three input fields come from et_accessories_remark, et_complete and et_complete_code, in
     * that order.
     */
    @NonNull
    public final EditText accessoriesRemarkInput;

    @NonNull
    public final EditText completeInput;

    @NonNull
    public final EditText completeCodeInput;

    /**
     * The image fields mix AppCompatImageView and ShapeableImageView. findViewById is generic, so
     * if the widget class in the layout does not match the declared type here, the assignment in
     * bind fails with ClassCastException instead of the "Missing required view" error.
     */
    @NonNull
    public final AppCompatImageView accessoriesArrow;

    @NonNull
    public final ShapeableImageView accessoriesPhoto;

    @NonNull
    public final ShapeableImageView finishedPhoto;

    @NonNull
    public final AppCompatImageView reserveArrow;

    @NonNull
    public final AppCompatImageView signArrow;

    @NonNull
    public final AppCompatImageView updoorArrow;

    /**
     * These come from recy_accessories and recy_complete. The binding only holds the references,
     * and no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView accessoriesRecycler;

    @NonNull
    public final RecyclerView completeRecycler;

    /**
     * Most text fields come from a tv_ ID with the same words in snake case, such as
     * accessoriesBar from tv_accessories_bar. The exceptions are callText from tv_call, navText
     * from tv_nav and orderId from tv_order_id.
     */
    @NonNull
    public final TextView accessoriesBar;

    @NonNull
    public final TextView accessoriesLimit;

    @NonNull
    public final TextView accessoriesPhotoHint;

    @NonNull
    public final TextView accessoriesRemarkHint;

    @NonNull
    public final TextView accessoriesRemarkHint2;

    @NonNull
    public final TextView accessoriesResult;

    @NonNull
    public final TextView accessoriesStatus;

    /**
     * Declared as AppCompatTextView rather than TextView, and the same holds for completeSubmit. A
     * plain TextView under tv_accessories_submit would fail the cast in bind.
     */
    @NonNull
    public final AppCompatTextView accessoriesSubmit;

    @NonNull
    public final TextView addressValue;

    @NonNull
    public final TextView callText;

    @NonNull
    public final TextView changeTime;

    @NonNull
    public final TextView completeCode;

    @NonNull
    public final TextView completeLimit;

    @NonNull
    public final AppCompatTextView completeSubmit;

    @NonNull
    public final TextView customerMobile;

    @NonNull
    public final TextView finishHint;

    @NonNull
    public final TextView finishRemark;

    @NonNull
    public final TextView navText;

    @NonNull
    public final TextView orderId;

    @NonNull
    public final TextView peopleNameValue;

    @NonNull
    public final TextView reserveStatus;

    @NonNull
    public final TextView reserveTimeBar;

    @NonNull
    public final TextView selfName;

    @NonNull
    public final TextView setTime;

    @NonNull
    public final TextView shareName;

    @NonNull
    public final TextView signBar;

    @NonNull
    public final TextView signNow;

    @NonNull
    public final TextView signStatus;

    @NonNull
    public final TextView signTimeValue;

    @NonNull
    public final TextView updoorBar;

    @NonNull
    public final TextView updoorStatus;

    /**
     * Takes more views than it stores. Parameters such as csl_top, headImage, titleView, the
     * StarTextView arguments and the *_key labels must be found by bind, but nothing here keeps
     * them. Many parameters share a type, so the call in bind is matched only by position:
     * swapping two TextView arguments would still compile but would wire a field to the wrong
     * view.
     */
    public ActWMyShareProgressBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout csl_accessories,
            @NonNull ConstraintLayout accessoriesOpenLayout,
            @NonNull ConstraintLayout csl_accessories_pic,
            @NonNull ConstraintLayout csl_reserve, @NonNull ConstraintLayout reserveOpenLayout,
            @NonNull ConstraintLayout csl_sign, @NonNull ConstraintLayout signOpenLayout,
            @NonNull ConstraintLayout csl_top, @NonNull ConstraintLayout csl_updoor,
            @NonNull ConstraintLayout updoorFinishedLayout,
            @NonNull ConstraintLayout updoorNotfinishedLayout,
            @NonNull View dividerAccessories, @NonNull View dividerAccessoriesOuter,
            @NonNull View dividerComplete, @NonNull View dividerFinished,
            @NonNull View dividerNotfinished, @NonNull View dividerReserve,
            @NonNull View dividerReserve2, @NonNull View dividerReserve3,
            @NonNull View dividerSign, @NonNull View dividerSign2,
            @NonNull View dividerSign3, @NonNull View dividerUpdoor,
            @NonNull EditText accessoriesRemarkInput, @NonNull EditText completeInput,
            @NonNull EditText completeCodeInput, @NonNull AppCompatImageView accessoriesArrow,
            @NonNull ShapeableImageView accessoriesPhoto,
            @NonNull ShapeableImageView finishedPhoto, @NonNull AppCompatImageView headImage,
            @NonNull AppCompatImageView reserveArrow, @NonNull AppCompatImageView signArrow,
            @NonNull AppCompatImageView updoorArrow, @NonNull RecyclerView accessoriesRecycler,
            @NonNull RecyclerView completeRecycler, @NonNull StarTextView accessoriesPhotoStar,
            @NonNull StarTextView completeHint2Star, @NonNull StarTextView picHintStar,
            @NonNull StarTextView picHint1Star, @NonNull TitleView titleView,
            @NonNull TextView accessoriesBar, @NonNull TextView accessoriesLimit,
            @NonNull TextView tv_accessories_photo_hint,
            @NonNull TextView accessoriesRemarkHint, @NonNull TextView accessoriesRemarkHint2,
            @NonNull TextView accessoriesResult, @NonNull TextView tv_accessories_status,
            @NonNull AppCompatTextView tv_accessories_submit, @NonNull TextView tv_address_key,
            @NonNull TextView addressValue, @NonNull TextView callText,
            @NonNull TextView changeTime, @NonNull TextView completeCode,
            @NonNull TextView tv_complete_hint, @NonNull TextView completeLimit,
            @NonNull AppCompatTextView tv_complete_submit, @NonNull TextView tv_customer_hint,
            @NonNull TextView customerMobile, @NonNull TextView finishHint,
            @NonNull TextView finishRemark, @NonNull TextView navText, @NonNull TextView orderId,
            @NonNull TextView tv_people_name_key, @NonNull TextView peopleNameValue,
            @NonNull TextView reserveStatus, @NonNull TextView reserveTimeBar,
            @NonNull TextView tv_self_name, @NonNull TextView setTime,
            @NonNull TextView tv_share_name, @NonNull TextView tv_sign_bar,
            @NonNull TextView signNow, @NonNull TextView signStatus, @NonNull TextView signTimeKey,
            @NonNull TextView signTimeValue, @NonNull TextView tv_updoor_bar,
            @NonNull TextView updoorStatus) {
        // The constructor only assigns fields and does no lookups, so it relies on bind to have
        // checked every argument first. A direct caller passing null would break the @NonNull
        // promise of the fields.
        this.rootLayout = rootLayout;
        // This is where the open-layout parameters are renamed: accessoriesOpenLayout becomes
        // accessoriesContent, and the next two lines do the same for reserve and sign.
        this.accessoriesContent = accessoriesOpenLayout;
        this.reserveContent = reserveOpenLayout;
        this.signContent = signOpenLayout;
        // updoorFinishedLayout is stored as finishContent and updoorNotfinishedLayout as
        // completeContent, so the field for the not-finished section is called "complete".
        this.finishContent = updoorFinishedLayout;
        this.completeContent = updoorNotfinishedLayout;
        this.dividerAccessories = dividerAccessories;
        this.dividerAccessoriesOuter = dividerAccessoriesOuter;
        this.dividerComplete = dividerComplete;
        this.dividerFinished = dividerFinished;
        this.dividerNotfinished = dividerNotfinished;
        this.dividerReserve = dividerReserve;
        this.dividerReserve2 = dividerReserve2;
        this.dividerReserve3 = dividerReserve3;
        this.dividerSign = dividerSign;
        this.dividerSign2 = dividerSign2;
        this.dividerSign3 = dividerSign3;
        this.dividerUpdoor = dividerUpdoor;
        this.accessoriesRemarkInput = accessoriesRemarkInput;
        this.completeInput = completeInput;
        this.completeCodeInput = completeCodeInput;
        this.accessoriesArrow = accessoriesArrow;
        this.accessoriesPhoto = accessoriesPhoto;
        this.finishedPhoto = finishedPhoto;
        this.reserveArrow = reserveArrow;
        this.signArrow = signArrow;
        this.updoorArrow = updoorArrow;
        this.accessoriesRecycler = accessoriesRecycler;
        this.completeRecycler = completeRecycler;
        this.accessoriesBar = accessoriesBar;
        this.accessoriesLimit = accessoriesLimit;
        // Parameters still named after their IDs, such as tv_accessories_photo_hint and
        // tv_accessories_status, are given camel-case field names from here on.
        this.accessoriesPhotoHint = tv_accessories_photo_hint;
        this.accessoriesRemarkHint = accessoriesRemarkHint;
        this.accessoriesRemarkHint2 = accessoriesRemarkHint2;
        this.accessoriesResult = accessoriesResult;
        this.accessoriesStatus = tv_accessories_status;
        this.accessoriesSubmit = tv_accessories_submit;
        this.addressValue = addressValue;
        this.callText = callText;
        this.changeTime = changeTime;
        this.completeCode = completeCode;
        this.completeLimit = completeLimit;
        this.completeSubmit = tv_complete_submit;
        this.customerMobile = customerMobile;
        this.finishHint = finishHint;
        this.finishRemark = finishRemark;
        this.navText = navText;
        this.orderId = orderId;
        this.peopleNameValue = peopleNameValue;
        this.reserveStatus = reserveStatus;
        this.reserveTimeBar = reserveTimeBar;
        // tv_self_name, tv_share_name, tv_sign_bar and tv_updoor_bar are stored under the shorter
        // names selfName, shareName, signBar and updoorBar.
        this.selfName = tv_self_name;
        this.setTime = setTime;
        this.shareName = tv_share_name;
        this.signBar = tv_sign_bar;
        this.signNow = signNow;
        this.signStatus = signStatus;
        this.signTimeValue = signTimeValue;
        this.updoorBar = tv_updoor_bar;
        this.updoorStatus = updoorStatus;
    }

    /**
     * Returns the same rootLayout instance on every call. This is the view a caller passes to
     * setContentView or adds to a hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Checks the tree under rootView against the IDs the layout is expected to contain. Lookups
     * run one at a time in a fixed order, and the first ID that finds nothing stops the search.
     * The result is either a fully populated binding or a NullPointerException that names that ID.
     * findViewById also matches rootView itself. If an ID appears more than once, whichever match
     * the search reaches first is used.
     */
    @NonNull
    public static ActWMyShareProgressBinding bind(@NonNull View rootView) {
        // viewId always holds the ID of the last lookup, so a missing view can be named.
        int viewId;
        // Labeled block: each break missingId skips the return at the end of the block and goes
        // straight to the error code after it. Falling out of the block is therefore only possible
        // when some lookup returned null.
        missingId:
        {
            // The order of lookups from here on decides which ID is reported. If csl_reserve and
            // divider_sign were both missing, the message would name csl_reserve, because it is
            // checked first and the search stops there.
            viewId = R.id.csl_accessories;
            ConstraintLayout csl_accessories = rootView.findViewById(viewId);
            if (csl_accessories == null) {
                break missingId;
            }

            viewId = R.id.csl_accessories_open;
            ConstraintLayout accessoriesOpenLayout = rootView.findViewById(viewId);
            if (accessoriesOpenLayout == null) {
                break missingId;
            }

            viewId = R.id.csl_accessories_pic;
            ConstraintLayout csl_accessories_pic = rootView.findViewById(viewId);
            if (csl_accessories_pic == null) {
                break missingId;
            }

            viewId = R.id.csl_reserve;
            ConstraintLayout csl_reserve = rootView.findViewById(viewId);
            if (csl_reserve == null) {
                break missingId;
            }

            viewId = R.id.csl_reserve_open;
            ConstraintLayout reserveOpenLayout = rootView.findViewById(viewId);
            if (reserveOpenLayout == null) {
                break missingId;
            }

            viewId = R.id.csl_sign;
            ConstraintLayout csl_sign = rootView.findViewById(viewId);
            if (csl_sign == null) {
                break missingId;
            }

            viewId = R.id.csl_sign_open;
            ConstraintLayout signOpenLayout = rootView.findViewById(viewId);
            if (signOpenLayout == null) {
                break missingId;
            }

            // csl_top is required for bind to succeed even though the binding exposes no field for
            // it. Removing it from the layout would make bind throw.
            viewId = R.id.csl_top;
            ConstraintLayout csl_top = rootView.findViewById(viewId);
            if (csl_top == null) {
                break missingId;
            }

            viewId = R.id.csl_updoor;
            ConstraintLayout csl_updoor = rootView.findViewById(viewId);
            if (csl_updoor == null) {
                break missingId;
            }

            viewId = R.id.csl_updoor_finished;
            ConstraintLayout updoorFinishedLayout = rootView.findViewById(viewId);
            if (updoorFinishedLayout == null) {
                break missingId;
            }

            viewId = R.id.csl_updoor_notfinish;
            ConstraintLayout updoorNotfinishedLayout = rootView.findViewById(viewId);
            if (updoorNotfinishedLayout == null) {
                break missingId;
            }

            viewId = R.id.divider_accessories;
            View dividerAccessories = rootView.findViewById(viewId);
            if (dividerAccessories == null) {
                break missingId;
            }

            viewId = R.id.divider_accessories_outer;
            View dividerAccessoriesOuter = rootView.findViewById(viewId);
            if (dividerAccessoriesOuter == null) {
                break missingId;
            }

            viewId = R.id.divider_complete;
            View dividerComplete = rootView.findViewById(viewId);
            if (dividerComplete == null) {
                break missingId;
            }

            viewId = R.id.divider_finished;
            View dividerFinished = rootView.findViewById(viewId);
            if (dividerFinished == null) {
                break missingId;
            }

            viewId = R.id.divider_notfinished;
            View dividerNotfinished = rootView.findViewById(viewId);
            if (dividerNotfinished == null) {
                break missingId;
            }

            viewId = R.id.divider_reserve;
            View dividerReserve = rootView.findViewById(viewId);
            if (dividerReserve == null) {
                break missingId;
            }

            viewId = R.id.divider_reserve2;
            View dividerReserve2 = rootView.findViewById(viewId);
            if (dividerReserve2 == null) {
                break missingId;
            }

            viewId = R.id.divider_reserve3;
            View dividerReserve3 = rootView.findViewById(viewId);
            if (dividerReserve3 == null) {
                break missingId;
            }

            viewId = R.id.divider_sign;
            View dividerSign = rootView.findViewById(viewId);
            if (dividerSign == null) {
                break missingId;
            }

            viewId = R.id.divider_sign2;
            View dividerSign2 = rootView.findViewById(viewId);
            if (dividerSign2 == null) {
                break missingId;
            }

            viewId = R.id.divider_sign3;
            View dividerSign3 = rootView.findViewById(viewId);
            if (dividerSign3 == null) {
                break missingId;
            }

            viewId = R.id.divider_updoor;
            View dividerUpdoor = rootView.findViewById(viewId);
            if (dividerUpdoor == null) {
                break missingId;
            }

            viewId = R.id.et_accessories_remark;
            EditText accessoriesRemarkInput = rootView.findViewById(viewId);
            if (accessoriesRemarkInput == null) {
                break missingId;
            }

            viewId = R.id.et_complete;
            EditText completeInput = rootView.findViewById(viewId);
            if (completeInput == null) {
                break missingId;
            }

            viewId = R.id.et_complete_code;
            EditText completeCodeInput = rootView.findViewById(viewId);
            if (completeCodeInput == null) {
                break missingId;
            }

            viewId = R.id.img_accessories_arrow;
            AppCompatImageView accessoriesArrow = rootView.findViewById(viewId);
            if (accessoriesArrow == null) {
                break missingId;
            }

            viewId = R.id.img_accessories_photo;
            ShapeableImageView accessoriesPhoto = rootView.findViewById(viewId);
            if (accessoriesPhoto == null) {
                break missingId;
            }

            viewId = R.id.img_finished_photo;
            ShapeableImageView finishedPhoto = rootView.findViewById(viewId);
            if (finishedPhoto == null) {
                break missingId;
            }

            // img_head is required and passed to the constructor, but no field holds it, so code
            // needing this view must look it up itself.
            viewId = R.id.img_head;
            AppCompatImageView headImage = rootView.findViewById(viewId);
            if (headImage == null) {
                break missingId;
            }

            viewId = R.id.img_reserve_arrow;
            AppCompatImageView reserveArrow = rootView.findViewById(viewId);
            if (reserveArrow == null) {
                break missingId;
            }

            viewId = R.id.img_sign_arrow;
            AppCompatImageView signArrow = rootView.findViewById(viewId);
            if (signArrow == null) {
                break missingId;
            }

            viewId = R.id.img_updoor_arrow;
            AppCompatImageView updoorArrow = rootView.findViewById(viewId);
            if (updoorArrow == null) {
                break missingId;
            }

            viewId = R.id.recy_accessories;
            RecyclerView accessoriesRecycler = rootView.findViewById(viewId);
            if (accessoriesRecycler == null) {
                break missingId;
            }

            viewId = R.id.recy_complete;
            RecyclerView completeRecycler = rootView.findViewById(viewId);
            if (completeRecycler == null) {
                break missingId;
            }

            // The four StarTextView lookups and the title_view lookup are required in the same
            // way. If one is missing, bind throws, even though none of them is reachable through a
            // field.
            viewId = R.id.st_accessories_photo;
            StarTextView accessoriesPhotoStar = rootView.findViewById(viewId);
            if (accessoriesPhotoStar == null) {
                break missingId;
            }

            viewId = R.id.st_complete_hint2;
            StarTextView completeHint2Star = rootView.findViewById(viewId);
            if (completeHint2Star == null) {
                break missingId;
            }

            viewId = R.id.st_pic_hint;
            StarTextView picHintStar = rootView.findViewById(viewId);
            if (picHintStar == null) {
                break missingId;
            }

            viewId = R.id.st_pic_hint1;
            StarTextView picHint1Star = rootView.findViewById(viewId);
            if (picHint1Star == null) {
                break missingId;
            }

            // title_view must be a TitleView. Any other class under this ID causes a
            // ClassCastException at this assignment.
            viewId = R.id.title_view;
            TitleView titleView = rootView.findViewById(viewId);
            if (titleView == null) {
                break missingId;
            }

            viewId = R.id.tv_accessories_bar;
            TextView accessoriesBar = rootView.findViewById(viewId);
            if (accessoriesBar == null) {
                break missingId;
            }

            viewId = R.id.tv_accessories_limit;
            TextView accessoriesLimit = rootView.findViewById(viewId);
            if (accessoriesLimit == null) {
                break missingId;
            }

            viewId = R.id.tv_accessories_photo_hint;
            TextView tv_accessories_photo_hint = rootView.findViewById(viewId);
            if (tv_accessories_photo_hint == null) {
                break missingId;
            }

            viewId = R.id.tv_accessories_remark_hint;
            TextView accessoriesRemarkHint = rootView.findViewById(viewId);
            if (accessoriesRemarkHint == null) {
                break missingId;
            }

            viewId = R.id.tv_accessories_remark_hint2;
            TextView accessoriesRemarkHint2 = rootView.findViewById(viewId);
            if (accessoriesRemarkHint2 == null) {
                break missingId;
            }

            viewId = R.id.tv_accessories_result;
            TextView accessoriesResult = rootView.findViewById(viewId);
            if (accessoriesResult == null) {
                break missingId;
            }

            viewId = R.id.tv_accessories_status;
            TextView tv_accessories_status = rootView.findViewById(viewId);
            if (tv_accessories_status == null) {
                break missingId;
            }

            viewId = R.id.tv_accessories_submit;
            AppCompatTextView tv_accessories_submit = rootView.findViewById(viewId);
            if (tv_accessories_submit == null) {
                break missingId;
            }

            // Label views such as tv_address_key, tv_complete_hint, tv_customer_hint and
            // tv_people_name_key are checked and passed on but not stored. Their matching value
            // views are stored.
            viewId = R.id.tv_address_key;
            TextView tv_address_key = rootView.findViewById(viewId);
            if (tv_address_key == null) {
                break missingId;
            }

            viewId = R.id.tv_address_value;
            TextView addressValue = rootView.findViewById(viewId);
            if (addressValue == null) {
                break missingId;
            }

            viewId = R.id.tv_call;
            TextView callText = rootView.findViewById(viewId);
            if (callText == null) {
                break missingId;
            }

            viewId = R.id.tv_change_time;
            TextView changeTime = rootView.findViewById(viewId);
            if (changeTime == null) {
                break missingId;
            }

            viewId = R.id.tv_complete_code;
            TextView completeCode = rootView.findViewById(viewId);
            if (completeCode == null) {
                break missingId;
            }

            viewId = R.id.tv_complete_hint;
            TextView tv_complete_hint = rootView.findViewById(viewId);
            if (tv_complete_hint == null) {
                break missingId;
            }

            viewId = R.id.tv_complete_limit;
            TextView completeLimit = rootView.findViewById(viewId);
            if (completeLimit == null) {
                break missingId;
            }

            // Declared as AppCompatTextView to match the completeSubmit field it ends up in.
            viewId = R.id.tv_complete_submit;
            AppCompatTextView tv_complete_submit = rootView.findViewById(viewId);
            if (tv_complete_submit == null) {
                break missingId;
            }

            viewId = R.id.tv_customer_hint;
            TextView tv_customer_hint = rootView.findViewById(viewId);
            if (tv_customer_hint == null) {
                break missingId;
            }

            viewId = R.id.tv_customer_mobile;
            TextView customerMobile = rootView.findViewById(viewId);
            if (customerMobile == null) {
                break missingId;
            }

            viewId = R.id.tv_finish_hint;
            TextView finishHint = rootView.findViewById(viewId);
            if (finishHint == null) {
                break missingId;
            }

            viewId = R.id.tv_finish_remark;
            TextView finishRemark = rootView.findViewById(viewId);
            if (finishRemark == null) {
                break missingId;
            }

            viewId = R.id.tv_nav;
            TextView navText = rootView.findViewById(viewId);
            if (navText == null) {
                break missingId;
            }

            viewId = R.id.tv_order_id;
            TextView orderId = rootView.findViewById(viewId);
            if (orderId == null) {
                break missingId;
            }

            viewId = R.id.tv_people_name_key;
            TextView tv_people_name_key = rootView.findViewById(viewId);
            if (tv_people_name_key == null) {
                break missingId;
            }

            viewId = R.id.tv_people_name_value;
            TextView peopleNameValue = rootView.findViewById(viewId);
            if (peopleNameValue == null) {
                break missingId;
            }

            viewId = R.id.tv_reserve_status;
            TextView reserveStatus = rootView.findViewById(viewId);
            if (reserveStatus == null) {
                break missingId;
            }

            viewId = R.id.tv_reserve_time_bar;
            TextView reserveTimeBar = rootView.findViewById(viewId);
            if (reserveTimeBar == null) {
                break missingId;
            }

            viewId = R.id.tv_self_name;
            TextView tv_self_name = rootView.findViewById(viewId);
            if (tv_self_name == null) {
                break missingId;
            }

            viewId = R.id.tv_set_time;
            TextView setTime = rootView.findViewById(viewId);
            if (setTime == null) {
                break missingId;
            }

            viewId = R.id.tv_share_name;
            TextView tv_share_name = rootView.findViewById(viewId);
            if (tv_share_name == null) {
                break missingId;
            }

            viewId = R.id.tv_sign_bar;
            TextView tv_sign_bar = rootView.findViewById(viewId);
            if (tv_sign_bar == null) {
                break missingId;
            }

            viewId = R.id.tv_sign_now;
            TextView signNow = rootView.findViewById(viewId);
            if (signNow == null) {
                break missingId;
            }

            viewId = R.id.tv_sign_status;
            TextView signStatus = rootView.findViewById(viewId);
            if (signStatus == null) {
                break missingId;
            }

            // tv_sign_time_key is required, while only its partner tv_sign_time_value becomes a
            // field.
            viewId = R.id.tv_sign_time_key;
            TextView signTimeKey = rootView.findViewById(viewId);
            if (signTimeKey == null) {
                break missingId;
            }

            viewId = R.id.tv_sign_time_value;
            TextView signTimeValue = rootView.findViewById(viewId);
            if (signTimeValue == null) {
                break missingId;
            }

            viewId = R.id.tv_updoor_bar;
            TextView tv_updoor_bar = rootView.findViewById(viewId);
            if (tv_updoor_bar == null) {
                break missingId;
            }

            // Last lookup. Once it succeeds, every required ID has been found, and control reaches
            // the return without ever using the code after the block.
            viewId = R.id.tv_updoor_status;
            TextView updoorStatus = rootView.findViewById(viewId);
            if (updoorStatus == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all lookups have passed. A
            // layout whose root is some other ViewGroup would therefore pass every ID check and
            // then fail with ClassCastException, not with the missing-view message.
            return new ActWMyShareProgressBinding((ConstraintLayout) rootView, csl_accessories,
                    accessoriesOpenLayout, csl_accessories_pic, csl_reserve, reserveOpenLayout,
                    csl_sign, signOpenLayout, csl_top, csl_updoor, updoorFinishedLayout,
                    updoorNotfinishedLayout, dividerAccessories, dividerAccessoriesOuter, dividerComplete, dividerFinished,
                    dividerNotfinished, dividerReserve, dividerReserve2, dividerReserve3, dividerSign,
                    dividerSign2, dividerSign3, dividerUpdoor, accessoriesRemarkInput, completeInput,
                    completeCodeInput, accessoriesArrow, accessoriesPhoto, finishedPhoto, headImage,
                    reserveArrow, signArrow, updoorArrow, accessoriesRecycler, completeRecycler,
                    accessoriesPhotoStar, completeHint2Star, picHintStar, picHint1Star, titleView,
                    accessoriesBar, accessoriesLimit, tv_accessories_photo_hint, accessoriesRemarkHint,
                    accessoriesRemarkHint2, accessoriesResult, tv_accessories_status, tv_accessories_submit,
                    tv_address_key, addressValue, callText, changeTime, completeCode,
                    tv_complete_hint, completeLimit, tv_complete_submit, tv_customer_hint, customerMobile,
                    finishHint, finishRemark, navText, orderId, tv_people_name_key,
                    peopleNameValue, reserveStatus, reserveTimeBar, tv_self_name, setTime,
                    tv_share_name, tv_sign_bar, signNow, signStatus, signTimeKey,
                    signTimeValue, tv_updoor_bar, updoorStatus);
        }
        // Reached only through a break, so viewId holds the ID whose lookup returned null.
        // getResourceName gives the full "package:type/entry" form, for example a name ending in
        // ":id/csl_reserve". The local variable shares its name with the label, which Java allows
        // because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(viewId);
        // The message is the fixed prefix followed by that resource name, so a stack trace points
        // to the exact ID that must be added to the layout or removed from the lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment. Because there is no parent to build LayoutParams
     * from, the root's layout_ attributes are not applied until the caller adds the view
     * somewhere.
     */
    @NonNull
    public static ActWMyShareProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and parent
     * null, the call to parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActWMyShareProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root instead of
        // parent. bind needs that root, and the optional attach is done on the next lines. parent
        // is still passed so the root's layout_ attributes are turned into LayoutParams of the
        // parent's type.
        View root = inflater.inflate(R.layout.act_w_my_share_progress, parent, false);
        if (attachToParent) {
            // Adds the root with the LayoutParams created during inflation, which has the same
            // effect as letting inflate attach it.
            parent.addView(root);
        }
        // Binds to the freshly inflated root, so a layout resource that lacks one of the required
        // IDs surfaces here as the NullPointerException from bind.
        return bind(root);
    }

}
