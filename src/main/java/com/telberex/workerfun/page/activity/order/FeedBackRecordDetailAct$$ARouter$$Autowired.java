/*
 * Copies the "feedBackId" string extra from the launching intent into the activity's feedBackId
 * field. When the intent has no extras, the field keeps its current value.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeedBackRecordDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedBackRecordDetailAct substitute = (FeedBackRecordDetailAct)target;
    // getString's second argument is the fallback, so a bundle without this key also leaves
    // feedBackId unchanged.
    substitute.feedBackId = substitute.getIntent().getExtras() == null ? substitute.feedBackId : substitute.getIntent().getExtras().getString("feedBackId", substitute.feedBackId);
  }
}
