/*
 * Copies route arguments into an OrderProgressAct. inject reads the orderId and receivingTime
 * string extras from the launching Intent's extras bundle. Either field stays unchanged when the
 * bundle is missing or lacks that key.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderProgressAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderProgressAct substitute = (OrderProgressAct)target;
        substitute.orderId = substitute.getIntent().getExtras()== null?substitute.orderId:substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
        // receivingTime may stay null here. OrderProgressAct adds it to its request only when it
        // is not blank.
        substitute.receivingTime = substitute.getIntent().getExtras()== null?substitute.receivingTime:substitute.getIntent().getExtras().getString("receivingTime", substitute.receivingTime);
    }
}
