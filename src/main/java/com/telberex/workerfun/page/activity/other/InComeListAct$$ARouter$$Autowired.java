/*
 * Fills InComeListAct.fromPage from the launching intent's "from" extra when ARouter injection
 * runs on it. If the intent has no extras, or has no "from" key, the field keeps the value it
 * already had.
 */
package com.telberex.workerfun.page.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InComeListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InComeListAct substitute = (InComeListAct)target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("from", substitute.fromPage);
  }
}
