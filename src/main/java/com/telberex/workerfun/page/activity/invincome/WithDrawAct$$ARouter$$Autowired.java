/*
 * Copies the bankCard and balance extras from the Intent that launched a WithDrawAct into its
 * fields, and keeps each field's current value when the extra is absent.
 */
package com.telberex.workerfun.page.activity.invincome;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithDrawAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithDrawAct substitute = (WithDrawAct)target;
    // An Intent with no extras has no Bundle, so the null check keeps bankCard unchanged in that
    // case. getDoubleExtra below falls back to the default by itself.
    substitute.bankCard = substitute.getIntent().getExtras() == null ? substitute.bankCard : substitute.getIntent().getExtras().getString("bankCard", substitute.bankCard);
    substitute.balance = substitute.getIntent().getDoubleExtra("balance", substitute.balance);
    }
  }
