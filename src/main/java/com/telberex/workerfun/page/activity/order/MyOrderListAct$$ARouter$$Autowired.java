/*
 * Copies the "title" and "action" intent extras into a MyOrderListAct when inject runs, keeping
 * each field's existing value when its extra is absent.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyOrderListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyOrderListAct substitute = (MyOrderListAct)target;
    // getExtras is checked for null before the string lookup, while getIntExtra needs no check and
    // falls back to the current action.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.action = substitute.getIntent().getIntExtra("action", substitute.action);
  }
}
