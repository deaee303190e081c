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

import b.f.a.i;
import b.f.a.r.f_2;
import b.n.a.a.f1.h_2;
import b.n.a.a.x0.e_2;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.telberex.commonutil.R;

/**
 * Keeps no state of its own; each call works only from its arguments.
 */
public class ImageLoader implements b.n.a.a.t0.a_2 {

    public static ImageLoader instance;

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

    @Override
    public void a(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        b.f.a.b_2.v(context)
                .l()
                .y0(url)
                .t0(imageView);
    }

    @Override
    public void b(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView) {
        i<Bitmap> bitmapRequestBuilder = b.f.a.b_2.v(context)
                .f()
                .y0(url)
                .S(180, 180)
                .c();

        bitmapRequestBuilder.b0(.5f).a(new f_2()
                .T(R.drawable.picture_image_placeholder))
                .q0(new b.f.a.r.j.b_2(imageView) {
                    @Override
                    public void p(Bitmap resource) {
                        // The radius of 8 is in pixels, not dp, so the corners look smaller on
                        // denser screens.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void c(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        b.f.a.b_2.v(context)
                .s(url)
                .t0(imageView);
    }

    @Override
    public void d(@NonNull Context context, @NonNull String url, @NonNull ImageView thumbnail, SubsamplingScaleImageView longImageView, e_2 callback) {
        b.f.a.b_2.v(context)
                .f()
                .y0(url)
                .q0(new b.f.a.r.j.e_2<Bitmap>(thumbnail) {
                    @Override
                    public void e(@Nullable Drawable errorDrawable) {
                        // The parent's handling runs before the callback is told.
                        super.e(errorDrawable);
                        if (callback != null) {
                            callback.b();
                        }
                    }

                    @Override
                    public void g(@Nullable Drawable placeholder) {
                        super.g(placeholder);
                        if (callback != null) {
                            callback.a();
                        }
                    }

                    @Override
                    public void p(@Nullable Bitmap resource) {
                        // Called before the null check, so it fires even when no bitmap arrived.
                        if (callback != null) {
                            callback.b();
                        }
                        if (resource != null) {
                            // Afterwards exactly one view is visible: the long-image view when
                            // h_2.r returns true for the width and height, otherwise the
                            // thumbnail.
                            boolean eqLongImage = h_2.r(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            thumbnail.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            // 加载长图
                            if (eqLongImage) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // Double-tap zoom animates over 100 ms.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.D0(b.n.a.a.g1.g.e_2.b(resource), new b.n.a.a.g1.g.f_2(0, new PointF(0, 0), 0));

                            } else {
                                // Images that are not long go straight into the plain ImageView.
                                thumbnail.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void e(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        i<?> bitmapRequestBuilder = b.f.a.b_2.v(context)
                .s(url)
                .S(200, 200)
                .c();
        // Uses the same placeholder drawable as b(), so both loaders look alike while an image is
        // pending.
        bitmapRequestBuilder.a(new f_2()
                .T(R.drawable.picture_image_placeholder))
                .t0(imageView);
    }
}
