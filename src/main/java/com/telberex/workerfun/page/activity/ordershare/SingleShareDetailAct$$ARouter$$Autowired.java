/*
 * Fills a SingleShareDetailAct's fields from its launch intent when ARouter's inject is called on
 * it. Int and string fields fall back to their current values when a key is missing, so
 * orderShareId and status stay 0 if they are absent.
 */
package com.telberex.workerfun.page.activity.ordershare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.bean.LogShare;

import java.util.ArrayList;

public class SingleShareDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleShareDetailAct substitute = (SingleShareDetailAct)target;
    substitute.orderShareId = substitute.getIntent().getIntExtra("orderShareId", substitute.orderShareId);
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.workerName = substitute.getIntent().getExtras() == null ? substitute.workerName : substitute.getIntent().getExtras().getString("workerName", substitute.workerName);
    substitute.workerMobile = substitute.getIntent().getExtras() == null ? substitute.workerMobile : substitute.getIntent().getExtras().getString("workerMobile", substitute.workerMobile);
    // logList has no fallback: a missing extra sets it to null, and initData then skips the log
    // section as it does for an empty list.
    substitute.logList = (ArrayList<LogShare>)substitute.getIntent().getSerializableExtra("logList");
  }
}
