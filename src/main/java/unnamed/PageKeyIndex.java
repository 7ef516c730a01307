package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.ranges.IntRange;

/** The index of each item key in a range of a page list (the keys near the items shown). */
public final class PageKeyIndex {
    public final Map<Object, Integer> indexes = new HashMap<>();

    public PageKeyIndex(IntRange range, PageInfo info) {
        int last = Math.min(range.getLast(), info.itemCount - 1);
        for (int i = range.getFirst(); i <= last; i++) {
            indexes.put(info.keyOf.invoke(i), i);
        }
    }
}
