// Stand-in: the project's renamed kotlin.collections helpers (CollectionsKt, ArraysKt, SetsKt):
// copies, joins, first/last, take/drop, chunks. Decompiled `$default` call sites pass a trailing
// int mask of the parameters left at their defaults.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("unchecked")
public final class CollectionUtils {
    private CollectionUtils() {
    }

    // ---- copies ----

    public static List toList(Iterable items) {
        ArrayList out = new ArrayList();
        for (Object o : items) out.add(o);
        return out;
    }

    public static List toList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static List copyOf(Iterable items) {
        return toList(items);
    }

    public static ArrayList toMutableList(Iterable items) {
        ArrayList out = new ArrayList();
        for (Object o : items) out.add(o);
        return out;
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet out = new LinkedHashSet();
        for (Object o : items) out.add(o);
        return out;
    }

    public static LinkedHashSet toMutableSet(Iterable items) {
        LinkedHashSet out = new LinkedHashSet();
        for (Object o : items) out.add(o);
        return out;
    }

    public static List listOfOrEmpty(Object[] items) {
        return items.length > 0 ? Arrays.asList(items) : Collections.emptyList();
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static Set setOf(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static ArrayList filterNotNull(Object[] items) {
        ArrayList out = new ArrayList();
        for (Object o : items) {
            if (o != null) out.add(o);
        }
        return out;
    }

    public static List distinct(Iterable items) {
        return new ArrayList(toSet(items));
    }

    public static List reversed(Iterable items) {
        List out = toList(items);
        Collections.reverse(out);
        return out;
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        List<T> out = toList(items);
        out.sort(comparator);
        return out;
    }

    public static List sorted(Iterable items) {
        List out = toList(items);
        out.sort(null);
        return out;
    }

    public static kotlin.sequences.Sequence asSequence(Iterable items) {
        return kotlin.collections.CollectionsKt.asSequence(items);
    }

    /** The collection's size, or the default when the iterable is not a collection. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    /** kotlin's mapCapacity: a hash map capacity that holds the expected size without a resize. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) ((float) expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }

    // ---- plus ----

    public static <T> ArrayList<T> plus(Iterable<? extends T> items, Iterable<? extends T> more) {
        ArrayList<T> out = toMutableList(items);
        for (T o : more) out.add(o);
        return out;
    }

    public static ArrayList plus(Iterable items, Object element) {
        ArrayList out = toMutableList(items);
        out.add(element);
        return out;
    }

    public static ArrayList concat(Iterable items, Iterable more) {
        return plus(items, more);
    }

    public static ArrayList concatenate(Iterable items, Iterable more) {
        return plus(items, more);
    }

    // ---- join ----

    /**
     * joinToString(separator, prefix, postfix, transform); mask bits 1, 2, 4 and 32 mark the
     * separator (", "), prefix, postfix ("") and transform (none) left at their defaults.
     */
    public static String joinToString(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        // This stub takes no limit or truncated argument, so every element is joined. Kotlin's
        // joinToString can stop after limit elements and append truncated. Here a null separator,
        // prefix or postfix falls back to its default.
        if ((mask & 1) != 0 || separator == null) separator = ", ";
        if ((mask & 2) != 0 || prefix == null) prefix = "";
        if ((mask & 4) != 0 || postfix == null) postfix = "";
        if ((mask & 32) != 0) transform = null;
        StringBuilder sb = new StringBuilder().append(prefix);
        int count = 0;
        for (Object o : items) {
            if (count++ > 0) sb.append(separator);
            Object value = transform != null ? ((Function1) transform).invoke(o) : o;
            if (value instanceof Character) sb.append(((Character) value).charValue());
            else sb.append(value);
        }
        return sb.append(postfix).toString();
    }

    public static String join(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinWith(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    // ---- element access ----

    public static <T> T first(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        // The message is always "Collection is empty.", while Kotlin's first on a List throws with
        // "List is empty."
        if (!it.hasNext()) throw new NoSuchElementException("Collection is empty.");
        return it.next();
    }

    public static Object firstOf(Iterable items) {
        return first(items);
    }

    public static Object head(Iterable items) {
        return first(items);
    }

    public static Object firstElement(Iterable items) {
        return first(items);
    }

    public static Object firstOrNull(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object firstItemOf(Iterable items) {
        return firstOrNull(items);
    }

    public static Object last(List items) {
        if (items.isEmpty()) throw new NoSuchElementException("List is empty.");
        return items.get(items.size() - 1);
    }

    @SuppressWarnings("unchecked")
    public static <T> T lastOrNull(List items) {
        return items.isEmpty() ? null : (T) items.get(items.size() - 1);
    }

    public static Object peekOrNull(List items) {
        return lastOrNull(items);
    }

    public static Object snapshot(List items) {
        return lastOrNull(items);
    }

    public static Object getOrNull(int index, List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static Object firstMatch(int index, List items) {
        return getOrNull(index, items);
    }

    public static Object single(List items) {
        if (items.isEmpty()) throw new NoSuchElementException("List is empty.");
        if (items.size() > 1) throw new IllegalArgumentException("List has more than one element.");
        return items.get(0);
    }

    public static Object singleOrNull(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) return null;
        Object one = it.next();
        return it.hasNext() ? null : one;
    }

    public static boolean contains(Iterable items, Object element) {
        if (items instanceof Collection) return ((Collection) items).contains(element);
        for (Object o : items) {
            if (ObjectUtils.areEqual(o, element)) return true;
        }
        return false;
    }

    public static boolean containsChar(char[] chars, char c) {
        for (char x : chars) {
            if (x == c) return true;
        }
        return false;
    }

    // ---- take / drop / chunks ----

    public static List take(Iterable items, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        ArrayList out = new ArrayList();
        for (Object o : items) {
            // The size check runs after the loop has fetched the next element, so when more than n
            // elements exist one extra element is read from the iterator. Kotlin's take stops
            // right after adding the nth.
            if (out.size() >= n) break;
            out.add(o);
        }
        return out;
    }

    public static List takeBefore(Iterable items, int n) {
        return take(items, n);
    }

    public static List takeLast(int n, List items) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        return new ArrayList(items.subList(Math.max(items.size() - n, 0), items.size()));
    }

    public static List drop(Iterable items, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        ArrayList out = new ArrayList();
        int i = 0;
        for (Object o : items) {
            if (i++ >= n) out.add(o);
        }
        return out;
    }

    public static List skip(Iterable items, int n) {
        return drop(items, n);
    }

    /** The list without its last element. */
    public static List dropLast(List items) {
        // Drops exactly one element and takes no count, unlike Kotlin's dropLast(n).
        return new ArrayList(items.subList(0, Math.max(items.size() - 1, 0)));
    }

    /** A view of the list from index n on. */
    public static List slice(List items, int n) {
        return items.subList(Math.min(n, items.size()), items.size());
    }

    public static ArrayList chunked(int size, Iterable items) {
        return windowed(size, size, items);
    }

    /** Windows of size items, each step items after the last; the last ones may be shorter. */
    public static ArrayList windowed(int size, int step, Iterable items) {
        if (size <= 0 || step <= 0) throw new IllegalArgumentException("size " + size + " and step " + step + " must be greater than zero.");
        List all = toList(items);
        ArrayList out = new ArrayList();
        // Shorter trailing windows are always kept, as Kotlin's windowed does only with
        // partialWindows true. Its default drops them. For example, size 3 and step 2 over a, b,
        // c, d, e gives [a, b, c], [c, d, e] and [e].
        for (int i = 0; i < all.size(); i += step) {
            out.add(new ArrayList(all.subList(i, Math.min(i + size, all.size()))));
        }
        return out;
    }

    // ---- byte arrays ----

    /** copyInto(destination, destinationOffset, startIndex, endIndex); mask bits 4 and 8 default start and end. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 4) != 0) startIndex = 0;
        if ((mask & 8) != 0) endIndex = source.length;
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static byte[] copyRange(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return copyInto(source, destination, destinationOffset, startIndex, endIndex, 0);
    }

    public static byte[] copyOfRange(byte[] source, int from, int to) {
        if (to > source.length) throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + source.length + ").");
        return Arrays.copyOfRange(source, from, to);
    }

}
