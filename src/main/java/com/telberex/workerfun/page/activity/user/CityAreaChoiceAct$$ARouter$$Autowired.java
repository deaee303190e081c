/*
 * Fills the previous-selection fields of a CityAreaChoiceAct from the Activity's own Intent
 * extras.
 */
package com.telberex.workerfun.page.activity.user;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CityAreaChoiceAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CityAreaChoiceAct substitute = (CityAreaChoiceAct)target;
    // Each field keeps its preset value when the Intent has no extras, or when its key is missing
    // or maps to null.
    substitute.lastProvince = substitute.getIntent().getExtras() == null ? substitute.lastProvince : substitute.getIntent().getExtras().getString("lastProvince", substitute.lastProvince);
    substitute.lastCity = substitute.getIntent().getExtras() == null ? substitute.lastCity : substitute.getIntent().getExtras().getString("lastCity", substitute.lastCity);
    substitute.lastArea = substitute.getIntent().getExtras() == null ? substitute.lastArea : substitute.getIntent().getExtras().getString("lastArea", substitute.lastArea);
  }
}
