/*
 * Copies the status and inviteeCode extras from the Intent that launched an InvInComeListAct into
 * its fields, and keeps each field's current value when the extra is absent.
 */
package com.telberex.workerfun.page.activity.invincome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InvInComeListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvInComeListAct substitute = (InvInComeListAct)target;
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    // The extras are checked for null first because an Intent with no extras has no Bundle to read
    // a string from; getIntExtra above falls back to the default without that check.
    substitute.inviteeCode = substitute.getIntent().getExtras() == null ? substitute.inviteeCode : substitute.getIntent().getExtras().getString("inviteeCode", substitute.inviteeCode);
    }
  }
