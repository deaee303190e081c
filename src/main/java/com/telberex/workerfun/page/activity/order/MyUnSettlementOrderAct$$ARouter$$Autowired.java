/*
 * Copies the "orderId" intent extra into MyUnSettlementOrderAct when ARouter injects it, keeping
 * the field's current value when the intent has no extras.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyUnSettlementOrderAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyUnSettlementOrderAct substitute = (MyUnSettlementOrderAct)target;
    // getString with a default returns the existing orderId when the extras lack the "orderId"
    // key, so a missing key never clears it.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
