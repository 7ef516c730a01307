// Stand-in: renamed kotlin.collections helpers (asIterable, plus) under another name.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static Iterable asIterable(Object[] items) {
        return Arrays.asList(items);
    }

    public static Iterable asIterable(Iterable items) {
        return items;
    }

    public static List concat(Iterable items, Iterable more) {
        return CollectionUtils.plus(items, more);
    }

    public static ArrayList concatToArrayList(Iterable items, Iterable more) {
        return CollectionUtils.plus(items, more);
    }
}
