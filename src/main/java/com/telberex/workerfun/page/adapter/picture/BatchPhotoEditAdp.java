/*
 * Backs an editable photo grid in which each path in photos becomes a thumbnail. While editable
 * and below maxCount, one extra add tile is appended as the last item. Taps do not change the
 * list; add and delete taps are reported through BatchPhotoEditListener, and the list changes only
 * through addPhotos, removePhoto and clearPhotos, which modify the shared list and redraw every
 * item. A long press on a thumbnail starts a drag through the ItemTouchHelper passed to
 * setItemTouchHelper, so that helper must be set before dragging works.
 */
package com.telberex.workerfun.page.adapter.picture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import com.telberex.workerfun.databinding.ItemWReportPicAddBinding;
import com.telberex.workerfun.databinding.ItemWReportPicBinding;

import java.util.List;

/**
 * 批量拍照，适配器
 */
public class BatchPhotoEditAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Held by reference, not copied, so changes made through this adapter are seen by whoever
     * passed the list in.
     */
    public final List<String> photos;
    public BatchPhotoEditListener listener;
    public ItemTouchHelper itemTouchHelper;
    /**
     * When false, the add tile, the delete buttons and dragging are all turned off.
     */
    public boolean editable = true;
    public int maxCount = 10;
    /**
     * -1 means each tile keeps its layout's own width; any other value is set as the width of
     * every tile, the add tile included.
     */
    public int imageWidth = -1;

    public BatchPhotoEditAdp(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    private void handleAddClick(View view) {
        if (this.listener != null) {
            this.listener.onAddClick();
        }
    }

    private void handleDeleteClick(int position, View view) {
        if (this.listener != null) {
            this.listener.onDeleteClick(position);
        }
    }

    /**
     * 处理长按事件
     * @param holder 当前被触发的View的holder
     * @param view 触发的View
     */
    private boolean handleLongPress(BatchReportPicViewHolder holder, View view) {
        // itemTouchHelper is non-null here because the long-click listener is attached only when
        // it is set; returning true consumes the long press.
        itemTouchHelper.startDrag(holder);
        return true;
    }

    public void addPhotos(List<String> photos) {
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    public void removePhoto(int position) {
        if (photos != null && photos.size() > 0) {
            // position must be a valid index into photos; on an empty list this does nothing.
            photos.remove(position);
            notifyDataSetChanged();
        }
    }

    public List<String> getPhotos() {
        return photos;
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 10: 3 photos give 4 items, the last one being the add tile; 10
        // photos give 10 items and no add tile.
        if (editable && photos.size() < maxCount) {
            return photos.size() + 1;
        }
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 photos and the tile shown, position 3 is type 1002 and positions 0 to 2 are type
        // 1001, so a photo position always indexes into photos.
        return editable && (photos.size() < maxCount) && position == getItemCount() - 1 ? 1002 : 1001;
    }

    public void clearPhotos() {
        if (photos != null && photos.size() > 0) {
            photos.clear();
            notifyDataSetChanged();
        }
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    public BatchPhotoEditAdp setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;

        return this;
    }

    public BatchPhotoEditAdp setMaxCount(int maxCount) {
        this.maxCount = maxCount;

        return this;
    }

    public BatchPhotoEditAdp setListener(BatchPhotoEditListener listener) {
        this.listener = listener;

        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1002) {
            BatchReportPicAddViewHolder addViewHolder = (BatchReportPicAddViewHolder) holder;

            if (imageWidth != -1) {
                ViewGroup.MarginLayoutParams layParams = (ViewGroup.MarginLayoutParams) addViewHolder.binding.getRoot().getLayoutParams();
                layParams.width = imageWidth;
                addViewHolder.binding.getRoot().setLayoutParams(layParams);
            }

            addViewHolder.binding.imgAdd.setOnClickListener(this::handleAddClick);
        } else {
            BatchReportPicViewHolder reportPicViewHolder = (BatchReportPicViewHolder) holder;

            if (imageWidth != -1) {
                ViewGroup.MarginLayoutParams layParams = (ViewGroup.MarginLayoutParams) reportPicViewHolder.binding.getRoot().getLayoutParams();
                layParams.width = imageWidth;
                reportPicViewHolder.binding.getRoot().setLayoutParams(layParams);
            }

            String path = photos.get(position);
            Glide.with(context).load(path).into(reportPicViewHolder.binding.imgUpload);

            // Each thumbnail opens the image review page for its own path, captured when it was
            // bound.
            reportPicViewHolder.binding.imgUpload.setOnClickListener(view -> ARouter.getInstance()
                    .build("/common/imageReview")
                    .withString("imgUrl", path)
                    .navigation());

            // The button is hidden first because holders are recycled; a holder last bound while
            // editable would otherwise keep a visible delete button.
            reportPicViewHolder.binding.tvDel.setVisibility(View.GONE);

            if (editable) {
                reportPicViewHolder.binding.tvDel.setVisibility(View.VISIBLE);
                // The current adapter position is read at tap time and handed to the listener.
                reportPicViewHolder.binding.tvDel.setOnClickListener(v -> {
                    int current = reportPicViewHolder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        handleDeleteClick(current, v);
                    }
                });
            }

            // Cleared for the same recycling reason, so a reused holder cannot start a drag when
            // dragging is not allowed.
            reportPicViewHolder.binding.imgUpload.setOnLongClickListener(null);
            if (editable && itemTouchHelper != null) {
                reportPicViewHolder.binding.imgUpload.setOnLongClickListener(v -> handleLongPress(reportPicViewHolder, v));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1002 inflates the add tile layout and every other type inflates the photo layout,
        // matching getItemViewType.
        if (viewType == 1002) {
            return new BatchReportPicAddViewHolder(ItemWReportPicAddBinding.inflate(
                    LayoutInflater.from(context), parent, false));
        }
        return new BatchReportPicViewHolder(ItemWReportPicBinding.inflate(LayoutInflater.from(context),
                parent, false));
    }

    /**
     * Receives taps only; the adapter leaves the actual adding and removing of paths to whoever
     * implements this.
     */
    public interface BatchPhotoEditListener {

        /**
         * 删除
         * @param position 被删除位置
         */
        void onDeleteClick(int position);

        /**
         * 添加
         */
        void onAddClick();
    }

    public static class BatchReportPicViewHolder extends RecyclerView.ViewHolder {

        public ItemWReportPicBinding binding;

        public BatchReportPicViewHolder(ItemWReportPicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class BatchReportPicAddViewHolder extends RecyclerView.ViewHolder {

        public ItemWReportPicAddBinding binding;

        public BatchReportPicAddViewHolder(ItemWReportPicAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
