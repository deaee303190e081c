/*
 * Copies a ShareProgressAct's route extras into its fields when ARouter injects it. The three
 * strings are read from the intent's extras bundle, and each keeps its current value when the
 * bundle is missing or lacks the key. orderShareId is read as an int extra with the field as the
 * default.
 */
package com.telberex.workerfun.page.activity.ordershare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareProgressAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareProgressAct substitute = (ShareProgressAct)target;
    substitute.sharedUserName = substitute.getIntent().getExtras() == null ? substitute.sharedUserName : substitute.getIntent().getExtras().getString("sharedUserName", substitute.sharedUserName);
    substitute.sharedUserMobile = substitute.getIntent().getExtras() == null ? substitute.sharedUserMobile : substitute.getIntent().getExtras().getString("sharedUserMobile", substitute.sharedUserMobile);
    substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
    // getIntExtra needs no bundle check, because Android returns the given default when the intent
    // has no extras.
    substitute.orderShareId = substitute.getIntent().getIntExtra("orderShareId", substitute.orderShareId);
  }
}
