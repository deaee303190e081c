/*
 * Copies the "from" extra of the launching intent into SmartCertificationAct.source when ARouter
 * injection runs on that activity. If the intent has no extras, or lacks that key, source keeps
 * the value it already had.
 */
package com.telberex.workerfun.page.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmartCertificationAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmartCertificationAct substitute = (SmartCertificationAct)target;
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString("from", substitute.source);
  }
}
