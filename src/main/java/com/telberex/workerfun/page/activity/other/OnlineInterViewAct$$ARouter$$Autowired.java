/*
 * Copies the "URL" extra from OnlineInterViewAct's launch intent into its url field when ARouter
 * injects it. The SerializationService lookup runs on each injection, but the String copy does not
 * use it.
 */
package com.telberex.workerfun.page.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OnlineInterViewAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OnlineInterViewAct substitute = (OnlineInterViewAct)target;
    // With no extras, or no "URL" key, the field keeps the value it already holds.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("URL", substitute.url);
  }
}
