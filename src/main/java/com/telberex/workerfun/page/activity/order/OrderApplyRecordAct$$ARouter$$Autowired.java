/*
 * Copies the launch intent's extras into OrderApplyRecordAct's ARouter-annotated fields. Each
 * field keeps its current value when its extra is absent.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderApplyRecordAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderApplyRecordAct substitute = (OrderApplyRecordAct)target;
    substitute.isCancel = substitute.getIntent().getBooleanExtra("isCancel", substitute.isCancel);
    // String extras are read only when the extras bundle exists, and a missing key falls back to
    // the field's current value. The boolean is read straight from the intent with the same
    // fallback.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.orderSnapshotId = substitute.getIntent().getExtras() == null ? substitute.orderSnapshotId : substitute.getIntent().getExtras().getString("orderSnapshotId", substitute.orderSnapshotId);
  }
}
