// Stand-in: Glance's MutableActionParameters (the parameters of a widget action by key), under a renamed name.
package unnamed;

import java.util.LinkedHashMap;

public final class ActionParams {
    public final LinkedHashMap map = new LinkedHashMap();
}
