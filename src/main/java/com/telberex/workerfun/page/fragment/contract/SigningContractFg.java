/*
 * Lists contracts still in signing, split into two tabs by tabIndex, with pull-down refresh and
 * paged load-more but no search. tabIndex sets the first two filter arguments of every
 * loadSignedList call, so tab switches, refreshes, load-more and resumes all fetch for the current
 * tab. Each first-page load clears the shared contracts list before the request, and result pages
 * are appended. Row taps go to presenter.loadContract or presenter.loadContractLink. A returned
 * URL opens in the in-app web page, and a returned message is opened as a URI with ACTION_VIEW.
 */
package com.telberex.workerfun.page.fragment.contract;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import app.toast.ToastUtil;
import app.notify.SmartRefreshHelper;
import app.base.BaseViewUtil;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.order.view.OrderSignContractView;
import app.contract.ContractListPresenter;

import com.telberex.commonutil.bean.OrderSignContract;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.FgWSigningContractBinding;
import com.telberex.workerfun.page.adapter.contract.SigningContractAdp;

import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 签约中合同
 */
public class SigningContractFg extends MVPBaseFragment<OrderSignContractView, ContractListPresenter>
        implements OrderSignContractView {

    public FgWSigningContractBinding binding;
    public SigningContractAdp adapter;
    public final List<OrderSignContract> contracts = new ArrayList<>();
    /**
     * 0 selects the first tab and 1 the second; no other value is ever set.
     */
    public int tabIndex = 0;

    @Override
    public ViewBinding getViewBinding() {
        binding = FgWSigningContractBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews(View rootView) {
        bindErrorHintView(binding.refreshLayout, binding.recyclerView, binding.noDataText);
        SmartRefreshHelper.setupWithListeners(requireContext(), binding.refreshLayout,
                this::refreshContracts, this::loadMoreContracts);
        binding.waitSignSelfText.setOnClickListener(this::selectFirstTab);
        binding.waitSignOtherText.setOnClickListener(this::selectSecondTab);
    }

    /**
     * 下拉刷新合同列表
     */
    private void refreshContracts() {
        if (adapter != null) {
            contracts.clear();
            adapter.setList(contracts);
        }
        // Filters follow tabIndex: 0 sends ("10", "", "10", "") and 1 sends ("20", "10", "10",
        // ""). selectFirstTab and selectSecondTab hard-code the same values, so a change here must
        // also be made there.
        presenter.loadSignedList(tabIndex == 0 ? "10" : "20", tabIndex == 0 ? "" : "10",
                "10", "", true, true);
    }

    /**
     * 上拉加载更多合同列表
     */
    private void loadMoreContracts() {
        // Same tab-dependent filters as refreshContracts; only the trailing pair differs.
        presenter.loadSignedList(tabIndex == 0 ? "10" : "20", tabIndex == 0 ? "" : "10",
                "10", "", false, false);
    }


    @Override
    public void loadData() {
        // Sign taps call loadContract and order taps call loadContractLink, each with the row's
        // contract code.
        adapter = new SigningContractAdp(contracts, new SigningContractAdp.SigningContractActionListener() {
            @Override
            public void onSignClicked(String contractCode) {
                presenter.loadContract(contractCode);
            }

            @Override
            public void onOrderClicked(String contractCode) {
                presenter.loadContractLink(contractCode);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("SigningContract onResume");
        // Clears only when rows are shown, then always reloads the current tab, so each resume
        // rebuilds the list.
        if (adapter != null && adapter.getItemCount() > 0) {
            contracts.clear();
            adapter.setList(contracts);
        }
        presenter.loadSignedList(tabIndex == 0 ? "10" : "20", tabIndex == 0 ? "" : "10",
                "10", "", true, true);
    }

    @Override
    public void showContractList(List<OrderSignContract> list, int total, boolean hasNext) {
        binding.noDataText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(hasNext);
        adapter.addData(list);
    }

    @Override
    public void showContractMessage(String msg) {
        // Blank text counts as a bad link. Otherwise the message itself is parsed as a URI and
        // given to whichever app handles ACTION_VIEW for it.
        if (StringUtils.isBlankText(msg)) {
            ToastUtil.show(Tips.WRONG_URL);
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(msg)));
    }

    @Override
    public void showContractUrl(String url) {
        if (StringUtils.isBlankText(url)) {
            ToastUtil.show(Tips.WRONG_URL);
            return;
        }
        // There is no share option here; every URL opens on /common/webBaseAct as the URL extra.
        ARouter.getInstance().build("/common/webBaseAct")
                .withString("URL", url)
                .navigation();
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

    private void selectFirstTab(View v) {
        // Tapping the tab that is already selected does nothing, so the list is neither cleared
        // nor reloaded.
        if (tabIndex == 0) {
            return;
        }
        tabIndex = 0;
        // The chosen tab gets the selected background and main colour, and the other gets the
        // unselected background and gray text.
        binding.waitSignSelfText.setBackgroundResource(R.drawable.w_light_blue_selected);
        binding.waitSignSelfText.setTextColor(ResourceHelper.getColor(requireContext(), R.color.rlb_main_color));
        binding.waitSignOtherText.setBackgroundResource(R.drawable.w_white_unselected);
        binding.waitSignOtherText.setTextColor(ResourceHelper.getColor(requireContext(), R.color.gray_909399));
        if (adapter != null) {
            contracts.clear();
            adapter.setList(contracts);
        }
        // Hard-coded tab 0 filters, equal to what refreshContracts derives for tabIndex 0.
        presenter.loadSignedList("10", "", "10", "", true, true);
    }

    private void selectSecondTab(View v) {
        if (tabIndex == 1) {
            return;
        }
        tabIndex = 1;
        binding.waitSignOtherText.setBackgroundResource(R.drawable.w_light_blue_selected);
        binding.waitSignOtherText.setTextColor(ResourceHelper.getColor(requireContext(), R.color.rlb_main_color));
        binding.waitSignSelfText.setBackgroundResource(R.drawable.w_white_unselected);
        binding.waitSignSelfText.setTextColor(ResourceHelper.getColor(requireContext(), R.color.gray_909399));
        if (adapter != null) {
            contracts.clear();
            adapter.setList(contracts);
        }
        // Hard-coded tab 1 filters, equal to what refreshContracts derives for tabIndex 1.
        presenter.loadSignedList("20", "10", "10", "", true, true);
    }
}
