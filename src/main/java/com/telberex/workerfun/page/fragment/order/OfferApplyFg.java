/*
 * Shows a paged list of offers of one applyType and lets the user open or revoke each offer.
 * loadData builds the adapter on the shared applyInfos list and asks the presenter for page one;
 * the refresh layout asks for page one again on pull and for the next page on load-more. The
 * presenter answers through showTypeApplyItems, which appends to that list, and through
 * showTypeApplyState after a revoke, which reloads from page one on success.
 */
package com.telberex.workerfun.page.fragment.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import app.toast.ToastUtil;
import app.notify.SmartRefreshHelper;
import app.base.BaseViewUtil;
import app.util.ResourceHelper;
import app.dialog.NoticeDialog;
import app.order.view.TypeApplyListPageView;
import app.contract.OrderApplyListPresenter;

import com.telberex.commonutil.bean.TypeApplyInfo;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.mvp.MVPBaseFragment;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.FgWOrderOfferInfoBinding;
import com.telberex.workerfun.page.adapter.other.OfferApplyAdp;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价/我的报价列表
 */
public class OfferApplyFg extends MVPBaseFragment<TypeApplyListPageView, OrderApplyListPresenter> implements TypeApplyListPageView {
    public FgWOrderOfferInfoBinding binding;
    /**
     * Created in loadData; the refresh paths check it for null, but showTypeApplyItems does not.
     */
    public OfferApplyAdp adapter;
    /**
     * The same list instance is given to the adapter in loadData. Pages are appended to it, so it
     * must never be replaced.
     */
    public final List<TypeApplyInfo> applyInfos = new ArrayList<>();
    /**
     * Passed to the adapter and sent with every list request.
     */
    public int applyType;

    /**
     * The fragment manager recreates the fragment through this constructor (after a rotation or
     * a restored process); onCreate then takes applyType back from the arguments.
     */
    public OfferApplyFg() {
    }

    public OfferApplyFg(int applyType) {
        this.applyType = applyType;
        Bundle args = new Bundle();
        args.putInt("applyType", applyType);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so the fragment must be built
        // through the int constructor first.
        applyType = requireArguments().getInt("applyType");
    }

    @Override
    public void initViews(View view) {
        bindErrorHintView(binding.refreshLayout, binding.recyclerView, binding.noDataText);

        // The first callback is pull-to-refresh and the second is load-more.
        SmartRefreshHelper.setupWithListeners(requireContext(), binding.refreshLayout, () -> refreshApplyList(), () -> loadApplyList());
    }

    /**
     * 下拉刷新
     */
    private void refreshApplyList() {
        if (adapter != null) {
            // The adapter is emptied first because showTypeApplyItems only appends.
            adapter.clear();
        }
        // Page one uses the same flags as the initial request in loadData. loadApplyList passes
        // false for both to fetch the next page.
        presenter.loadApplyListByStatus(applyType, true, true);
    }

    /**
     * 上拉加载
     */
    private void loadApplyList() {
        presenter.loadApplyListByStatus(applyType, false, false);
    }

    @Override
    public void showTypeApplyItems(List<TypeApplyInfo> typeApplyInfos, boolean hasMore) {
        // The list is shown even when the page is empty; no branch here shows noDataText again.
        binding.noDataText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        // Both finish calls run, so whichever of refresh or load-more was in progress stops.
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore();
        // With hasMore false, load-more is switched off until a later page says otherwise.
        binding.refreshLayout.setEnableLoadMore(hasMore);

        applyInfos.addAll(typeApplyInfos);
        // This assumes loadData has already created the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTypeApplyState(boolean applyAdded) {
        // When applyAdded is false nothing happens: no toast and no reload.
        if (applyAdded) {
            ToastUtil.show(Tips.DO_SUCCESSFUL);

            if (adapter != null) {
                adapter.clear();
            }
            presenter.loadApplyListByStatus(applyType, true, true);
        }
    }

    @Override
    public void loadData() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new OfferApplyAdp(requireContext(), applyType);
        adapter.setInfos(applyInfos);
        adapter.setListener(new OfferApplyAdp.OnOfferActionListener() {
            @Override
            public void onItemClick(TypeApplyInfo applyInfo) {
                // The detail page receives the whole item as a Serializable extra.
                ARouter.getInstance().build("/worker/offerOrderApplyDetail").withSerializable("applyInfo", applyInfo).navigation();
            }

            @Override
            public void onCancel(TypeApplyInfo applyInfo) {
                // 撤销提示
                showDialog(null, ResourceHelper.getString(R.string.hint_revoke_offer), Tips.CONFIRM, Tips.CANCEL)
                        .setOnConfirmListener(o -> confirmRevoke(applyInfo, o));
            }
        });
        binding.recyclerView.setAdapter(adapter);
        presenter.loadApplyListByStatus(applyType, true, true);
    }

    /**
     * 确认撤销报价
     */
    private void confirmRevoke(TypeApplyInfo applyInfo, NoticeDialog o) {
        // The dialog argument is not used; only the item's order apply id goes to the presenter.
        presenter.repealOffer(applyInfo.getOrderApplyId());
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = FgWOrderOfferInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onTokenRefreshed(String tokenFrom) {
        // Token refresh handling is left to BaseViewUtil for this fragment.
        BaseViewUtil.doAfterRefreshToken(this, tokenFrom);
    }
}
