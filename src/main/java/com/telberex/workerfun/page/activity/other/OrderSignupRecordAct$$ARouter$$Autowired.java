/*
 * Copies the "orderId" extra from OrderSignupRecordAct's launch intent into its orderId field when
 * ARouter injects it. The SerializationService lookup runs on each injection, but the String copy
 * does not use it.
 */
package com.telberex.workerfun.page.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderSignupRecordAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderSignupRecordAct substitute = (OrderSignupRecordAct)target;
    // With no extras, or no "orderId" key, the field keeps its current value, which starts as
    // null.
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
  }
}
