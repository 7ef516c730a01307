package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in: kotlin.collections array helpers (setOf, filterNotNull) under the project's renamed name. */
public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    public static <T> Set<T> asSet(T[] items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    public static <T> Set<T> toSet(T[] items) {
        return asSet(items);
    }

    public static <T> ArrayList<T> filterNotNull(T[] items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
