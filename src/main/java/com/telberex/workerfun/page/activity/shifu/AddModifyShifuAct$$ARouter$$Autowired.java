/*
 * Copies the workerName, workerMobile and workerId route extras from the launching Intent into an
 * AddModifyShifuAct, keeping each field's current value when its extra is absent.
 */
package com.telberex.workerfun.page.activity.shifu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddModifyShifuAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddModifyShifuAct substitute = (AddModifyShifuAct)target;
    // With no extras bundle at all, the string fields stay untouched; when only the key is
    // missing, the default argument of getString hands back the current value.
    substitute.workerName = substitute.getIntent().getExtras() == null ? substitute.workerName : substitute.getIntent().getExtras().getString("workerName", substitute.workerName);
    substitute.workerMobile = substitute.getIntent().getExtras() == null ? substitute.workerMobile : substitute.getIntent().getExtras().getString("workerMobile", substitute.workerMobile);
    // getIntExtra needs no bundle null check; without a workerId extra the field keeps its current
    // value, which is 0 on a fresh activity.
    substitute.workerId = substitute.getIntent().getIntExtra("workerId", substitute.workerId);
  }
}
