/*
 * Copies route extras into the matching public fields of a ShareRecordAct when ARouter's inject is
 * called on it. Each string field keeps its current value when the intent has no extras bundle or
 * lacks the key, so a value set before injection survives.
 */
package com.telberex.workerfun.page.activity.ordershare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareRecordAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareRecordAct substitute = (ShareRecordAct)target;
    // Checking getExtras for null first avoids calling getString on a missing bundle. When a
    // bundle is present, getString returns the field's current value as the default if the key is
    // absent.
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.orderSnapshotId = substitute.getIntent().getExtras() == null ? substitute.orderSnapshotId : substitute.getIntent().getExtras().getString("orderSnapshotId", substitute.orderSnapshotId);
    // getIntExtra falls back to the current orderStatus, which is 0 if nothing set it. That passes
    // the less-than-60 check in setListeners.
    substitute.orderStatus = substitute.getIntent().getIntExtra("orderStatus", substitute.orderStatus);
    substitute.goodsUrl = substitute.getIntent().getExtras() == null ? substitute.goodsUrl : substitute.getIntent().getExtras().getString("goodsUrl", substitute.goodsUrl);
  }
}
