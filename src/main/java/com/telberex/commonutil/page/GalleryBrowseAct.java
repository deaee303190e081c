/*
 * Shows a swipeable set of pictures, one PictureFg per page in a ViewPager2, with a
 * "current/total" counter. Route injection in parseIntent fills index and imgList from the
 * launching intent. initData then either closes the screen with a toast when there is nothing to
 * show, or builds the adapter, the counter and the pager and jumps to the requested page. The
 * counter is kept current by the page-change callback.
 */
package com.telberex.commonutil.page;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.toast.ToastUtil;
import app.util.ResourceHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.R;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.databinding.ActCmGalleryBrowseBinding;
import com.telberex.commonutil.page.fragment.PictureFg;

import java.util.ArrayList;

/**
 * 图片浏览界面
 */
@Route(path = "/common/galleryBrowse")
public class GalleryBrowseAct extends BaseActivity {
    @Autowired(name = "index")
    public int index;
    @Autowired(name = "imgList")
    public ArrayList<String> imgList;

    public ActCmGalleryBrowseBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActCmGalleryBrowseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // initData reads imgList and index, so it depends on this injection having run first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // An absent or empty list shows the error toast and closes the screen; the return keeps
        // the pager code from touching the list.
        if (imgList == null || imgList.size() <= 0) {
            ToastUtil.show(ResourceHelper.getString(R.string.hint_pic_error));
            finish();
            return;
        }

        // Each position gets a new PictureFg for the address at that index, given this activity so
        // that a tap on the picture can close it.
        final FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return new PictureFg(GalleryBrowseAct.this, imgList.get(position));
            }

            @Override
            public int getItemCount() {
                return imgList.size();
            }
        };

        binding.indexView.setText("1/" + imgList.size());
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.setPageTransformer(new MarginPageTransformer(ResourceHelper.getDimenPixels(this, R.dimen.dp_20)));
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions start at zero, so position 2 of 5 pictures reads "3/5".
                binding.indexView.setText((position + 1) + "/" + imgList.size());
            }
        });
        binding.pager.setAdapter(adapter);

        // A negative index stays on the first page; otherwise the pager jumps there without
        // animation, so index 3 opens on the fourth picture.
        if (index >= 0) {
            binding.pager.setCurrentItem(index, false);
        }
    }
}
