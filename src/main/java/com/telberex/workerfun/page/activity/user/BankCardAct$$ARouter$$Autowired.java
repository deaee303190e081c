/*
 * Copies the "name", "bank" and "cardNum" string extras of a BankCardAct's launching intent into
 * its bankCardName, bankName and bankCardNum fields when ARouter injects into that activity.
 */
package com.telberex.workerfun.page.activity.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BankCardAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankCardAct substitute = (BankCardAct)target;
    // If the intent has no extras, or lacks a key, the field keeps the value it already had, so a
    // missing extra never replaces it with null.
    substitute.bankCardName = substitute.getIntent().getExtras() == null ? substitute.bankCardName : substitute.getIntent().getExtras().getString("name", substitute.bankCardName);
    substitute.bankName = substitute.getIntent().getExtras() == null ? substitute.bankName : substitute.getIntent().getExtras().getString("bank", substitute.bankName);
    substitute.bankCardNum = substitute.getIntent().getExtras() == null ? substitute.bankCardNum : substitute.getIntent().getExtras().getString("cardNum", substitute.bankCardNum);
  }
}
