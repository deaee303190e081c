/*
 * Lists photos and videos described by VideoPhotoBean, appending an add tile whenever fewer than
 * maxCount items are held. Each item shows its local path, or its network path when the local one
 * is blank, and videos also show a play icon. Tapping an item opens the video player or the image
 * review page for that path. Add and delete taps go to VideoPhotoListener, while addPhoto,
 * addPhotos, removePhoto and clearPhotos modify the shared list and redraw all items.
 */
package com.telberex.workerfun.page.adapter.picture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import com.telberex.commonutil.bean.VideoPhotoBean;
import com.telberex.workerfun.databinding.ItemWLifePhotoAddBinding;
import com.telberex.workerfun.databinding.ItemWLifePhotoBinding;

import java.util.List;

public class VideoPhotoAdp extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<VideoPhotoBean> photos;
    public VideoPhotoListener listener;
    /**
     * The add tile is shown below this count; for example, 9 items give 10 rows, and 10 items give
     * 10 rows with no tile.
     */
    public int maxCount = 10;

    /**
     * 构造函数
     * @param context 上下文
     * @param photos 可以是视频
     */
    public VideoPhotoAdp(Context context, List<VideoPhotoBean> photos) {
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

    public void addPhoto(VideoPhotoBean photo) {
        this.photos.add(photo);
        notifyDataSetChanged();
    }

    public void addPhotos(List<VideoPhotoBean> photos) {
        this.photos.addAll(photos);
        notifyDataSetChanged();
    }

    public void removePhoto(int position) {
        if (photos != null && photos.size() > 0) {
            // position must be a valid index; on an empty list this does nothing.
            photos.remove(position);
            notifyDataSetChanged();
        }
    }

    public List<VideoPhotoBean> getPhotos() {
        return photos;
    }

    @Override
    public int getItemCount() {
        // There is no editable flag here, unlike the edit adapters, so the add tile depends only
        // on the count.
        if (photos.size() < maxCount) {
            return photos.size() + 1;
        }
        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (photos.size() < maxCount) && position == getItemCount() - 1 ? 1002 : 1001;
    }

    public void clearPhotos() {
        // Redraws even when the list was already empty.
        photos.clear();
        notifyDataSetChanged();
    }

    public VideoPhotoAdp setMaxCount(int maxCount) {
        this.maxCount = maxCount;

        return this;
    }

    public VideoPhotoAdp setListener(VideoPhotoListener listener) {
        this.listener = listener;

        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1002) {
            VideoPhotoAddViewHolder addViewHolder = (VideoPhotoAddViewHolder) holder;

            addViewHolder.binding.imgAdd.setOnClickListener(this::handleAddClick);
        } else {
            VideoPhotoViewHolder viewHolder = (VideoPhotoViewHolder) holder;

            VideoPhotoBean bean = photos.get(position);

            String path = bean.getLocalPath();

            // The local file is preferred; the network path is used only when the local path is
            // blank.
            if (StringUtils.isBlankText(path)) {
                path = bean.getNetPath();
            }

            // asBitmap makes Glide decode a still frame, so a video shows a thumbnail; the play
            // icon's visibility is set in both branches because holders are recycled.
            if (bean.isVideo()) {
                viewHolder.binding.imgPlayVideo.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .asBitmap()
                        .load(path)
                        .into(viewHolder.binding.imgUpload);
            } else {
                viewHolder.binding.imgPlayVideo.setVisibility(View.GONE);
                Glide.with(context)
                        .load(path)
                        .into(viewHolder.binding.imgUpload);
            }

            // Copied into a new local because path is reassigned above and the lambda needs an
            // effectively final value.
            String finalPath = path;
            // Videos go to the player under the key url, and images go to the review page under
            // the key imgUrl.
            viewHolder.binding.imgUpload.setOnClickListener(view -> ARouter.getInstance()
                    .build(bean.isVideo() ? "/common/videoPlay" : "/common/imageReview")
                    .withString(bean.isVideo() ? "url" : "imgUrl", finalPath)
                    .navigation());

            // Passes the position this holder had when onBindViewHolder ran, not the one it has
            // when tapped.
            viewHolder.binding.tvDel.setOnClickListener(v -> handleDeleteClick(position, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1002 inflates the add tile; any other type inflates the media item layout.
        if (viewType == 1002) {
            return new VideoPhotoAddViewHolder(ItemWLifePhotoAddBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        return new VideoPhotoViewHolder(ItemWLifePhotoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Reports taps only; the adapter does not add or remove items on its own when these fire.
     */
    public interface VideoPhotoListener {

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

    public static class VideoPhotoViewHolder extends RecyclerView.ViewHolder {

        public ItemWLifePhotoBinding binding;

        public VideoPhotoViewHolder(ItemWLifePhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class VideoPhotoAddViewHolder extends RecyclerView.ViewHolder {

        public ItemWLifePhotoAddBinding binding;

        public VideoPhotoAddViewHolder(ItemWLifePhotoAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
