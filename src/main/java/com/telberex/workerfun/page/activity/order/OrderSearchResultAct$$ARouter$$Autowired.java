/*
 * Copies the searchKey string extra from the launching Intent into an OrderSearchResultAct. The
 * field keeps its existing value, an empty string by default, when there are no extras or no such
 * key.
 */
package com.telberex.workerfun.page.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderSearchResultAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderSearchResultAct substitute = (OrderSearchResultAct)target;
        substitute.searchKey = substitute.getIntent().getExtras()== null?substitute.searchKey:substitute.getIntent().getExtras().getString("searchKey", substitute.searchKey);
    }
}
