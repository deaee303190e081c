/*
 * Fills a CompleteVerificationAct's orderId, customerMobile and needCompletePic from its current
 * Intent, using the same key names; a missing extra leaves its field unchanged.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompleteVerificationAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CompleteVerificationAct substitute = (CompleteVerificationAct)target;
        // getExtras() is null when the Intent has no extras, so in that case both string fields
        // keep their old values rather than a bundle being read.
        substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
        substitute.customerMobile = substitute.getIntent().getExtras() == null ? substitute.customerMobile : substitute.getIntent().getExtras().getString("customerMobile", substitute.customerMobile);
        // The boolean is read from the Intent directly with the field as its default, so for a
        // fresh screen opened without this extra it stays false.
        substitute.needCompletePic = substitute.getIntent().getBooleanExtra("needCompletePic", substitute.needCompletePic);
    }
}
