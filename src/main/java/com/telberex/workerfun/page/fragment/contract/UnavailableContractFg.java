/*
 * Lists invalid contracts with keyword search, pull-down refresh and paged load-more. A tapped
 * contract opens by sharing through WxShareUtils or in the in-app web page. Every request sends
 * "30" as the third filter argument, together with the current keyword. The first page is
 * requested in loadData; nothing reloads on resume, so later updates come only from refresh,
 * load-more or a new search. A tap stores the open mode and code, and showContractUrl reads them
 * when a URL arrives.
 */
package com.telberex.workerfun.page.fragment.contract;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import app.toast.ToastUtil;
import app.notify.SmartRefreshHelper;
import app.base.BaseViewUtil;
import app.util.WxShareUtils;
import app.util.StringUtils;
import app.order.view.ContractHelper;
import app.order.view.OrderSignContractView;
import app.contract.ContractListPresenter;

import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.OrderSignContract;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.databinding.FgWUnavailableContractBinding;
import com.telberex.workerfun.page.adapter.contract.InvalidContractAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 已失效合同
 */
public class UnavailableContractFg extends MVPBaseFragment<OrderSignContractView, ContractListPresenter> implements OrderSignContractView {

    public FgWUnavailableContractBinding binding;
    public InvalidContractAdp adapter;
    /**
     * Last trimmed search text, reused by refresh and load-more until the next search.
     */
    public String keyword = "";
    // 当前合同的打开方式标记
    public boolean inAppOpen;
    // 当前打开的合同code
    public String contractCode;
    /**
     * The same list instance is given to the adapter in loadData. It is cleared in place and
     * passed to adapter.setList before each first-page request.
     */
    public final List<OrderSignContract> contracts = new ArrayList<>();

    @Override
    public ViewBinding getViewBinding() {
        binding = FgWUnavailableContractBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews(View rootView) {
        bindErrorHintView(binding.refreshLayout, binding.recyclerView, binding.noDataText);
        SmartRefreshHelper.setupWithListeners(requireContext(), binding.refreshLayout,
                this::refreshContracts, this::loadMoreContracts);

        binding.searchEdit.setOnEditorActionListener(this::onSearchAction);
    }

    /**
     * 刷新合同列表
     */
    private void refreshContracts() {
        if (adapter != null) {
            contracts.clear();
            adapter.setList(contracts);
        }
        // Uses (true, true) with the same filters as every other request here; loadMoreContracts
        // differs only by passing (false, false).
        presenter.loadSignedList("", "", "30", keyword, true, true);
    }

    /**
     * 加载更多合同列表
     */
    private void loadMoreContracts() {
        presenter.loadSignedList("", "", "30", keyword, false, false);
    }

    @Override
    public void loadData() {
        adapter = new InvalidContractAdp(contracts, this::onContractClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // The only automatic load; returning to the fragment does not reload.
        presenter.loadSignedList("", "", "30", keyword, true, true);
    }

    private void onContractClick(String code, boolean inApp) {
        // Set before the request so showContractUrl knows how to open the contract and which code
        // to share. A later tap overwrites both.
        inAppOpen = inApp;
        contractCode = code;
        presenter.loadContract(code);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Handles only the keyboard search action and consumes it; other actions return false for
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = binding.searchEdit.getText().toString().trim();
            if (adapter != null) {
                contracts.clear();
                adapter.setList(contracts);
            }
            // A new search restarts from the first page with the trimmed text; for example, " abc
            // " becomes "abc".
            presenter.loadSignedList("", "", "30", keyword, true, true);
            return true;
        }
        return false;
    }

    @Override
    public void showContractList(List<OrderSignContract> list, int total, boolean hasNext) {
        binding.noDataText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(hasNext);
        // Pages are appended; only the clears in refresh and search empty the list.
        adapter.addData(list);
    }

    @Override
    public void showContractMessage(String msg) {
        ContractHelper.openContract(this, msg);
    }

    @Override
    public void showContractUrl(String url) {
        if (StringUtils.isBlankText(url)) {
            ToastUtil.show(Tips.WRONG_URL);
            return;
        }
        // True shares the URL with contractCode through the host's wxApi, so the host must be a
        // BaseActivity. False opens it on /common/webBaseAct.
        if (inAppOpen) {
            WxShareUtils.shareWebpage(requireContext(), ((BaseActivity)requireActivity()).wxApi,
            url, contractCode);
        } else {
            ARouter.getInstance().build("/common/webBaseAct")
                    .withString("URL", url)
                    .navigation();
        }
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }

}
