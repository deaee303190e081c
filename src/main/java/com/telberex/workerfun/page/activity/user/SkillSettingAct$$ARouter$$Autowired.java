/*
 * Fills SkillSettingAct's autowired fields from its launching intent. Each field keeps its current
 * value when the extra is absent.
 */
package com.telberex.workerfun.page.activity.user;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class SkillSettingAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SkillSettingAct substitute = (SkillSettingAct)target;
    // The extras bundle is null-checked first. With no extras at all, skill stays unchanged.
    substitute.skill = substitute.getIntent().getExtras() == null ? substitute.skill : substitute.getIntent().getExtras().getString("skill", substitute.skill);
    substitute.skillOneId = substitute.getIntent().getIntExtra("skillOneId", substitute.skillOneId);
  }
}
