/*
 * Copies the "orderId" string extra from the launching intent into the activity's orderId field.
 * When the intent has no extras, the field keeps its current value.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HallOrderDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HallOrderDetailAct substitute = (HallOrderDetailAct)target;
    // The fallback argument also covers a missing key, so orderId keeps its "" initializer in both
    // cases.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
