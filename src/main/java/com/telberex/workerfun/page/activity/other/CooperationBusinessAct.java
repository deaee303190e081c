/*
 * Shows two business lists, the worker's businesses and the cooperation applications, in a
 * ViewPager2 with tabs. Nothing is built until setListeners has fetched the first page of
 * applications: its total becomes the count on the last tab, and an API error closes the screen.
 * Public methods let other code switch to the first tab, re-fetch the application count, reload
 * the first fragment or read its current business. These methods depend on setupTabsWithCount
 * having run, because the fragments and tabs exist only after it. onDestroy detaches tab state and
 * the adapter and disposes the local disposable container.
 */
package com.telberex.workerfun.page.activity.other;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.disposables.CompositeDisposable;
import app.log.Logger;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.order.api.ApiManager;
import app.ui.tabs.TabStyleListener;
import app.util.UiUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.entity.req.business.ReqApplyBusinessList;
import com.telberex.commonutil.entity.resp.business.RespApplyBusinessList;
import com.telberex.commonutil.entity.resp.business.RespMyBusinessList;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWCooperationBusinessBinding;
import com.telberex.workerfun.page.fragment.business.CooperationApplyFg;
import com.telberex.workerfun.page.fragment.business.MyBusinessFg;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/cooperationBusiness")
public class CooperationBusinessAct extends BaseActivity {
    private ActWCooperationBusinessBinding binding;
    private String[] statusTitles;
    private List<Fragment> fragments;
    private TabStyleListener tabHelper;

    /**
     * Kept as fields so the public methods can reach them; both stay null until the count request
     * succeeds.
     */
    private MyBusinessFg myBusinessFragment;
    private CooperationApplyFg applyFragment;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWCooperationBusinessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData() {

    }

    /**
     * Tab setup waits for this response, so the pager stays empty until onNext; only total is
     * read, and the request matches the one in refreshApplyCount.
     */
    @Override
    public void setListeners() {
        statusTitles = getResources().getStringArray(R.array.business_Status);
        ReqApplyBusinessList req = new ReqApplyBusinessList();
        req.setPage(1);
        req.setLimit(10);

        addDisposable(ApiManager.getService().getApplyBusinessList(req)
                .subscribeWith(
                        new DialogObserver<RespApplyBusinessList>(this, false) {
                            @Override
                            public void onNext(RespApplyBusinessList respApplyBusinessList) {
                                setupTabsWithCount(respApplyBusinessList.getTotal());
                            }

                            // Closes the activity when the count cannot be loaded, since the tabs
                            // would otherwise never be built.
                            @Override
                            public void onApiError(ApiException e) {
                                super.onApiError(e);
                                finish();
                            }
                        }
                )
        );
    }

    private void setupTabsWithCount(int applyingCount) {
        fragments = new ArrayList<>();

        myBusinessFragment = new MyBusinessFg();
        applyFragment = new CooperationApplyFg();

        fragments.add(myBusinessFragment);
        fragments.add(applyFragment);


        binding.viewPager.setAdapter(new BusinessFragmentAdapter(this));
        // A limit of 2 with only two pages keeps both fragments created, so switching tabs does
        // not recreate them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });


        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> {
                    Logger.log("onConfigureTab position = " + position);
                }).attach();

        tabHelper = new TabStyleListener(R.id.tv_tab_name, R.id.tab_indicator);
        binding.tabLayout.addOnTabSelectedListener(tabHelper);


        // Example: with two titles and applyingCount 3, the second (last) title gets (3) appended,
        // and a count of 0 shows the bare title.
        for (int i = 0; i < statusTitles.length; i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_w_normal_type);
            TextView title = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name);
            // the last tab shows the number of pending applications
            if (i == statusTitles.length - 1 && applyingCount > 0) {
                title.setText(statusTitles[i] + "(" + applyingCount + ")");
            } else {
                title.setText(statusTitles[i]);
            }
        }

        if (binding.tabLayout.getTabAt(0) != null && binding.tabLayout.getTabAt(0).getCustomView() != null) {
            UiUtils.setDefaultTab(binding.tabLayout, R.id.tv_tab_name, R.id.tab_indicator);
        }
    }


    /**
     * Smooth-scrolls to the first page; it needs the adapter that setupTabsWithCount sets.
     */
    public void switchToLeftTab() {
        Logger.log("changeToLeft");
        binding.viewPager.setCurrentItem(0, true);
    }

    /**
     * Re-fetches the pending application total and rewrites tab 1's title in place. It requires
     * setupTabsWithCount to have run, because tab 1, its custom view and statusTitles are read
     * directly.
     */
    public void refreshApplyCount() {
        ReqApplyBusinessList req = new ReqApplyBusinessList();
        req.setPage(1);
        req.setLimit(10);

        addDisposable(ApiManager.getService().getApplyBusinessList(req)
                .subscribeWith(
                        new DialogObserver<RespApplyBusinessList>(this, false) {
                            @Override
                            public void onNext(RespApplyBusinessList respApplyBusinessList) {
                                int applyingCount = respApplyBusinessList.getTotal();
                                // Tab 1 is the tab that setupTabsWithCount decorates as the last
                                // one when business_Status has two entries.
                                TextView title = binding.tabLayout.getTabAt(1)
                                        .getCustomView().findViewById(R.id.tv_tab_name);
                                if(applyingCount > 0) {
                                    title.setText(statusTitles[1] + "(" + applyingCount + ")");
                                } else {
                                    title.setText(statusTitles[1]);
                                }
                            }
                        }
                )
        );
    }

    /**
     * Does nothing before the tabs are built, because the fragment is still null.
     */
    public void refreshMyBusiness() {
        Logger.log("refreshLeftData");
        if (myBusinessFragment != null)
            myBusinessFragment.reloadData();
    }

    /**
     * Returns null until the first fragment exists; otherwise returns whatever that fragment
     * reports as its current business.
     */
    public RespMyBusinessList.MyBusiness getMyBusiness() {
        if (myBusinessFragment == null)
            return null;
        return myBusinessFragment.getCurrentBusiness();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // tabHelper and fragments stay null if the initial request failed or never returned.
        if (tabHelper != null)
            binding.tabLayout.removeOnTabSelectedListener(tabHelper);

        if (binding.tabLayout.getTabCount() > 0)
            binding.tabLayout.removeAllTabs();

        if (fragments != null)
            fragments.clear();

        binding.viewPager.setAdapter(null);

        // Disposes the local container and nulls it so a repeated call skips it; requests made
        // through addDisposable are not added to this container.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    private class BusinessFragmentAdapter extends FragmentStateAdapter {

        public BusinessFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 0 is MyBusinessFg and 1 is CooperationApplyFg, the order they were added in
            // setupTabsWithCount.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }


}
