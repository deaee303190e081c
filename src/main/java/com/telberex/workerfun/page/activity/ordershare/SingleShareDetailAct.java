/*
 * Shows one order share's worker, status and operation log, and lets the worker end a share while
 * its status is 10. parseIntent injects the route extras that initData reads. Tapping cancel opens
 * a confirmation dialog; confirming calls fetchRelieveWorker with orderShareId. On success the
 * screen returns RESULT_OK, so the share list screen that started it reloads.
 */
package com.telberex.workerfun.page.activity.ordershare;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.dialog.NoticeDialog;
import app.net.observer.DialogObserver;
import app.order.api.OrderService2;
import app.util.ResourceHelper;

import com.hjq.toast.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.bean.LogShare;
import com.telberex.commonutil.data.Tips;
import com.telberex.commonutil.entity.req.order.ReqOrderRelieveWorker;
import com.telberex.workerfun.R;
import com.telberex.workerfun.databinding.ActWShareRecordDetailBinding;
import com.telberex.workerfun.page.adapter.share.ShareDetailInfoAdp;

import java.util.ArrayList;

@Route(path = "/worker/orderShareDetail")
public class SingleShareDetailAct extends BaseActivity {
    public ActWShareRecordDetailBinding binding;

    public ShareDetailInfoAdp adapter;

    /**
     * 分享id
     */
    @Autowired(name = "orderShareId")
    public int orderShareId;

    @Autowired(name = "workerName")
    public String workerName;

    @Autowired(name = "workerMobile")
    public String workerMobile;

    @Autowired(name = "status")
    public int status;

    @Autowired(name = "logList")
    public ArrayList<LogShare> logList;

    @Override
    public void initData() {
        binding.tvNameMobile.setText(workerName + "/" + workerMobile);
        // Only status 10 shows the cancel button and the green in-share label. Any other value,
        // including the default 0 when the extra is missing, hides cancel and shows the orange
        // relieved label.
        if (status == 10) {
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvStatus.setText(R.string.txt_in_share);
            ResourceHelper.setTextGreen(binding.tvStatus);
        } else {
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvStatus.setText(R.string.txt_has_relieve);
            ResourceHelper.setTextOrange(binding.tvStatus);
        }

        //设置日志记录
        if (logList != null && logList.size() > 0) {
            setupLogList();
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWShareRecordDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setListeners() {
        binding.tvCancel.setOnClickListener(this::onCancelShareClick);
    }

    private void onCancelShareClick(View view) {
        // No title is passed. The OK listener is attached to the returned dialog, so only
        // confirming sends the request.
        showNoticeDialog(null, ResourceHelper.getString(R.string.hint_cancel_share)
                , Tips.CONFIRM, Tips.CANCEL)
                .setOkListener(this::onRelieveConfirmed);
    }

    private void onRelieveConfirmed(NoticeDialog dialog) {
        ReqOrderRelieveWorker argument = new ReqOrderRelieveWorker();
        argument.setOrderShareId(orderShareId);

        // The subscription goes through addDisposable, and the DialogObserver is built with this
        // activity and true. Only onNext is overridden here; it sets the result before finish so
        // the caller sees RESULT_OK.
        addDisposable(OrderService2.getInstance().fetchRelieveWorker(argument)
                .subscribeWith(new DialogObserver<String>(this, true) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show(Tips.DO_SUCCESSFUL);
                        SingleShareDetailAct.this.setResult(Activity.RESULT_OK);
                        SingleShareDetailAct.this.finish();
                    }
                }));
    }

    /**
     * Called only when logList has entries; the adapter is given that same list instance.
     */
    public final void setupLogList() {
        binding.recyOperateRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShareDetailInfoAdp(this, logList);
        binding.recyOperateRecord.setAdapter(adapter);
    }
}
