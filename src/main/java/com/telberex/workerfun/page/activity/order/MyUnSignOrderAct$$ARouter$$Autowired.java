/*
 * Copies the "orderId" intent extra into MyUnSignOrderAct.orderId when the activity's inject call
 * runs, keeping the field's current value when there are no extras or no such key.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MyUnSignOrderAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyUnSignOrderAct substitute = (MyUnSignOrderAct)target;
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId :  substitute.getIntent().getExtras().getString("orderId", substitute.orderId );
  }
}
