/*
 * Shows four pages in a ViewPager2, each one a sign-up record fragment for the same orderId, under
 * a TabLayout. Without an orderId it first fetches statistics and puts each count in its tab
 * title, and a failed fetch closes the screen. Selecting a tab whose title still shows a count
 * sends a mark-read request, and a successful reply removes the count. initPagerStyle reads
 * statusNames, so setListeners must have filled it before initData runs. Activity results that
 * come back OK or cancelled refresh the second page.
 */
package com.telberex.workerfun.page.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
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
import app.util.JsonUtils;
import app.util.StringUtils;
import app.util.UiUtils;
import app.ui.tabs.TabStyleListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.entity.req.order.ReqMarkApplyRead;
import com.telberex.commonutil.entity.resp.order.RespSignStatistics;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWSignupRecordBinding;
import com.telberex.workerfun.page.fragment.signup.BeInviteFg;
import com.telberex.workerfun.page.fragment.signup.InterviewFailFg;
import com.telberex.workerfun.page.fragment.signup.InterviewSuccessFg;
import com.telberex.workerfun.page.fragment.signup.SignupedFg;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/orderSignupRecord")
public class OrderSignupRecordAct extends BaseActivity {

    /**
     * A blank value makes initData fetch the statistics. A non-blank value builds the pages
     * straight away, with no counts.
     */
    @Autowired(name = "orderId")
    public String orderId;

    /**
     * Tab labels from resources. Their count decides how many tabs get custom views, but only
     * indices 0 to 3 get titles.
     */
    public String[] statusNames;
    public TabStyleListener tabSelectedListener;
    /**
     * Kept so activity results can reach this page after the pager has been built.
     */
    public BeInviteFg beInviteFragment;
    /**
     * Fragments in tab order. The adapter returns these same instances rather than creating new
     * ones.
     */
    public List<Fragment> fragments;
    public ActWSignupRecordBinding mBinding;

    /**
     * -1 means no statistics were loaded. Any count of 0 or less is shown as a plain label without
     * brackets.
     */
    public int signCount = -1,
            invitationCount = -1,
            passedCount = -1,
            rejectedCount = -1;
    /**
     * Holds the tab of the latest mark-read request.
     */
    public int selectedPosition = -1;

    @Override
    public void initData() {
        if (StringUtils.isBlankText(orderId)) {
            addDisposable(OrderService2.getInstance().fetchSignStatistics()
                    .subscribeWith(new DialogObserver<RespSignStatistics>(this, false) {

                        @Override
                        public void onApiError(ApiException e) {
                            super.onApiError(e);
                            // A failed statistics call closes the screen, so the pages are never
                            // built.
                            finish();
                        }

                        @Override
                        public void onNext(@NonNull RespSignStatistics data) {
                            initPagerStyle(data);
                        }

                    }));
        } else {
            // Passing null leaves every count at -1, so all titles are plain.
            initPagerStyle(null);
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        return mBinding = ActWSignupRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListeners() {
        statusNames = getResources().getStringArray(R.array.signUp_Status);
    }

    public final void initPagerStyle(RespSignStatistics data) {
        if (data != null) {
            Timber.d("initPagerStyle data = " + data);
            signCount = data.getSignCount();
            invitationCount = data.getInvitationCount();
            passedCount = data.getPassedCount();
            rejectedCount = data.getRejectedCount();
        }

        fragments = new ArrayList<>();
        fragments.add(SignupedFg.newInstance(orderId));
        this.beInviteFragment = BeInviteFg.newInstance(orderId);
        fragments.add(this.beInviteFragment);
        fragments.add(InterviewSuccessFg.newInstance(orderId));
        fragments.add(InterviewFailFg.newInstance(orderId));

        // fragments must be filled before this point, because the adapter reads it.
        mBinding.viewPager.setAdapter(new SignupPagerAdapter(this));
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Timber.d("onPageSelected position = " + position);
                View customView = mBinding.tabLayout.getTabAt(position).getCustomView();
                TextView tvName = customView.findViewById(R.id.tv_tab_name);
                String tabName = tvName.getText().toString();
                Timber.d("onPageSelected tabName = " + tabName);
                // A "(" in the title means a count is still shown. Position 1 is skipped, so the
                // second tab's count is never cleared by selecting it.
                if (tabName.contains("(")) {
                    if (position == 1) return;

                    ReqMarkApplyRead req = new ReqMarkApplyRead();
                    // Every mark-read request uses type "80" with a status per tab: 50 for tab 0,
                    // 20 for tab 2 and 30 for tab 3.
                    req.setType("80");
                    switch (position) {
                        case 0:
                            req.setStatus(50);
                            break;
                        case 2:
                            req.setStatus(20);
                            break;
                        case 3:
                            req.setStatus(30);
                            break;
                        default:
                            break;
                    }
                    markApplyRead(req, position);
                }
            }
        });

        // Creates one tab per page. The configure callback only logs, so titles are set in the
        // loop below.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) -> Timber.d("onConfigureTab position = " + position)).attach();

        tabSelectedListener = new TabStyleListener(R.id.tv_tab_name, R.id.tab_indicator);
        mBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Builds each tab title from its label and count. For example, signCount 3 turns label "A"
        // into "A(3)", while 0 or -1 leaves "A".
        for (int i = 0; i < statusNames.length; i++) {
            mBinding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_w_normal_type);
            TextView tvName = mBinding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name);

            switch (i) {
                case 0:
                    tvName.setText(signCount > 0 ? statusNames[i] + "(" + signCount + ")" : statusNames[i]);
                    break;
                case 1:
                    tvName.setText(invitationCount > 0 ? statusNames[i] + "(" + invitationCount + ")" : statusNames[i]);
                    break;
                case 2:
                    tvName.setText(passedCount > 0 ? statusNames[i] + "(" + passedCount + ")" : statusNames[i]);
                    break;
                case 3:
                    tvName.setText(rejectedCount > 0 ? statusNames[i] + "(" + rejectedCount + ")" : statusNames[i]);
                    break;
                default:
                    break;
            }
        }

        if (mBinding.tabLayout.getTabAt(0) != null && mBinding.tabLayout.getTabAt(0).getCustomView() != null) {
            // Applies the selected style to the first tab only when it has a custom view to style.
            UiUtils.setDefaultTab(mBinding.tabLayout, R.id.tv_tab_name, R.id.tab_indicator);
        }
    }

    public final void markApplyRead(ReqMarkApplyRead req, int position) {
        this.selectedPosition = position;
        Timber.d("markApplyRead position = " + position + " req = " + JsonUtils.toJson(req));
        // Shows no loading dialog, because the false flag is passed to DialogObserver.
        addDisposable(OrderService2.getInstance().fetchMarkApplyRead(req)
                .subscribeWith(new DialogObserver<String>(this, false) {

                    @Override
                    public void onApiError(ApiException e) {
                        // Failures are only logged. The count stays in the title, so selecting the
                        // tab again sends a new request.
                        Timber.d("markApplyRead error = " + e.getMsg());
                    }

                    @Override
                    public void onNext(String msg) {
                        View customView = mBinding.tabLayout.getTabAt(position).getCustomView();
                        TextView tvName = customView.findViewById(R.id.tv_tab_name);
                        String text = tvName.getText().toString();
                        customView = mBinding.tabLayout.getTabAt(position).getCustomView();
                        tvName = customView.findViewById(R.id.tv_tab_name);
                        // Cuts the title at the first "(", so "A(3)" becomes "A". A title with no
                        // bracket is left as it is.
                        int bracketIndex = text.indexOf("(");
                        if (bracketIndex >= 0) {
                            tvName.setText(text.substring(0, bracketIndex));
                        }
                    }

                }));
    }

    @Override
    public void onIntentReceived(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    public class SignupPagerAdapter extends FragmentStateAdapter {

        public SignupPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance for this position, so positions must match the order
            // the fragments were added.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate, because the Activity Result API requires registration before the
        // activity starts. Every result is passed to refreshBeInviteOnResult.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            refreshBeInviteOnResult(result);
        });
    }

    private void refreshBeInviteOnResult(ActivityResult result) {
        // Both OK and cancelled refresh the page. Any other result code is ignored.
        if (result.getResultCode() == Activity.RESULT_OK || result.getResultCode() == Activity.RESULT_CANCELED) {
            if (this.beInviteFragment != null) {
                // Skipped when the pager has not been built, for example while the statistics call
                // is still pending.
                this.beInviteFragment.onReturnFromBrowse();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the tab listener and tabs and clears the fragment list before the adapter is
        // dropped.
        if (tabSelectedListener != null) {
            mBinding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        if (mBinding.tabLayout.getTabCount() > 0) {
            mBinding.tabLayout.removeAllTabs();
        }
        if (fragments != null) {
            fragments.clear();
        }
        mBinding.viewPager.setAdapter(null);
    }
}
