/*
 * Shows the shares made for one order. From here the worker can add a share through the
 * /worker/shifuList route, open each share's detail, and share the order with the goods cover
 * image. parseIntent injects the route extras, and initData uses them to request the first page
 * from OrderShareListPresenter. Pages come back through showShareListPage, which appends them to
 * shareList and enables the share-link button. Returning with RESULT_OK from either started screen
 * clears the list and reloads from the first page. The share button downloads goodsUrl with Glide,
 * saves it as a bitmap at a local path, and passes that path, orderId and wxApi to
 * WxShareUtils.shareOrder.
 */
package com.telberex.workerfun.page.activity.ordershare;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewUtil;
import app.notify.SmartRefreshHelper;
import app.order.OrderShareListPresenter;
import app.rxutil.ClickThrottle;
import app.util.AppUtils;
import app.util.BitmapUtils;
import app.util.ResourceHelper;
import app.util.StringUtils;
import app.util.WxShareUtils;
import app.view.ordershare.ShareListPageView;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.resp.order.RespOrderShareList;
import com.telberex.commonutil.mvp.MVPBaseActivity;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWShareEntranceBinding;
import com.telberex.workerfun.page.activity.order.MyCancelOrderAct;
import com.telberex.workerfun.page.adapter.share.OrderShareRecordAdp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单分享记录入口
 */
@Route(path = "/worker/orderShareEntrance")
public class ShareRecordAct extends MVPBaseActivity<ShareListPageView, OrderShareListPresenter> implements ShareListPageView {
    public ActWShareEntranceBinding binding;

    /**
     * Holds every loaded page in order and is emptied before each reload from the first page.
     */
    public final List<RespOrderShareList.ShareInfo> shareList = new ArrayList<>();
    public OrderShareRecordAdp adapter;

    /**
     * 订单id
     */
    @Autowired(name = "orderId")
    public String orderId;

    /**
     * 订单快照id
     */
    @Autowired(name = "orderSnapshotId")
    public String orderSnapshotId;

    /**
     * 订单状态
     */
    @Autowired(name = "orderStatus")
    public int orderStatus;

    /**
     * 来源页面
     */
    @Autowired(name = "from")
    public String from;

    /**
     * The request codes tell onActivityResult which started screen returned; both lead to the same
     * reload.
     */
    private static final int REQUEST_SELECT_SHIFU = 1001; //师傅列表页
    private static final int REQUEST_SHARE_DETAIL = 1002;  //分享详情页

    /**
     * 商品封面图
     */
    @Autowired(name = "goodsUrl")
    public String goodsUrl;
    /**
     * Reset to empty at each share attempt and set only when the download succeeds.
     */
    public String shareImagePath = "";    //根据商品封面下载的图片存本地的路径

    @Override
    public void initData() {
        binding.recyShare.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderShareRecordAdp(shareList);
        adapter.setOnItemClickListener(this::onShareItemClick);
        binding.recyShare.setAdapter(adapter);

        //数据获取
        presenter.loadOrderShareList(orderId, orderSnapshotId, true, true);

    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWShareEntranceBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        // orderId, orderSnapshotId, orderStatus, from and goodsUrl are filled from the intent
        // here. The load in initData and the check in setListeners read them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setListeners() {
        bindErrorHintView(binding.smartRefresh, binding.recyShare, binding.tvNodata);
        // Refresh and load-more go through the helper. The reload after returning from another
        // screen in onActivityResult repeats the refresh steps directly.
        SmartRefreshHelper.setupWithListeners(this, binding.smartRefresh
                , this::onRefreshRequested, this::onLoadMoreRequested);

        // The manage entry is wired regardless of order status or the page the user came from.
        binding.linSelectManager.setOnClickListener(v -> {
            ARouter.getInstance().build("/worker/myShifu").navigation();
        });

        //订单状态小于60且不是从取消订单页进入时，才可选择师傅
        if (orderStatus < 60
                && !MyCancelOrderAct.class.getSimpleName().equals(from)) {
            // When the check fails, the select area keeps its default text colour and gets no
            // click listener, so tapping it does nothing. For example, an orderStatus of 60, or a
            // from equal to MyCancelOrderAct's simple name, skips this block.
            binding.tvShareHint.setTextColor(ResourceHelper.getColor(this, R.color.black_19));   //字体变黑
            binding.linSelectShare.setOnClickListener(this::onShifuClick);

        }
    }

    private void onShareItemClick(BaseQuickAdapter adp, View view, int position) {
        // Reads the item from the adapter field rather than the adp argument; both are the same
        // adapter, because the listener was set on it. The screen is started with
        // REQUEST_SHARE_DETAIL so that a RESULT_OK on return reloads the list.
        RespOrderShareList.ShareInfo info = adapter.getItem(position);
        ARouter.getInstance().build("/worker/orderShareDetail")
                .withInt("orderShareId", info.getOrderShareId())
                .withString("workerMobile", info.getWorkerShareMobile())
                .withString("workerName", info.getWorkerShareName())
                .withInt("status", info.getStatus())
                .withParcelableArrayList("logList", info.getLogsJsonList())
                .navigation(this, REQUEST_SHARE_DETAIL);
    }

    private void onRefreshRequested() {
        // Emptying the list before the first-page request keeps the reloaded rows from being
        // appended after the old ones.
        if (adapter != null) {
            shareList.clear();
            adapter.setList(shareList);
        }
        presenter.loadOrderShareList(orderId, orderSnapshotId, true, true);
    }

    private void onLoadMoreRequested() {
        presenter.loadOrderShareList(orderId, orderSnapshotId, false, false);
    }

    /**
     * 跳转师傅列表
     */
    private void onShifuClick(View v) {
        // Started for a result so onActivityResult can reload the shares when this screen returns
        // RESULT_OK.
        ARouter.getInstance().build("/worker/shifuList")
                .withString("orderId", orderId)
                .navigation(this, REQUEST_SELECT_SHIFU);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out, leaves the list untouched. Both
        // known request codes clear shareList and reload the first page.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_SHIFU) {      //刷新列表
                if (adapter != null) {
                    shareList.clear();
                    adapter.setList(shareList);
                }
                presenter.loadOrderShareList(orderId, orderSnapshotId, true, true);
            } else if (requestCode == REQUEST_SHARE_DETAIL) {
                if (adapter != null) {
                    shareList.clear();
                    adapter.setList(shareList);
                }
                presenter.loadOrderShareList(orderId, orderSnapshotId, true, true);
            }
        }
    }

    /**
     * 下载商品封面并保存到本地后分享订单
     */
    private void loadShareImage(Object o) throws Exception {
        // A blank cover URL stops the share with a toast before any loading dialog is shown.
        if (StringUtils.isBlankText(goodsUrl)) {
            ToastUtils.show(ResourceHelper.getString(R.string.hint_share_fail_noPic));
            return;
        }
        // The previous path is cleared so a failed download does not leave an older image path in
        // place.
        shareImagePath = "";
        showLoading(Tips.WAITING);
        // asFile fetches the image as a file, and submit starts the request without a view target,
        // so the listener callbacks below drive the rest.
        Glide.with(this)
                .asFile()
                .load(goodsUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // A failure only shows a toast and hides the loading dialog; returning
                        // false lets Glide carry on with its normal failure handling.
                        ToastUtils.show(ResourceHelper.getString(R.string.hint_share_fail));
                        hideLoading();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // The downloaded file is decoded and written to the path from
                        // AppUtils.getShareCoverPath, and the share call comes after the save, so
                        // it is given the saved image's path.
                        hideLoading();
                        Bitmap goodsCover = BitmapFactory.decodeFile(resource.getAbsolutePath());
                        shareImagePath = AppUtils.getShareCoverPath(ShareRecordAct.this);
                        BitmapUtils.saveBitmap(goodsCover, shareImagePath);
                        WxShareUtils.shareOrder(orderId, shareImagePath, ShareRecordAct.this.wxApi);
                        return false;
                    }
                })
                .submit();
    }

    @Override
    public void showShareListPage(List<RespOrderShareList.ShareInfo> dataList, boolean isHasMore) {
        binding.tvNodata.setVisibility(View.GONE);
        binding.recyShare.setVisibility(View.VISIBLE);
        binding.smartRefresh.finishRefresh(true);
        binding.smartRefresh.finishLoadMore();
        binding.smartRefresh.setEnableLoadMore(isHasMore);
        shareList.addAll(dataList);
        adapter.setList(shareList);

        // The share button becomes active only after a page arrives, and each delivered page
        // subscribes its click through ClickThrottle again.
        binding.tvShareLink.setEnabled(true);
        binding.tvShareLink.setBackgroundResource(R.drawable.cm_bluebtn_round4_selector);
        ClickThrottle.subscribeClick(binding.tvShareLink, 1
                , this::loadShareImage);
    }

    @Override
    public void refreshCompletedWithError(String token) {
        // A failed load disables the share button and sets its background to rlb_main_color_alpha,
        // undoing the enabled state set in showShareListPage.
        super.refreshCompletedWithError(token);
        binding.tvShareLink.setEnabled(false);
        binding.tvShareLink.setBackgroundColor(ResourceHelper.getColor(this, R.color.rlb_main_color_alpha));
    }

    @Override
    public boolean shouldRegisterWxApi() {
        // Returns true because the share step passes this activity's wxApi to
        // WxShareUtils.shareOrder.
        return true;
    }

    @Override
    public void onTokenRefreshed(String message) {
        BaseViewUtil.doAfterRefreshToken(this, message);
    }

    @Override
    public Fragment getFragment() {
        return BaseViewUtil.attachFragment(this);
    }
}
