// Stand-in: kotlin.collections.MapsKt under the project's renamed name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    private MapFactory() {
    }

    /** A map of the pairs in order; a later pair replaces an earlier one with the same key. */
    public static Map mapOf(Pair2[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** kotlin's map + map: the first map's entries, then the second's (which replace equal keys). */
    public static LinkedHashMap merge(Map first, Map second) {
        LinkedHashMap map = new LinkedHashMap(first);
        map.putAll(second);
        return map;
    }

    /** kotlin's toMap(): a copy that keeps the order. */
    public static Map copyOf(Map map) {
        return new LinkedHashMap(map);
    }

    /** kotlin's Map.toMap(): a read-only copy (empty and single-entry maps as their own kinds). */
    public static Map toUnmodifiable(Map map) {
        switch (map.size()) {
            case 0:
                return java.util.Collections.emptyMap();
            case 1: {
                Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                return java.util.Collections.singletonMap(entry.getKey(), entry.getValue());
            }
            default:
                return new LinkedHashMap(map);
        }
    }

    /** kotlin's Iterable<Pair>.toMap(): the pairs (kotlin.Pair, c15) in order; a later key replaces an earlier one. */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object o : pairs) {
            c15 pair = (c15) o;
            map.put(pair.a, pair.b);
        }
        return toUnmodifiable(map);
    }

    /** The initial capacity of a hash map that holds expectedSize entries. */
    public static int mapCapacity(int expectedSize) {
        return CollectionUtils.mapCapacity(expectedSize);
    }

    /** getValue: the value of a key that the map must hold. */
    public static <V> V valueFor(Object key, Map<?, V> map) {
        if (!map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return map.get(key);
    }

    /** Kotlin's mapCapacity under another renamed name (see MapSizes). */
    public static int Z0(int expectedSize) {
        return MapSizes.mapCapacity(expectedSize);
    }

    /** map[key]: the value under key, or null. */
    public static Object getOrNull(Object key, java.util.Map map) {
        return map.get(key);
    }
}
