/*
 * Fills a SingleLocationAct's latitude, longitude, address and locationName from the extras of its
 * current Intent, under the keys "latitude", "longitude", "address" and "name". Any extra that is
 * missing leaves its field at the value it already held.
 */
package com.telberex.workerfun.page.activity.nav;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleLocationAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SingleLocationAct substitute = (SingleLocationAct)target;
        substitute.latitude = substitute.getIntent().getDoubleExtra("latitude", substitute.latitude);
        substitute.longitude = substitute.getIntent().getDoubleExtra("longitude", substitute.longitude);
        // getExtras() is null when the Intent carries no extras at all, so that case keeps the old
        // string instead of reading a bundle. The doubles above pass the field itself as the
        // default, so a missing extra changes nothing.
        substitute.address = substitute.getIntent().getExtras() == null ? substitute.address : substitute.getIntent().getExtras().getString("address", substitute.address);
        substitute.locationName = substitute.getIntent().getExtras() == null ? substitute.locationName : substitute.getIntent().getExtras().getString("name", substitute.locationName);
    }
}
