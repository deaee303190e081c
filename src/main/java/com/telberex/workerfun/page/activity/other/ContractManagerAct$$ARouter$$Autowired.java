/*
 * Injects the signingCount extra into ContractManagerAct when ARouter.inject is called on it; if
 * the intent lacks the extra, the field keeps its current value, 0 by default.
 */
package com.telberex.workerfun.page.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContractManagerAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContractManagerAct substitute = (ContractManagerAct)target;
    substitute.signingCount = substitute.getIntent().getIntExtra("signingCount", substitute.signingCount);
  }
}
