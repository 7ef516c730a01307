// Stand-in: a renamed concurrent map of the Kotlin/Java runtime (the screenshot cache of
// ScreenshotSettings), a ConcurrentHashMap with the initial capacity its caller gives.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MapCache extends ConcurrentHashMap<Object, Object> {
    public MapCache(int initialCapacity) {
        super(initialCapacity);
    }
}
