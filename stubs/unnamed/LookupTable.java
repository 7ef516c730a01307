// Stand-in: the Compose runtime's scope map (a value's recompose scopes: one scope, or a SlotSet of them).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LookupTable {
    public final Map<Object, Object> map = new HashMap<>();
}
