/*
 * Fills VideoPlayAct's url, width and height from the intent when ARouter injects it. url keeps
 * its value when there is no extras bundle; width and height fall back to their current values, -1
 * by default, so an absent size leaves them unchanged.
 */
package com.telberex.commonutil.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPlayAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayAct substitute = (VideoPlayAct)target;
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.width = substitute.getIntent().getIntExtra("width", substitute.width);
    substitute.height = substitute.getIntent().getIntExtra("height", substitute.height);
  }
}
