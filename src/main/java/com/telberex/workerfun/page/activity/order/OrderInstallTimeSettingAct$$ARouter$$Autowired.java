/*
 * Copies the route arguments of a navigation into an OrderInstallTimeSettingAct. inject casts the
 * target, then reads orderId as a string and lastTime as a long from the launching Intent.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderInstallTimeSettingAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderInstallTimeSettingAct substitute = (OrderInstallTimeSettingAct)target;
        // If the Intent carries no extras bundle, orderId keeps its current value and the bundle
        // is never dereferenced; a missing key also falls back to that value.
        substitute.orderId = substitute.getIntent().getExtras()== null?substitute.orderId:substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
        // getLongExtra returns the current lastInstallTime when lastTime is absent.
        substitute.lastInstallTime = substitute.getIntent().getLongExtra("lastTime", substitute.lastInstallTime);
    }
}
