/*
 * One gallery page: shows a single picture in a zoomable PhotoView through Glide and closes the
 * hosting activity when the picture is tapped. The two-argument constructor keeps the context and
 * address in fields and also puts the address into the arguments, so a page rebuilt through the
 * empty constructor can recover them in initViews.
 */
package com.telberex.commonutil.page.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.telberex.commonutil.R;
import com.telberex.commonutil.base.BaseFragment;

public class PictureFg extends BaseFragment {
    public Context context;
    public String imageUrl;

    /**
     * Used by the fragment manager when it restores the page; the address comes back from the
     * arguments.
     */
    public PictureFg() {
    }

    public PictureFg(Context context, String imageUrl) {
        this.context = context;
        this.imageUrl = imageUrl;
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        setArguments(args);
    }

    /**
     * Only an Activity context is finished; any other context makes the tap do nothing.
     */
    private void onPhotoClicked(View v) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_single_picture;
    }

    @Override
    public void initViews(View rootView) {
        // A null context means the page came from the empty constructor, so the activity and the
        // saved address are taken instead.
        if (context == null) {
            context = getActivity();
            imageUrl = requireArguments().getString("imageUrl");
        }
        // The layout's root view must itself be a PhotoView.
        final PhotoView photoView = (PhotoView) rootView;
        photoView.enable();
        photoView.setOnClickListener(v -> onPhotoClicked(v));

        Glide
                .with(context)
                .load(imageUrl)
                .into(photoView);
    }

    @Override
    public void loadData() {

    }
}
