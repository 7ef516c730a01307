package unnamed;

import java.util.List;

/** Stand-in: kotlin's firstOrNull under one of the app's renamed names. */
public final class CollectionLookups {
    private CollectionLookups() {
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
