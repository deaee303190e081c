/*
 * Shows the worker's current merchant partner as a single-business list and lets the worker
 * relieve that cooperation or phone the merchant. loadData builds the adapter and fetches right
 * away. showMyBusiness puts the returned business into the adapter, and every reload path clears
 * the adapter before asking the presenter again. After a relieve, showCooperationRelieved posts
 * BusinessCooperation on LiveEventBus and reloads, so observers of that event learn that the
 * cooperation changed. getCurrentBusiness and reloadData let code outside the fragment read and
 * reload the shown business.
 */
package com.telberex.workerfun.page.fragment.business;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.toast.ToastUtil;
import app.notify.SmartRefreshHelper;
import app.base.BaseViewUtil;
import app.util.ResourceHelper;
import app.dialog.NoticeDialog;
import app.view.worker.MyBusinessView;
import app.callback.business.MyBusinessCallback;
import app.work.setting.MyBusinessPresenter;
import app.order.dialog.ContractDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.business.RespMyBusinessList;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.data.event.BusinessCooperation;
import com.telberex.workerfun.databinding.FgWMyBusinessBinding;
import com.telberex.workerfun.page.adapter.business.MyBusinessAdp;

import app.log.Logger;

/**
 * Description: 我的商家合作列表
 */
public class MyBusinessFg extends MVPBaseFragment<MyBusinessView, MyBusinessPresenter> implements MyBusinessView, MyBusinessAdp.MyBusinessActionListener {

    public FgWMyBusinessBinding binding;
    public MyBusinessAdp adapter;

    @Override
    public ViewBinding getViewBinding() {
        binding = FgWMyBusinessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initViews(View rootView) {
        bindErrorHintView(binding.smartRefresh, binding.recyBusiness, binding.tvNodata);
        // No load-more handler. showMyBusiness takes a single bean, so this list is never paged.
        SmartRefreshHelper.setupWithListeners(requireContext(), binding.smartRefresh,
                this::refreshData, null);
    }

    @Override
    public void loadData() {
        Logger.debug("businessFg fetchData");
        binding.recyBusiness.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new MyBusinessAdp();
        adapter.setListener(this);
        binding.recyBusiness.setAdapter(adapter);
        // Unlike the application list, the first request is made here, not in onResume.
        presenter.loadMyBusinessList();
    }

    @Override
    public void showMyBusiness(RespMyBusinessList.MyBusiness bean) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyBusiness.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        // Replaces the business the adapter holds and redraws the list.
        adapter.setBusiness(bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCooperationRelieved() {
        ToastUtil.show(ResourceHelper.getString(requireContext(), R.string.hint_business_relieve_success));
        LiveEventBus.get(BusinessCooperation.NAME).post(new BusinessCooperation());
        if (adapter != null) {
            adapter.clearBusiness();
        }
        // Clears the old partner from the adapter and fetches again, so the list shows what the
        // presenter now returns.
        presenter.loadMyBusinessList();
    }

    private void refreshData() {
        if (adapter != null) {
            adapter.clearBusiness();
        }
        presenter.loadMyBusinessList();
    }


    /**
     * 解除合作前弹框确认
     */
    @Override
    public void onEdit() {
        // Relieving needs a confirmation. Only OK reaches relieveBusiness, which calls
        // presenter.refreshBusiness.
        NoticeDialog dialog = showNoticeDialog(Tips.HINT, ResourceHelper.getString(R.string.hint_business_cancel),
                Tips.CONFIRM, Tips.CANCEL);
        dialog.setOkListener(d -> relieveBusiness(d));
    }

    private void relieveBusiness(NoticeDialog d) {
        presenter.refreshBusiness();
    }

    public RespMyBusinessList.MyBusiness getCurrentBusiness() {
        // Null until loadData has created the adapter, so callers must handle null.
        return adapter == null ? null : adapter.getBusiness();
    }

    /**
     * Same steps as refreshData, made public for callers outside the fragment.
     */
    public void reloadData() {
        if (adapter != null) {
            adapter.clearBusiness();
        }
        presenter.loadMyBusinessList();
    }


    @Override
    public void onCall(String mobile) {
        // Same dial flow as the application list: ContractDialog with a MyBusinessCallback holding
        // this fragment, and dialPhone as the public step that opens the dialer.
        ContractDialog dialog = new ContractDialog(requireContext());
        dialog.setPhoneNumber(mobile);
        dialog.setCallback(new MyBusinessCallback(this));
        dialog.show();
    }

    public void dialPhone(String mobile) {
        startDialIntent(mobile);
    }

    private void startDialIntent(String mobile) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        startActivity(intent);
    }

    @Override
    public void onTokenRefreshed(String token) {
        BaseViewUtil.doAfterRefreshToken(this, token);
    }


}
