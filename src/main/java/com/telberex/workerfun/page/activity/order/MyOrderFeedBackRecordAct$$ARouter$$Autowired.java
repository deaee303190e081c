/*
 * Copies six launch extras into the matching fields of MyOrderFeedBackRecordAct when ARouter
 * injects into it. Each field keeps its current value when its key is missing.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyOrderFeedBackRecordAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MyOrderFeedBackRecordAct substitute = (MyOrderFeedBackRecordAct)target;
        // The boolean and long reads go straight to the intent with the field as default, so they
        // need no check for a missing extras bundle.
        substitute.canModify = substitute.getIntent().getBooleanExtra("canModify", substitute.canModify);
        // The string reads go through getExtras(), which can be null, so each one is guarded and
        // falls back to the field's current value.
        substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
        substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
        substitute.orderSnapshotId = substitute.getIntent().getExtras() == null ? substitute.orderSnapshotId : substitute.getIntent().getExtras().getString("orderSnapshotId", substitute.orderSnapshotId);
        substitute.orderName = substitute.getIntent().getExtras() == null ? substitute.orderName : substitute.getIntent().getExtras().getString("orderName", substitute.orderName);
        substitute.receivingTime = substitute.getIntent().getLongExtra("receivingTime", substitute.receivingTime);
    }
}
