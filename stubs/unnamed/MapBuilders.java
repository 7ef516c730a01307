package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in: kotlin's mapOf(pairs) under one of the app's renamed names: the pairs in order, a later key replacing an earlier. */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map mapOf(Pair2... pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
