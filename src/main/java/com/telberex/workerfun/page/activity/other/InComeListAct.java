/*
 * Shows the worker's income in three swipeable tabs, each backed by a prebuilt fragment. On start
 * it asks the order service for one bill with pay status "10", only to read the total count. It
 * then builds the pager, the tab strip and the tab labels from that total, or closes the page if
 * the API reports an error. The starting tab depends on the "from" extra injected in parseIntent.
 * refreshWaitPayCount later rewrites the third tab's count label and skips the work when the count
 * is unchanged.
 */
package com.telberex.workerfun.page.activity.other;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.UiUtils;
import app.ui.tabs.TabStyleListener;

import io.reactivex.disposables.CompositeDisposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.entity.req.order.ReqBillList;
import com.telberex.commonutil.entity.resp.order.RespBillList;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWIncomeListBinding;
import com.telberex.workerfun.page.fragment.income.AfterSalePayoutsFg;
import com.telberex.workerfun.page.fragment.income.HasSettlementFg;
import com.telberex.workerfun.page.fragment.income.WaitSettlementFg;
import com.telberex.workerfun.page.fragment.mainFunction.FragmentMine;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * 页面：收益分页列表
 */
@Route(path = "/worker/incomeList")
public class InComeListAct extends BaseActivity {

    public ActWIncomeListBinding binding;
    public CompositeDisposable disposables = new CompositeDisposable();
    public TabStyleListener tabListener;
    public List<Fragment> fragments;
    public String[] statusTitles;
    /**
     * Count last written into the tab label. It is -1 until initTabs stores the first fetched
     * total, so before that it never equals a real count.
     */
    public int lastTotal = -1;

    @Autowired(name = "from")
    public String fromPage;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWIncomeListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // Fills fromPage from the intent extras; initTabs reads fromPage to choose the starting
        // tab.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

        // initTabs indexes this array by tab position. It is loaded here, before the request is
        // even subscribed, so it is ready when the response arrives.
        statusTitles = getResources().getStringArray(R.array.income_Status);

        ReqBillList reqWaitIncomeList = new ReqBillList();
        reqWaitIncomeList.setPage(1);
        // Page 1 with limit 1 is enough, because only the total of matching bills is used, not the
        // rows.
        reqWaitIncomeList.setLimit(1);
        reqWaitIncomeList.setPayStatus("10");

        addDisposable(OrderService2.getInstance().fetchBillList(reqWaitIncomeList)
                .subscribeWith(new DialogObserver<RespBillList>(this, false) {
                    @Override
                    public void onApiError(ApiException ex) {
                        super.onApiError(ex);
                        // After the observer's default error handling the page closes, since no
                        // tabs exist until a total arrives.
                        finish();
                    }

                    @Override
                    public void onNext(RespBillList respBillList) {
                        initTabs(respBillList.getTotal());
                    }
                }));
    }

    public final void initTabs(int waitPayTotal) {
        fragments = new ArrayList<>();

        fragments.add(new WaitSettlementFg());
        fragments.add(new HasSettlementFg());
        fragments.add(new AfterSalePayoutsFg());

        // The adapter hands out the instances in fragments, so the list must be filled before this
        // call.
        binding.pager.setAdapter(new IncomeTabAdapter(this));
        binding.pager.setOffscreenPageLimit(3);

        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

        });

        lastTotal = waitPayTotal;
        // Attaching creates one tab per adapter item, so the custom-view loop below can only run
        // after this line.
        new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> {
            Timber.d("onConfigureTab position = " + position);

        }).attach();

        tabListener = new TabStyleListener(R.id.tv_tab_name, R.id.tab_indicator);

        binding.tabLayout.addOnTabSelectedListener(tabListener);

        // income_Status must not have more entries than the three tabs, because getTabAt returns
        // null past the end. Example: with a total of 5, the last label reads title + "(5)"; with
        // 0 it is the bare title.
        for (int i = 0; i < statusTitles.length; i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_w_normal_type);
            TextView tv = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name);

            if (i == statusTitles.length - 1 && waitPayTotal > 0) {
                tv.setText(statusTitles[i] + "(" + waitPayTotal + ")");
            } else {
                tv.setText(statusTitles[i]);
            }
        }
        int index = 0;
        // If fromPage is null, or anything other than the simple name "FragmentMine", the third
        // tab (index 2) opens. Only that exact name keeps the first tab.
        if (!FragmentMine.class.getSimpleName().equals(fromPage)) {
            index = 2;
        }

        if (index == 0) {
            // The pager is already on page 0, so only the selected style is applied, and only when
            // the first tab has its custom view.
            if (binding.tabLayout.getTabAt(index) != null && binding.tabLayout.getTabAt(index).getCustomView() != null) {
                UiUtils.setDefaultTab(binding.tabLayout, R.id.tv_tab_name, R.id.tab_indicator);
            }
        } else {
            binding.pager.setCurrentItem(index, false);
        }
    }


    /**
     * 如果跟上次刷新时是同一个单量，就不需要再次刷新了
     */
    public void refreshWaitPayCount(int newTotal) {
        Timber.d("refreshWaitPayCount lastTotal = " + lastTotal + " newTotal = " + newTotal);

        if (lastTotal == newTotal) {
            Timber.d("refreshWaitPayCount same count return");
            return;
        }

        // This always targets index 2. Example: lastTotal 3 and newTotal 0 clear the suffix and
        // store 0, so a later call with 0 is skipped.
        TextView tv = binding.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_tab_name);

        // 刷新文字
        if (newTotal > 0) {
            tv.setText(statusTitles[2] + "(" + newTotal + ")");
        } else {
            tv.setText(statusTitles[2]);
        }

        lastTotal = newTotal;

    }

    @Override
    public boolean shouldRegisterWxApi() {
        return true;
    }

    public IWXAPI getWxApi() {
        // Exposes the inherited wxApi field; shouldRegisterWxApi returns true for this page.
        return wxApi;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: first the tab listener and the tabs are removed. Then the fragment list
        // is emptied and the adapter detached. Last, subscriptions are disposed and the field
        // nulled.
        if (tabListener != null) {
            binding.tabLayout.removeOnTabSelectedListener(tabListener);
        }
        if (binding.tabLayout.getTabCount() > 0) {
            binding.tabLayout.removeAllTabs();
        }

        if (fragments != null) {
            fragments.clear();
        }

        binding.pager.setAdapter(null);
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Serves the activity's prebuilt fragments by position instead of creating new ones. The item
     * count follows fragments.size(), so it drops to zero once onDestroy clears the list.
     */
    public class IncomeTabAdapter extends FragmentStateAdapter {

        public IncomeTabAdapter(@NonNull FragmentActivity activity) {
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

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Timber.d("onNewIntent");
    }
}
