/*
 * Copies certification extras from the Activity's own Intent into the matching public fields of a
 * CertificationPassedAct.
 */
package com.telberex.workerfun.page.activity.user;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CertificationPassedAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CertificationPassedAct substitute = (CertificationPassedAct)target;
    // getLongExtra returns the field's current value when the key is absent, so a missing time
    // leaves certificationTime unchanged.
    substitute.certificationTime = substitute.getIntent().getLongExtra("certificationTime", substitute.certificationTime);
    // getExtras() is null when the Intent carries no extras; otherwise getString falls back to the
    // current field value when the key is missing or maps to null.
    substitute.idCard = substitute.getIntent().getExtras() == null ? substitute.idCard : substitute.getIntent().getExtras().getString("idCard", substitute.idCard);
    substitute.bankCard = substitute.getIntent().getExtras() == null ? substitute.bankCard : substitute.getIntent().getExtras().getString("bankCard", substitute.bankCard);
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
  }
}
