/*
 * Records a fault report made of one or more of three fault types, at least one photo and a
 * required remark, and delivers it through FaultSubmitListener. The constructor loads the reason
 * texts and marks types 10, 20 and 30 unselected; onCreate inflates the layout and initViews wires
 * the buttons. Type buttons flip entries in faultTypeSelected and restyle themselves, and the
 * arrow buttons step reasonIndex through the first three reason texts. The photo strip keeps
 * maxPictures at 20 minus the picture count. submitFault validates the input and sends it, while
 * resetClick clears everything and closes.
 */
package app.order.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.BaseDialog;
import app.dialog.CustomDialog;
import app.image.ImageLoader;
import app.util.ImagePickerSheets;
import app.util.ResourceHelper;
import app.util.StringUtils;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.DialogFaultDetectionBinding;
import com.telberex.workerfun.page.adapter.picture.BatchPhotoEditAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

public class FaultDetectionDialog extends BaseDialog implements BatchPhotoEditAdp.BatchPhotoEditListener {
    public DialogFaultDetectionBinding binding;

    public final Context context;
    public final List<String> pictures = new ArrayList<>();  //存储图片地址
    /**
     * Selection state keyed by the fault type codes 10, 20 and 30. The constructor puts every key,
     * so get never returns null for these codes.
     */
    public final HashMap<Integer, Boolean> faultTypeSelected;

    public int maxPictures = 20;
    /**
     * Static, so each new dialog overwrites it for all instances. The arrow logic needs at least
     * three entries.
     */
    public static String[] faultReasons;
    /**
     * Index of the reason text shown in tvReason2; the arrow handlers keep it within 0..2.
     */
    public int reasonIndex = 0;
    public BatchPhotoEditAdp adapter;
    public FaultSubmitListener listener;
    public LinearLayoutManager layoutManager;
    public CustomDialog bottomSheet;

    public FaultDetectionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        faultReasons = context.getResources().getStringArray(R.array.fault_reason);
        faultTypeSelected = new HashMap<>();
        faultTypeSelected.put(10, false);
        faultTypeSelected.put(20, false);
        faultTypeSelected.put(30, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogFaultDetectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    public final void initViews() {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyPic.setLayoutManager(layoutManager);
        // Same four-across width as the other photo dialogs: screen width minus two margins of
        // each size and three gaps, divided by 4.
        int imageWidth = (context.getResources().getDisplayMetrics().widthPixels - ResourceHelper.getDimenPixels(context, R.dimen.dp_28) * 2 -
                ResourceHelper.getDimenPixels(context, R.dimen.dp_16) * 2 - ResourceHelper.getDimenPixels(context, R.dimen.dp_14) * 3) / 4;
        adapter = new BatchPhotoEditAdp(context, pictures);
        adapter.setMaxCount(20);
        adapter.setImageWidth(imageWidth);
        adapter.setListener(this);
        binding.recyPic.setAdapter(adapter);
        // Each of these three views toggles one fault type code (10, 20, 30), whatever its view
        // name suggests.
        binding.stRemark.setOnClickListener(this::toggleType10);
        binding.tvCancel.setOnClickListener(this::toggleType20);
        binding.tvEditLimit.setOnClickListener(this::toggleType30);
        binding.tvReason1.setOnClickListener(this::showDetailPanel);
        binding.tvOk.setOnClickListener(this::showUploadPanel);
        binding.tvReason2.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.imgArrowNext.setOnClickListener(this::increaseReasonIndex);
        binding.imgArrowLast.setOnClickListener(this::decreaseReasonIndex);
        // Starts on the first reason, so the back arrow is disabled and dimmed to 0.3 and the
        // forward arrow is enabled.
        binding.tvReason2.setText(faultReasons[reasonIndex]);
        binding.imgArrowLast.setEnabled(false);
        binding.imgArrowLast.setAlpha(0.3f);
        binding.imgArrowNext.setEnabled(true);
        binding.imgArrowNext.setAlpha(1f);
        // stPhoto submits the report, and stFaultType resets the form and closes.
        binding.stPhoto.setOnClickListener(this::submitFault);
        binding.stFaultType.setOnClickListener(this::resetClick);
    }

    /**
     * Both close overrides only add a debug log after the normal close.
     */
    @Override
    public void cancel() {
        super.cancel();
        Timber.d("self cancel");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Timber.d("self dismiss");
    }

    @Override
    public void onAddClick() {
        // Opens the camera/gallery bottom sheet. It is not cancelable, so it closes only through
        // its three handlers.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setLayoutResId(R.layout.camera_gallery_bottomsheet);
        builder.setFromBottom(true);
        builder.setCancelable(false);
        builder.setClickListener(R.id.selectCancleTv, this::cancelSheet);
        builder.setClickListener(R.id.openGalleryTv, this::openGallery);
        builder.setClickListener(R.id.openCameraTv, this::openCamera);
        bottomSheet = builder.create();
        bottomSheet.show();
    }

    @Override
    public void onDeleteClick(int position) {
        // Removes the tapped photo and recomputes the remaining gallery slots.
        if (adapter != null) {
            adapter.removePhoto(position);
        }
        updateRemaining();
    }

    private void cancelSheet(View view) {
        bottomSheet.dismiss();
    }

    private void toggleType10(View view) {
        toggleFaultType(10);
    }

    private void toggleType20(View view) {
        toggleFaultType(20);
    }

    private void toggleType30(View view) {
        toggleFaultType(30);
    }

    /**
     * Shows tvOk and hides summaryGroup; tapping tvOk makes summaryGroup visible again.
     */
    private void showDetailPanel(View view) {
        binding.tvOk.setVisibility(View.VISIBLE);
        binding.summaryGroup.setVisibility(View.GONE);
    }

    private void showUploadPanel(View view) {
        binding.summaryGroup.setVisibility(View.VISIBLE);
    }

    private void increaseReasonIndex(View view) {
        // The upper bound is fixed at 2. Example: from index 1 the text moves to the third reason
        // and the forward arrow is dimmed and disabled; a further tap returns early.
        if (reasonIndex >= 2) return;
        binding.imgArrowLast.setEnabled(true);
        binding.imgArrowLast.setAlpha(1f);
        binding.imgArrowNext.setEnabled(true);
        binding.imgArrowNext.setAlpha(1f);
        reasonIndex++;
        binding.tvReason2.setText(faultReasons[reasonIndex]);
        if (reasonIndex == 2) {
            binding.imgArrowNext.setEnabled(false);
            binding.imgArrowNext.setAlpha(0.3f);
        }
    }

    private void decreaseReasonIndex(View view) {
        // Mirror of increaseReasonIndex: reaching 0 dims and disables the back arrow.
        if (reasonIndex <= 0) return;
        binding.imgArrowLast.setEnabled(true);
        binding.imgArrowLast.setAlpha(1f);
        binding.imgArrowNext.setEnabled(true);
        binding.imgArrowNext.setAlpha(1f);
        reasonIndex--;
        binding.tvReason2.setText(faultReasons[reasonIndex]);
        if (reasonIndex == 0) {
            binding.imgArrowLast.setEnabled(false);
            binding.imgArrowLast.setAlpha(0.3f);
        }
    }

    private void submitFault(View view) {
        String mRemark = binding.etRemark.getText().toString();
        List<String> mPictures = adapter.getPhotos();
        List<String> mFaultType = new ArrayList<>();
        // Builds the selected codes as strings. Their order follows HashMap iteration, not the
        // order in which they were tapped.
        for (Map.Entry<Integer, Boolean> entry : faultTypeSelected.entrySet()) {
            if (entry.getValue()) {
                mFaultType.add(String.valueOf(entry.getKey()));
            }
        }
        // Checks run in the order type, photo, remark, and only the first failure is shown. The
        // remark is checked for blankness but passed on untrimmed.
        if (mFaultType.size() <= 0) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_set_faultType));
            return;
        }
        if (mPictures.size() <= 0) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_upload_fault_pic_one));
            return;
        }
        if (StringUtils.isBlankText(mRemark)) {
            ToastUtils.show(ResourceHelper.getString3(R.string.hint_input_basis));
            return;
        }
        // Closes first, then reports. setListener must have been called before a submit reaches
        // this line.
        dismiss();
        listener.onSubmit(mFaultType, mPictures, mRemark);
    }

    private void resetClick(View view) {
        resetForm();
        dismiss();
    }

    private void openGallery(View view) {
        bottomSheet.dismiss();
        // The context must be an Activity. The picker offers only images, at most maxPictures of
        // them, with compression; the result goes to the Activity under CHOOSE_REQUEST.
        PictureSelectionModel picker = PictureSelector.create((Activity) context).openGallery(PictureMimeType.ofImage());
        picker.isCamera(false);
        picker.isCompress(true);
        picker.maxSelectNum(maxPictures);
        picker.minimumCompressSize(100);
        picker.queryMaxFileSize(20f);
        picker.imageEngine(ImageLoader.getInstance());
        picker.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void openCamera(View view) {
        bottomSheet.dismiss();
        ImagePickerSheets.openCamera((Activity) context);
    }

    /**
     * Returns all three type buttons to the gray unselected style and clears their flags, so
     * styles and map agree again. It also clears the remark and photos and hides the reason text
     * and both arrows.
     */
    public void resetForm() {
        binding.stRemark.setBackgroundResource(R.drawable.cm_gray_90_round6_frame);
        binding.stRemark.setTextColor(ResourceHelper.getColor(context, R.color.rlb_main_gray));
        binding.tvCancel.setBackgroundResource(R.drawable.cm_gray_90_round6_frame);
        binding.tvCancel.setTextColor(ResourceHelper.getColor(context, R.color.rlb_main_gray));
        binding.tvEditLimit.setBackgroundResource(R.drawable.cm_gray_90_round6_frame);
        binding.tvEditLimit.setTextColor(ResourceHelper.getColor(context, R.color.rlb_main_gray));
        faultTypeSelected.put(10, false);
        faultTypeSelected.put(20, false);
        faultTypeSelected.put(30, false);
        binding.etRemark.setText("");
        if (adapter != null) {
            adapter.clearPhotos();
        }
        updateRemaining();
        binding.tvReason2.setVisibility(View.GONE);
        binding.imgArrowLast.setVisibility(View.GONE);
        binding.imgArrowNext.setVisibility(View.GONE);
    }

    /**
     * Codes other than 10, 20 and 30 fall through the switch with no change. For a known code, the
     * style is chosen from the current flag before the flag is flipped: true means it was
     * selected, so the button turns gray and the flag becomes false.
     */
    public final void toggleFaultType(int requestType) {
        if (faultTypeSelected == null || faultTypeSelected.isEmpty()) return;
        switch (requestType) {
            case 10:
                if (faultTypeSelected.get(requestType)) {
                    binding.stRemark.setBackgroundResource(R.drawable.cm_gray_90_round6_frame);
                    binding.stRemark.setTextColor(ResourceHelper.getColor(context, R.color.rlb_main_gray));
                } else {
                    binding.stRemark.setBackgroundResource(R.drawable.cm_blue_main_round6);
                    binding.stRemark.setTextColor(ResourceHelper.getColor(context, R.color.white));
                }
                faultTypeSelected.put(requestType, !faultTypeSelected.get(requestType));
                break;
            case 20:
                if (faultTypeSelected.get(requestType)) {
                    binding.tvCancel.setBackgroundResource(R.drawable.cm_gray_90_round6_frame);
                    binding.tvCancel.setTextColor(ResourceHelper.getColor(context, R.color.rlb_main_gray));
                } else {
                    binding.tvCancel.setBackgroundResource(R.drawable.cm_blue_main_round6);
                    binding.tvCancel.setTextColor(ResourceHelper.getColor(context, R.color.white));
                }
                faultTypeSelected.put(requestType, !faultTypeSelected.get(requestType));
                break;
            case 30:
                if (faultTypeSelected.get(requestType)) {
                    binding.tvEditLimit.setBackgroundResource(R.drawable.cm_gray_90_round6_frame);
                    binding.tvEditLimit.setTextColor(ResourceHelper.getColor(context, R.color.rlb_main_gray));
                } else {
                    binding.tvEditLimit.setBackgroundResource(R.drawable.cm_blue_main_round6);
                    binding.tvEditLimit.setTextColor(ResourceHelper.getColor(context, R.color.white));
                }
                faultTypeSelected.put(requestType, !faultTypeSelected.get(requestType));
                break;
        }
    }

    public FaultDetectionDialog setListener(FaultSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Appends the paths, refreshes the slot count and scrolls the strip to its last item.
     */
    public void addPictures(List<String> pictures) {
        if (adapter != null) {
            adapter.addPhotos(pictures);
        }
        updateRemaining();
        layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
    }

    public final void updateRemaining() {
        // Example: 3 pictures leave 17 gallery picks.
        maxPictures = 20 - pictures.size();
    }

    public interface FaultSubmitListener {
        void onSubmit(List<String> requestTypeList, List<String> picList, String remarkText);
    }
}
