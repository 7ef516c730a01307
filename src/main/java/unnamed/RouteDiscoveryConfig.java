package unnamed;

import android.media.RouteDiscoveryPreference;

public abstract class RouteDiscoveryConfig {

    public static final int DEFAULT_FLAGS = 0;

    static {
        ggb categories = lgb.b;
        vhb routeTypes = vhb.e;
        // Built once during class initialisation; the result is not kept.
        new RouteDiscoveryPreference.Builder(routeTypes, false).build();
    }
}
