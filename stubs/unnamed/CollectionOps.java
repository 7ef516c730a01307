package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

/** Stand-in: Kotlin's collection helpers (toSet, sorted, sortedWith) under another renamed name (see CollectionUtils). */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static Set toSet(Iterable items) {
        return CollectionUtils.toSet(items);
    }

    public static List sorted(Iterable items) {
        return CollectionUtils.sorted(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }
}
