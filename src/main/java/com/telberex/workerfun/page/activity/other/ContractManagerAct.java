/*
 * Hosts the signing, signed and unavailable contract fragments in a ViewPager2 with a linked
 * TabLayout. The route extra signingCount is injected in parseIntent and shown on the first tab's
 * title, so injection has to happen before initData builds the pager. Fragments are created once
 * and kept in a list that the adapter indexes by position. Tab titles come from a string array and
 * are applied through custom tab views after the mediator has created the tabs. onDestroy detaches
 * the tab listener, tabs, fragments and adapter.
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

import app.log.Logger;
import app.ui.tabs.TabStyleListener;
import app.util.UiUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWContractManagerBinding;
import com.telberex.workerfun.page.fragment.contract.SignedContractFg;
import com.telberex.workerfun.page.fragment.contract.SigningContractFg;
import com.telberex.workerfun.page.fragment.contract.UnavailableContractFg;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/contractManager")
public class ContractManagerAct extends BaseActivity {
    /**
     * Filled by the generated injector from the signingCount extra; 0 or a negative value shows no
     * count on the first tab.
     */
    @Autowired(name = "signingCount")
    int signingCount;
    private ActWContractManagerBinding binding;
    private String[] statusTitles;
    private List<Fragment> fragments;
    private TabStyleListener tabHelper;

    @Override
    public boolean shouldRegisterWxApi() {
        return true;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWContractManagerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        setupViewPager();
    }

    @Override
    public void setListeners() {

    }

    private void setupViewPager() {
        statusTitles = getResources().getStringArray(R.array.contract_Status);
        fragments = new ArrayList<>();
        fragments.add(new SigningContractFg());
        fragments.add(new SignedContractFg());
        fragments.add(new UnavailableContractFg());

        binding.viewPager.setAdapter(new ContractFragmentAdapter(this));
        // Keeps one page on each side of the visible one alive, so from the middle page all three
        // fragments stay created.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });


        // attach() creates one tab per adapter item; the callback only logs, because titles are
        // set through custom views below.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> {
                    Logger.log("onConfigureTab position = " + position);
                }).attach();

        tabHelper = new TabStyleListener(R.id.tv_tab_name, R.id.tab_indicator);
        binding.tabLayout.addOnTabSelectedListener(tabHelper);

        // getTabAt(i) must exist for each title, so contract_Status must have no more entries than
        // the three fragments. Example: signingCount 4 gives the first title with (4) appended.
        for (int i = 0; i < statusTitles.length; i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_w_normal_type);
            TextView title = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_name);
            // the first tab shows the number of contracts waiting to be signed
            if (i == 0 && signingCount > 0) {
                title.setText(statusTitles[i] + "(" + signingCount + ")");
            } else {
                title.setText(statusTitles[i]);
            }
        }

        // Tab 0 and its custom view are checked before UiUtils.setDefaultTab is applied.
        if (binding.tabLayout.getTabAt(0) != null && binding.tabLayout.getTabAt(0).getCustomView() != null) {
            UiUtils.setDefaultTab(binding.tabLayout, R.id.tv_tab_name, R.id.tab_indicator);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // tabHelper is null if setupViewPager never ran.
        if (tabHelper != null)
            binding.tabLayout.removeOnTabSelectedListener(tabHelper);

        if (binding.tabLayout.getTabCount() > 0)
            binding.tabLayout.removeAllTabs();

        if (fragments != null)
            fragments.clear();

        // Clearing the adapter drops the pager's reference to the fragment adapter.
        binding.viewPager.setAdapter(null);
    }

    private class ContractFragmentAdapter extends FragmentStateAdapter {

        public ContractFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in setupViewPager instead of a new one, so positions 0, 1
            // and 2 map to the signing, signed and unavailable fragments.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }


}
