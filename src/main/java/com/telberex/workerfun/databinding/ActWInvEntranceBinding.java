/*
 * Holds typed references to the views of the act_w_inv_entrance layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required id in a fixed order
 * and passes every view it finds to the constructor. It throws as soon as one id is absent. The
 * constructor keeps a subset of those views in public final fields, many under names that differ
 * from their layout ids, so one instance stays tied to one inflated tree.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

/**
 * Once bind returns an instance, every field is non-null, because bind only constructs the object
 * after all lookups have succeeded.
 */
public final class ActWInvEntranceBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout csl_root;
    /**
     * Holds the view found under csl_balance. Code that needs that container must use this field
     * name, not the id.
     */
    @NonNull
    public final ConstraintLayout btnWithdraw;
    /**
     * Holds the ConstraintLayout found under csl_his, not a text view.
     */
    @NonNull
    public final ConstraintLayout tvIncomeTitle;
    /**
     * Holds the AppCompatImageView found under img_inv.
     */
    @NonNull
    public final AppCompatImageView tvInvRule;
    /**
     * Holds the list found under recy_record.
     */
    @NonNull
    public final RecyclerView rvIncome;
    /**
     * This field and the next hold tv_has_send and tv_has_send_amount.
     */
    @NonNull
    public final TextView tvHasSettlement;
    @NonNull
    public final TextView tvHasSettlementAmount;
    /**
     * Holds tv_inv_business.
     */
    @NonNull
    public final TextView tvInvPoster;
    @NonNull
    public final AppCompatTextView tvInvRecord;
    /**
     * Holds the TextView found under tv_nodata.
     */
    @NonNull
    public final TextView layoutEmpty;
    /**
     * Holds tv_record_hint.
     */
    @NonNull
    public final TextView tvEarningsHint;
    /**
     * Holds tv_see_more.
     */
    @NonNull
    public final TextView tvMoreIncome;
    /**
     * Holds tv_sy_amount.
     */
    @NonNull
    public final TextView tvAuditAmount;
    /**
     * Holds tv_tixian_amount.
     */
    @NonNull
    public final TextView tvAvailableAmount;
    /**
     * This field and the next hold tv_wait_send and tv_wait_send_amount.
     */
    @NonNull
    public final TextView tvWaitSettlement;
    @NonNull
    public final TextView tvWaitSettlementAmount;

    /**
     * Takes one argument per view in the order bind finds them and keeps only the ones assigned
     * below. The rest stay reachable only by searching the tree from getRoot. Many parameters
     * share a type, so reordering the arguments would compile and silently bind the wrong views.
     */
    public ActWInvEntranceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cslBalance, @NonNull ConstraintLayout cslBottom,
            @NonNull ConstraintLayout cslHis, @NonNull ConstraintLayout cslRecord,
            @NonNull ConstraintLayout cslRecy, @NonNull ConstraintLayout cslWallet,
            @NonNull AppCompatImageView imgInv, @NonNull LinearLayout linRecord,
            @NonNull LinearLayout linWallet, @NonNull RecyclerView recyRecord,
            @NonNull TitleView titleView, @NonNull TextView tvHasSend,
            @NonNull TextView tvHasSendAmount, @NonNull TextView tvInvBusiness,
            @NonNull AppCompatTextView tvInvRecord, @NonNull TextView tvNodata,
            @NonNull TextView tvRecordHint, @NonNull TextView tvSeeMore,
            @NonNull TextView tvSyAmount, @NonNull AppCompatImageView tvSyDetail,
            @NonNull TextView tvSyHint, @NonNull AppCompatImageView tvTixanDetail,
            @NonNull TextView tvTixianAmount, @NonNull TextView tvTixianHint,
            @NonNull TextView tvWaitSend, @NonNull TextView tvWaitSendAmount) {
        this.csl_root = rootView;
        this.btnWithdraw = cslBalance;
        this.tvIncomeTitle = cslHis;
        this.tvInvRule = imgInv;
        this.rvIncome = recyRecord;
        this.tvHasSettlement = tvHasSend;
        this.tvHasSettlementAmount = tvHasSendAmount;
        this.tvInvPoster = tvInvBusiness;
        this.tvInvRecord = tvInvRecord;
        this.layoutEmpty = tvNodata;
        this.tvEarningsHint = tvRecordHint;
        this.tvMoreIncome = tvSeeMore;
        this.tvAuditAmount = tvSyAmount;
        this.tvAvailableAmount = tvTixianAmount;
        this.tvWaitSettlement = tvWaitSend;
        this.tvWaitSettlementAmount = tvWaitSendAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return csl_root;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActWInvEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWInvEntranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so that LayoutInflater returns the
        // layout root itself rather than the parent. A non-null parent still supplies the layout
        // params for that root.
        View root = inflater.inflate(R.layout.act_w_inv_entrance, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants. The first id it cannot find ends the
     * lookup, so later ids are never tried.
     */
    @NonNull
    public static ActWInvEntranceBinding bind(@NonNull View rootView) {
        // Always holds the id currently being tried, so after a break it names the view that was
        // missing.
        int id;
        // Each break leaves this labelled block, skips the return and reaches the exception code
        // below. The label and the later String can share a name because Java keeps labels and
        // variables in separate namespaces.
        missingId: {
            id = R.id.csl_balance;
            ConstraintLayout cslBalance = rootView.findViewById(id);
            if (cslBalance == null) {
                break missingId;
            }

            // A layout without csl_bottom fails here, even though no field keeps this view.
            id = R.id.csl_bottom;
            ConstraintLayout cslBottom = rootView.findViewById(id);
            if (cslBottom == null) {
                break missingId;
            }

            id = R.id.csl_his;
            ConstraintLayout cslHis = rootView.findViewById(id);
            if (cslHis == null) {
                break missingId;
            }

            id = R.id.csl_record;
            ConstraintLayout cslRecord = rootView.findViewById(id);
            if (cslRecord == null) {
                break missingId;
            }

            id = R.id.csl_recy;
            ConstraintLayout cslRecy = rootView.findViewById(id);
            if (cslRecy == null) {
                break missingId;
            }

            id = R.id.csl_wallet;
            ConstraintLayout cslWallet = rootView.findViewById(id);
            if (cslWallet == null) {
                break missingId;
            }

            id = R.id.img_inv;
            AppCompatImageView imgInv = rootView.findViewById(id);
            if (imgInv == null) {
                break missingId;
            }

            id = R.id.lin_record;
            LinearLayout linRecord = rootView.findViewById(id);
            if (linRecord == null) {
                break missingId;
            }

            id = R.id.lin_wallet;
            LinearLayout linWallet = rootView.findViewById(id);
            if (linWallet == null) {
                break missingId;
            }

            id = R.id.recy_record;
            RecyclerView recyRecord = rootView.findViewById(id);
            if (recyRecord == null) {
                break missingId;
            }

            // title_view is required in the same way; its TitleView type comes from a shared
            // library package.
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

            id = R.id.tv_has_send_amount;
            TextView tvHasSendAmount = rootView.findViewById(id);
            if (tvHasSendAmount == null) {
                break missingId;
            }

            id = R.id.tv_inv_business;
            TextView tvInvBusiness = rootView.findViewById(id);
            if (tvInvBusiness == null) {
                break missingId;
            }

            id = R.id.tv_inv_record;
            AppCompatTextView tvInvRecord = rootView.findViewById(id);
            if (tvInvRecord == null) {
                break missingId;
            }

            id = R.id.tv_nodata;
            TextView tvNodata = rootView.findViewById(id);
            if (tvNodata == null) {
                break missingId;
            }

            id = R.id.tv_record_hint;
            TextView tvRecordHint = rootView.findViewById(id);
            if (tvRecordHint == null) {
                break missingId;
            }

            id = R.id.tv_see_more;
            TextView tvSeeMore = rootView.findViewById(id);
            if (tvSeeMore == null) {
                break missingId;
            }

            id = R.id.tv_sy_amount;
            TextView tvSyAmount = rootView.findViewById(id);
            if (tvSyAmount == null) {
                break missingId;
            }

            id = R.id.tv_sy_detail;
            AppCompatImageView tvSyDetail = rootView.findViewById(id);
            if (tvSyDetail == null) {
                break missingId;
            }

            id = R.id.tv_sy_hint;
            TextView tvSyHint = rootView.findViewById(id);
            if (tvSyHint == null) {
                break missingId;
            }

            id = R.id.tv_tixan_detail;
            AppCompatImageView tvTixanDetail = rootView.findViewById(id);
            if (tvTixanDetail == null) {
                break missingId;
            }

            id = R.id.tv_tixian_amount;
            TextView tvTixianAmount = rootView.findViewById(id);
            if (tvTixianAmount == null) {
                break missingId;
            }

            id = R.id.tv_tixian_hint;
            TextView tvTixianHint = rootView.findViewById(id);
            if (tvTixianHint == null) {
                break missingId;
            }

            id = R.id.tv_wait_send;
            TextView tvWaitSend = rootView.findViewById(id);
            if (tvWaitSend == null) {
                break missingId;
            }

            id = R.id.tv_wait_send_amount;
            TextView tvWaitSendAmount = rootView.findViewById(id);
            if (tvWaitSendAmount == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The argument order must match the
            // constructor's parameter list exactly.
            return new ActWInvEntranceBinding((ConstraintLayout) rootView, cslBalance, cslBottom,
                    cslHis, cslRecord, cslRecy, cslWallet, imgInv, linRecord, linWallet,
                    recyRecord, titleView, tvHasSend, tvHasSendAmount, tvInvBusiness, tvInvRecord,
                    tvNodata, tvRecordHint, tvSeeMore, tvSyAmount, tvSyDetail, tvSyHint,
                    tvTixanDetail, tvTixianAmount, tvTixianHint, tvWaitSend, tvWaitSendAmount);
        }
        // Example: if tv_nodata is absent, id still holds R.id.tv_nodata, and getResourceName
        // returns a name of the form package:id/tv_nodata, which ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; any missing view makes bind fail outright.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
