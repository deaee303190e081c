/*
 * Gives typed access to the named views of the act_w_my_reserve_order layout. Both inflate methods
 * build the view tree from that layout and hand its root to bind. bind looks up each required view
 * by id in a fixed order and wraps included sub-layouts in their own binding classes. It either
 * returns an instance holding every reference or throws with the name of the first id it could not
 * find. The constructor only stores what bind found, and all fields are final, so the references
 * never change afterwards.
 */
package com.telberex.workerfun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telberex.commonutil.view.title.TitleView;
import com.telberex.workerfun.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWMyReserveOrderBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;
	
	/**
	 * Included sub-layouts are held as their own binding objects rather than raw views, so their
	 * children are reached through those bindings.
	 */
	@NonNull
	public final IncludeOrderAppointmentInfoBinding appointmentInfo;
	
	@NonNull
	public final IncludeOrderBaseInfoBinding baseInfo;
	
	@NonNull
	public final IncludeOrderCustomerInfoBinding customerInfo;
	@NonNull
	public final IncludeOrderDetailFeedbackBinding detailFeedbackInfo;

	@NonNull
	public final IncludeOrderHangInfoBinding hangInfo;
	
	@NonNull
	public final FrameLayout mapContent;
	
	@NonNull
	public final RecyclerView recyService;
	
	@NonNull
	public final IncludeOrderShareApplyBinding shareApplyInfo;
	/**
	 * Only the stub itself is held; bind never expands it, so views inside it are not reachable
	 * through this binding.
	 */
	@NonNull
	public final ViewStub signupInfo;
	@NonNull
	public final SmartRefreshLayout smartRefresh;

	@NonNull
	public final TitleView titleView;

	@NonNull
	public final AppCompatTextView tvCall;

	@NonNull
	public final AppCompatTextView tvCancel;

	@NonNull
	public final TextView tvOrderStatus;

	@NonNull
	public final TextView tvSeeProgress;

	@NonNull
	public final AppCompatTextView tvUpDoor;

	/**
	 * Stores the references without checking them; bind is the path that ensures each one was
	 * actually found.
	 */
	public ActWMyReserveOrderBinding(@NonNull ConstraintLayout rootView,
									  @NonNull IncludeOrderAppointmentInfoBinding appointmentInfo,
									  @NonNull IncludeOrderBaseInfoBinding baseInfo,
									  @NonNull IncludeOrderCustomerInfoBinding customerInfo,
									  @NonNull IncludeOrderDetailFeedbackBinding detailFeedbackInfo,
									  @NonNull IncludeOrderHangInfoBinding hangInfo,
									  @NonNull FrameLayout mapContent,
									  @NonNull RecyclerView recyService,
									  @NonNull IncludeOrderShareApplyBinding shareApplyInfo,
									  @NonNull ViewStub signupInfo,
									  @NonNull SmartRefreshLayout smartRefresh,
									  @NonNull TitleView titleView,
									  @NonNull AppCompatTextView tvCall,
									  @NonNull AppCompatTextView tvCancel,
									  @NonNull TextView tvOrderStatus,
									  @NonNull TextView tvSeeProgress,
									  @NonNull AppCompatTextView tvUpDoor)
	{
		this.root = rootView;
		this.appointmentInfo = appointmentInfo;
		this.baseInfo = baseInfo;
		this.customerInfo = customerInfo;
		this.detailFeedbackInfo = detailFeedbackInfo;
		this.hangInfo = hangInfo;
		this.mapContent = mapContent;
		this.recyService = recyService;
		this.shareApplyInfo = shareApplyInfo;
		this.signupInfo = signupInfo;
		this.smartRefresh = smartRefresh;
		this.titleView = titleView;
		this.tvCall = tvCall;
		this.tvCancel = tvCancel;
		this.tvOrderStatus = tvOrderStatus;
		this.tvSeeProgress = tvSeeProgress;
		this.tvUpDoor = tvUpDoor;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		// Returns the same view that was passed to bind as rootView.
		return root;
	}
	
	@NonNull
	public static ActWMyReserveOrderBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Inflates with no parent, so the layout root's own layout_ attributes are not resolved
		// against any container.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActWMyReserveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflation never attaches here, so the returned view is the layout root itself rather
		// than the parent; attaching is done by hand below instead. When attachToParent is true,
		// parent must be non-null.
		View root = inflater.inflate(R.layout.act_w_my_reserve_order, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActWMyReserveOrderBinding bind(@NonNull View rootView)
	{
		// Holds the id of the most recent lookup, so that if the chain stops early, the error
		// below names exactly the view that was missing.
		int id;
		id = R.id.appointment_info;
		// Each lookup runs only if every earlier one succeeded. For example, if base_info is
		// absent, id stays R.id.base_info, every deeper lookup is skipped, and control falls
		// through to the error.
		View appointmentInfo = rootView.findViewById(id);
		if (appointmentInfo != null) {
			// The view found under this id is the included layout's root, handed to that layout's
			// binding class.
			IncludeOrderAppointmentInfoBinding binding_appointmentInfo = IncludeOrderAppointmentInfoBinding.bind(appointmentInfo);
			id = R.id.base_info;
			View baseInfo = rootView.findViewById(id);
			if (baseInfo != null) {
				IncludeOrderBaseInfoBinding binding_baseInfo = IncludeOrderBaseInfoBinding.bind(baseInfo);
				id = R.id.customer_info;
				View customerInfo = rootView.findViewById(id);
				if (customerInfo != null) {
					IncludeOrderCustomerInfoBinding binding_customerInfo = IncludeOrderCustomerInfoBinding.bind(customerInfo);
					id = R.id.detail_feedback_info;
					View detailFeedbackInfo = rootView.findViewById(id);
					if (detailFeedbackInfo != null)							{
						IncludeOrderDetailFeedbackBinding binding_detailFeedbackInfo = IncludeOrderDetailFeedbackBinding.bind(detailFeedbackInfo);
						id = R.id.hang_info;
						View hangInfo = rootView.findViewById(id);
						if (hangInfo != null) {
							IncludeOrderHangInfoBinding binding_hangInfo = IncludeOrderHangInfoBinding.bind(hangInfo);
							id = R.id.map_content;
							// A view with this id but of another type fails at the cast with
							// ClassCastException rather than reaching the missing-view error.
							FrameLayout mapContent = (FrameLayout)rootView.findViewById(id);
							if (mapContent != null) {
								id = R.id.recy_service;
								RecyclerView recyService = (RecyclerView)rootView.findViewById(id);
								if (recyService != null) {
									id = R.id.share_apply_info;
									View shareApplyInfo = rootView.findViewById(id);
									if (shareApplyInfo != null) {
										IncludeOrderShareApplyBinding binding_shareApplyInfo = IncludeOrderShareApplyBinding.bind(shareApplyInfo);
										id = R.id.signup_info;
										// A ViewStub is removed from the hierarchy once it is
										// inflated, so after that point this lookup returns null
										// and bind would throw here.
										ViewStub signupInfo = (ViewStub)rootView.findViewById(id);
										if (signupInfo != null) {
											id = R.id.smart_refresh;
											SmartRefreshLayout smartRefresh = (SmartRefreshLayout)rootView.findViewById(id);
											if (smartRefresh != null) {
												id = R.id.title_view;
												TitleView titleView = (TitleView)rootView.findViewById(id);
												if (titleView != null) {
													id = R.id.tv_call;
													AppCompatTextView tvCall = (AppCompatTextView)rootView.findViewById(id);
													if (tvCall != null) {
														id = R.id.tv_cancel;
														AppCompatTextView tvCancel = (AppCompatTextView)rootView.findViewById(id);
														if (tvCancel != null) {
															id = R.id.tv_order_status;
															TextView tvOrderStatus = (TextView)rootView.findViewById(id);
															if (tvOrderStatus != null) {
																id = R.id.tv_see_progress;
																TextView tvSeeProgress = (TextView)rootView.findViewById(id);
																if (tvSeeProgress != null) {
																	id = R.id.tv_up_door;
																	AppCompatTextView tvUpDoor = (AppCompatTextView)rootView.findViewById(id);
																	if (tvUpDoor != null) {
																		// Reached only when all sixteen lookups are
																		// non-null. The root is cast to ConstraintLayout, so
																		// a layout with any other root type fails with
																		// ClassCastException.
																		return new ActWMyReserveOrderBinding((ConstraintLayout)rootView,
																				binding_appointmentInfo,
																				binding_baseInfo,
																				binding_customerInfo,
																				binding_detailFeedbackInfo,
																				binding_hangInfo,
																				mapContent,
																				recyService,
																				binding_shareApplyInfo,
																				signupInfo,
																				smartRefresh,
																				titleView,
																				tvCall,
																				tvCancel,
																				tvOrderStatus,
																				tvSeeProgress,
																				tvUpDoor);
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
		// Turns the numeric id left by the last failed lookup into its resource name, so the
		// message reads as a layout id rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing instead of returning null means any binding a caller receives has every field
		// populated.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
