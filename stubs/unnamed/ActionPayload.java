// Stand-in: Glance's ActionParameters (the named values an action carries; Glance is not served).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActionPayload {
    public final Map<ParamKey, Object> params = new LinkedHashMap<>();
}
