/*
 * Collects a feedback report for an order, made of a recipient, a contact phone, text and photos,
 * and passes it to the presenter's createFeedback. submit checks the inputs in a fixed order. With
 * no photos it submits at once. Otherwise it asks the presenter for a fresh upload token, and
 * onTokenRefreshed carries on into uploadPhotos, which uploads the selected photos and then
 * submits with the upload results. Photos arrive from the picker in onActivityResult and can be
 * deleted or dragged into a new order. Each add or delete recomputes mMaxCount, the limit the next
 * picker launch uses. A true showLoadMoreState ends the flow with a toast, a CreateOrderFeedBack
 * event and finish.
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

import app.base.BaseViewUtil;
import app.ui.callback.BaseTextWatcher;
import app.image.ImageLoader;
import app.rxutil.RxSchedulers;
import app.upload.OssManager;
import app.util.AppUtils;
import app.util.EmojiLengthFilter;
import app.util.FileUtils;
import app.util.ImagePickerSheets;
import app.util.InputFormatUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.dialog.CustomDialog;
import app.order.view.LoadMoreView;
import app.contract.CreateFeedbackPresenter;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.reactivex.Single;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.CreateOrderFeedBack;
import com.telberex.workerfun.databinding.ActWOrderCreateFeedbackBinding;
import com.telberex.workerfun.page.adapter.picture.BatchPhotoEditAdp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

/**
 * 工单反馈
 */
@Route(path = "/worker/orderCreateFeedBack")
public class OrderCreateFeedBackAct extends MVPBaseActivity<LoadMoreView, CreateFeedbackPresenter> implements
        LoadMoreView, BatchPhotoEditAdp.BatchPhotoEditListener {

    @Autowired(name = "orderName")
    public String orderName;  //订单名称
    @Autowired(name = "orderId")
    public String orderId;  //订单ID
    @Autowired(name = "receivingTime")
    public long receivingTime; //领取时间
    @Autowired(name = "canModify")
    public boolean canModify;

    public String content; //反馈内容
    public String phone; //手机号码

    public ActWOrderCreateFeedbackBinding mBinding;
    public BatchPhotoEditAdp mAdapter;

    public CustomDialog mBottomSheetDlg;
    public CustomDialog mFeedbackDlg;

    /**
     * The uploader, token and options feed every OssManager.syncPut call in uploadPhotos. The
     * token is set only in onTokenRefreshed.
     */
    public UploadManager mUploader; //上传管理器
    public String mToken;
    public UploadOptions mUploadParams;

    /**
     * Starts at 10 and is reset by updateMaxPhotos to 10 minus the images held. openPicker passes
     * it as the selection limit.
     */
    public int mMaxCount = 10; //最大可添加照片数
    /**
     * Snapshot of the adapter's photos, taken in submit and read later by uploadPhotos.
     */
    public List<String> mSelectedImages; //所有选择的图片
    /**
     * The list handed to the adapter. The drag callback swaps entries in it and updateMaxPhotos
     * counts it.
     */
    public final List<String> mImageList = new ArrayList<>();

    /**
     * -1 means no recipient has been chosen yet. submit refuses to continue while it stays -1.
     */
    public int mFeedbackObject = -1; //反馈对象:20-商家端，30-运营端

    @Override
    public ViewBinding getViewBinding() {
        return mBinding = ActWOrderCreateFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        mBinding.orderInfoBar.setBarValue(orderName);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mBinding.picRecycler.setLayoutManager(layoutManager);
        mAdapter = new BatchPhotoEditAdp(this, mImageList);
        mAdapter.setListener(this);
        mBinding.picRecycler.setAdapter(mAdapter);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback());
        itemTouchHelper.attachToRecyclerView(mBinding.picRecycler);
        mAdapter.setItemTouchHelper(itemTouchHelper);

        // The uploader and the options are created once and reused for every upload.
        if (mUploader == null) {
            mUploader = OssManager.getInstance().getClient();
        }

        if (mUploadParams == null) {
            mUploadParams = new UploadOptions(null, "image/jpeg", true,
                    null, null);
        }
    }

    @Override
    public void initView() {
        AppUtils.disableParentInterceptOnTouch(mBinding.question);

        // When changes are not allowed, the recipient is fixed to 30 and the bar gets no click
        // listener, so the picker dialog can never open.
        if (canModify) {
            mBinding.feedbackObjectBar.setOnBarClickListener(this::showFeedbackDialog);
        } else {
            mBinding.feedbackObjectBar.setArrowVisibility(false);
            mBinding.feedbackObjectBar.setBarValue("运营端");
            mFeedbackObject = 30; //运营端
        }

        mBinding.submit.setOnClickListener(this::submit);
        mBinding.question.setFilters(new InputFilter[]{new EmojiLengthFilter(500)}); //反馈内容最多500字
        // The counter shows the current length out of 500, for example "37/500".
        mBinding.question.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    mBinding.editLimit.setText(s.length() + "/500");
                }
            }
        });
    }

    private void showFeedbackDialog(View view) {
        if (mFeedbackDlg == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setLayoutResId(R.layout.dialog_feedback_object);
            builder.setFromBottom(true);
            builder.setCancelable(false);
            builder.setClickListener(R.id.tv_business, this::onBusinessSelected);
            builder.setClickListener(R.id.tv_operate, this::onOperateSelected);
            builder.setClickListener(R.id.selectCancleTv, this::onCancelFeedbackDialog);
            mFeedbackDlg = builder.create();
        }
        mFeedbackDlg.show();
    }

    private void onCancelFeedbackDialog(View view) {
        mFeedbackDlg.dismiss();
    }

    private void onOperateSelected(View view) {
        mFeedbackDlg.dismiss();
        mBinding.feedbackObjectBar.setBarValue("运营端");
        mFeedbackObject = 30;
    }

    private void onBusinessSelected(View view) {
        mFeedbackDlg.dismiss();
        mBinding.feedbackObjectBar.setBarValue("商家端");
        mFeedbackObject = 20;
    }

    /**
     * Validation order is recipient, then phone (blank or malformed), then content. Only the first
     * failure is shown, and nothing is sent.
     */
    private void submit(View view) {
        content = mBinding.question.getText().toString().trim();
        phone = mBinding.connect.getText().toString().trim();
        mSelectedImages = mAdapter.getPhotos();

        if (mFeedbackObject == -1) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_select_feedback_object));
            return;
        } else if (StringUtils.isBlankText(phone) || !InputFormatUtils.isPhoneNumber(phone)) {
            ToastUtils.show(Tips.MOBILE_ERROR_HINT);
            return;
        } else if (StringUtils.isBlankText(content)) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_input_order_issue));
            return;
        }

        // With photos, the request waits for a fresh token. Without photos, createFeedback gets
        // null in place of the image list.
        if (mSelectedImages != null && mSelectedImages.size() > 0) {
            presenter.refreshToken(true); //先要刷新token
        } else {
            presenter.createFeedback(orderId, orderName, receivingTime, phone, content,
                    mFeedbackObject, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST must match the value passed in openPicker.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Each picked item becomes a path through FileUtils.getMediaPath, and the paths are
            // appended to the adapter in pick order.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            List<String> paths = new ArrayList<>();
            for (LocalMedia media : selectList) {
                paths.add(FileUtils.getMediaPath(media));
            }

            if (mAdapter != null) {
                mAdapter.addPhotos(paths);
            }

            // Recomputed after every add, so with 3 images held the next picker allows 7.
            updateMaxPhotos(); //每次添加后动态计算最大可添加的图片数

            Timber.d("after add total pic = " + mAdapter.getPhotos().size());
        }
    }

    /**
     * 根据已添加的图片数动态计算最大可添加图片数
     */
    public final void updateMaxPhotos() {
        // Counts mImageList, the list given to the adapter. Adding or removing photos elsewhere
        // must keep it in step, or the limit drifts.
        mMaxCount = 10 - mImageList.size();
    }

    /**
     * The upload continues from here, so photos go up only after a token has been stored.
     */
    @Override
    public void onTokenRefreshed(String token) {
        this.mToken = token;
        uploadPhotos(); //上传图片
    }

    /**
     * Returns at once if nothing was selected. Otherwise it shows a loading state, uploads each
     * photo, and then either submits or shows an error.
     */
    public final void uploadPhotos() {
        if (mSelectedImages == null || mSelectedImages.size() == 0) return;

        showLoading(Tips.PICTURE_UPLOAD);
        // Each path gets a new name ending in ".jpg". The LinkedHashMap keeps selection order, and
        // a repeated path collapses into one entry.
        Map<String, String> imageMap = new LinkedHashMap<>();
        for (String path : mSelectedImages) {
            imageMap.put(path, StringUtils.generateOrderId() + ".jpg");
        }

        addDisposable(Single.just(imageMap)
                .flattenAsFlowable(map -> {
                    // Each entry becomes "path;name", for example "/a/b.png;X.jpg", and is handed
                    // with the uploader, token and options to OssManager.syncPut. The results are
                    // then gathered into one list.
                    List<String> itemList = new ArrayList<>();
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        itemList.add(entry.getKey() + ";" + entry.getValue());
                    }
                    return itemList;
                }).map(image -> OssManager.syncPut(mUploader, image, mToken, mUploadParams))
                .toList()
                .compose(RxSchedulers.getInstance().transformer())
                .subscribe(imageList -> {
                            hideLoading();
                            // If any result equals "error", nothing is submitted and the user is
                            // asked to retry. Otherwise the whole result list goes to
                            // createFeedback.
                            if (imageList.contains("error")) {
                                ToastUtils.show("上传失败，请重试");
                            } else {
                                presenter.createFeedback(orderId, orderName, receivingTime, phone, content,
                                        mFeedbackObject, imageList);
                            }
                        },
                        throwable -> {
                            // A thrown error also clears the loading state and shows its message
                            // as a toast.
                            hideLoading();
                            Timber.d("upload2QiNiu error = " + throwable.getMessage());
                            ToastUtils.show(throwable.getMessage());
                        }));
    }

    @Override
    public void showLoadMoreState(boolean state) {
        // A false state does nothing, leaving the form open for another attempt.
        if (state) {
            ToastUtils.show(ResourceHelper.getString2(OrderCreateFeedBackAct.this, R.string.hint_order_feedback_success));
            LiveEventBus.get(CreateOrderFeedBack.NAME).post(new CreateOrderFeedBack());
            finish();
        }
    }

    /**
     * The bottom sheet is built once and reused. Its three buttons cancel, open the gallery picker
     * or open the camera.
     */
    @Override
    public void onAddClick() {
        if (mBottomSheetDlg == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setLayoutResId(R.layout.camera_gallery_bottomsheet);
            builder.setFromBottom(true);
            builder.setCancelable(false);
            builder.setClickListener(R.id.selectCancleTv, this::onCancelSheet);
            builder.setClickListener(R.id.openGalleryTv, this::onOpenGallery);
            builder.setClickListener(R.id.openCameraTv, this::onOpenCamera);
            mBottomSheetDlg = builder.create();
        }
        mBottomSheetDlg.show();
    }

    private void onOpenCamera(View view) {
        mBottomSheetDlg.dismiss();
        ImagePickerSheets.openCamera(this);
    }

    private void onOpenGallery(View view) {
        mBottomSheetDlg.dismiss();
        openPicker();
    }

    private void onCancelSheet(View view) {
        mBottomSheetDlg.dismiss();
    }

    public final void openPicker() {
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage());

        model.isCamera(false);
        model.isCompress(true);
        // The limit comes from mMaxCount, so the picker cannot select more than the remaining
        // slots.
        model.maxSelectNum(mMaxCount);
        model.minimumCompressSize(100);
        model.queryMaxFileSize(20.0F);
        model.imageEngine(ImageLoader.getInstance());
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onDeleteClick(int position) {
        // Removes the photo and recomputes the limit, so deleting one of 10 lets the next picker
        // take 1.
        if (mAdapter != null) {
            mAdapter.removePhoto(position);
        }
        updateMaxPhotos();
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    /**
     * 拖拽排序
     */
    public class ItemTouchCallback extends ItemTouchHelper.Callback {

        /**
         * Handles drag reordering of the photo grid. A dragged item is enlarged in
         * onSelectedChanged and restored here. The restore is skipped while the RecyclerView is
         * computing layout.
         */
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (!recyclerView.isComputingLayout()) {
                viewHolder.itemView.setScaleX(1f);
                viewHolder.itemView.setScaleY(1f);
            }
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            final int dragFlags = 15;//创建可拖动的的标志
            final int swipeFlags = 0; //创建可滑动的标志
            // A GridLayoutManager gets the fixed dragFlags value, and any other layout allows only
            // up and down. Swiping is never enabled.
            return makeMovementFlags(recyclerView.getLayoutManager() instanceof GridLayoutManager ? dragFlags : ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipeFlags);

        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int sourcePosition = viewHolder.getBindingAdapterPosition();
            int targetPosition = target.getBindingAdapterPosition();
            Timber.d("onMove sourcePos = " + sourcePosition + " targetPos = " + targetPosition);
            //不足5张时，不允许从最后一项拖动或拖动到最后一项
            if (mImageList.size() < 5) {
                // With fewer than 5 images, any move from or onto the adapter's last position is
                // refused.
                if (sourcePosition == mAdapter.getItemCount() - 1 || targetPosition == mAdapter.getItemCount() - 1) {
                    return false;
                }
            }

            int fromPosition = viewHolder.getBindingAdapterPosition();//得到拖动ViewHolder的position
            int toPosition = target.getBindingAdapterPosition();//得到目标ViewHolder的position
            // Data is swapped only when both positions fall inside mImageList. With 6 images,
            // moving 2 to 5 swaps, while 2 to 6 changes nothing but still returns true.
            if (fromPosition < mImageList.size() && toPosition < mImageList.size()) {
                Collections.swap(mImageList, fromPosition, toPosition);// 交换数据集位置
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);// 通知adapter交换数据集位置
                }
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long-press drag is off, so a drag starts only when startDrag is called on the helper
            // that initData handed to the adapter.
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Swiping is disabled, so any non-idle state here is a drag, and the item is scaled to
            // 1.2 until clearView resets it.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setScaleX(1.2f);
                viewHolder.itemView.setScaleY(1.2f);
            }
        }
    }
}
