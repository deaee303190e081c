/*
 * Shows a worker's after-sale orders on three swipeable tab pages, with a pending count added to
 * the first tab's label. initData requests one record only to read the total. The tabs, pager and
 * fragments are built only when that response arrives, and an API error closes the screen instead.
 * refreshProcessCount later rewrites the first label, so it must not run before initTabs has built
 * the tabs. onDestroy detaches the listener, tabs, pages and adapter.
 */
package com.telberex.workerfun.page.activity.aftersale;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.ui.tabs.TabStyleListener;
import app.util.UiUtils;

import io.reactivex.disposables.CompositeDisposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.entity.req.order.ReqAfterSaleList;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleList;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWAftersaleListBinding;
import com.telberex.workerfun.page.fragment.aftersale.FinishProcessFg;
import com.telberex.workerfun.page.fragment.aftersale.InProcessFg;
import com.telberex.workerfun.page.fragment.aftersale.WaitProcessFg;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

@Route(path = "/worker/afterSaleList")
public class AfterSaleListAct extends BaseActivity {
    public ActWAftersaleListBinding binding;

    public String[] statusTitles;
    public TabStyleListener tabListener;

    public CompositeDisposable disposables = new CompositeDisposable();

    public List<Fragment> fragments;

    public WaitProcessFg waitProcessFragment;
    public InProcessFg inProcessFragment;
    public FinishProcessFg finishProcessFragment;

    /**
     * Stays -1 until initTabs stores the fetched total, so the first refreshProcessCount with any
     * total other than -1 rewrites the label.
     */
    public int processCount = -1;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActWAftersaleListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        statusTitles = getResources().getStringArray(R.array.afterSale_status);

        // 此处只为了获取需要处理的数目角标
        ReqAfterSaleList req = new ReqAfterSaleList();
        // Page 1 with limit 1 keeps the response to one record, because only getTotal is read from
        // it.
        req.setPage(1); req.setLimit(1); req.setStatusOfWorker(10);

        addDisposable(OrderService2.getInstance().fetchAfterSaleList(req)
                .subscribeWith(new DialogObserver<RespAfterSaleList>(this, false) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        // Closes the screen because the tabs are built only in onNext, so a failed
                        // count request would leave an empty page.
                        finish();
                    }

                    @Override
                    public void onNext(RespAfterSaleList respData) {
                        // The tabs and pages appear only now, after the count has come back.
                        initTabs(respData.getTotal());
                    }
                }));
    }

    @Override
    public void setListeners() {

    }

    /**
     * Creates the three pages, links the TabLayout to the pager, and gives each tab a custom view
     * whose label comes from statusTitles at the same index. For the first tab, the label also
     * carries processCount when it is positive.
     */
    public final void initTabs(int processCount) {
        fragments = new ArrayList<>();

        waitProcessFragment = new WaitProcessFg();
        inProcessFragment = new InProcessFg();
        finishProcessFragment = new FinishProcessFg();

        fragments.add(waitProcessFragment);
        fragments.add(inProcessFragment);
        fragments.add(finishProcessFragment);

        // The adapter serves pages from the fragments list, so the list is filled before the
        // adapter is set.
        binding.pager.setAdapter(new TabPagerAdapter(this));

        // A limit of 3 keeps every page alive while the others are shown, so each page keeps its
        // state when the user swipes away.
        binding.pager.setOffscreenPageLimit(3);

        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }
        });

        // Stored so that refreshProcessCount can tell whether a later total differs.
        this.processCount = processCount;
        // 多个tab在这里设置
        // 将TabLayout和ViewPager2进行关联
        new TabLayoutMediator(binding.tablayout, binding.pager, (tab, position) -> {

            // The mediator only logs here; tab labels are set through custom views in the loop
            // below.
            Timber.d("onConfigureTab position = " + position);
        }).attach();
        tabListener = new TabStyleListener(R.id.tv_tab_name, R.id.tab_indicator);
        binding.tablayout.addOnTabSelectedListener(tabListener);

        // 修改tab
        for (int i = 0; i < statusTitles.length; i++) {
            // Looks up each tab by index, which relies on attach having already created one tab
            // for each page.
            TabLayout.Tab tab = binding.tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_w_normal_type);
            TextView tvTabItem = (TextView) binding.tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name);
            // Example: with title "T" and a count of 3, the label reads "T(3)"; a count of 0 or -1
            // shows just "T".
            if (i == 0 && processCount > 0) {
                tvTabItem.setText(statusTitles[i] + "(" + processCount + ")");
            } else {
                tvTabItem.setText(statusTitles[i]);
            }
        }

        // The default selection is styled only when the first tab has its custom view.
        if (binding.tablayout.getTabAt(0) != null && binding.tablayout.getTabAt(0).getCustomView() != null) {
            // 默认选中第一个
            UiUtils.setDefaultTab(binding.tablayout, R.id.tv_tab_name, R.id.tab_indicator);
        }
    }

    /**
     * Rewrites only the first tab's label, and returns early when the total is unchanged. Example:
     * with processCount 3, a newTotal of 3 returns at once; a newTotal of 0 shows the bare title
     * and stores 0. It reads tab 0's custom view, so it needs initTabs to have run.
     */
    public void refreshProcessCount(int newTotal) {
        Timber.d("refreshProcessCount lastTotal = " + processCount + " newTotal = " + newTotal);
        if (processCount == newTotal) {
            Timber.d("refreshProcessCount same count return");
            return;
        }
        // 刷新第一个tab的按钮
        TextView tvTabItem = (TextView) binding.tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_name);
        if (newTotal > 0) {
            tvTabItem.setText(statusTitles[0] + "(" + newTotal + ")");
        } else {
            tvTabItem.setText(statusTitles[0]);
        }
        processCount = newTotal;
    }

    /**
     * Hands out the page instances already held in fragments, matched by position, rather than
     * creating new ones.
     */
    public class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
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

    /**
     * Passes results on only to the first page, and only once initTabs has created it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (waitProcessFragment != null) {
            waitProcessFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tabListener != null) {
            binding.tablayout.removeOnTabSelectedListener(tabListener);
        }
        // Tabs and pages are cleared before the adapter is detached, so the pager no longer refers
        // to the pages.
        if (binding.tablayout.getTabCount() > 0) {
            binding.tablayout.removeAllTabs();
        }

        if (fragments != null) {
            fragments.clear();
        }
        binding.pager.setAdapter(null);

        // Disposes this activity's own container and sets it to null, so it is disposed only once.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }
}
