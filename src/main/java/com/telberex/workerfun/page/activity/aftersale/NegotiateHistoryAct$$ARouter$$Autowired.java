/*
 * Copies logType, orderId and orderAfterSaleId from the launching intent into NegotiateHistoryAct.
 * The two strings are read only when an extras bundle exists. logType uses getIntExtra with the
 * field's current value as its default, so a missing key leaves the field's current value.
 */
package com.telberex.workerfun.page.activity.aftersale;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NegotiateHistoryAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NegotiateHistoryAct substitute = (NegotiateHistoryAct)target;
    substitute.logType = substitute.getIntent().getIntExtra("logType", substitute.logType);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    substitute.orderAfterSaleId = substitute.getIntent().getExtras() == null ? substitute.orderAfterSaleId : substitute.getIntent().getExtras().getString("orderAfterSaleId", substitute.orderAfterSaleId);
  }
}
