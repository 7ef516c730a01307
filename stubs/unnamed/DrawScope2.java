// Stand-in: Compose UI's RulerScope of a ruler provider node: the rulers' values it provides, the
// node, and the root's origin and size it read first.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DrawScope2 {
    public boolean active;
    public final f14 node;
    public long origin = 9223372034707292159L;
    public long size;
    public final Map<Object, Integer> rulers = new LinkedHashMap<>();

    public DrawScope2(f14 node) {
        this.node = node;
    }

    public void put(Object key, int value) {
        rulers.put(key, value);
    }
}
