// Stand-in: androidx.collection's SimpleArrayMap (a map with an initial capacity).
package unnamed;

import java.util.HashMap;

public final class jq extends HashMap<Object, Object> {
    public jq(int capacity) {
        super(capacity);
    }
}
