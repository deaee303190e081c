/*
 * Shows one shared order's progress as four collapsible sections (reserve, sign, accessories
 * check, completion) and lets the worker act on whichever step the order status allows. The
 * presenter loads the order into showOrderDetail, which stores it in orderDetail and redraws every
 * section; most later handlers read that field, so they assume a load has finished. Actions go
 * back through the presenter: setting or declining an install time, signing with a device
 * location, and submitting check or completion photos, which are uploaded one at a time after a
 * token refresh. Presenter callbacks toast success and then either reload the order or close the
 * screen.
 */
package com.telberex.workerfun.page.activity.ordershare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.order.api.ApiManager;
import app.net.observer.DialogObserver;
import app.image.ImageLoader;
import app.notify.NotificationHelper;
import app.upload.OssManager;
import app.util.AppUtils;
import app.util.PickerHelper;
import app.util.DateUtils;
import app.util.FileUtils;
import app.util.ImagePickerSheets;
import app.util.MapUtils;
import app.util.NetworkUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.UrlUtils;
import app.base.BaseViewUtil;
import app.ui.callback.BaseTextWatcher;
import app.dialog.CustomDialog;
import app.view.ordershare.OrderDetailView;
import app.order.OrderActionPresenter;
import app.order.dialog.ContractDialog;
import app.order.dialog.SignOrderDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.common.ReqSmsCode;
import com.telberex.commonutil.entity.resp.order.RespOrderDetail;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.ChangeInstallTime;
import com.telberex.workerfun.databinding.ActWMyShareProgressBinding;
import com.telberex.workerfun.page.adapter.picture.VerificationPicAdp;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.log.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Opened through the router path below, with the four Autowired fields filled when parseIntent
 * runs. It serves the presenter as its order view and the photo grid as its add and delete
 * listener.
 */
@Route(path = "/worker/shareProgress")
public class ShareProgressAct extends MVPBaseActivity<OrderDetailView, OrderActionPresenter> implements OrderDetailView, VerificationPicAdp.VerificationPhotoListener {
    @Autowired(name = "sharedUserName")
    public String sharedUserName;
    @Autowired(name = "sharedUserMobile")
    public String sharedUserMobile;
    /**
     * Key for every presenter call and route made from this screen; it is also shown in the
     * header.
     */
    @Autowired(name = "orderId")
    public String orderId;
    @Autowired(name = "orderShareId")
    public int orderShareId;

    public Context context;
    public ActWMyShareProgressBinding binding;
    public VerificationPicAdp picAdapter;
    /**
     * Snapshot of the adapter's photo paths, taken when a submit passes validation; uploadPic
     * walks it by picIndex.
     */
    public List<String> picPaths;
    /**
     * Handed to the photo adapter in initData; updatePicLimit counts it to cap further gallery
     * picks at 20 in total.
     */
    public final List<String> selectedPics = new ArrayList<>();
    /**
     * Built on the first add click and reused after that.
     */
    public CustomDialog bottomSheet;
    public int grayBgColor;
    public int orangeColor;
    public int redColor;
    public int mainColor;
    public int mainGrayColor;
    public int lineGrayColor;
    public int hintGrayColor;
    /**
     * How many more pictures the gallery may return. It starts at the 20-photo cap and is
     * recomputed by updatePicLimit.
     */
    public int remainingPicCount = 20;
    public UploadManager uploadManager;
    public UploadOptions imageOptions;
    /**
     * Index into picPaths of the photo that is uploading now; it is reset to 0 for each new run
     * and after a failure.
     */
    public int picIndex = 0;
    /**
     * Token from the last presenter refresh, passed to every upload call of the current run.
     */
    public String uploadHost;
    /**
     * URLs of photos uploaded so far in the current run, in picPaths order; they go to the
     * presenter once the last upload succeeds.
     */
    public final List<String> uploadedUrls = new ArrayList<>();
    /**
     * Created on the first successful location fix and reused for later fixes.
     */
    public SignOrderDialog addressDialog;
    /**
     * Null until initLocation builds it, and set back to null by releaseLocationClient.
     */
    public AMapLocationClient locationClient = null;
    public GdLocationListener locationListener;
    /**
     * verifyCode and signRemark are captured by onVerifySignClick and read by uploadPic only on
     * its completion branch.
     */
    public String verifyCode;
    public String signRemark;
    /**
     * Stored as strings from the latest successful fix and sent with the sign request.
     */
    public String longitude;
    public String latitude;
    public String address;
    /**
     * Accessories check remark captured by onSubmitWithRemark and sent on the check branch of
     * uploadPic.
     */
    public String remark;
    /**
     * Built once by showTimePicker and reused after that.
     */
    public com.bigkoo.pickerview.view.OptionsPickerView timePicker;
    /**
     * Days for the first picker column. hourOptions holds one list of half-hour slots per day at
     * the same index, and both stay null until loadTimeOptions runs.
     */
    public List<PickerHelper.DateItem> dayOptions;
    public List<List<String>> hourOptions;
    /**
     * Day chosen in the picker, as that day item's time, or -1 when no concrete time is chosen.
     */
    public long choiceTime = -1;
    /**
     * Slot text chosen within that day; it is empty when no concrete time is chosen.
     */
    public String choiceDayHour = "";
    /**
     * Set when the no-time option is submitted; it is only read by the close log.
     */
    public boolean timeNotConfirm;
    public String arrangeFailReason = "";
    /**
     * Last order loaded, null until the first successful showOrderDetail. toggleCompleteInfo is
     * the only reader here that checks it for null.
     */
    public RespOrderDetail orderDetail;

    /**
     * Views inside the custom picker layout, bound by initTimePickerView; they stay null until the
     * picker is first built.
     */
    public TextView settingTimeTv;
    public TextView noTimeTv;
    public TextView arrangeFailTv;
    public LinearLayout optionsPicker;
    public TextView noTimeHintTv;
    public ConstraintLayout failReasonLayout;
    public EditText reasonEt;
    public TextView editLimitTv;

    /**
     * Uses the content's own visibility as the open or closed state and flips it, keeping the
     * arrow icon and the divider in step.
     */
    private void toggleAccessoriesInfo(View view) {
        if (binding.accessoriesContent.getVisibility() == View.GONE) {
            binding.accessoriesContent.setVisibility(View.VISIBLE);
            binding.accessoriesArrow.setImageResource(R.mipmap.cm_ic_arrow_down);
            binding.dividerAccessories.setVisibility(View.VISIBLE);
        } else {
            binding.accessoriesContent.setVisibility(View.GONE);
            binding.accessoriesArrow.setImageResource(R.mipmap.cm_arrow_gray);
            binding.dividerAccessories.setVisibility(View.GONE);
        }
    }

    /**
     * Same expand and collapse flip for the reserve section, which has no divider to update.
     */
    private void toggleReserveInfo(View view) {
        if (binding.reserveContent.getVisibility() == View.GONE) {
            binding.reserveContent.setVisibility(View.VISIBLE);
            binding.reserveArrow.setImageResource(R.mipmap.cm_ic_arrow_down);
        } else {
            binding.reserveContent.setVisibility(View.GONE);
            binding.reserveArrow.setImageResource(R.mipmap.cm_arrow_gray);
        }
    }

    /**
     * Same flip for the sign section, arrow only.
     */
    private void toggleSignInfo(View view) {
        if (binding.signContent.getVisibility() == View.GONE) {
            binding.signContent.setVisibility(View.VISIBLE);
            binding.signArrow.setImageResource(R.mipmap.cm_ic_arrow_down);
        } else {
            binding.signContent.setVisibility(View.GONE);
            binding.signArrow.setImageResource(R.mipmap.cm_arrow_gray);
        }
    }

    /**
     * The completion bar controls one of two panels: the finished record when completeTime is
     * positive, otherwise the code and photo entry form. If no order is loaded it returns without
     * change.
     */
    private void toggleCompleteInfo(View view) {
        if (orderDetail == null) {
            return;
        }
        if (orderDetail.getCompleteTime() > 0) {
            if (binding.finishContent.getVisibility() == View.GONE) {
                binding.finishContent.setVisibility(View.VISIBLE);
                binding.updoorArrow.setImageResource(R.mipmap.cm_ic_arrow_down);
                binding.dividerUpdoor.setVisibility(View.VISIBLE);
            } else {
                binding.finishContent.setVisibility(View.GONE);
                binding.updoorArrow.setImageResource(R.mipmap.cm_arrow_gray);
                binding.dividerUpdoor.setVisibility(View.GONE);
            }
        } else {
            // The entry form branch toggles only the panel and the divider; the arrow icon is left
            // as it is.
            if (binding.completeContent.getVisibility() == View.GONE) {
                binding.completeContent.setVisibility(View.VISIBLE);
                binding.dividerUpdoor.setVisibility(View.VISIBLE);
            } else {
                binding.completeContent.setVisibility(View.GONE);
                binding.dividerUpdoor.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requires at least one photo, then asks the presenter for an upload token. The upload itself
     * starts in onTokenRefreshed, which reads the picPaths and remark captured here.
     */
    private void onSubmitWithRemark(View view) {
        picPaths = picAdapter.getPhotos();
        if (picPaths == null || picPaths.size() <= 0) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_upload_check_pic_one));
            return;
        }

        remark = binding.accessoriesRemarkInput.getText().toString().trim();
        presenter.refreshToken(true);
    }

    /**
     * Fired through the event bus after the install-time screen changes the time; reloading the
     * order redraws every section.
     */
    private void onInstallTimeChanged(ChangeInstallTime changeInstallTime) {
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Passes the current appointment time as lastTime; the change comes back as an event handled
     * by onInstallTimeChanged.
     */
    private void onInstallTimeSettingClick(View view) {
        ARouter.getInstance()
                .build("/worker/installTimeSetting")
                .withString("orderId", orderId)
                .withLong("lastTime", orderDetail.getAppointmentTime())
                .navigation();
    }

    /**
     * Shows the order contact's number in a dialog whose callback opens the dialer with the chosen
     * number.
     */
    public final void showCallDialog() {
        ContractDialog dialog = new ContractDialog(context);
        dialog.setPhoneNumber(orderDetail.getContactsMobile());
        dialog.setCallback(phone -> dialPhone(phone));
        dialog.show();
    }

    private void onPhoneClick(View view) {
        showCallDialog();
    }

    /**
     * ACTION_DIAL only fills the dialer, and the user still places the call, so no call permission
     * is involved.
     */
    private void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Sends the order's coordinates plus a display name and address to the location screen. Tenant
     * type 20 uses the order address with province, city and area joined; type 40 uses the point
     * address fields when enableShare() is true and otherwise falls back to the type 20 values.
     * Any other type sends an empty name and address.
     */
    private void onNavigateClick(View view) {
        int type = orderDetail.getCommercialTenantType();
        String destName = "";
        String destAddress = "";
        // Both strings must parse as doubles; Double.parseDouble throws on null or non-numeric
        // text.
        double lat = Double.parseDouble(orderDetail.getLatitude());
        double lng = Double.parseDouble(orderDetail.getLongitude());

        if (type == 20) {
            Logger.d("nav info case 1");
            destName = orderDetail.getAddress();
            destAddress = orderDetail.getProvince() + orderDetail.getCity() + orderDetail.getArea();
        } else if (type == 40) {
            if (orderDetail.enableShare()) {
                Logger.d("nav info case 2");
                destName = orderDetail.getPointAddress();
                destAddress = orderDetail.getPointDetailAddress();
            } else {
                Logger.d("nav info case 3");
                destName = orderDetail.getAddress();
                destAddress = orderDetail.getProvince() + orderDetail.getCity() + orderDetail.getArea();
            }
        }

        ARouter.getInstance()
                .build("/worker/singleLocation")
                .withDouble("longitude", lng)
                .withDouble("latitude", lat)
                .withString("name", destName)
                .withString("address", destAddress)
                .navigation();
    }

    /**
     * The three picker tabs act as a radio group: each highlights itself, grays the other two and
     * shows only its own panel. onPickerConfirm later decides what to submit from which panel is
     * visible.
     */
    private void onSettingTimeTabClick(View view) {
        settingTimeTv.setBackgroundResource(R.drawable.cm_blue_left_shape);
        noTimeTv.setBackgroundColor(lineGrayColor);
        arrangeFailTv.setBackgroundResource(R.drawable.cm_gray_right_shape);
        optionsPicker.setVisibility(View.VISIBLE);
        noTimeHintTv.setVisibility(View.GONE);
        failReasonLayout.setVisibility(View.GONE);
    }

    private void onNoTimeTabClick(View view) {
        settingTimeTv.setBackgroundResource(R.drawable.cm_gray_left_shape);
        noTimeTv.setBackgroundColor(mainColor);
        arrangeFailTv.setBackgroundResource(R.drawable.cm_gray_right_shape);
        optionsPicker.setVisibility(View.GONE);
        noTimeHintTv.setVisibility(View.VISIBLE);
        failReasonLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the reason panel; confirming from it then needs non-blank text.
     */
    private void onFailTabClick(View view) {
        settingTimeTv.setBackgroundResource(R.drawable.cm_gray_left_shape);
        noTimeTv.setBackgroundColor(lineGrayColor);
        arrangeFailTv.setBackgroundResource(R.drawable.cm_blue_right_shape);
        optionsPicker.setVisibility(View.GONE);
        noTimeHintTv.setVisibility(View.GONE);
        failReasonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Requests a code for the order contact's mobile, with a dialog shown during the call. Only a
     * successful reply toasts and starts the 60-second resend countdown, and the subscription is
     * registered with addDisposable.
     */
    private void onSendCodeClick(View view) {
        ReqSmsCode requestObj = new ReqSmsCode();
        requestObj.setMobile(orderDetail.getContactsMobile());
        addDisposable(ApiManager.getInstance().sendSmsCode(requestObj)
                .subscribeWith(new DialogObserver<String>(context, true) {
                    @Override
                    public void onNext(String value) {
                        ToastUtils.show(Tips.CODE_SENDING);
                        restartCountdown();
                    }
                }));
    }

    /**
     * Tears the client down in this order: background mode off, listener removed, location
     * stopped, client destroyed. The field is then nulled, so a second call does nothing.
     */
    public final void releaseLocationClient() {
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * Checks the network, then the location service, then permissions, stopping with a toast at
     * the first failure. If permissions are missing it requests them and, once all are granted,
     * clicks signNow again, so this method reruns every check before reaching initLocation.
     */
    private void onSignClick(View view) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtils.show(ResourceHelper.getString3(R.string.network_error));
            return;
        }

        if (!MapUtils.isLocationServiceEnabled(context)) {
            ToastUtils.show(Tips.LOCATION_SERVICE_HINT);
            return;
        }

        if (!XXPermissions.isGranted(context, BaseActivity.LOCATION_PERMISSIONS)) {
            XXPermissions permissionRequest = XXPermissions.with(context);
            permissionRequest.permission(BaseActivity.LOCATION_PERMISSIONS);
            permissionRequest.request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> list, boolean doNotAskAgain) {
                    ToastUtils.show(Tips.SIGN_PERMISSION_FAIL);
                }

                @Override
                public void onGranted(List<String> list, boolean allGranted) {
                    if (allGranted) {
                        binding.signNow.performClick();
                    } else {
                        ToastUtils.show(Tips.SIGN_PERMISSION_FAIL);
                    }
                }
            });
            return;
        }

        initLocation();
    }

    /**
     * Disables the code button and relabels it once a second. interval starts at once and emits 0
     * to 59 under take(60), and 60 minus n turns that into 60 down to 1. Completion after the 60th
     * tick re-enables the button in the main color with the retry label.
     */
    public final void restartCountdown() {
        addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long integer) throws Exception {
                        return 60 - integer;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                               @Override
                               public void accept(Long aLong) throws Exception {
                                   binding.completeCode.setEnabled(false);
                                   binding.completeCode.setTextColor(mainGrayColor);
                                   binding.completeCode.setText(aLong + "秒后重新发送");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Logger.d("countDown error");
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   Logger.d("countDown complete");
                                   binding.completeCode.setEnabled(true);
                                   binding.completeCode.setTextColor(mainColor);
                                   binding.completeCode.setText("重新获取");
                               }
                           }
                ));
    }

    /**
     * Captures the code, remark and photos for the completion step; a blank code is rejected
     * before the photo check. As with the check step, a valid form only refreshes the token, and
     * onTokenRefreshed starts the upload.
     */
    private void onVerifySignClick(View view) {
        verifyCode = binding.completeCodeInput.getText().toString().trim();
        signRemark = binding.completeInput.getText().toString().trim();
        picPaths = picAdapter.getPhotos();
        if (StringUtils.isBlankText(verifyCode)) {
            ToastUtils.show(Tips.VCODE_ERROR_HINT);
            return;
        }

        if (picPaths == null || picPaths.size() <= 0) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_upload_complete_pic_one));
            return;
        }

        presenter.refreshToken(true);
    }

    /**
     * Time options are built once. The first tap computes them on an io thread behind a loading
     * indicator and shows the picker back on the main thread; later taps reuse the cached lists.
     */
    private void onArrangeClick(View view) {
        if (dayOptions != null && hourOptions != null) {
            showTimePicker();
        } else {
            addDisposable(Single.create(new SingleOnSubscribe<Boolean>() {
                @Override
                public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                    loadTimeOptions();
                    emitter.onSuccess(true);
                }
            }).subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Runs on the subscribing main thread, because doOnSubscribe sits
                            // after subscribeOn in the chain.
                            showLoading();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            hideLoading();
                            showTimePicker();
                        }
                    }));
        }
    }

    /**
     * Builds the two picker columns so that hourOptions.get(i) holds the slots for
     * dayOptions.get(i). It then seeds choiceTime and choiceDayHour with the first day and its
     * first slot, so confirming without scrolling submits that default. The day list and the first
     * slot list must both be non-empty, or get(0) throws.
     */
    public final void loadTimeOptions() {
        dayOptions = DateUtils.getDayList();
        hourOptions = new ArrayList<>();
        for (int i = 0; i < dayOptions.size(); i++) {
            long time = dayOptions.get(i).getTime();
            List<String> times = DateUtils.getHalfHourTimes(time);
            hourOptions.add(times);
        }

        choiceTime = dayOptions.get(0).getTime();
        List<String> firstHours = DateUtils.getHalfHourTimes(choiceTime);
        choiceDayHour = firstHours.get(0);
    }

    /**
     * Builds the picker once and reuses it; the selection listener keeps choiceTime and
     * choiceDayHour in step with the wheels. Before showing, an order whose time-uncertain flag is
     * 1 clicks the no-time tab, so that panel opens preselected. noTimeTv comes from
     * initTimePickerView, the layout callback given to the builder.
     */
    public final void showTimePicker() {
        if (timePicker == null) {
            com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context,
                    (options1, options2, options3, view) -> Logger.d("picker onOptionsSelect"));

            builder.setLayoutRes(R.layout.picker_arrange_time, view -> initTimePickerView(view));

            builder.setTextColorCenter(mainColor);
            builder.setContentTextSize(14);
            builder.setTextColorOut(mainGrayColor);
            builder.setDividerColor(ResourceHelper.getColor(context, R.color.rlb_main_divider));
            builder.setLineSpacingMultiplier(2.0f);
            // Outside taps do not close the picker; only the layout's cancel and confirm views
            // dismiss it.
            builder.setOutSideCancelable(false);
            builder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            builder.setOptionsSelectChangeListener((options1, options2, options3) -> onTimeSelected(options1, options2, options3));

            timePicker = builder.build();
            timePicker.setOnDismissListener(o -> logPickerClosed(o));

            // The second column is indexed by the selected day, so both lists must already be
            // loaded, which onArrangeClick ensures.
            timePicker.setPicker(dayOptions, hourOptions);
        }

        if (!timePicker.isShowing()) {
            if (orderDetail.getIsTimeUncertain() == 1) {
                noTimeTv.performClick();
            }
            timePicker.show();
        }
    }

    /**
     * Binds the custom layout's views to fields and wires up the tabs, the reason counter, and the
     * cancel and confirm views. The tab handlers and onPickerConfirm read the fields set here.
     */
    public final void initTimePickerView(View v) {
        settingTimeTv = v.findViewById(R.id.tv_setting_time);
        noTimeTv = v.findViewById(R.id.tv_no_time);
        arrangeFailTv = v.findViewById(R.id.tv_arrange_fail);

        settingTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSettingTimeTabClick(v);
            }
        });

        noTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoTimeTabClick(v);
            }
        });

        arrangeFailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFailTabClick(v);
            }
        });

        optionsPicker = v.findViewById(R.id.optionspicker);
        noTimeHintTv = v.findViewById(R.id.tv_no_time_hint);
        failReasonLayout = v.findViewById(R.id.csl_fail_reason);
        reasonEt = v.findViewById(R.id.et_reason);
        editLimitTv = v.findViewById(R.id.tv_edit_limit);

        reasonEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Shows the typed length against 500; for example, 42 characters reads 42/500.
                    // The watcher itself does not cap the input.
                    editLimitTv.setText(s.length() + "/500");
                }
            }
        });

        AppCompatTextView tvCancel = v.findViewById(R.id.tv_cancel);
        AppCompatTextView tvConfirm = v.findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPickerCancel(v);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPickerConfirm(v);
            }
        });
    }

    private void onPickerCancel(View v) {
        timePicker.dismiss();
    }

    /**
     * Submits by visible panel. The time panel converts the chosen day and slot to epoch millis,
     * the no-time panel submits an unknown time and clears the choice, and the fail panel needs a
     * non-blank reason. A blank reason returns early and leaves the picker open; every other path
     * dismisses it.
     */
    private void onPickerConfirm(View v) {
        if (optionsPicker.getVisibility() == View.VISIBLE) {
            timeNotConfirm = false;
            arrangeFailReason = "";
            // The day text and the slot are joined with a space and parsed as yyyy-MM-dd HH:mm, so
            // the day part must come out in that form and the slot must read like 09:30.
            String timeText = DateUtils.formatDateOrDash(choiceTime) + " " + choiceDayHour;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            long millis = DateUtils.parseTime(format, timeText);
            Logger.d("setting time = " + timeText + " installTime = " + millis);
            presenter.submitSetInstallTime(orderId, millis);
        } else if (noTimeHintTv.getVisibility() == View.VISIBLE) {
            timeNotConfirm = true;
            choiceTime = -1;
            choiceDayHour = "";
            arrangeFailReason = "";
            Logger.d("orderUnknownTime");
            presenter.submitUnknownTime(orderId);
        } else if (failReasonLayout.getVisibility() == View.VISIBLE) {
            String tempReason = reasonEt.getText().toString().trim();
            if (StringUtils.isBlankText(tempReason)) {
                ToastUtils.show(ResourceHelper.getString3(R.string.hint_input_booking_reason));
                return;
            }

            arrangeFailReason = reasonEt.getText().toString().trim();
            choiceTime = -1;
            choiceDayHour = "";
            Logger.d("arrangeFailReason = " + arrangeFailReason);
            presenter.submitCannotSetInstallTime(orderId, arrangeFailReason);
        }

        timePicker.dismiss();
    }

    /**
     * Dismiss listener that only logs the choice fields and changes no state.
     */
    private void logPickerClosed(Object o) {
        Logger.d("choice whenClose choiceTime = " + choiceTime + " choiceDayHour = " + choiceDayHour);
        Logger.d("choice whenClose timeNotConfirm = " + timeNotConfirm);
        Logger.d("choice whenClose arrangeFailReason = " + arrangeFailReason);
    }

    /**
     * Maps wheel indices to values: options1 picks the day and options2 the slot in that day's
     * list, and options3 is unused with two columns. For example, indices 1 and 3 give the second
     * day and its fourth slot.
     */
    private void onTimeSelected(int options1, int options2, int options3) {
        choiceTime = dayOptions.get(options1).getTime();
        choiceDayHour = hourOptions.get(options1).get(options2);
    }

    /**
     * Splits the stored completion URL field into a list and opens the gallery at the first image;
     * the cast needs parsePicUrls to return an ArrayList.
     */
    private void openCompleteImages(View view) {
        ArrayList<String> photoUrls = (ArrayList<String>) UrlUtils.parsePicUrls(orderDetail.getCompleteUrl());
        ARouter.getInstance()
                .build("/common/galleryBrowse")
                .withStringArrayList("imgList", photoUrls)
                .withInt("index", 0)
                .navigation();
    }

    /**
     * Same gallery launch, for the check photos.
     */
    private void openCheckPicBrowser(View v) {
        ArrayList<String> photoUrls = (ArrayList<String>) UrlUtils.parsePicUrls(orderDetail.getCheckUrl());
        ARouter.getInstance()
                .build("/common/galleryBrowse")
                .withStringArrayList("imgList", photoUrls)
                .withInt("index", 0)
                .navigation();
    }

    /**
     * At status 1000 it blanks the photo, hides the remark and hint, and returns before attaching
     * the bar toggle or logging the end. Otherwise the bar toggles the completion panels. A
     * positive completeTime fills the finished record; if not, the entry form gets the masked
     * contact number and its send-code and submit handlers.
     */
    public final void showOrderCompleteData() {
        Logger.d("showOrderCompleteData start");
        if (orderDetail.getOrderStatus() == 1000) {
            binding.finishedPhoto.setBackgroundColor(grayBgColor);
            binding.finishedPhoto.setImageDrawable(null);
            binding.finishRemark.setVisibility(View.GONE);
            binding.finishHint.setVisibility(View.GONE);
            return;
        } else {
            binding.updoorBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleCompleteInfo(v);
                }
            });

            if (orderDetail.getCompleteTime() > 0) {
                // The image is loaded even when url is blank and falls back to the gray drawable;
                // the tap-through is attached only for a non-blank url.
                String url = UrlUtils.getRealUrl(orderDetail.getCompleteUrl());
                com.bumptech.glide.Glide.with(context).load(url)
                        .placeholder(new ColorDrawable(grayBgColor))
                        .error(new ColorDrawable(grayBgColor))
                        .into(binding.finishedPhoto);

                if (!StringUtils.isBlankText(url)) {
                    binding.finishedPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCompleteImages(v);
                        }
                    });
                }

                binding.finishRemark.setText(orderDetail.getCompleteRemark());
            } else {
                binding.customerMobile.setText(StringUtils.maskBankCardNo(orderDetail.getContactsMobile()));
                binding.completeCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSendCodeClick(v);
                    }
                });

                binding.completeSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onVerifySignClick(v);
                    }
                });
            }
        }

        Logger.d("showOrderCompleteData end");
    }

    /**
     * Picks one of three layouts. Status 1000 shows an empty gray photo with every input hidden. A
     * positive checkTime shows the submitted photo and the check remark read-only, and otherwise
     * the photo grid, remark input, counter and submit button are shown.
     */
    public final void showAccessoriesData() {
        Logger.d("showAccessoriesData start");
        if (orderDetail.getOrderStatus() == 1000) {
            binding.accessoriesRecycler.setVisibility(View.GONE);
            binding.accessoriesPhoto.setVisibility(View.VISIBLE);
            binding.accessoriesPhoto.setBackgroundColor(grayBgColor);
            binding.accessoriesPhoto.setImageDrawable(null);
            binding.accessoriesPhotoHint.setVisibility(View.GONE);
            binding.accessoriesRemarkHint.setVisibility(View.GONE);
            binding.accessoriesRemarkHint2.setVisibility(View.GONE);
            binding.accessoriesRemarkInput.setVisibility(View.GONE);
            binding.accessoriesSubmit.setVisibility(View.GONE);
            binding.accessoriesLimit.setVisibility(View.GONE);
            binding.accessoriesResult.setVisibility(View.GONE);
            return;
        } else {
            if (orderDetail.getCheckTime() > 0) {
                binding.accessoriesRecycler.setVisibility(View.GONE);
                binding.accessoriesPhoto.setVisibility(View.VISIBLE);
                binding.accessoriesRemarkInput.setVisibility(View.GONE);
                binding.accessoriesSubmit.setVisibility(View.GONE);
                binding.accessoriesLimit.setVisibility(View.GONE);
                binding.accessoriesResult.setVisibility(View.VISIBLE);
                binding.accessoriesResult.setText(orderDetail.getCheckRemark());
                binding.accessoriesPhotoHint.setVisibility(View.GONE);
                binding.accessoriesRemarkHint2.setVisibility(View.GONE);

                String url = UrlUtils.getRealUrl(orderDetail.getCheckUrl());
                if (!StringUtils.isBlankText(url)) {
                    com.bumptech.glide.Glide.with(context).load(url)
                            .placeholder(new ColorDrawable(grayBgColor))
                            .error(new ColorDrawable(grayBgColor))
                            .into(binding.accessoriesPhoto);
                    binding.accessoriesPhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCheckPicBrowser(v);
                        }
                    });
                }
            } else {
                binding.accessoriesRecycler.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the photo's space in the layout while the grid
                // is showing.
                binding.accessoriesPhoto.setVisibility(View.INVISIBLE);
                binding.accessoriesRemarkInput.setVisibility(View.VISIBLE);
                binding.accessoriesLimit.setVisibility(View.VISIBLE);
                binding.accessoriesSubmit.setVisibility(View.VISIBLE);

                binding.accessoriesSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSubmitWithRemark(v);
                    }
                });

                binding.accessoriesResult.setVisibility(View.GONE);
            }
        }

        Logger.d("showAccessoriesData end");
    }

    /**
     * Only status 40 shows the change-time and sign actions and their divider; any other status
     * hides them. The appointment line shows the time as yyyy-MM-dd HH:mm when it is positive, or
     * a dash.
     */
    public final void showSignData() {
        Logger.d("showSignData start");
        int orderStatus = orderDetail.getOrderStatus();

        if (orderStatus != 40) {
            Logger.d("showSignData can not sign");
            binding.changeTime.setVisibility(View.GONE);
            binding.signNow.setVisibility(View.GONE);
            binding.dividerSign3.setVisibility(View.GONE);
        } else {
            Logger.d("showSignData can sign");
            binding.changeTime.setVisibility(View.VISIBLE);
            binding.signNow.setVisibility(View.VISIBLE);
            binding.dividerSign3.setVisibility(View.VISIBLE);

            binding.changeTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onInstallTimeSettingClick(v);
                }
            });

            binding.signNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSignClick(v);
                }
            });
        }

        String timeStr;
        if (orderDetail.getAppointmentTime() > 0) {
            timeStr = DateUtils.formatTime(orderDetail.getAppointmentTime(), "yyyy-MM-dd HH:mm");
        } else {
            timeStr = "-";
        }

        binding.signTimeValue.setText(timeStr);
        Logger.d("showSignData end");
    }

    /**
     * Fills in the contact and address and shows the set-time action only at status 30. The call
     * and navigate listeners are attached for every status.
     */
    public final void showReserveData() {
        Logger.d("showReserveData start");
        binding.peopleNameValue.setText(orderDetail.getContactsName());
        binding.addressValue.setText(orderDetail.getCombinedAddress());
        if (orderDetail.getOrderStatus() != 30) {
            binding.setTime.setVisibility(View.GONE);
        } else {
            binding.setTime.setVisibility(View.VISIBLE);
            binding.setTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onArrangeClick(v);
                }
            });
        }

        binding.callText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhoneClick(v);
            }
        });

        binding.navText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigateClick(v);
            }
        });

        Logger.d("showReserveData end");
    }

    /**
     * Assigns context and resolves the colors used throughout, so it must run before any method
     * that reads them. It adds length counters to the two remark inputs and attaches the reserve,
     * sign and accessories bar toggles; showOrderCompleteData attaches the completion bar's toggle
     * later.
     */
    @Override
    public void setListeners() {
        context = this;
        lineGrayColor = ResourceHelper.getColor(this, R.color.gray_C7);
        mainGrayColor = ResourceHelper.getColor(context, R.color.rlb_main_gray);
        mainColor = ResourceHelper.getColor(context, R.color.rlb_main_color);
        redColor = ResourceHelper.getColor(context, R.color.red_eb32);
        orangeColor = ResourceHelper.getColor(context, R.color.orange_ff9c);
        hintGrayColor = ResourceHelper.getColor(context, R.color.gray_909399);
        grayBgColor = ResourceHelper.getColor(context, R.color.gray_f5);

        AppUtils.disableParentInterceptOnTouch(binding.accessoriesRemarkInput);
        binding.accessoriesRemarkInput.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    binding.accessoriesLimit.setText(editable.length() + "/500");
                }
            }
        });

        AppUtils.disableParentInterceptOnTouch(binding.completeInput);
        binding.completeInput.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    binding.completeLimit.setText(editable.length() + "/500");
                }
            }
        });

        binding.reserveTimeBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleReserveInfo(v);
            }
        });

        binding.signBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSignInfo(v);
            }
        });

        binding.accessoriesBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAccessoriesInfo(v);
            }
        });
    }

    /**
     * Resets all four step labels to the not-started text in hint gray and collapses every panel,
     * then overrides by status. At 30 the reserve step waits; at 40 reserve is done and sign
     * waits. At 50 both are done, and checkTime decides between check done with completion waiting
     * and check waiting. 60 and 70 mark all four done, 1000 sets all four to the finish text in
     * red, and waiting labels are orange.
     */
    public final void fillAllStatus() {
        Logger.d("fillAllStatus start");
        binding.reserveStatus.setText(R.string.txt_shareStatus_notStart);
        binding.signStatus.setText(R.string.txt_shareStatus_notStart);
        binding.accessoriesStatus.setText(R.string.txt_shareStatus_notStart);
        binding.updoorStatus.setText(R.string.txt_shareStatus_notStart);

        binding.reserveStatus.setTextColor(hintGrayColor);
        binding.signStatus.setTextColor(hintGrayColor);
        binding.accessoriesStatus.setTextColor(hintGrayColor);
        binding.updoorStatus.setTextColor(hintGrayColor);

        binding.reserveContent.setVisibility(View.GONE);
        binding.signContent.setVisibility(View.GONE);
        binding.accessoriesContent.setVisibility(View.GONE);
        binding.dividerAccessories.setVisibility(View.GONE);
        binding.dividerUpdoor.setVisibility(View.GONE);
        binding.finishContent.setVisibility(View.GONE);
        binding.completeContent.setVisibility(View.GONE);

        int orderStatus = orderDetail.getOrderStatus();
        if (orderStatus == 30) {
            binding.reserveStatus.setText(R.string.txt_shareStatus_waitBooking);
            binding.reserveStatus.setTextColor(orangeColor);
            binding.reserveTimeBar.setEnabled(true);
        } else if (orderStatus == 40) {
            binding.reserveStatus.setText(R.string.txt_shareStatus_hasBooking);
            binding.reserveTimeBar.setEnabled(true);
            binding.signStatus.setText(R.string.txt_shareStatus_waitSign);
            binding.signStatus.setTextColor(orangeColor);
            binding.signBar.setEnabled(true);
        } else if (orderStatus == 50) {
            binding.reserveStatus.setText(R.string.txt_shareStatus_hasBooking);
            binding.reserveTimeBar.setEnabled(true);

            binding.signStatus.setText(R.string.txt_shareStatus_hasSign);
            binding.signBar.setEnabled(true);

            // At status 50 the completion bar is enabled only once the check step has a time.
            if (orderDetail.getCheckTime() > 0) {
                binding.accessoriesStatus.setText(R.string.txt_shareStatus_hasCheck);
                binding.updoorBar.setEnabled(true);

                binding.updoorStatus.setTextColor(orangeColor);
                binding.updoorStatus.setText(R.string.txt_shareStatus_waitComplete);
            } else {
                binding.accessoriesStatus.setText(R.string.txt_shareStatus_waitCheck);
                binding.accessoriesStatus.setTextColor(orangeColor);
            }

            binding.accessoriesBar.setEnabled(true);
        } else if (orderStatus == 60 || orderStatus == 70) {
            binding.reserveStatus.setText(R.string.txt_shareStatus_hasBooking);
            binding.signStatus.setText(R.string.txt_shareStatus_hasSign);
            binding.accessoriesStatus.setText(R.string.txt_shareStatus_hasCheck);
            binding.updoorStatus.setText(R.string.txt_shareStatus_hasComplete);

            binding.reserveTimeBar.setEnabled(true);
            binding.signBar.setEnabled(true);
            binding.accessoriesBar.setEnabled(true);
            binding.updoorBar.setEnabled(true);

        } else if (orderStatus == 1000) {
            binding.reserveStatus.setText(R.string.txt_shareStatus_finish);
            binding.reserveStatus.setTextColor(redColor);

            binding.signStatus.setText(R.string.txt_shareStatus_finish);
            binding.signStatus.setTextColor(redColor);

            binding.accessoriesStatus.setText(R.string.txt_shareStatus_finish);
            binding.accessoriesStatus.setTextColor(redColor);

            binding.updoorStatus.setText(R.string.txt_shareStatus_finish);
            binding.updoorStatus.setTextColor(redColor);
        }

        Logger.d("fillAllStatus end");
    }

    /**
     * Uploads picPaths one file per call, chained through the callback: each success adds the
     * public URL and moves picIndex on until the last index submits. With three paths, calls run
     * for 0, 1 and 2, and the success at 2 sends all three URLs. A failure hides loading, resets
     * picIndex and the URL list and shows the error, so a retry starts from the first file.
     */
    public final void uploadPic() {
        Logger.d("uploadPic picIndex = " + picIndex);
        // Each file is stored under a newly generated key with a .jpg suffix, and that key becomes
        // the end of its URL.
        String orderSn = StringUtils.generateOrderId();
        String picName = orderSn + ".jpg";

        // Only the first call of a run shows loading and clears the URLs from any earlier run.
        if (picIndex == 0) {
            showLoading(Tips.PICTURE_UPLOAD);
            uploadedUrls.clear();
        }

        String uploadFile = picPaths.get(picIndex);
        uploadManager.put(uploadFile, picName, uploadHost, (key, info, response) -> {
            if (info.isOK()) {
                String picUrl = "https://files.example/" + key;
                uploadedUrls.add(picUrl);
                // Index size minus one is the last file; with a single photo this holds on the
                // first callback.
                if (picIndex == picPaths.size() - 1) {
                    hideLoading();
                    if (orderDetail.getOrderStatus() == 50 && orderDetail.getCheckTime() > 0) { //已验收完成提交并验收
                        presenter.submitOrderComplete(orderId, verifyCode, signRemark, uploadedUrls);
                    } else { //提交验收
                        presenter.submitOrderCheck(orderId, remark, uploadedUrls);
                    }
                } else {
                    picIndex++;
                    uploadPic();
                }
            } else {
                hideLoading();
                picIndex = 0;
                uploadedUrls.clear();
                ToastUtils.show(info.error);
            }
        }, imageOptions);
    }

    /**
     * Example: 15 pictures in selectedPics leaves 5 for the next gallery pick.
     */
    public final void updatePicLimit() {
        remainingPicCount = 20 - selectedPics.size();
    }

    @Override
    public ViewBinding getViewBinding() {
        // Stores the inflated binding so that every other method can reach the views after this
        // runs.
        binding = ActWMyShareProgressBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Fills the Autowired fields from the intent extras through the generated injector.
        ARouter.getInstance().inject(this);
    }

    /**
     * Registers the install-time event observer, tied to this activity's lifecycle. It creates one
     * photo adapter capped at 20 and attaches it to both grids, prepares the upload client and
     * JPEG options once, then requests the order.
     */
    @Override
    public void initData() {
        LiveEventBus.get(ChangeInstallTime.NAME, ChangeInstallTime.class).observe(this, new Observer<ChangeInstallTime>() {
            @Override
            public void onChanged(@Nullable ChangeInstallTime changeInstallTime) {
                onInstallTimeChanged(changeInstallTime);
            }
        });

        binding.orderId.setText(orderId);
        // One adapter backs both the completion and the accessories grid, so photos added in one
        // section appear in the other.
        VerificationPicAdp picAdp = new VerificationPicAdp(context, selectedPics);
        picAdp.setMaxCount(20);
        picAdp.setListener(this);
        picAdapter = picAdp;

        binding.completeRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        binding.completeRecycler.setAdapter(picAdapter);

        binding.accessoriesRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        binding.accessoriesRecycler.setAdapter(picAdapter);
        if (uploadManager == null) {
            uploadManager = OssManager.getInstance().getClient();
        }
        if (imageOptions == null) {
            imageOptions = new UploadOptions(null, "image/jpeg", true, null, null);
        }

        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST must match the code passed in openGallery. A cancelled pick changes nothing.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }

            // Each selected item becomes a file path before it reaches the adapter, and the pick
            // limit is recomputed afterwards.
            List<LocalMedia> photoList = PictureSelector.obtainMultipleResult(data);
            List<String> paths = new ArrayList<>();
            for (LocalMedia img : photoList) {
                paths.add(FileUtils.getMediaPath(img));
            }

            if (picAdapter != null) {
                picAdapter.addPhotos(paths);
            }

            updatePicLimit();
        }
    }

    /**
     * Releases the location client together with the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseLocationClient();
    }

    /**
     * Creates the client once, setting the map SDK privacy flags before construction and enabling
     * background location with a notification; a construction failure is logged and aborts. It
     * then applies fresh options and stops before starting, so a repeat tap restarts the request,
     * and shows loading until the listener fires.
     */
    public final void initLocation() {
        if (locationClient == null) {
            MapsInitializer.updatePrivacyShow(context, true, true);
            MapsInitializer.updatePrivacyAgree(context, true);
            try {
                locationClient = new AMapLocationClient(getApplicationContext());
                locationClient.enableBackgroundLocation(5001, NotificationHelper.getInstance().createNotification(this));
            } catch (Exception e) {
                Logger.d("initGdLocation error:" + e.getMessage());
                return;
            }
        }

        if (locationListener == null) {
            locationListener = new GdLocationListener();
            locationClient.setLocationListener(locationListener);
        }

        AMapLocationClientOption option = MapUtils.createLocationOption();
        locationClient.setLocationOption(option);
        locationClient.stopLocation();
        locationClient.startLocation();
        showLoading(Tips.LOCATION_GET);
    }

    /**
     * Receives fixes from the location client, and every callback hides the loading indicator.
     * Only error code 0 stores the coordinates and opens the address dialog, which is created once
     * and calls signLocation on confirm. Other codes are only logged.
     */
    public class GdLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            hideLoading();
            if (aMapLocation != null) {
                Logger.d("Gd onLocationChanged errorCode = " + aMapLocation.getErrorCode());
                if (aMapLocation.getErrorCode() == 0) {
                    latitude = String.valueOf(aMapLocation.getLatitude());
                    longitude = String.valueOf(aMapLocation.getLongitude());
                    if (addressDialog == null) {
                        addressDialog = new SignOrderDialog(context);
                        addressDialog.setCallback(detailAddress -> signLocation(detailAddress));
                    }

                    addressDialog.setLocation(aMapLocation.getAddress());
                    addressDialog.show();
                } else {
                    Logger.d("Gd onLocationChanged errorInfo = " + aMapLocation.getErrorInfo());
                }
            }
        }

        /**
         * Sends the sign request with the last stored coordinates and the address text confirmed
         * in the dialog.
         */
        private void signLocation(String detailAddress) {
            Logger.d("sign confirm location = " + detailAddress);
            address = detailAddress;
            presenter.submitOrderSign(orderId, latitude, longitude, address);
        }
    }

    /**
     * A null order closes the screen; otherwise the order is stored, the titles are set and the
     * sections redrawn. fillAllStatus runs first because it resets every section, then each
     * section fills in its own part. The share title keeps only the first character of the worker
     * name plus a mask, or uses a fixed title when the name is blank.
     */
    @Override
    public void showOrderDetail(RespOrderDetail orderDetail) {
        if (orderDetail == null) {
            finish();
        } else {
            this.orderDetail = orderDetail;
            String nickName;
            if (StringUtils.isBlankText(orderDetail.getWorkerName())) {
                nickName = "共享订单";
            } else {
                char firstName = orderDetail.getWorkerName().charAt(0);
                nickName = firstName + " **的共享订单";
            }

            binding.shareName.setText(nickName);
            binding.selfName.setText("尊敬的共享师傅" + sharedUserMobile + "您好！");
            Logger.d("showOrderDetail status = " + orderDetail.getOrderStatus());

            fillAllStatus();
            showReserveData();
            showSignData();
            showAccessoriesData();
            showOrderCompleteData();
        }
    }

    /**
     * Both submit paths end here after refreshToken; the token becomes the upload credential for
     * this run, and the upload restarts from the first photo.
     */
    @Override
    public void onTokenRefreshed(String token) {
        uploadHost = token;
        picIndex = 0;
        uploadPic();
    }

    /**
     * Presenter outcome callbacks ignore false and toast success on true. This one and
     * setSubmitEnabled close the screen; the others reload the order so the sections redraw for
     * its new status.
     */
    @Override
    public void setEmptyVisible(boolean bool) {
        if (bool) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            finish();
        }
    }

    @Override
    public void setTabSelected(boolean bool) {
        if (bool) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            presenter.loadOrderDetail(orderId);
        }
    }

    @Override
    public void setSubmitEnabled(boolean bool) {
        if (bool) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            finish();
        }
    }

    @Override
    public void setRefreshing(boolean bool) {
        if (bool) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            presenter.loadOrderDetail(orderId);
        }
    }

    @Override
    public void setButtonVisible(boolean bool) {
        if (bool) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            presenter.loadOrderDetail(orderId);
        }
    }

    @Override
    public void setLoadingVisible(boolean bool) {
        if (bool) {
            ToastUtils.show(Tips.DO_SUCCESSFUL);
            presenter.loadOrderDetail(orderId);
        }
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    /**
     * Builds the camera and gallery sheet on first use and reuses it; back closes it, but outside
     * taps do not. Each option dismisses the sheet before opening its picker.
     */
    @Override
    public void onAddClick() {
        if (bottomSheet == null) {
            CustomDialog.Builder builderSheet = new CustomDialog.Builder(context);
            builderSheet.setLayoutResId(R.layout.camera_gallery_bottomsheet);
            builderSheet.setCancelable(true);
            builderSheet.setCanceledOnTouchOutside(false);

            builderSheet.setClickListener(R.id.selectCancleTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissSheet(v);
                }
            });

            builderSheet.setClickListener(R.id.openGalleryTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAndOpenGallery(v);
                }
            });

            builderSheet.setClickListener(R.id.openCameraTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAndOpenCamera(v);
                }
            });

            bottomSheet = builderSheet.create();
        }

        bottomSheet.show();
    }

    private void dismissSheet(View v) {
        bottomSheet.dismiss();
    }

    private void dismissAndOpenGallery(View v) {
        bottomSheet.dismiss();
        openGallery();
    }

    private void dismissAndOpenCamera(View v) {
        bottomSheet.dismiss();
        ImagePickerSheets.openCamera(this);
    }

    /**
     * Removes the photo at that adapter position, then recomputes how many more may be picked.
     */
    @Override
    public void onDeleteClick(int position) {
        if (picAdapter != null) {
            picAdapter.removePhoto(position);
        }

        updatePicLimit();
    }

    /**
     * Opens an image-only multi-select with compression and no camera entry, capped at
     * remainingPicCount so gallery picks keep the total within 20.
     */
    public final void openGallery() {
        Logger.d("openGallery surplus = " + remainingPicCount);
        PictureSelectionModel pic = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        pic.isCamera(false);
        pic.isCompress(true);
        pic.maxSelectNum(remainingPicCount);
        pic.minimumCompressSize(100);
        pic.queryMaxFileSize(20.0f);
        pic.imageEngine(ImageLoader.getInstance());
        // CHOOSE_REQUEST must match the check in onActivityResult.
        pic.forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
