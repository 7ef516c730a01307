// Stand-in: the insets listener's state of each inset type.
package unnamed;

import java.util.HashMap;

public final class TypeMap {
    private final HashMap<Object, Object> states = new HashMap<>();

    public Object get(Object type) {
        return states.get(type);
    }

    public void put(Object type, Object state) {
        states.put(type, state);
    }
}
