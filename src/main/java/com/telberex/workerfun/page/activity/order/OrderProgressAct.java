/*
 * Shows the progress log of one order. initView attaches a vertical list with an OrderLogAdp, and
 * initData requests the log entries for orderId from OrderService2 and fills that adapter. An API
 * error closes the page, and an empty result shows the no-data text instead of the list.
 */
package com.telberex.workerfun.page.activity.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.entity.req.order.ReqOrderLog;
import com.telberex.commonutil.entity.resp.order.RespOrderLog;
import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.util.StringUtils;
import com.telberex.workerfun.databinding.ActWOrderProgressBinding;
import com.telberex.workerfun.page.adapter.order.OrderLogAdp;

/**
 * 订单进度查看界面
 */
@Route(path = "/worker/myOrderProgress")
public class OrderProgressAct extends BaseActivity {
    public ActWOrderProgressBinding binding;
    public OrderLogAdp logAdapter;

    @Autowired(name = "orderId")
    public String orderId;

    @Autowired(name = "receivingTime")
    public String receivingTime;

    @Override
    public void parseIntent(Intent intent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        ReqOrderLog rolBody = new ReqOrderLog();
        rolBody.setOrderId(orderId);
        // The worker receiving time is added to the request only when a non-blank value was routed
        // in.
        if (!StringUtils.isBlankText(receivingTime)) {
            rolBody.setWorkerReceivingTime(receivingTime);
        }
        // Asks for page 1 with a limit of 999. Up to 999 entries arrive in one request, and no
        // further pages are loaded.
        rolBody.setPage(1);
        rolBody.setLimit(999);

        addDisposable(OrderService2.getInstance()
                .fetchOrderLogs(rolBody)
                .subscribeWith(new DialogObserver<RespOrderLog>(this, true) {
                    @Override
                    public void onApiError(ApiException error) {
                        // After the base error handling runs, the page closes instead of staying
                        // empty.
                        super.onApiError(error);
                        OrderProgressAct.this.finish();
                    }

                    @Override
                    public void onNext(RespOrderLog data) {
                        // The choice between the list and the no-data text depends on the reported
                        // total, not on the list size. logAdapter is created in initView and must
                        // exist before this response arrives.
                        if (data.getTotal() > 0) {
                            binding.noDataText.setVisibility(View.GONE);
                            binding.orderProgressLayout.setVisibility(View.VISIBLE);
                            logAdapter.setLogList(data.getList());
                        } else {
                            binding.noDataText.setVisibility(View.VISIBLE);
                            binding.orderProgressLayout.setVisibility(View.GONE);
                        }
                    }

                }));
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActWOrderProgressBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        binding.progressList.setLayoutManager(new LinearLayoutManager(this));
        logAdapter = new OrderLogAdp(this);
        binding.progressList.setAdapter(logAdapter);
    }

}
