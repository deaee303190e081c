/*
 * Copies the "imgUrl" string extra into SingleImageAct.imgUrl when ARouter injects the activity.
 * When the intent has no extras bundle, or the bundle lacks that key, the field keeps its current
 * value.
 */
package com.telberex.commonutil.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleImageAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleImageAct substitute = (SingleImageAct)target;
    substitute.imgUrl = substitute.getIntent().getExtras() == null ? substitute.imgUrl : substitute.getIntent().getExtras().getString("imgUrl", substitute.imgUrl);
  }
}
