/*
 * Lists the service entries of one order's after-sale detail and opens the original order on tap.
 * The order id is injected from the intent in parseIntent. initView creates the adapter, and
 * setListeners then sends the detail request and wires the button.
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
import com.telberex.commonutil.entity.req.order.ReqAfterSaleDetail;
import com.telberex.commonutil.entity.resp.order.RespAfterSaleDetail;
import com.telberex.workerfun.databinding.ActWAftersaleContactgoodsBinding;
import com.telberex.workerfun.page.adapter.aftersale.ContactGoodsAdp;

@Route(path = "/worker/afterSaleGoods")
public class ContactGoodsAct extends BaseActivity {

    @Autowired(name = "orderId")
    public String orderId;

    public ActWAftersaleContactgoodsBinding binding;

    public ContactGoodsAdp adapter;

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActWAftersaleContactgoodsBinding
                .inflate(getLayoutInflater());
    }

    /**
     * Injection must run before setListeners builds the request, or orderId is still unset.
     */
    @Override
    public void parseIntent(Intent intent) {
        // 注入参数
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        binding.recyGoods.setLayoutManager(new LinearLayoutManager(this));
        // Created here, before setListeners sends the request, because the response handler writes
        // into this adapter.
        adapter = new ContactGoodsAdp(this);
        binding.recyGoods.setAdapter(adapter);
    }

    @Override
    public void setListeners() {
        ReqAfterSaleDetail req = new ReqAfterSaleDetail();
        req.setType(20);
        // A null orderId is passed on as it is if the intent carried none.
        req.setOrderId(orderId);

        addDisposable(OrderService2.getInstance().fetchAfterSaleDetail(req)
                .subscribeWith(new DialogObserver<RespAfterSaleDetail>(this, true) {
                    @Override
                    public void onApiError(ApiException e) {
                        super.onApiError(e);
                        // An API error closes the screen rather than leaving an empty list.
                        finish();
                    }

                    @Override
                    public void onNext(RespAfterSaleDetail respData) {
                        // The adapter receives the response's whole service-info list.
                        adapter.setServiceInfoList(respData.getOrderAfterSaleServiceList());
                    }
                }));

        // Taps on this view reach onOrderAction through ClickThrottle.
        ClickThrottle.subscribeClick(binding.tvSeeOrg, 1, this::onOrderAction);
    }

    /**
     * 原订单按钮
     */
    private void onOrderAction(Object obj) throws Exception {
        // Uses the same injected orderId that the detail request was built with.
        OrderDetailHelper.openOrderDetail(this, orderId);
    }
}
