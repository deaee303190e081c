/*
 * Copies the orderSnapshotId and orderId string extras of a MyCancelOrderAct's intent into those
 * same fields when ARouter injects the activity.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCancelOrderAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
MyCancelOrderAct substitute = (MyCancelOrderAct)target;
    // With no extras bundle, or with the key absent, getString's default hands back the field's
    // current value, so the field is left unchanged.
    substitute.orderSnapshotId = substitute.getIntent().getExtras() == null ? substitute.orderSnapshotId : substitute.getIntent().getExtras().getString("orderSnapshotId", substitute.orderSnapshotId);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
