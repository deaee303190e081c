/*
 * Copies the "lastCity" string extra from a LiveAreaCitySelectAct's launching intent into its
 * lastCity field, and leaves the field unchanged when the intent has no extras or lacks that key.
 */
package com.telberex.workerfun.page.activity.user;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class LiveAreaCitySelectAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveAreaCitySelectAct substitute = (LiveAreaCitySelectAct)target;
    substitute.lastCity = substitute.getIntent().getExtras() == null ? substitute.lastCity : substitute.getIntent().getExtras().getString("lastCity", substitute.lastCity);
  }
}
