/*
 * Fills StudyExperienceEditAct.lastInfo and isModify from the launching intent during ARouter
 * injection. lastInfo is always overwritten and becomes null when the extra is absent, while
 * isModify keeps its current value as the default.
 */
package com.telberex.workerfun.page.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudyExperienceEditAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudyExperienceEditAct substitute = (StudyExperienceEditAct)target;
    substitute.lastInfo = substitute.getIntent().getParcelableExtra("lastInfo");
    substitute.isModify = substitute.getIntent().getBooleanExtra("isModify", substitute.isModify);
  }
}
