/*
 * Runs the order-completion check. The worker requests an SMS code, types it with an optional
 * remark of up to 500 characters and, when needCompletePic is true, picks up to 20 photos in a
 * draggable four-column grid. On submit, a blank code or a missing required photo stops with a
 * toast. Without photos, the presenter's confirmComplete is called at once with a null list. With
 * photos, presenter.refreshToken runs first; upload continues in onTokenRefreshed, which puts each
 * photo to Qiniu and then passes the returned strings to confirmComplete. A finished confirmation
 * arrives in showProgress, which posts two bus events and closes the screen.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import app.toast.ToastUtil;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import app.order.api.OrderService2;
import app.net.observer.DialogObserver;
import app.ui.callback.BaseTextWatcher;
import app.base.BaseViewUtil;
import app.image.ImageLoader;
import app.upload.OssManager;
import app.rxutil.RxSchedulers;
import app.util.UiUtils;
import app.util.EmojiLengthFilter;
import app.util.FileUtils;
import app.util.ImagePickerSheets;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.dialog.CustomDialog;
import app.order.view.ProgressView;
import app.contract.CompleteConfirmPresenter;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.order.ReqCompleteSmsCode;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.GlobalStatisticsRefresh;
import com.telberex.workerfun.data.event.OrderComplete;
import com.telberex.workerfun.databinding.ActWOrderCompleteVerificationBinding;
import com.telberex.workerfun.page.adapter.picture.VerificationPicAdp;

import app.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描叙：完工核验界面，校验短信验证码，按需上传完工图片后提交完工信息
 */
@Route(path = "/worker/completeVerification")
public class CompleteVerificationAct extends MVPBaseActivity<ProgressView, CompleteConfirmPresenter> implements ProgressView, VerificationPicAdp.VerificationPhotoListener {
    @Autowired(name = "orderId")
    public String orderId;
    @Autowired(name = "customerMobile")
    public String customerMobile;
    @Autowired(name = "needCompletePic")
    public boolean needCompletePic; //是否需要上传完工图片
    public ActWOrderCompleteVerificationBinding binding;
    public String verifyCode;//短信验证码
    public String remark;//完工备注信息
    private static final int MAX_PICTURE_COUNT = 20;//最大上传图片数量
    /**
     * Handed to the adapter in initData and reordered in place by PicDragCallback; its size is
     * what updateRemainingCount subtracts from the limit.
     */
    public final List<String> selectedPics = new ArrayList<>();//选择中的图片集合
    public VerificationPicAdp picAdapter;
    public CustomDialog picSheet;
    public UploadManager uploader;
    /**
     * Snapshot of the adapter's photos taken in onSubmitClicked; uploadPictures reads it later,
     * after the token arrives.
     */
    public List<String> uploadPaths;//待上传的图片路径
    public UploadOptions uploadOptions;
    /**
     * Set in onTokenRefreshed and sent with every synchronous put in uploadToQiniu.
     */
    public String uploadToken;
    /**
     * Starts at MAX_PICTURE_COUNT and is recomputed as MAX_PICTURE_COUNT minus
     * selectedPics.size(); with 3 photos chosen it is 17, which becomes the gallery's
     * maxSelectNum.
     */
    public int remainingPicCount = MAX_PICTURE_COUNT;//还可以选择的图片数量

    @Override
    public void initData() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.picRecycler.setLayoutManager(layoutManager);
        picAdapter = new VerificationPicAdp(this, selectedPics);
        picAdapter.setMaxCount(MAX_PICTURE_COUNT);
        picAdapter.setListener(this);
        binding.picRecycler.setAdapter(picAdapter);
        //添加拖拽功能
        PicDragCallback callback = new PicDragCallback();
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.picRecycler);
        // Long-press dragging is off in PicDragCallback, so a drag can only start through this
        // helper once the adapter holds it.
        picAdapter.setItemTouchHelper(helper);
        binding.customerMobile.setText(StringUtils.maskBankCardNo(customerMobile));
        // The Qiniu client and the image/jpeg upload options are created only once and kept for
        // every later upload.
        if (uploader == null) {
            uploader = OssManager.getInstance().getClient();
        }
        if (uploadOptions == null) {
            uploadOptions = new UploadOptions(null, "image/jpeg", true, null, null);
        }
        // The photo section is made visible only when photos are required; otherwise it keeps the
        // visibility set by the layout.
        if (needCompletePic) {
            binding.picLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWOrderCompleteVerificationBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onIntentReceived(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setListeners() {
        binding.getCode.setOnClickListener(this::onSendCodeClicked);
        binding.submit.setOnClickListener(this::onSubmitClicked);
        //限制完工备注文字输入
        binding.complete.setFilters(new InputFilter[]{new EmojiLengthFilter(500)});
        binding.complete.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    binding.editLimit.setText(editable.length() + "/500");
                }
            }
        });
    }

    private void onSendCodeClicked(View v) {
        ReqCompleteSmsCode req = new ReqCompleteSmsCode();
        req.setOrderId(orderId);
        // The countdown on the code button starts only when the request emits; DialogObserver is
        // given the activity and true.
        addDisposable(OrderService2.getInstance().fetchCompletionCode(req).subscribeWith(new DialogObserver<String>(this, true) {
            @Override
            public void onNext(String s) {
                ToastUtil.show(Tips.CODE_SENDING);
                UiUtils.startCountDown(CompleteVerificationAct.this, binding.getCode);
            }
        }));
    }


    //完工核验提交，需要完工图片时先校验是否已选择图片
    private void onSubmitClicked(View v) {
        // Code, remark and the photo list are read on every tap, so a retry after a failed upload
        // uses the latest values.
        verifyCode = binding.code.getText().toString().trim();
        remark = binding.complete.getText().toString().trim();
        uploadPaths = picAdapter.getPhotos();
        if (StringUtils.isBlankText(verifyCode)) {
            ToastUtil.show(Tips.VCODE_ERROR_HINT);
            return;
        }

        // Checked only after the code passes: a blank code gives the code toast first, even when
        // no photo is selected either.
        if (needCompletePic) {
            if (uploadPaths == null || uploadPaths.size() <= 0) {
                ToastUtil.show(ResourceHelper.getString(R.string.hint_upload_complete_pic_one));
                return;
            }
        }
        //提交完工信息，同时提交图片数据，如果不需要处理就不处理了
        if (needCompletePic) {
            // No upload starts here; uploadPictures runs from onTokenRefreshed once a token is
            // delivered.
            presenter.refreshToken(true);
        } else {
            presenter.confirmComplete(orderId, verifyCode, remark, null);
        }
    }

    /**********************************************以下是需要处理的事件*************************************************/
    private void onPicSheetCancelClicked(View v) {
        picSheet.dismiss();
    }

    //打开相册按钮
    private void onOpenGalleryClicked(View v) {
        picSheet.dismiss();
        openPicSelector();

    }

    //打开照相机按钮
    private void onOpenCameraClicked(View v) {
        picSheet.dismiss();
        ImagePickerSheets.openCamera(this);
    }


    @Override
    public void onTokenRefreshed(String uploadToken) {
        this.uploadToken = uploadToken;
        //获取token后，再次进行图片上传操作
        uploadPictures();
    }


    //更新可选的图片数据,计算一共可以选择的数量
    public final void updateRemainingCount() {
        // For example, 20 minus 20 selected gives 0, and a later delete raises it back to 1.
        remainingPicCount = MAX_PICTURE_COUNT - selectedPics.size();
    }

    /**
     * 下面三个方法是处理图片点击
     */
    @Override
    public void onAddClick() {
        // Built on the first add tap with its cancel, gallery and camera handlers, then reused.
        if (picSheet == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setLayoutResId(R.layout.camera_gallery_bottomsheet);
            builder.setFromBottom(true);
            builder.setCancelable(false);
            builder.setClickListener(R.id.selectCancleTv, this::onPicSheetCancelClicked);
            builder.setClickListener(R.id.openGalleryTv, this::onOpenGalleryClicked);
            builder.setClickListener(R.id.openCameraTv, this::onOpenCameraClicked);
            picSheet = builder.create();
        }
        picSheet.show();
    }

    //打开选择相册，最多只能选择 20 张图片
    public final void openPicSelector() {
        // Camera capture inside the gallery is off because the camera has its own button. Request
        // code CHOOSE_REQUEST must match the check in onActivityResult.
        PictureSelectionModel model = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        model.isCamera(false);
        model.isCompress(true);
        // remainingPicCount limits the gallery pick, so already selected photos count toward the
        // 20.
        model.maxSelectNum(remainingPicCount);
        model.minimumCompressSize(100);
        model.queryMaxFileSize(20.0F);
        model.imageEngine(ImageLoader.getInstance());
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    //对应选择的照片移除掉
    @Override
    public void onDeleteClick(int position) {
        if (picAdapter != null) {
            picAdapter.removePhoto(position);
        }
        // Recomputed after removal so the next gallery pick allows one more photo.
        updateRemainingCount();
    }

    //统一处理图片数据，获取到图片token后，对应进行图片上传，需要处理图片上传状态，是否成功，
    public final void uploadPictures() {
        // With nothing to upload the method returns without showing loading and without calling
        // confirmComplete.
        if (uploadPaths == null || uploadPaths.size() <= 0) {
            return;
        }
        showLoadingWithMessage(Tips.PICTURE_UPLOAD);
        Map<String, String> pictures = new LinkedHashMap<>();
        for (String path : uploadPaths) {
            // Each path maps to a fresh name ending in .jpg; LinkedHashMap keeps the selection
            // order, and a path listed twice keeps only one entry and the last name generated for
            // it.
            pictures.put(path, StringUtils.generateOrderId() + ".jpg");
        }
        //逐张上传图片，全部完成后统一处理结果
        addDisposable(Flowable.just(pictures).flatMapIterable(new Function<Map<String, String>, List<String>>() {
            @Override
            public List<String> apply(Map<String, String> map) throws Exception {
                List<String> results = new ArrayList<>();
                for (Map.Entry<String, String> item : map.entrySet()) {
                    // Each item becomes "path;name", for example two photos give two such strings,
                    // which syncPut receives one at a time.
                    results.add(item.getKey() + ";" + item.getValue());
                }
                return results;
            }
        }).map(new Function<String, String>() {
            @Override
            public String apply(String image) throws Exception {
                // Each put runs synchronously inside the stream; toList then emits all results
                // together, in the order of the map.
                return uploadToQiniu(image);
            }
        }).toList().compose(RxSchedulers.getInstance().transformer()).subscribe(this::onUploadSuccess, this::onUploadError));
    }


    private String uploadToQiniu(String image) throws Exception {
        return OssManager.syncPut(uploader, image, uploadToken, uploadOptions);
    }


    private void onUploadSuccess(List<String> results) throws Exception {
        hideLoadingDialog();
        // If any put returned the string "error", nothing is confirmed and the user is asked to
        // retry.
        if (results.contains("error")) {
            ToastUtil.show("上传失败，请重试");
        } else {
            presenter.confirmComplete(orderId, verifyCode, remark, results);
        }
    }

    private void onUploadError(Throwable cause) throws Exception {
        // An exception thrown by any put ends the whole stream here, so none of the results are
        // confirmed.
        hideLoadingDialog();
        Logger.log("upload2QiNiu error = " + cause.getMessage());
        ToastUtil.show(cause.getMessage());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return early; only the gallery request code is handled below.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) { //选择的是照片
            List<LocalMedia> curList = PictureSelector.obtainMultipleResult(data);
            List<String> picPaths = new ArrayList<>();
            for (LocalMedia entity : curList) {
                // Each LocalMedia is turned into a path with FileUtils.getMediaPath before it is
                // added to the adapter.
                picPaths.add(FileUtils.getMediaPath(entity));
            }
            if (picAdapter != null) {
                picAdapter.addPhotos(picPaths);
            }
            updateRemainingCount();
            Logger.log("after add total pic = " + picAdapter.getPhotos().size());
        }
    }

    @Override
    public void showProgress(boolean isFinish) {
        // Only a finished result acts: it toasts, posts GlobalStatisticsRefresh with the orderId
        // and OrderComplete, then closes; false does nothing.
        if (isFinish) {
            ToastUtil.show(Tips.DO_SUCCESSFUL);
            LiveEventBus.get(GlobalStatisticsRefresh.NAME).post(new GlobalStatisticsRefresh(orderId));
            LiveEventBus.get(OrderComplete.NAME).post(new OrderComplete());
            //执行完毕，通知刷新，然后结束当前界面
            finish();
        }
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }


    //拖拽事件处理类
    public class PicDragCallback extends ItemTouchHelper.Callback {

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // 清理视图自身的变换（例如缩放）
            if (!recyclerView.isComputingLayout()) {
                // Undoes the 1.2 scale set in onSelectedChanged, but skips it while the
                // RecyclerView is computing layout.
                viewHolder.itemView.setScaleX(1.0f);
                viewHolder.itemView.setScaleY(1.0f);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false; // 禁用侧滑移除
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            int dragFlags;
            // A grid allows dragging in all four directions, other layouts only up and down; swipe
            // flags are 0.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            int sourcePos = source.getBindingAdapterPosition();
            int targetPos = target.getBindingAdapterPosition();
            Logger.log("onMove sourcePos = " + sourcePos + " targetPos = " + targetPos);
            // With fewer than 5 photos, a move that touches the last adapter position is refused;
            // for example, if getItemCount() is 4, position 3 can be neither source nor target.
            if (selectedPics.size() < 5 && (sourcePos == picAdapter.getItemCount() - 1 || targetPos == picAdapter.getItemCount() - 1)) {
                return false;
            }
            int fromPosition = source.getBindingAdapterPosition();
            int toPosition = target.getBindingAdapterPosition();
            // The swap happens only when both positions index into selectedPics; in every other
            // case the method still returns true without moving anything.
            if (fromPosition < selectedPics.size() && toPosition < selectedPics.size()) {
                Collections.swap(selectedPics, fromPosition, toPosition);
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
                }
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // 禁用侧滑移除，因此这里为空
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Scales the item to 1.2 while it is dragged; clearView restores it to 1.0 afterwards.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // 当ViewHolder被拖动时
                viewHolder.itemView.setScaleX(1.2f);
                viewHolder.itemView.setScaleY(1.2f);
            }
        }
    }
}
