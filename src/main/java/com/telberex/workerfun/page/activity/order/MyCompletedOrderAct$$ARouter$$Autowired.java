/*
 * Copies the "orderId" string extra from the launching intent into MyCompletedOrderAct.orderId
 * when ARouter injects into that activity. The field keeps its current value when the intent has
 * no extras bundle or no such key.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCompletedOrderAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyCompletedOrderAct substitute = (MyCompletedOrderAct)target;
        substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    }
}
