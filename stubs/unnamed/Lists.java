// Stand-in: renamed kotlin.collections list builders (listOf, emptyList, lastIndex).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    public static final List EMPTY = Collections.emptyList();

    private Lists() {
    }

    public static List listOf(Object[] items) {
        return items.length > 0 ? Arrays.asList(items) : Collections.emptyList();
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List of(Object[] items) {
        return listOf(items);
    }

    public static List single(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static String joinToString(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** list.indices: 0 until the list's size, iterated by an IndexIterator. */
    public static IndexIterator.Range indices(List list) {
        return new IndexIterator.Range(0, list.size() - 1);
    }
}
