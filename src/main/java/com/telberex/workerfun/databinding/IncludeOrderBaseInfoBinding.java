/*
 * Binds the base-info section of an order view with a ConstraintLayout root. bind looks up twelve
 * child ids, each only after the one before was found, and throws a NullPointerException naming
 * the first missing id. The root is cast only in the final constructor call, so a root of the
 * wrong type shows up as ClassCastException only after every id has been found. The binding keeps
 * nine final references, among them the tag RecyclerView and the order text views, and getRoot
 * returns the root given to bind.
 */
package com.telberex.workerfun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.workerfun.R;

/**
 * 订单-基础信息
 */
public final class IncludeOrderBaseInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 原始订单
     */
    @NonNull
    public final ConstraintLayout cslOrgOrder;

    /**
     * Gets no adapter or layout manager here; code using the binding has to set both before tags
     * appear.
     */
    @NonNull
    public final RecyclerView recyTag;

    @NonNull
    public final TextView tvBusiness;

    @NonNull
    public final TextView tvDateValue;

    @NonNull
    public final TextView tvIdValue;

    @NonNull
    public final TextView tvOrderConnect;

    @NonNull
    public final TextView tvOrderName;

    @NonNull
    public final TextView tvOrderReward;

    /**
     * Stores nine of its thirteen arguments: cslOtherInfo, the date and id key labels and
     * tvSeeLinkOrder are dropped, so they can be reached only by looking them up again from
     * rootView.
     */
    public IncludeOrderBaseInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslOrgOrder,
                                        @NonNull ConstraintLayout cslOtherInfo,
                                        @NonNull RecyclerView recyTag, @NonNull TextView tvBusiness,
                                        @NonNull TextView tvDateKey, @NonNull TextView tvDateValue,
                                        @NonNull TextView tvIdKey, @NonNull TextView tvIdValue,
                                        @NonNull TextView tvOrderConnect, @NonNull TextView tvOrderName,
                                        @NonNull TextView tvOrderReward, @NonNull TextView tvSeeLinkOrder) {
        this.rootView = rootView;
        this.cslOrgOrder = cslOrgOrder;
        this.recyTag = recyTag;
        this.tvBusiness = tvBusiness;
        this.tvDateValue = tvDateValue;
        this.tvIdValue = tvIdValue;
        this.tvOrderConnect = tvOrderConnect;
        this.tvOrderName = tvOrderName;
        this.tvOrderReward = tvOrderReward;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeOrderBaseInfoBinding bind(@NonNull View rootView) {
        // Holds the latest id looked up; the failure path after the nested ifs relies on it to
        // name the missing view.
        int id;
        // Looked up first, so a root missing csl_org_order is reported by that id even if later
        // ids are missing too.
        id = R.id.csl_org_order;
        ConstraintLayout cslOrgOrder = rootView.findViewById(id);
        if (cslOrgOrder != null) {
            id = R.id.csl_other_info;
            ConstraintLayout cslOtherInfo = rootView.findViewById(id);
            if (cslOtherInfo != null) {
                id = R.id.recy_tag;
                RecyclerView recyTag = rootView.findViewById(id);
                if (recyTag != null) {
                    id = R.id.tv_business;
                    TextView tvBusiness = rootView.findViewById(id);
                    if (tvBusiness != null) {
                        id = R.id.tv_date_key;
                        TextView tvDateKey = rootView.findViewById(id);
                        if (tvDateKey != null) {
                            id = R.id.tv_date_value;
                            TextView tvDateValue = rootView.findViewById(id);
                            if (tvDateValue != null) {
                                id = R.id.tv_id_key;
                                TextView tvIdKey = rootView.findViewById(id);
                                if (tvIdKey != null) {
                                    id = R.id.tv_id_value;
                                    TextView tvIdValue = rootView.findViewById(id);
                                    if (tvIdValue != null) {
                                        id = R.id.tv_order_connect;
                                        TextView tvOrderConnect = rootView.findViewById(id);
                                        if (tvOrderConnect != null) {
                                            id = R.id.tv_order_name;
                                            TextView tvOrderName = rootView.findViewById(id);
                                            if (tvOrderName != null) {
                                                id = R.id.tv_order_reward;
                                                TextView tvOrderReward = rootView.findViewById(id);
                                                if (tvOrderReward != null) {
                                                    id = R.id.tv_see_link_order;
                                                    TextView tvSeeLinkOrder = rootView.findViewById(id);
                                                    if (tvSeeLinkOrder != null) {
                                                        // The only cast of the root in bind, done after all
                                                        // twelve lookups succeed; a root that is not a
                                                        // ConstraintLayout fails here with
                                                        // ClassCastException.
                                                        return new IncludeOrderBaseInfoBinding((ConstraintLayout) rootView,
                                                                cslOrgOrder, cslOtherInfo, recyTag, tvBusiness,
                                                                tvDateKey, tvDateValue, tvIdKey, tvIdValue,
                                                                tvOrderConnect, tvOrderName, tvOrderReward,
                                                                tvSeeLinkOrder);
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
        // Reached from any failed check. For example, if only tv_see_link_order is missing, the
        // eleven earlier lookups succeed, id ends as R.id.tv_see_link_order, and the message ends
        // in id/tv_see_link_order.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so no partly built binding ever reaches the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
