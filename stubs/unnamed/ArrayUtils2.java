package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in: kotlin.collections array helpers (setOf, filterNotNull) under the project's renamed name. */
public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    public static <T> Set<T> asSet(T[] items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    /**
     * Always gives a new mutable LinkedHashSet here; Kotlin's toSet and setOf of an array give an
     * empty immutable set for no items and a single-element set for one item, and a LinkedHashSet
     * only for two or more.
     */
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

    /**
     * Same as toSet here: a mutable LinkedHashSet even for zero or one item, unlike Kotlin's
     * setOf.
     */
    public static <T> Set<T> setOf(T[] items) {
        return asSet(items);
    }

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    public static <T> ArrayList<T> asArrayList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static boolean contains(char[] chars, char c) {
        for (char x : chars) {
            if (x == c) return true;
        }
        return false;
    }

    public static boolean containsItem(Object item, Object[] items) {
        for (Object x : items) {
            if (java.util.Objects.equals(x, item)) return true;
        }
        return false;
    }

    public static Object getOrNull(Object[] items, int index) {
        return index >= 0 && index < items.length ? items[index] : null;
    }

    public static float last(float[] items) {
        if (items.length == 0) throw new java.util.NoSuchElementException("Array is empty.");
        return items[items.length - 1];
    }

    public static <T> T[] copyOfRange(T[] items, int from, int to) {
        if (to > items.length) throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + items.length + ").");
        return Arrays.copyOfRange(items, from, to);
    }

    public static byte[] copyRange(byte[] items, int from, int to) {
        return CollectionUtils.copyOfRange(items, from, to);
    }

    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return CollectionUtils.copyInto(source, destination, destinationOffset, startIndex, endIndex, mask);
    }

    /** source[startIndex, endIndex) copied into destination at destinationOffset. */
    public static float[] copyInto(float[] source, int destinationOffset, float[] destination, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static int[] arraycopy(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static String joinToString(Object[] items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(Arrays.asList(items), separator, prefix, postfix, transform, mask);
    }
}
