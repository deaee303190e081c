/*
 * Copies the "from" and "workerSkill" extras from a WorkSettingAct's launch intent into its fields
 * of the same names when ARouter injects the activity.
 */
package com.telberex.workerfun.page.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;

public class WorkSettingAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkSettingAct substitute = (WorkSettingAct)target;
    // Keeps the field's current value when the intent has no extras bundle, and also when the key
    // is absent, because that value is the getString fallback.
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
    substitute.workerInfo = (RespWorkerInfo) substitute.getIntent().getSerializableExtra("workerSkill");
  }
}
