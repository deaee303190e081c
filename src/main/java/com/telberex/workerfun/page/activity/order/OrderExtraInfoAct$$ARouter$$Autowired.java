/*
 * Copies the "from", "orderId" and "orderSnapshotId" extras of an OrderExtraInfoAct's launch
 * intent into its fromPage, orderId and orderSnapshotId fields. A field is left as it was when the
 * intent has no extras bundle or the key is missing.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderExtraInfoAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderExtraInfoAct substitute = (OrderExtraInfoAct)target;
    // getString with the field's current value as its default means an absent key falls back to
    // that value instead of overwriting the field with null.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("from", substitute.fromPage);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.orderSnapshotId = substitute.getIntent().getExtras() == null ? substitute.orderSnapshotId : substitute.getIntent().getExtras().getString("orderSnapshotId", substitute.orderSnapshotId);
  }
}
