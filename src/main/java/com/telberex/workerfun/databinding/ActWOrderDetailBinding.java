/*
 * Holds typed references to the views of the act_w_order_detail layout, so callers reach them
 * through fields instead of searching by id. A caller either inflates the layout with one of the
 * inflate overloads, which end in bind, or hands an already inflated root straight to bind. bind
 * looks up every required id under the root and wraps the two included sub-layouts in their own
 * binding classes. It then passes everything to the constructor, which keeps a subset as public
 * final fields. If any id is absent, no binding is built and a NullPointerException names the
 * missing resource.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;

/**
 * Implements ViewBinding so that getRoot returns the layout's top ConstraintLayout; every field is
 * set once in the constructor and never reassigned.
 */
public final class ActWOrderDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the root it is given to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView signUpButton;

  /**
   * Binding for the included appointment-info sub-layout, built by bind from the view with id
   * appointment_info; that sub-layout's children are reached through this object rather than
   * through this class.
   */
  @NonNull
  public final IncludeOrderAppointmentInfoBinding appointmentInfo;

  @NonNull
  public final ConstraintLayout customerInfo;

  @NonNull
  public final ConstraintLayout orgOrderLayout;

  @NonNull
  public final ConstraintLayout cslPickupInfo;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerMap;

  @NonNull
  public final View dividerNav;

  @NonNull
  public final View dividerPickup;

  /**
   * Holds the binding of the included sub-layout with id offer_info. bind wraps that view in
   * IncludeOrderMyOfferBinding and it is stored here, not in the field named offerInfo.
   */
  @NonNull
  public final IncludeOrderMyOfferBinding myOfferBinding;

  @NonNull
  public final RecyclerView offerRecycler;

  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final TextView businessText;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView confirmPriceButton;

  @NonNull
  public final TextView customerAddressValue;

  @NonNull
  public final TextView customerNameValue;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView idValue;

  @NonNull
  public final TextView offerCount;

  @NonNull
  public final AppCompatTextView offerPrice;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderReward;

  @NonNull
  public final TextView pickupAddressValue;

  @NonNull
  public final TextView pickupStartValue;

  @NonNull
  public final TextView pickupSuggestionValue;

  /**
   * Despite its name, this holds the text view with id tv_see_link_order, not the offer_info
   * include, which lives in myOfferBinding.
   */
  @NonNull
  public final TextView offerInfo;

  /**
   * Takes one argument for every view bind looks up, in the same order bind checks them. A change
   * to the layout's ids has to be mirrored in this parameter list, in bind's lookups and in the
   * constructor call at the end of bind.
   */
  public ActWOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeOrderAppointmentInfoBinding appointmentInfo, @NonNull ConstraintLayout cslBottomBar,
      @NonNull ConstraintLayout cslCustomerInfo, @NonNull ConstraintLayout cslOfferInfo,
      @NonNull ConstraintLayout cslOrgOrder, @NonNull ConstraintLayout cslOtherInfo,
      @NonNull ConstraintLayout cslPickupInfo, @NonNull TextView defaultMap, @NonNull View divider3,
      @NonNull View dividerMap, @NonNull View dividerNav, @NonNull View dividerPickup,
      @NonNull IncludeOrderMyOfferBinding offerInfo, @NonNull RecyclerView recyOffer,
      @NonNull RecyclerView recyService, @NonNull TitleView titleView, @NonNull TextView tvBusiness,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvConfirmPrice,
      @NonNull TextView tvCustomer, @NonNull TextView tvCustomerAddressKey,
      @NonNull TextView tvCustomerAddressValue, @NonNull TextView tvCustomerNameKey,
      @NonNull TextView tvCustomerNameValue, @NonNull TextView tvDateKey, @NonNull TextView tvDateValue,
      @NonNull TextView tvIdKey, @NonNull TextView tvIdValue, @NonNull TextView tvOfferCount,
      @NonNull AppCompatTextView tvOfferPrice, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderReward, @NonNull TextView tvOrderStatus, @NonNull TextView tvPickup,
      @NonNull TextView tvPickupAddressKey, @NonNull TextView tvPickupAddressValue,
      @NonNull TextView tvPickupStartKey, @NonNull TextView tvPickupStartValue,
      @NonNull TextView tvPickupSuggestionKey, @NonNull TextView tvPickupSuggestionValue,
      @NonNull TextView tvSeeLinkOrder, @NonNull AppCompatTextView tvSignUp) {
    // Only some arguments are stored, and several go under names that differ from their layout
    // ids, such as cslCustomerInfo into customerInfo and recyOffer into offerRecycler.
    this.rootView = rootView;
    this.appointmentInfo = appointmentInfo;
    this.customerInfo = cslCustomerInfo;
    this.orgOrderLayout = cslOrgOrder;
    this.cslPickupInfo = cslPickupInfo;
    this.divider3 = divider3;
    this.dividerMap = dividerMap;
    this.dividerNav = dividerNav;
    this.dividerPickup = dividerPickup;
    // The parameter offerInfo is the include binding, so it lands in myOfferBinding, while the
    // field offerInfo is filled from tvSeeLinkOrder below.
    this.myOfferBinding = offerInfo;
    this.offerRecycler = recyOffer;
    this.serviceRecycler = recyService;
    this.businessText = tvBusiness;
    this.confirmButton = tvConfirm;
    this.confirmPriceButton = tvConfirmPrice;
    this.customerAddressValue = tvCustomerAddressValue;
    this.customerNameValue = tvCustomerNameValue;
    this.dateValue = tvDateValue;
    this.idValue = tvIdValue;
    this.offerCount = tvOfferCount;
    this.offerPrice = tvOfferPrice;
    this.orderName = tvOrderName;
    this.orderReward = tvOrderReward;
    this.pickupAddressValue = tvPickupAddressValue;
    this.pickupStartValue = tvPickupStartValue;
    this.pickupSuggestionValue = tvPickupSuggestionValue;
    this.signUpButton = tvSignUp;
    this.offerInfo = tvSeeLinkOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * this suits a whole screen's content view.
   */
  @NonNull
  public static ActWOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because the root is added to it with
   * addView; with a null parent that call throws.
   */
  @NonNull
  public static ActWOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the inflater returns the layout's own root
    // rather than the parent. bind needs that root to find the children and to cast it to
    // ConstraintLayout, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.act_w_order_detail, parent, false);
    // Attaching happens before bind, so when bind throws for a missing id, the root has already
    // been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including a root inflated elsewhere.
   * findViewById searches the root and its descendants and returns the first match for each id.
   */
  @NonNull
  public static ActWOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Labeled block: every failed lookup jumps past the return to the error path below, with id
    // still holding the resource that was not found. For example, if csl_bottom_bar and tv_sign_up
    // were both absent, the jump happens at csl_bottom_bar and only that name is reported.
    missingId: {
      id = R.id.appointment_info;
      View appointmentInfo = rootView.findViewById(id);
      if (appointmentInfo == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the remaining ids are checked, so
      // its binding is created even when a later lookup fails and bind then throws.
      IncludeOrderAppointmentInfoBinding binding_appointmentInfo = IncludeOrderAppointmentInfoBinding.bind(appointmentInfo);

      id = R.id.csl_bottom_bar;
      // findViewById is generic, so each assignment casts to the declared type. A view that has
      // this id but is of another class fails with ClassCastException instead of leaving the
      // block.
      ConstraintLayout cslBottomBar = rootView.findViewById(id);
      if (cslBottomBar == null) {
        break missingId;
      }

      id = R.id.csl_customer_info;
      ConstraintLayout cslCustomerInfo = rootView.findViewById(id);
      if (cslCustomerInfo == null) {
        break missingId;
      }

      id = R.id.csl_offer_info;
      ConstraintLayout cslOfferInfo = rootView.findViewById(id);
      if (cslOfferInfo == null) {
        break missingId;
      }

      id = R.id.csl_org_order;
      ConstraintLayout cslOrgOrder = rootView.findViewById(id);
      if (cslOrgOrder == null) {
        break missingId;
      }

      id = R.id.csl_other_info;
      ConstraintLayout cslOtherInfo = rootView.findViewById(id);
      if (cslOtherInfo == null) {
        break missingId;
      }

      id = R.id.csl_pickup_info;
      ConstraintLayout cslPickupInfo = rootView.findViewById(id);
      if (cslPickupInfo == null) {
        break missingId;
      }

      id = R.id.default_map;
      TextView defaultMap = rootView.findViewById(id);
      if (defaultMap == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_map;
      View dividerMap = rootView.findViewById(id);
      if (dividerMap == null) {
        break missingId;
      }

      id = R.id.divider_nav;
      View dividerNav = rootView.findViewById(id);
      if (dividerNav == null) {
        break missingId;
      }

      id = R.id.divider_pickup;
      View dividerPickup = rootView.findViewById(id);
      if (dividerPickup == null) {
        break missingId;
      }

      id = R.id.offer_info;
      View offerInfo = rootView.findViewById(id);
      if (offerInfo == null) {
        break missingId;
      }
      IncludeOrderMyOfferBinding binding_offerInfo = IncludeOrderMyOfferBinding.bind(offerInfo);

      id = R.id.recy_offer;
      RecyclerView recyOffer = rootView.findViewById(id);
      if (recyOffer == null) {
        break missingId;
      }

      id = R.id.recy_service;
      RecyclerView recyService = rootView.findViewById(id);
      if (recyService == null) {
        break missingId;
      }

      id = R.id.title_view;
      // TitleView comes from the commonutil package; the same cast rule applies, so the view with
      // id title_view must be a TitleView or a subclass of it.
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_business;
      TextView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_price;
      AppCompatTextView tvConfirmPrice = rootView.findViewById(id);
      if (tvConfirmPrice == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_address_key;
      TextView tvCustomerAddressKey = rootView.findViewById(id);
      if (tvCustomerAddressKey == null) {
        break missingId;
      }

      id = R.id.tv_customer_address_value;
      TextView tvCustomerAddressValue = rootView.findViewById(id);
      if (tvCustomerAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_customer_name_key;
      TextView tvCustomerNameKey = rootView.findViewById(id);
      if (tvCustomerNameKey == null) {
        break missingId;
      }

      id = R.id.tv_customer_name_value;
      TextView tvCustomerNameValue = rootView.findViewById(id);
      if (tvCustomerNameValue == null) {
        break missingId;
      }

      id = R.id.tv_date_key;
      TextView tvDateKey = rootView.findViewById(id);
      if (tvDateKey == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = rootView.findViewById(id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_id_key;
      TextView tvIdKey = rootView.findViewById(id);
      if (tvIdKey == null) {
        break missingId;
      }

      id = R.id.tv_id_value;
      TextView tvIdValue = rootView.findViewById(id);
      if (tvIdValue == null) {
        break missingId;
      }

      id = R.id.tv_offer_count;
      TextView tvOfferCount = rootView.findViewById(id);
      if (tvOfferCount == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      AppCompatTextView tvOfferPrice = rootView.findViewById(id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_reward;
      TextView tvOrderReward = rootView.findViewById(id);
      if (tvOrderReward == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pickup;
      TextView tvPickup = rootView.findViewById(id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tv_pickup_address_key;
      TextView tvPickupAddressKey = rootView.findViewById(id);
      if (tvPickupAddressKey == null) {
        break missingId;
      }

      id = R.id.tv_pickup_address_value;
      TextView tvPickupAddressValue = rootView.findViewById(id);
      if (tvPickupAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_pickup_start_key;
      TextView tvPickupStartKey = rootView.findViewById(id);
      if (tvPickupStartKey == null) {
        break missingId;
      }

      id = R.id.tv_pickup_start_value;
      TextView tvPickupStartValue = rootView.findViewById(id);
      if (tvPickupStartValue == null) {
        break missingId;
      }

      id = R.id.tv_pickup_suggestion_key;
      TextView tvPickupSuggestionKey = rootView.findViewById(id);
      if (tvPickupSuggestionKey == null) {
        break missingId;
      }

      id = R.id.tv_pickup_suggestion_value;
      TextView tvPickupSuggestionValue = rootView.findViewById(id);
      if (tvPickupSuggestionValue == null) {
        break missingId;
      }

      id = R.id.tv_see_link_order;
      TextView tvSeeLinkOrder = rootView.findViewById(id);
      if (tvSeeLinkOrder == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      AppCompatTextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of the root to ConstraintLayout is the
      // last step that can fail, and the arguments follow the constructor's parameter order
      // exactly.
      return new ActWOrderDetailBinding((ConstraintLayout) rootView, binding_appointmentInfo, cslBottomBar,
          cslCustomerInfo, cslOfferInfo, cslOrgOrder, cslOtherInfo, cslPickupInfo, defaultMap, divider3,
          dividerMap, dividerNav, dividerPickup, binding_offerInfo, recyOffer,
          recyService, titleView, tvBusiness, tvConfirm, tvConfirmPrice,
          tvCustomer, tvCustomerAddressKey, tvCustomerAddressValue, tvCustomerNameKey, tvCustomerNameValue,
          tvDateKey, tvDateValue, tvIdKey, tvIdValue, tvOfferCount,
          tvOfferPrice, tvOrderName, tvOrderReward, tvOrderStatus, tvPickup,
          tvPickupAddressKey, tvPickupAddressValue, tvPickupStartKey, tvPickupStartValue, tvPickupSuggestionKey,
          tvPickupSuggestionValue, tvSeeLinkOrder, tvSignUp);
    }
    // getResourceName turns the numeric id into its full name, made of package, type and entry, so
    // the message identifies the missing view. The local variable here is separate from the block
    // label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with "Missing required view with ID: " followed by that name;
    // a caller that must tolerate a mismatched layout has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
