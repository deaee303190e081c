/*
 * Shows a worker's quote and grab-order application records in three swipeable status tabs.
 * initView loads the tab titles that initTabs needs. initData then builds three OfferApplyFg
 * pages, attaches the pager to the tab strip, sets a custom view and title on each tab, and
 * applies the default selected style. onDestroy undoes the tab and pager setup and disposes
 * subscriptions.
 */
package com.telberex.workerfun.page.activity.other;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.util.UiUtils;
import app.ui.tabs.TabStyleListener;

import io.reactivex.disposables.CompositeDisposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWOfferOrderApplyBinding;
import com.telberex.workerfun.page.fragment.order.OfferApplyFg;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * 页面：报价 抢单 申请记录页
 */
@Route(path = "/worker/offerOrderApply")
public class OfferOrderApplyAct extends BaseActivity {

    public ActWOfferOrderApplyBinding binding;
    public CompositeDisposable disposables = new CompositeDisposable();
    public TabStyleListener tabListener;

    public List<Fragment> fragments;
    public String[] statusTitles;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWOfferOrderApplyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {
        // initTabs reads statusTitles, which is assigned in initView; if that has not run yet, the
        // title loop throws.
        initTabs();
    }

    @Override
    public void initView() {


        statusTitles = getResources().getStringArray(R.array.offer_Status);

    }

    public final void initTabs() {
        fragments = new ArrayList<>();

        // The constructor values 10, 20 and 40 are the status codes that OfferOrderApplyDetailAct
        // shows as pending, accepted and expired.
        fragments.add(new OfferApplyFg(10));
        fragments.add(new OfferApplyFg(20));
        fragments.add(new OfferApplyFg(40));

        binding.statusPager.setAdapter(new OfferPagerAdapter(this));
        // With three pages, a limit of 3 keeps every page alive while swiping.
        binding.statusPager.setOffscreenPageLimit(3);

        binding.statusPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }

        });

        // attach creates one tab per adapter item, so tabs exist only after this line and the
        // custom views must be set afterwards.
        new TabLayoutMediator(binding.tabLayout, binding.statusPager, (tab, position) -> {
            Timber.d("onConfigureTab position = " + position);

        }).attach();

        tabListener = new TabStyleListener(R.id.tv_tab_name, R.id.tab_indicator);

        binding.tabLayout.addOnTabSelectedListener(tabListener);

        // offer_Status must not have more entries than the three tabs, because getTabAt returns
        // null past the end.
        for (int i = 0; i < statusTitles.length; i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_w_normal_type);
            TextView tv = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name);
            tv.setText(statusTitles[i]);
        }
        // The pager starts on page 0, so only the selected style is applied. This is guarded
        // against a missing first tab or custom view.
        if (binding.tabLayout.getTabAt(0) != null && binding.tabLayout.getTabAt(0).getCustomView() != null) {
            UiUtils.setDefaultTab(binding.tabLayout, R.id.tv_tab_name, R.id.tab_indicator);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener and tabs are removed first. Then the fragment list is emptied and the
        // adapter detached, and disposables is nulled after disposal.
        if (tabListener != null) {
            binding.tabLayout.removeOnTabSelectedListener(tabListener);
        }
        if (binding.tabLayout.getTabCount() > 0) {
            binding.tabLayout.removeAllTabs();
        }

        if (fragments != null) {
            fragments.clear();
        }

        binding.statusPager.setAdapter(null);
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }


    /**
     * Returns the prebuilt instances rather than new fragments. The count follows
     * fragments.size(), which is zero after onDestroy clears the list.
     */
    public class OfferPagerAdapter extends FragmentStateAdapter {

        public OfferPagerAdapter(@NonNull FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

}
