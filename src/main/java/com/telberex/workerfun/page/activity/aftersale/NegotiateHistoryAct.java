/*
 * Loads the negotiation log nodes for one order and after-sale record and lists them. It also
 * shows the first node's code in a header, and an arrow opens the original order. Fields come from
 * intent injection, the list is set up in setListeners, and initData sends the request.
 */
package com.telberex.workerfun.page.activity.aftersale;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.order.api.OrderService2;
import app.net.error.ApiException;
import app.net.observer.DialogObserver;
import app.rxutil.ClickThrottle;
import app.order.detail.OrderDetailHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.base.BaseActivity;
import com.telberex.commonutil.entity.req.order.ReqAfterSaleLogNode;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleLogNode;
import com.telberex.workerfun.databinding.ActWNegotiateHistoryBinding;
import com.telberex.workerfun.page.adapter.order.NegotiateHistoryAdp;

@Route(path = "/worker/negotiateHistory")
public class NegotiateHistoryAct extends BaseActivity {

    @Autowired(name = "logType")
    public int logType;

    @Autowired(name = "orderId")
    public String orderId;

    @Autowired(name = "orderAfterSaleId")
    public String orderAfterSaleId;

    public ActWNegotiateHistoryBinding binding;

    public NegotiateHistoryAdp adapter;

    /**
     * Holds the code of the first log node, and is set only when the response reports a positive
     * total.
     */
    public String currentCode;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActWNegotiateHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void parseIntent(Intent intent) {
        // 注入参数
        ARouter.getInstance().inject(this);
    }

    /**
     * The adapter must exist before the log response in initData arrives, because onNext writes to
     * it.
     */
    @Override
    public void setListeners() {
        binding.recyHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NegotiateHistoryAdp(this);
        binding.recyHistory.setAdapter(adapter);

        // Taps on the arrow reach onOrderAction through ClickThrottle.
        ClickThrottle.subscribeClick(binding.imgArrow, 1, this::onOrderAction);
    }

    @Override
    public void initData() {
        ReqAfterSaleLogNode req = new ReqAfterSaleLogNode();
        req.setOrderId(orderId);
        req.setOrderAfterSaleId(orderAfterSaleId);
        // logType is whatever the injector left, which is the int default 0 when the intent had no
        // such extra.
        req.setType(logType);

        addDisposable(OrderService2.getInstance().fetchAfterSaleLogNodes(req)
                .subscribeWith(new DialogObserver<RespAfterSaleLogNode>(this, true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        // An API error closes the screen rather than showing an empty history.
                        finish();
                    }

                    @Override
                    public void onNext(RespAfterSaleLogNode respData) {
                        // A total of 0 leaves the adapter empty and the code label unchanged, and
                        // it also keeps get(0) below from being reached.
                        if (respData.getTotal() > 0) {
                            adapter.setItems(respData.getList());
                            // The header shows the code of the list's first entry, which relies on
                            // the list holding at least one item whenever the total is positive.
                            currentCode = respData.getList().get(0).getCode();
                            binding.tvOrderCode.setText(currentCode);
                        }
                    }
                }));
    }

    /**
     * 原订单按钮
     */
    private void onOrderAction(Object obj) throws Exception {
        // Opens the original order for the injected orderId.
        OrderDetailHelper.openOrderDetail(this, orderId);
    }
}
