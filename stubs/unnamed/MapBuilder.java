// Stand-in: kotlin.collections' mapCapacity and map + map under one more of the project's renamed names.
package unnamed;

import java.util.Map;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static int mapCapacity(int expectedSize) {
        return CollectionUtils.mapCapacity(expectedSize);
    }

    public static Map plus(Map first, Map second) {
        return MapFactory.merge(first, second);
    }
}
