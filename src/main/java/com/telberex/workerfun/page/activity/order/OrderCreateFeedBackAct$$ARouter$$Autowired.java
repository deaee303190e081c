/*
 * Copies the launch intent's extras for order name, order id, receiving time and the modify flag
 * into OrderCreateFeedBackAct's fields when ARouter injection runs.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderCreateFeedBackAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCreateFeedBackAct substitute = (OrderCreateFeedBackAct)target;
    // Strings come from the extras bundle only when it exists. Primitives are read from the intent
    // directly. Any missing key keeps the field's current value.
    substitute.orderName = substitute.getIntent().getExtras() == null ? substitute.orderName : substitute.getIntent().getExtras().getString("orderName", substitute.orderName);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    // The receiving time is read as a long, so an extra sent as an int would fall back to the
    // current value.
    substitute.receivingTime = substitute.getIntent().getLongExtra("receivingTime", substitute.receivingTime);
    substitute.canModify = substitute.getIntent().getBooleanExtra("canModify", substitute.canModify);
  }
}
