package com.telberex.commonutil.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class GalleryBrowseAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GalleryBrowseAct substitute = (GalleryBrowseAct)target;
    // A missing "index" extra keeps the field's current value.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    // There is no fallback here: a missing "imgList" extra leaves null, which initData treats as
    // an error.
    substitute.imgList = (ArrayList<String>) substitute.getIntent().getSerializableExtra("imgList");
  }
}
