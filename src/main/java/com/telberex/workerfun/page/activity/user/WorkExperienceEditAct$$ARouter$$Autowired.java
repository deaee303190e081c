/*
 * Fills a WorkExperienceEditAct's routed fields from the Intent that started it. lastInfo takes
 * the parcelable extra "lastInfo". isModify takes the boolean extra "isModify", and keeps its
 * current value when that extra is absent.
 */
package com.telberex.workerfun.page.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkExperienceEditAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkExperienceEditAct substitute = (WorkExperienceEditAct)target;
    substitute.lastInfo = substitute.getIntent().getParcelableExtra("lastInfo");
    substitute.isModify = substitute.getIntent().getBooleanExtra("isModify", substitute.isModify);
  }
}
