/*
 * Glide-backed image engine for the luck picture library, shared through one lazily created
 * instance. Folder and grid images load at fixed sizes with a placeholder, and folder images also
 * get rounded corners. The preview loader first decodes a bitmap, then uses its width and height
 * to show it either in the plain thumbnail view or in a zoomable subsampling view, reporting
 * loading start and end to an optional callback.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.telberex.commonutil.R;

public class ImageLoader implements ImageEngine {

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed loader.
     */
    public static volatile ImageLoader instance;

    /**
     * Double-checked locking: the outer check skips the lock once the loader exists, and the inner
     * one keeps two racing threads from each building a loader.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Not an ImageEngine override; asGif makes Glide decode the URL as an animated GIF.
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView) {
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop();

        // sizeMultiplier(.5f) scales the 180x180 override, so Glide decodes and centre-crops to
        // 90x90 pixels.
        bitmapRequestBuilder.sizeMultiplier(.5f).apply(new RequestOptions()
                .placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // Replacing the default setResource wraps the bitmap in a drawable with
                        // 8-pixel rounded corners instead of setting it as is.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView thumbnail, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Decodes to a Bitmap rather than a Drawable because the width and height are needed to
        // choose the view, and the bitmap itself feeds ImageSource.bitmap.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(thumbnail) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The callback may be null, so every loading report is guarded; a failure
                        // hides the indicator just as a success does.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        // Hidden before the null check so that a null resource still ends the
                        // loading state; a null resource leaves both views' visibility unchanged.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (resource != null) {
                            // Afterwards exactly one view is visible: the long-image view when
                            // MediaUtils.isLongImg returns true for the width and height,
                            // otherwise the thumbnail.
                            boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            thumbnail.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            // 加载长图
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // Double-tap zoom animates over 100 ms, and the view starts at the
                                // smallest scale that still fills it (centre crop).
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));

                            } else {
                                // ImageViewTarget.setResource is abstract, so this override is the
                                // only place the bitmap reaches the thumbnail.
                                thumbnail.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // There is no asBitmap here, so Glide loads a Drawable and animated images keep animating;
        // 200x200 with centre crop fixes the decoded size.
        RequestBuilder<?> bitmapRequestBuilder = Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop();
        // Uses the same placeholder drawable as loadFolderImage, so both loaders look alike while
        // an image is pending.
        bitmapRequestBuilder.apply(new RequestOptions()
                .placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }
}
