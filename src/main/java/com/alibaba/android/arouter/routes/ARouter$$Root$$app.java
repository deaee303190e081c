package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route root ARouter's LogisticsCenter loads at init: it maps each group name (a path's first
 * segment) to the group class that registers that group's routes the first time one is requested.
 */
@SuppressWarnings("ALL")
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("worker", ARouter$$Group$$worker.class);
  }
}
