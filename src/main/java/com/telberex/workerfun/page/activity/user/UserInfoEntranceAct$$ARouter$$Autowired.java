/*
 * Copies the "workInfo" Serializable extra from a UserInfoEntranceAct's launching intent into its
 * workerInfo field when ARouter injection runs; it also resolves a SerializationService first.
 */
package com.telberex.workerfun.page.activity.user;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.telberex.commonutil.entity.resp.common.RespWorkerInfo;

public class UserInfoEntranceAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoEntranceAct substitute = (UserInfoEntranceAct)target;
    // A missing extra leaves workerInfo null, and an extra of another type throws
    // ClassCastException here.
    substitute.workerInfo = (RespWorkerInfo)substitute.getIntent().getSerializableExtra("workInfo");
  }
}
