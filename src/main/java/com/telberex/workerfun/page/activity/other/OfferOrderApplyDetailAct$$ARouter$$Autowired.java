/*
 * Fills OfferOrderApplyDetailAct.applyInfo from the intent's Serializable "applyInfo" extra, cast
 * to TypeApplyInfo, when ARouter injection runs on it. A missing extra leaves the field null,
 * which initView checks before filling the view.
 */
package com.telberex.workerfun.page.activity.other;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberex.commonutil.bean.TypeApplyInfo;

public class OfferOrderApplyDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OfferOrderApplyDetailAct substitute = (OfferOrderApplyDetailAct)target;
    substitute.applyInfo = (TypeApplyInfo) substitute.getIntent().getSerializableExtra("applyInfo");
  }
}
