/*
 * Shows one order's sign-up records split into four tabbed pages, each page an OrderApplyFg for
 * one status code. initView asks the server for per-status counts, and updateTabs then builds the
 * pages, the ViewPager2 adapter and the tab labels. A label with a non-zero count gets a bracketed
 * count appended. Opening any tab except the first while its label still has a count sends a
 * mark-read request. When the reply arrives, markApplyRead strips the count and posts an
 * ApplyRecordRead event. onDestroy releases the tabs, pages, adapter and subscriptions.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.util.TypedValue;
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
import app.util.ResourceHelper;
import app.util.UiUtils;

import io.reactivex.disposables.CompositeDisposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.entity.req.order.ReqApplyStatistics;
import com.telberex.commonutil.entity.req.order.ReqMarkApplyRead;
import com.telberex.commonutil.entity.resp.order.RespApplyStatistics;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.ApplyRecordRead;
import com.telberex.workerfun.databinding.ActWOrderApplyRecordBinding;
import com.telberex.workerfun.page.fragment.order.OrderApplyFg;

import java.util.ArrayList;
import java.util.List;
import timber.log.Timber;

/**
 * 报名记录界面:支持待复审、已通过、已拒绝、已失效4个类型显示
 */
@Route(path = "/worker/orderApplyRecord")
public class OrderApplyRecordAct extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Filled from the intent extras by ARouter.getInstance().inject(this) in parseIntent; these
     * fields must not be read before that runs.
     */
    @Autowired(name = "orderId")
    public String orderId; //订单ID
    @Autowired(name = "orderSnapshotId")
    public String orderSnapshotId; //订单快照ID
    @Autowired(name = "isCancel")
    public boolean isCancel;

    public ActWOrderApplyRecordBinding mBinding;

    public CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Built once per statistics reply in updateTabs. FragmentAdapter hands these exact instances
     * to the pager by position, so it is null until the reply arrives.
     */
    public List<Fragment> mFragments;
    /**
     * Tab titles from a string array. The label loop in updateTabs walks this array, so it must
     * not hold more entries than the four pages, or getTabAt returns null.
     */
    public String[] mOrderStatusNames;
    /**
     * Position of the tab most recently sent in a mark-read request. It stays -1 until the first
     * request. Each reply clears the label of the tab its own request was sent for.
     */
    public int mCurrentIndex = -1;

    @Override
    public ViewBinding getViewBinding() {
        return mBinding = ActWOrderApplyRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Titles are loaded before the request, so they are ready when updateTabs runs from the
        // reply.
        mOrderStatusNames = getResources().getStringArray(R.array.orderApply_Status);

        ReqApplyStatistics reqApplyStatistics = new ReqApplyStatistics();
        reqApplyStatistics.setOrderId(orderId);
        // The pages are built only in onNext, so until the statistics arrive the pager has no
        // adapter and shows nothing.
        addDisposable(OrderService2.getInstance().fetchApplyStatistics(reqApplyStatistics)
                .subscribeWith(new DialogObserver<RespApplyStatistics>(OrderApplyRecordAct.this, false) {
                    @Override
                    public void onApiError(ApiException exception) {
                        super.onApiError(exception);
                        // An API error on the statistics request closes the screen instead of
                        // leaving it without tabs.
                        finish();
                    }

                    @Override
                    public void onNext(RespApplyStatistics applyStatistics) {
                        updateTabs(applyStatistics);
                    }
                }));

    }

    /**
     * Turns one statistics reply into pages and labels. The steps run in order: pages, then
     * adapter, then the page callback, then mediator.attach, which creates one tab per page. Only
     * after that are custom views set on those tabs and the labels written.
     */
    public final void updateTabs(RespApplyStatistics applyStatistics) {
        int pendingAuditCount = applyStatistics.getPendingReviewCount();
        int agreeCount = applyStatistics.getPassedCount();
        int rejectCount = applyStatistics.getRejectedCount();
        int invalidCount = applyStatistics.getInvalidCount();


        Timber.d("agreeCount = " + agreeCount + " rejectCount = " + rejectCount + " invalidCount = " + invalidCount);
        mFragments = new ArrayList<>();

        // Page positions 0 to 3 carry status codes 10, 20, 30 and 40. The mark-read switch below
        // sends the same codes for positions 1 to 3.
        mFragments.add(new OrderApplyFg(orderId, orderSnapshotId, 10, isCancel));
        mFragments.add(new OrderApplyFg(orderId, orderSnapshotId, 20, isCancel));
        mFragments.add(new OrderApplyFg(orderId, orderSnapshotId, 30, isCancel));
        mFragments.add(new OrderApplyFg(orderId, orderSnapshotId, 40, isCancel));

        mBinding.pager.setAdapter(new FragmentAdapter(OrderApplyRecordAct.this));
        // With a limit of three pages on each side of the current one, all four pages stay alive
        // at once.
        mBinding.pager.setOffscreenPageLimit(3);
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                Timber.d("onPageSelected position = " + position);

                TextView tvTab = mBinding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tv_tab_name);
                String tabName = tvTab.getText().toString();
                Timber.d("onPageSelected tabName = " + tabName);

                // A bracket in the label means the count has not been cleared yet. Once
                // markApplyRead strips it, selecting the tab again sends nothing. Position 0 never
                // triggers a request.
                if (tabName.contains("(") && position != 0) {
                    ReqMarkApplyRead reqMarkApplyRead = new ReqMarkApplyRead();
                    reqMarkApplyRead.setOrderId(orderId);
                    switch (position) {
                        case 1:
                            reqMarkApplyRead.setStatus(20);
                            break;
                        case 2:
                            reqMarkApplyRead.setStatus(30);
                            break;
                        case 3:
                            reqMarkApplyRead.setStatus(40);
                            break;
                    }
                    markApplyRead(reqMarkApplyRead, position);
                }
            }
        });
        // The mediator only logs here; the tab text is written afterwards through each tab's
        // custom view.
        TabLayoutMediator mediator = new TabLayoutMediator(mBinding.tabLayout, mBinding.pager, (tab, position) -> {
            Timber.d("onConfigureTab position = " + position);
        });

        mediator.attach();

        mBinding.tabLayout.addOnTabSelectedListener(OrderApplyRecordAct.this);

        for (int i = 0; i < mOrderStatusNames.length; i++) {
            mBinding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_w_normal_type);
            TextView tvTabName = mBinding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name);
            switch (i) {
                case 0:
                    // Each label is the title plus the count in brackets when the count is
                    // positive, otherwise the bare title. For example, rejectCount 3 on tab 2
                    // gives "title(3)", while a count of 0 leaves "title".
                    if (pendingAuditCount > 0) { //有待复审的报名记录
                        tvTabName.setText(mOrderStatusNames[i] + "(" + pendingAuditCount + ")");
                    } else {
                        tvTabName.setText(mOrderStatusNames[i]);
                    }
                    break;
                case 1:
                    if (agreeCount > 0) { //有已通过的报名记录
                        tvTabName.setText(mOrderStatusNames[i] + "(" + agreeCount + ")");
                    } else {
                        tvTabName.setText(mOrderStatusNames[i]);
                    }
                    break;
                case 2:
                    if (rejectCount > 0) { //有已拒绝的报名记录
                        tvTabName.setText(mOrderStatusNames[i] + "(" + rejectCount + ")");
                    } else {
                        tvTabName.setText(mOrderStatusNames[i]);
                    }
                    break;
                case 3:
                    if (invalidCount > 0) {  //有已失效的报名记录
                        tvTabName.setText(mOrderStatusNames[i] + "(" + invalidCount + ")");
                    } else {
                        tvTabName.setText(mOrderStatusNames[i]);
                    }
                    break;
                default:
                    tvTabName.setText(mOrderStatusNames[i]);
                    break;
            }
        }

        // Styles the default tab only once tab 0 exists and already has its custom view.
        if (mBinding.tabLayout.getTabAt(0) != null) {
            if (mBinding.tabLayout.getTabAt(0).getCustomView() != null) {
                UiUtils.setDefaultTab(mBinding.tabLayout, R.id.tv_tab_name, -1);
            }
        }
    }

    /**
     * Records the position in mCurrentIndex and sends the request. The reply handler uses the
     * captured selectedIndex, so a later tab switch does not change which label it edits.
     */
    public final void markApplyRead(ReqMarkApplyRead reqMarkApplyRead, int selectedIndex) {
        mCurrentIndex = selectedIndex;
        addDisposable(OrderService2.getInstance().fetchMarkApplyRead(reqMarkApplyRead)
                .subscribeWith(new DialogObserver<String>(OrderApplyRecordAct.this, false) {
                    @Override
                    public void onNext(String data) {
                        // Drops everything from the first bracket on, so "title(3)" becomes
                        // "title". A label with no bracket is left as it is.
                        String tabName = ((TextView) mBinding.tabLayout.getTabAt(selectedIndex).getCustomView()
                                .findViewById(R.id.tv_tab_name)).getText().toString();
                        int bracketIndex = tabName.indexOf("(");
                        if (bracketIndex >= 0) {
                            ((TextView) mBinding.tabLayout.getTabAt(selectedIndex).getCustomView().findViewById(R.id.tv_tab_name))
                                    .setText(tabName.substring(0, bracketIndex));
                        }
                        // Posted after every successful reply, whether or not a bracket was
                        // removed.
                        LiveEventBus.get(ApplyRecordRead.NAME).post(new ApplyRecordRead());
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The teardown removes the tab listener and all tabs, empties the page list and detaches
        // the pager adapter.
        super.onDestroy();
        mBinding.tabLayout.removeOnTabSelectedListener(OrderApplyRecordAct.this);

        if (mBinding.tabLayout.getTabCount() > 0) {
            mBinding.tabLayout.removeAllTabs();
        }

        if (mFragments != null) {
            mFragments.clear();
        }
        mBinding.pager.setAdapter(null);

        // Disposing cancels any pending statistics or mark-read reply, and nulling the field makes
        // this block run only once.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * The selected tab is drawn at 16dp in the main text colour, and onTabUnselected resets it to
     * 14dp grey. Both need the custom view set in updateTabs.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab_name);
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
        ResourceHelper.setTextMainColor(tvTab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab_name);
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
        ResourceHelper.setTextGray(tvTab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Serves the prebuilt pages rather than creating new ones, so its item count follows
     * mFragments.
     */
    public class FragmentAdapter extends FragmentStateAdapter {
        public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }
    }
}
