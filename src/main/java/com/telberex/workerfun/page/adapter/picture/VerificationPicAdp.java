/*
 * Follows the same add-tile photo grid pattern as the other edit adapters, but caps the list at
 * six photos by default and has no custom tile width. Each photo becomes a thumbnail and, while
 * editable and under maxCount, an add tile sits last. Taps are forwarded to
 * VerificationPhotoListener rather than changing the list; addPhotos and removePhoto modify the
 * shared list and redraw all items. Dragging by long press needs an ItemTouchHelper to be set
 * beforehand.
 */
package com.telberex.workerfun.page.adapter.picture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.telberex.workerfun.databinding.ItemWReportPicBinding;
import com.telberex.workerfun.databinding.ItemWVerificationPicAddBinding;

import java.util.List;

public class VerificationPicAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<String> photos;
    public VerificationPhotoListener listener;
    public ItemTouchHelper itemTouchHelper;
    /**
     * When false, the add tile, the delete buttons and long-press dragging are all suppressed.
     */
    public boolean editable = true;
    /**
     * With the default of 6 and editing on, 6 photos hide the add tile, while 5 photos show it as
     * the sixth item.
     */
    public int maxCount = 6;

    public VerificationPicAdp(Context context, List<String> photos) {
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
    private boolean handleLongPress(VerificationPicViewHolder holder, View view) {
        // itemTouchHelper is non-null here because the long-click listener is attached only when
        // it is set; returning true consumes the long press.
        itemTouchHelper.startDrag(holder);
        return true;
    }

    public void addPhotos(List<String> photos) {
        // Once the size reaches maxCount after this call, getItemCount drops the add tile.
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    public void removePhoto(int position) {
        if (photos != null && photos.size() > 0) {
            // position must be within photos; on an empty list nothing happens.
            photos.remove(position);
            notifyDataSetChanged();
        }
    }

    public List<String> getPhotos() {
        return photos;
    }

    @Override
    public int getItemCount() {
        if (editable && photos.size() < maxCount) {
            return photos.size() + 1;
        }
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile exists only at the last position, and only when editable and under
        // maxCount; for example, 2 photos give type 1002 at position 2.
        return editable && (photos.size() < maxCount) && position == getItemCount() - 1 ? 1002 : 1001;
    }

    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    public VerificationPicAdp setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public VerificationPicAdp setListener(VerificationPhotoListener listener) {
        this.listener = listener;

        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1002) {
            VerificationPicAddViewHolder addViewHolder = (VerificationPicAddViewHolder) holder;

            addViewHolder.binding.addImageView.setOnClickListener(this::handleAddClick);
        } else {
            VerificationPicViewHolder viewHolder = (VerificationPicViewHolder) holder;

            String path = photos.get(position);
            Glide.with(context).load(path).into(viewHolder.binding.imgUpload);

            // Hidden first so that a recycled holder previously bound in editable mode does not
            // keep its delete button.
            viewHolder.binding.tvDel.setVisibility(View.GONE);

            if (editable) {
                viewHolder.binding.tvDel.setVisibility(View.VISIBLE);
                // The position is read when the button is tapped, so it reflects where the holder
                // sits at tap time rather than at bind time.
                viewHolder.binding.tvDel.setOnClickListener(v -> handleDeleteClick(viewHolder.getBindingAdapterPosition(), v));
            }

            // Cleared on every bind so a reused holder cannot keep a drag handler when editing is
            // off or no helper is set.
            viewHolder.binding.imgUpload.setOnLongClickListener(null);
            if (editable && itemTouchHelper != null) {
                viewHolder.binding.imgUpload.setOnLongClickListener(v -> handleLongPress(viewHolder, v));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1002 builds the add tile from its own layout; photos reuse the report picture
        // layout.
        if (viewType == 1002) {
            return new VerificationPicAddViewHolder(ItemWVerificationPicAddBinding.inflate(
                    LayoutInflater.from(context), parent, false));
        }
        return new VerificationPicViewHolder(ItemWReportPicBinding.inflate(LayoutInflater.from(context),
                parent, false));
    }

    public interface VerificationPhotoListener {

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

    public static class VerificationPicViewHolder extends RecyclerView.ViewHolder {

        public ItemWReportPicBinding binding;

        public VerificationPicViewHolder(ItemWReportPicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class VerificationPicAddViewHolder extends RecyclerView.ViewHolder {

        public ItemWVerificationPicAddBinding binding;

        public VerificationPicAddViewHolder(ItemWVerificationPicAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
