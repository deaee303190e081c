/*
 * Fills a BindMobileAct's wxCode and aliCode fields from the "wxCode" and "aliCode" string extras
 * of its intent when ARouter injects into it.
 */
package com.telberex.workerfun.page.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindMobileAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindMobileAct substitute = (BindMobileAct)target;
    // Without extras, or without the given key, each field keeps its current value instead of
    // becoming null.
    substitute.wxCode = substitute.getIntent().getExtras() == null ? substitute.wxCode : substitute.getIntent().getExtras().getString("wxCode", substitute.wxCode);
    substitute.aliCode = substitute.getIntent().getExtras() == null ? substitute.aliCode : substitute.getIntent().getExtras().getString("aliCode", substitute.aliCode);
  }
}
