/*
 * Lists the current worker's order shares in a pull-to-refresh, paged list and opens a share's
 * progress screen when it is tapped. initData builds the adapter over shareList and asks
 * WorkerShareListPresenter for the first page. Refresh and load-more requests go back to the
 * presenter, which hands each page to showShareList. shareList is the single backing list: a
 * refresh empties it first, and each delivered page is appended to it before the adapter is reset
 * to it.
 */
package com.telberex.workerfun.page.activity.ordershare;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.notify.SmartRefreshHelper;
import app.view.ordershare.ShareListView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.entity.resp.order.RespOrderShareList;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.databinding.ActWMyShareRecordBinding;
import com.telberex.workerfun.page.adapter.share.MyShareOrderInfoAdp;

import app.order.WorkerShareListPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/worker/myShareRecord")
public class MyShareRecordAct extends MVPBaseActivity<ShareListView, WorkerShareListPresenter> implements ShareListView {
    public ActWMyShareRecordBinding binding;

    /**
     * Accumulates all loaded pages. It is final so the adapter and every handler refer to the same
     * list instance.
     */
    public final List<RespOrderShareList.ShareInfo> shareList = new ArrayList<>();
    public MyShareOrderInfoAdp adapter;

    @Override
    public void initData() {
        binding.recyShare.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyShareOrderInfoAdp(shareList);
        // The tapped item is cast from the adapter, and its order id, share id and shared worker
        // name and mobile are passed as route extras.
        adapter.setOnItemClickListener((adp, view, position) -> {
            RespOrderShareList.ShareInfo shareInfo = (RespOrderShareList.ShareInfo) adp.getItem(position);
            ARouter.getInstance().build("/worker/shareProgress")
                    .withString("orderId", shareInfo.getOrderId())
                    .withInt("orderShareId", shareInfo.getOrderShareId())
                    .withString("sharedUserName", shareInfo.getWorkerShareName())
                    .withString("sharedUserMobile", shareInfo.getWorkerShareMobile())
                    .navigation();
        });
        binding.recyShare.setAdapter(adapter);

        // The first load uses the flags (true, true), the same as pull-to-refresh; load-more uses
        // (false, false).
        presenter.loadWorkerShareList(true, true);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWMyShareRecordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setListeners() {
        // Registers the refresh layout, the list and the empty-state text with the base class
        // before the refresh listeners are attached.
        bindErrorHintView(binding.smartRefresh, binding.recyShare, binding.tvNodata);

        SmartRefreshHelper.setup(this, binding.smartRefresh);
        binding.smartRefresh.setOnRefreshListener(this::onRefreshRequested);
        binding.smartRefresh.setOnLoadMoreListener(this::onLoadMoreRequested);
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        // adapter is null only before initData has run. The list is emptied and shown empty before
        // the reload so the new first page is not appended to the old rows.
        if (adapter != null) {
            shareList.clear();
            adapter.setList(shareList);
        }
        presenter.loadWorkerShareList(true, true);
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        presenter.loadWorkerShareList(false, false);
    }

    @Override
    public void onTokenRefreshed(String message) {
        BaseViewUtil.doAfterRefreshToken(this, message);
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }

    @Override
    public void showShareList(List<RespOrderShareList.ShareInfo> dataList, boolean isHasMore) {
        // This one callback answers both refresh and load-more, so each call ends both indicators.
        // Load-more stays enabled only while isHasMore is true.
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyShare.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(isHasMore);
        // Pages are appended, not replaced: a 10-item first page followed by a 5-item second page
        // leaves 15 rows. Only the refresh handler clears earlier pages.
        shareList.addAll(dataList);
        adapter.setList(shareList);
    }
}
