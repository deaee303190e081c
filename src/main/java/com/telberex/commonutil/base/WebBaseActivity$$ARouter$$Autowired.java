/*
 * Fills a WebBaseActivity's annotated fields from its launching intent, keeping each field's
 * current value when an extra is absent. The two string reads skip the extras bundle entirely when
 * it is null, while clearExit uses getBooleanExtra with the field itself as the default.
 */
package com.telberex.commonutil.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebBaseActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WebBaseActivity substitute = (WebBaseActivity) target;
        substitute.webTitle = substitute.getIntent().getExtras() == null ? substitute.webTitle : substitute.getIntent().getExtras().getString("webTitle", substitute.webTitle);
        substitute.clearExit = substitute.getIntent().getBooleanExtra("clearExit", substitute.clearExit);
        // The key is the upper-case "URL" named in the field's annotation, not the field name url.
        substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("URL", substitute.url);
    }
}
