/*
 * Reads the optional "lastCity" extra from the launching intent into LiveAreaSelectAct.city when
 * ARouter injection runs.
 */
package com.telberex.workerfun.page.activity.user;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class LiveAreaSelectAct$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        LiveAreaSelectAct substitute = (LiveAreaSelectAct) target;
        // With no extras at all the field keeps its value, and with extras but no "lastCity" key
        // the current value is passed as the default, so it is kept as well.
        substitute.city = substitute.getIntent().getExtras() == null ? substitute.city : substitute.getIntent().getExtras().getString("lastCity", substitute.city);
    }
}
