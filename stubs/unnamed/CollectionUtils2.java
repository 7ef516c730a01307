// Stand-in: renamed helpers of kotlin.collections (CollectionsKt), another name of CollectionUtils.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.NoSuchElementException;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** kotlinx's CompletableDeferred() (a result not yet given). */
    public static <T> kotlinx.coroutines.CompletableDeferred<T> newPending() {
        return kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object firstItem(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object first(Iterable items) {
        return CollectionUtils.first(items);
    }

    public static Object last(List list) {
        return CollectionUtils.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionUtils.lastOrNull(list);
    }

    public static Object R0(List list) {
        return CollectionUtils.lastOrNull(list);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionUtils.getOrNull(index, list);
    }

    public static List toList(Iterable items) {
        return CollectionUtils.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionUtils.toSet(items);
    }

    public static List distinct(Iterable items) {
        return CollectionUtils.distinct(items);
    }

    public static List sorted(Iterable items) {
        return CollectionUtils.sorted(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionUtils.sortedWith(items, comparator);
    }

    public static ArrayList plus(Iterable items, Iterable more) {
        return CollectionUtils.plus(items, more);
    }

    public static ArrayList plus(Iterable items, Object element) {
        return CollectionUtils.plus(items, element);
    }

    public static ArrayList plusElement(Iterable items, Object element) {
        return CollectionUtils.plus(items, element);
    }

    public static ArrayList combine(Iterable items, Iterable more) {
        return CollectionUtils.plus(items, more);
    }

    /** Adds every element to the mutable collection. */
    public static boolean plusAll(Collection target, Iterable elements) {
        boolean changed = false;
        for (Object o : elements) changed |= target.add(o);
        return changed;
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return plusAll(target, elements);
    }

    public static boolean addAll(Collection target, Object[] elements) {
        return Collections.addAll(target, elements);
    }

    /** The elements from index n on. */
    public static List listGroupsFrom(List list, int n) {
        return CollectionUtils.drop(list, n);
    }

    public static float[] toFloatArray(Collection values) {
        float[] out = new float[values.size()];
        int i = 0;
        for (Object v : values) out[i++] = ((Number) v).floatValue();
        return out;
    }

    /** Pairs of the elements at the same index, as long as the shorter list. */
    public static ArrayList zip(Iterable a, Iterable b) {
        ArrayList out = new ArrayList();
        Iterator ia = a.iterator();
        Iterator ib = b.iterator();
        while (ia.hasNext() && ib.hasNext()) out.add(new Pair2(ia.next(), ib.next()));
        return out;
    }

    public static String joinToString(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinToText(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
