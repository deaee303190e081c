/*
 * Lists pending after-sale records and lets the user approve or reject each one. Approving shows a
 * confirmation dialog and, once confirmed, calls an approve method on the presenter chosen by
 * type. Rejecting opens a RejectRefundDialog; if photos were picked, they are uploaded through the
 * Qiniu upload manager once an upload token is available, and the reject call then carries the
 * uploaded results, otherwise it goes out at once with no images. The item callbacks store type,
 * orderNo, picPaths and remark in fields because the token refresh, upload and confirmation steps
 * finish later and read them back. Any successful status callback shows a toast and reloads the
 * list from the start.
 */
package com.telberex.workerfun.page.fragment.aftersale;

import android.app.Activity;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelector;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import app.presenter.aftersale.AfterSaleListPresenter;
import app.aftersale.view.AfterSaleActionView;
import app.dialog.CustomDialog;
import app.dialog.NoticeDialog;
import app.notify.SmartRefreshHelper;
import app.order.detail.OrderDetailHelper;
import app.order.dialog.RejectRefundDialog;
import app.rxutil.RxSchedulers;
import app.upload.OssManager;
import app.util.FileUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import com.luck.picture.lib.entity.LocalMedia;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleList;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.FgWAftersaleWaitProcessBinding;
import com.telberex.workerfun.page.activity.aftersale.AfterSaleListAct;
import com.telberex.workerfun.page.adapter.aftersale.WaitProcessAdp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

/**
 * 待处理
 */
public class WaitProcessFg extends MVPBaseFragment<AfterSaleActionView, AfterSaleListPresenter> implements AfterSaleActionView {

    /**
     * Assigned in getViewBinding; initViews, loadData and showAfterSalePage all read it.
     */
    public FgWAftersaleWaitProcessBinding binding;

    /**
     * Final, so the reference handed to the adapter is the list that showAfterSalePage keeps
     * appending to.
     */
    public final List<RespAfterSaleList.AfterSaleInfo> afterSaleList = new ArrayList<>();

    /**
     * Null until loadData; onSubmitSuccess and reloadData check it, showAfterSalePage does not.
     */
    public WaitProcessAdp adapter;

    /**
     * -1 until an item is acted on. In the reject path 10 routes to rejectReturnRepair and 20 to
     * rejectRefundRepair, and any other value sends no request.
     */
    public int type = -1;

    /**
     * Empty until an item is acted on; the confirm handlers read it when the user confirms, so it
     * names whichever item was acted on last.
     */
    public String orderNo = "";

    public CustomDialog dialog;

    /**
     * Replaced by each onReject; onActivityResult passes picked photos to whichever dialog is held
     * here.
     */
    public RejectRefundDialog picDialog;

    /**
     * Obtained from OssManager once in loadData and reused for every upload.
     */
    public UploadManager uploader;

    /**
     * Saved in onPhotosSubmitted so the paths are still available when the token refresh finishes
     * and onTokenRefreshed starts the upload.
     */
    public List<String> picPaths;

    /**
     * Saved with picPaths and sent with the reject request after the upload succeeds.
     */
    public String remark;

    /**
     * Built once in loadData with the image/jpeg content type.
     */
    public UploadOptions uploadOptions;

    /**
     * Blank until onTokenRefreshed first stores a value; after that every later reject with photos
     * uploads straight away with the stored token.
     */
    public String uploadToken;

    @Override
    public void initViews(View rootView) {
        // 绑定缺省提示图，刷新列表以及RecyclerView
        bindErrorHintView(binding.smartRefresh, binding.recyclerView, binding.tvNodata);
        // 添加刷新监听器
        SmartRefreshHelper.setupWithListeners(requireContext(), binding.smartRefresh, this::reloadData, this::stopRefreshing);
    }

    @Override
    public ViewBinding getViewBinding() {
        return this.binding = FgWAftersaleWaitProcessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        // Created only once, so a repeated loadData reuses the same client and options.
        if (uploader == null) {
            // Both upload objects are created only if still null, so a repeated loadData keeps the
            // existing client and options.
            OssManager manager = OssManager.getInstance();
            uploader = manager.getClient();
        }
        if (uploadOptions == null) {
            uploadOptions = new UploadOptions(null, "image/jpeg", true, null, null);
        }
        // 设置线性列表布局
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // 创建适配器并绑定回调以及数据
        WaitProcessAdp adp = new WaitProcessAdp(requireContext());
        adp.setAfterSaleList(afterSaleList);
        adp.setListener(new WaitProcessAdp.AfterSaleActionListener() {
            /**
             * 订单处理
             * @param orderNo 订单编号
             * @param type 类型
             */
            @Override
            public void onProcess(String orderNo, int type) {
                // Kept in fields because the confirm handlers run later, after the dialog's
                // confirm button is pressed.
                WaitProcessFg.this.type = type;
                WaitProcessFg.this.orderNo = orderNo;
                // Type 10 shows the refund-apply hint and confirms through approveReturnRepair;
                // every other type shows the overhaul hint and confirms through
                // approveRefundRepair.
                if (WaitProcessFg.this.type == 10) {
                    // 显示退款申请确认对话框
                    showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_refund_apply), Tips.CONFIRM, Tips.CANCEL)
                            .setOnConfirmListener(dialog -> confirmReturnRepair(dialog));
                } else {
                    // 显示维修申请确认对话框
                    showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_overhaul_apply), Tips.CONFIRM, Tips.CANCEL)
                            .setOnConfirmListener(dialog -> confirmRefundRepair(dialog));
                }
            }

            /**
             * 确认退款申请
             * @param dialog 对话框
             */
            private void confirmReturnRepair(NoticeDialog dialog) {
                // 发送退款申请
                presenter.approveReturnRepair(WaitProcessFg.this.orderNo);
            }

            /**
             * 确认维修申请
             * @param dialog 对话框
             */
            private void confirmRefundRepair(NoticeDialog dialog) {
                // 发送维修申请
                presenter.approveRefundRepair(WaitProcessFg.this.orderNo);
            }

            /**
             * 查看原因
             * @param remark 原因
             */
            @Override
            public void onRemark(String remark) {
                // Inflated without a parent because the builder hosts it; the scrolling movement
                // method lets a long reason scroll inside the content TextView.
                View contentView = LayoutInflater.from(requireContext()).inflate(R.layout.cm_bottom_hint_dialog, null);
                ((TextView) contentView.findViewById(R.id.tv_content)).setMovementMethod(ScrollingMovementMethod.getInstance());
                CustomDialog.Builder builder = new CustomDialog.Builder(requireContext());
                builder.setView(contentView);
                builder.setFromBottom(true);
                builder.setCancelable(true);
                builder.setText(R.id.tv_title, ResourceHelper.getString(R.string.txt_reason));
                builder.setText(R.id.tv_content, remark);
                // The close button dismisses through the dialog field, which is assigned just
                // below.
                builder.setClickListener(R.id.img_close, view -> dismissDialog(view));
                dialog = builder.create();
                dialog.show();
            }

            // The clicked view is unused; the dialog held in the field is dismissed.
            private void dismissDialog(View view) {
                dialog.dismiss();
            }

            /**
             * 详情页面
             * @param orderNo 订单编号
             */
            @Override
            public void onOrder(String orderNo) {
                // Casts the host activity to BaseActivity; another host type would throw
                // ClassCastException.
                OrderDetailHelper.openOrderDetail((BaseActivity) requireActivity(), orderNo);
            }

            @Override
            public void onReject(String orderNo, int type) {
                WaitProcessFg.this.type = type;
                WaitProcessFg.this.orderNo = orderNo;
                // A fresh dialog is built for every reject, and storing it in picDialog lets
                // onActivityResult deliver picked photos to it.
                picDialog = new RejectRefundDialog(requireContext());
                picDialog.setRefundType(type);
                picDialog.setCallback((picPaths, remark) -> onPhotosSubmitted(picPaths, remark));
                picDialog.show();
            }

            // With at least one photo, an upload is started, after a token refresh if uploadToken
            // is blank. With none, the reject is sent at once with null images: type 10 calls
            // rejectReturnRepair, 20 calls rejectRefundRepair, and other types send nothing.
            private void onPhotosSubmitted(List picPaths, String remark) {
                if (picPaths != null && picPaths.size() > 0) {
                    WaitProcessFg.this.picPaths = picPaths;
                    WaitProcessFg.this.remark = remark;
                    // 判断uploadToken是否为空，如果为空则刷新Token，成功后开始上传图片
                    if (StringUtils.isBlankText(uploadToken)) {
                        // The refreshed token comes back through onTokenRefreshed, which stores it
                        // and then calls uploadPictures.
                        presenter.refreshToken(true);
                    } else {
                        uploadPictures();
                    }
                } else {
                    if (WaitProcessFg.this.type == 10) {
                        presenter.rejectReturnRepair(WaitProcessFg.this.orderNo, remark, null);
                    } else if (WaitProcessFg.this.type == 20) {
                        presenter.rejectRefundRepair(WaitProcessFg.this.orderNo, remark, null);
                    }
                }
            }
        });
        this.adapter = adp;
        // 设置适配器
        binding.recyclerView.setAdapter(adp);
        // 加载数据
        presenter.loadAfterSaleList(true, true);
    }

    /**
     * The host activity is cast to AfterSaleListAct to update the pending count, so this fragment
     * only works inside that activity.
     */
    @Override
    public void showAfterSalePage(int processCount, List<RespAfterSaleList.AfterSaleInfo> list, boolean canLoadMore) {
        // 更新数量显示
        ((AfterSaleListAct) requireActivity()).refreshProcessCount(processCount);
        // Applied to every page, even an empty one; both finish calls end whichever refresh or
        // load-more is running, and canLoadMore toggles further loading.
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // 更新SmartRefreshLayout的状态
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(canLoadMore);
        // 添加数据并且通知数据变化
        afterSaleList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the token before uploading, because uploadFile reads the field.
     */
    @Override
    public void onTokenRefreshed(String token) {
        this.uploadToken = token;
        uploadPictures();
    }

    public final void uploadPictures() {
        // Does nothing when no photos are pending, such as a token refresh with no reject in
        // progress.
        if (picPaths != null && picPaths.size() > 0) {
            showLoading(Tips.PICTURE_UPLOAD);
            // 为每张图片生成上传文件名
            Map<String, String> uploadMap = new LinkedHashMap<>();
            // Keyed by path, so a path selected twice is uploaded once, in selection order. Each name is generateOrderId plus ".jpg", matching
            // the image/jpeg content type in uploadOptions.
            for (String picPath : picPaths) {
                String fileName = StringUtils.generateOrderId() + ".jpg";
                uploadMap.put(picPath, fileName);
            }
            // 上传图片
            Disposable disposable = Single.just(uploadMap)
                    .flattenAsObservable(uploadList -> {
                        // Each entry becomes one string joined by a semicolon, e.g. path /a/b.png
                        // with name X.jpg gives "/a/b.png;X.jpg", and that string is what
                        // uploadFile passes on.
                        List<String> uploads = new ArrayList<>();
                        for (Map.Entry<String, String> entry : uploadList.entrySet()) {
                            // 每个图片的上传字符串格式：图片路径;图片名称
                            uploads.add(entry.getKey() + ";" + entry.getValue());
                        }
                        // Each string is then put one after another by map, and toList gathers the
                        // results in the same order before the subscriber sees them.
                        return uploads;
                    })
                    // 逐个上传图片
                    .map(uploadItem -> uploadFile(uploadItem))
                    // 汇总为List
                    .toList()
                    // 线程切换
                    .compose(RxSchedulers.getInstance().transformer())
                    // 订阅观察者
                    .subscribe(images -> onUploadSuccess(images), error -> onUploadError(error));
            // 添加到Activity的Disposable列表中
            ((BaseActivity) requireActivity()).addDisposable(disposable);
        }
    }

    /**
     * Its argument is the "path;name" string built above, not a bare path; the put uses the shared
     * uploader, token and options.
     */
    private String uploadFile(String filePath) throws Exception {
        return OssManager.syncPut(uploader, filePath, uploadToken, uploadOptions);
    }

    /**
     * The loading view is closed first on both branches. If any result equals the literal "error",
     * a failure toast is shown and no reject is sent; otherwise the results go with the stored
     * orderNo and remark to the reject call chosen by type 10 or 20.
     */
    private void onUploadSuccess(List images) throws Exception {
        // 关闭上传对话框
        dismissLoadingDialog();
        if (images.contains("error")) {
            ToastUtils.show("上传失败，请重试");
        } else {
            // 发起拒绝申请
            if (type == 10) {
                presenter.rejectReturnRepair(orderNo, remark, images);
            } else if (type == 20) {
                presenter.rejectRefundRepair(orderNo, remark, images);
            }
        }
    }

    /**
     * A thrown exception ends the whole chain, so no reject is sent for that attempt and the
     * exception message is shown as a toast.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        // 关闭上传对话框
        dismissLoadingDialog();
        // 显示上传失败信息
        Timber.d("upload2QiNiu error = " + throwable.getMessage());
        ToastUtils.show(throwable.getMessage());
    }

    @Override
    public void showEmptyState(boolean isSuccess) {
        // This and the three status callbacks below share one rule: true triggers onSubmitSuccess,
        // false does nothing.
        if (isSuccess) {
            onSubmitSuccess();
        }
    }

    @Override
    public void showRefreshing(boolean isSuccess) {
        if (isSuccess) {
            onSubmitSuccess();
        }
    }

    @Override
    public void showLoadingState(boolean isSuccess) {
        if (isSuccess) {
            onSubmitSuccess();
        }
    }

    @Override
    public void showLoadMoreEnabled(boolean isSuccess) {
        if (isSuccess) {
            onSubmitSuccess();
        }
    }

    /**
     * 请求成功后的处理
     */
    public final void onSubmitSuccess() {
        // The list is cleared and reloaded from the start, so after an approve or reject it shows
        // the server's current state.
        ToastUtils.show(Tips.DO_SUCCESSFUL);
        if (adapter != null)
            adapter.clear();
        presenter.loadAfterSaleList(true, true);
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        // Cleared first because showAfterSalePage appends rather than replaces.
        if (adapter != null)
            adapter.clear();
        presenter.loadAfterSaleList(true, true);
    }

    /**
     * 非刷新方式加载数据
     */
    private void stopRefreshing() {
        // Passes false, false and clears nothing, so the next page lands after the rows already
        // shown.
        presenter.loadAfterSaleList(false, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with request code CHOOSE_REQUEST and RESULT_OK are handled. The paths go to the
        // dialog last opened by onReject.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Each selected LocalMedia is turned into a path with FileUtils.getMediaPath, keeping
            // the picker's order.
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            List<String> paths = new ArrayList<>();
            for (LocalMedia media : selected) {
                paths.add(FileUtils.getMediaPath(media));
            }
            // picDialog is assigned only in onReject.
            picDialog.setPhotos(paths);
        }
    }
}
