/*
 * Registers the single destination of the "wifishare" route group, mapping the path
 * "/wifishare/WifiShareActivity" to BZ.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import cs.BZ;

import java.util.Map;

public class ARouter$$Group$$wifishare implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Uses the same fixed trailing arguments as the main group: no parameter types, priority -1,
    // and extras Integer.MIN_VALUE.
    atlas.put("/wifishare/WifiShareActivity", RouteMeta.build(RouteType.ACTIVITY, BZ.class, "/wifishare/wifishareactivity", "wifishare", null, -1, -2147483648));
  }
}
