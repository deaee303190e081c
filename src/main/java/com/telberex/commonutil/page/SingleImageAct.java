/*
 * Shows one picture, addressed by the injected imgUrl, in an image view loaded through Glide.
 * parseIntent fills imgUrl by route injection, initView prepares the view, and initData calls
 * loadImage, which sizes the request from the screen width and starts the load.
 */
package com.telberex.commonutil.page;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import app.log.Logger;
import app.util.ScreenUtil;
import app.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.databinding.ActCmSingleImageBinding;

/**
 * 单张图片查看
 */
@Route(path = "/common/imageReview")
public class SingleImageAct extends BaseActivity {
    public ActCmSingleImageBinding binding;

    @Autowired(name = "imgUrl")
    public String imgUrl;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCmSingleImageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        binding.image.enable();
    }

    @Override
    public void initData() {
        loadImage();
    }

    public final void loadImage() {
        int width = ScreenUtil.getScreenSize(this)[0];
        // The target box is three quarters as wide as it is tall: a 1080-pixel-wide screen gives a
        // 1080×1440 request.
        int height = width * 4 / 3;

        Logger.info("showImage imgUrl = " + imgUrl);
        // The decoded picture skips the memory cache but is kept on disk, so reopening it reads
        // from disk instead of memory.
        RequestOptions options = new RequestOptions()
                .override(width, height)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // A blank address starts no load and leaves the view empty.
        if (!StringUtils.isBlankText(imgUrl)) {
            Glide.with(this)
                    .load(imgUrl)
                    .apply(options)
                    .into(binding.image);
        }
    }

}
