package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/** Stand-in: kotlin.collections functions (CollectionsKt) under the project's renamed name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The first element; throws for an empty list. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        List list = copyOf(items);
        list = new java.util.ArrayList(list);
        list.sort(comparator);
        return list;
    }

    public static Object firstOf(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstItemOf(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object firstOrNull(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static List copyOf(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static List distinct(Iterable items) {
        return new ArrayList(new LinkedHashSet(copyOf(items)));
    }

    public static List sorted(Iterable items) {
        List list = copyOf(items);
        list.sort(null);
        return list;
    }

    public static String join(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinToString(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        StringBuilder out = new StringBuilder();
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                out.append(separator);
            }
            out.append(item);
        }
        return out.toString();
    }

    public static java.util.Set toMutableSet(Iterable items) {
        return new LinkedHashSet(copyOf(items));
    }

    public static java.util.Set toSet(Iterable items) {
        return toMutableSet(items);
    }

    public static List toList(Iterable items) {
        return new ArrayList(copyOf(items));
    }

    public static List plus(java.util.Collection items, Iterable more) {
        List result = new ArrayList(items);
        for (Object item : more) {
            result.add(item);
        }
        return result;
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static boolean contains(Iterable items, Object element) {
        return copyOf(items).contains(element);
    }
}
