/*
 * Hosts a three-tab main screen that switches between hall, order and mine fragments inside the
 * tab_content container. onCreate builds the view, updates ActivityStack, wires the three tab
 * views to onClick and calls initTabs, which either adds fresh fragments or recovers the ones the
 * fragment manager restored by tag. currentTab (1 hall, 2 order, 3 mine) is the shared state:
 * onClick and initTabs set it, selectTab styles it, onSaveInstanceState saves it and
 * onActivityResult uses it to pick the receiving fragment. The badge methods show counts on the
 * order and mine tabs.
 */
package com.telberex.workerfun.page.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import app.util.ActivityStack;
import app.util.ResourceHelper;
import app.util.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWEntranceBinding;
import com.telberex.workerfun.page.fragment.mainFunction.FragmentHall;
import com.telberex.workerfun.page.fragment.mainFunction.FragmentMine;
import com.telberex.workerfun.page.fragment.mainFunction.FragmentOrder;

import timber.log.Timber;

@Route(path = "/worker/entrance")
public class EntranceAct extends AppCompatActivity implements View.OnClickListener {
    /**
     * Bundle key under which onSaveInstanceState stores currentTab and initTabs reads it back.
     */
    private final static String KEY_SAVE_INDEX = "key_index";
    public ActWEntranceBinding binding;
    /**
     * Selected tab number; 1 is hall, 2 order, 3 mine, matching the cases in selectTab, initTabs
     * and onActivityResult. Starts at 1 because a fresh launch shows only the hall fragment.
     */
    public int currentTab = 1;
    public FragmentManager fm;
    /**
     * Fragment references kept so a tab can be shown again instead of rebuilt; after a restore
     * they are refetched by the tags "hall", "order" and "mine", so those tags must stay in step
     * with onClick.
     */
    public FragmentHall newFragment1;
    public FragmentOrder newFragment2;
    public FragmentMine newFragment3;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    public long exitTime = 0;

    //监听订单状态修改角标
    public void updateOrderBadge(int count) {
        Timber.d("updateOrderStatusCount newCount = " + count);
        // Counts of 99 and above are capped, so 120 displays as "99+" while 5 displays as "5";
        // zero or a negative count hides the badge.
        if (count > 0) {
            binding.tvOrderNew.setVisibility(View.VISIBLE);
            binding.tvOrderNew.setText(count >= 99 ? "99+" : String.valueOf(count));
        } else {
            binding.tvOrderNew.setVisibility(View.GONE);
        }
    }

    //通过Activity->Fragment,把onActivityResult传递下去
    @Override
    public void onActivityResult(int requestCode, int secondCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, secondCode, data);
        // Only the mine (3) and hall (1) fragments get the forwarded result, and only while their
        // tab is current; results arriving while the order tab is shown go to no fragment.
        if (currentTab == 3) {
            if (newFragment3 != null) {
                newFragment3.onActivityResult(requestCode, secondCode, data);
            }
        } else if (currentTab == 1) {
            if (newFragment1 != null) {
                newFragment1.onActivityResult(requestCode, secondCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Timber.d("EntranceAct onBackPressed");
        // Two presses within 2000 ms exit: a press at t=10000 after one at t=9000 is 1000 ms apart
        // and ends the app, while one at t=12500 only shows the hint again and restarts the
        // window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.show(ResourceHelper.getString(this, R.string.hint_exit_app));
            exitTime = System.currentTimeMillis();
        } else {
            //App直接结束
            ActivityStack.getInstance().exitApp(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (fm == null) fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        List<Fragment> fragmentList = fm.getFragments();
        // Every added fragment is hidden first so that only the one shown or added below is
        // visible once the transaction commits.
        for (Fragment fragment : fragmentList) {
            if (fragment != null && fragment.isAdded()) { transaction.hide(fragment);
            }
        }
        // Each tab view's tag must hold an integer string; a missing tag throws
        // NullPointerException and a non-numeric one NumberFormatException, before any fragment
        // changes.
        int index = Integer.parseInt(v.getTag().toString());
        currentTab = index;
        //恢复默认样式
        selectTab(currentTab);
        //显示当前fragment
        int id = v.getId();
        if (id == R.id.ll_tab_hall) {
            // A fragment that exists but is not added, like the order fragment built in initTabs
            // on a fresh start, is replaced by a new instance and added under its tag so initTabs
            // can find it after a restore.
            if (newFragment1 != null && newFragment1.isAdded()) {
                transaction.show(newFragment1);
            } else {
                newFragment1 = new FragmentHall();
                transaction.add(R.id.tab_content, newFragment1, "hall");
            }
        } else if (id == R.id.ll_tab_order) {
            if (newFragment2 != null && newFragment2.isAdded()) {
                transaction.show(newFragment2);
            } else {
                newFragment2 = new FragmentOrder();
                transaction.add(R.id.tab_content, newFragment2, "order");
            }
        } else if (id == R.id.ll_tab_mine) {
            if (newFragment3 != null && newFragment3.isAdded()) {
                transaction.show(newFragment3);
            } else {
                newFragment3 = new FragmentMine();
                transaction.add(R.id.tab_content, newFragment3, "mine");
            }
        }
        transaction.commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActWEntranceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityStack.getInstance().finishOthers(EntranceAct.class);
        ActivityStack.getInstance().push(this);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        StatusBarUtils.setDarkStatusBarAuto(this);

        // Click wiring and initTabs both rely on binding being set above; the restore path in
        // initTabs calls selectTab, which touches the tab views.
        bindTabClicks();
        initTabs(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("EntranceAct onDestroy");
        // After a restore any of these references may be null when findFragmentByTag found
        // nothing, hence each check.
        if (newFragment1 != null) {
            newFragment1.onViewReady();
        }
        if (newFragment2 != null) {
            newFragment2.onViewReady();
        }
        if (newFragment3 != null) {
            newFragment3.onViewReady();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //Fragment Recreat存储页码
        outState.putInt(KEY_SAVE_INDEX, currentTab);
    }

    /**
     * 设置切换页卡文本点击事件
     */
    public final void bindTabClicks() {
        // All three tab views share this activity as listener; onClick tells them apart by view ID
        // and tag.
        binding.llTabHall.setOnClickListener(this);
        binding.llTabOrder.setOnClickListener(this);
        binding.llTabMine.setOnClickListener(this);
    }

    public final void initTabs(Bundle savedInstanceState) {
        Timber.d("initTab");
        if (savedInstanceState != null) {
            // getInt yields 0 when the key is absent, in which case selectTab leaves every tab in
            // the reset style and the switch below matches no case.
            currentTab = savedInstanceState.getInt(KEY_SAVE_INDEX);
            Timber.d("initTab from Restore lastIndex = " + currentTab);
            fm = getSupportFragmentManager();
            newFragment1 = (FragmentHall) fm.findFragmentByTag("hall");
            newFragment2 = (FragmentOrder) fm.findFragmentByTag("order");
            newFragment3 = (FragmentMine) fm.findFragmentByTag("mine");
            selectTab(currentTab);
            // The order fragment exists only if its tab was opened before. If any of the three is
            // absent, restoring stops here: the fragment manager has kept each one's shown or
            // hidden state, and the order tab is added on its first click.
            if (newFragment1 == null || newFragment2 == null || newFragment3 == null) {
                return;
            }
            //恢复原有的状态。
            switch (currentTab) {
                // Shows the saved tab's fragment and hides the other two, so a restore with tab 2
                // shows order and hides hall and mine.
                case 1:
                    fm.beginTransaction().show(newFragment1).hide(newFragment2).hide(newFragment3).commit();
                    break;
                case 2:
                    fm.beginTransaction().show(newFragment2).hide(newFragment1).hide(newFragment3).commit();
                    break;
                case 3:
                    fm.beginTransaction().show(newFragment3).hide(newFragment1).hide(newFragment2).commit();
                    break;
            }
        } else {
            Timber.d("initTab normal");
            // All three fragments are created, but only hall and mine are added; the order
            // fragment stays unadded until its tab is clicked, when onClick builds a fresh
            // instance.
            newFragment1 = new FragmentHall();
            newFragment2 = new FragmentOrder();
            newFragment3 = new FragmentMine();
            fm = getSupportFragmentManager();
            // Mine is hidden in the same transaction that adds it, so hall is the only visible
            // fragment, matching currentTab 1.
            fm.beginTransaction()
                    .add(R.id.tab_content, newFragment1, "hall")
                    .add(R.id.tab_content, newFragment3, "mine")
                    .hide(newFragment3)
                    .commit();
        }
    }

    public final void selectTab(int index) {
        // Resetting first clears the previous highlight so only the chosen tab keeps the selected
        // icon and main text color; an index outside 1 to 3 leaves every tab in the reset style.
        resetTabStyles();
        switch (index) {
            case 1:
                binding.imgHall.setImageResource(R.mipmap.wk_ic_hall_selected);
                ResourceHelper.setTextMainColor(binding.tvHall);
                break;
            case 2:
                binding.imgOrder.setImageResource(R.mipmap.wk_ic_order_selected);
                ResourceHelper.setTextMainColor(binding.tvOrder);
                break;
            case 3:
                binding.imgMine.setImageResource(R.mipmap.wk_ic_mine_selected);
                ResourceHelper.setTextMainColor(binding.tvMine);
                break;
        }
    }

    public void resetTabStyles() {
        binding.imgHall.setImageResource(R.mipmap.wk_ic_hall_unselected);
        binding.imgOrder.setImageResource(R.mipmap.wk_ic_order_unselected);
        binding.imgMine.setImageResource(R.mipmap.wk_ic_mine_unselected);
        // All three labels return to gray_99 before selectTab recolors the chosen one.
        binding.tvHall.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));
        binding.tvOrder.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));
        binding.tvMine.setTextColor(ResourceHelper.getColor(this, R.color.gray_99));

    }

    //监听统计状态修改角标
    public void updateMineBadge(int count) {
        Timber.d("updateMineStatisticsCount newCount = " + count);
        // Same capping as updateOrderBadge: counts of 99 or more show "99+", and zero or less
        // hides the mine badge.
        if (count > 0) {
            binding.tvMineNew.setVisibility(View.VISIBLE);
            binding.tvMineNew.setText(count >= 99 ? "99+" : String.valueOf(count));
        } else {
            binding.tvMineNew.setVisibility(View.GONE);
        }
    }

}
