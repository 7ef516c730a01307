// Stand-in: kotlin.collections.CollectionsKt.addAll (and more kotlin helpers) under the project's renamed name.
package unnamed;

import java.util.Collection;

public final class ListUtil {
    private ListUtil() {
    }

    public static boolean addAll(Collection target, Iterable items) {
        if (items instanceof Collection) {
            return target.addAll((Collection) items);
        }
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }

    /** kotlin's String.encodeToByteArray(): the UTF-8 bytes. */
    public static byte[] encodeToBytes(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static Object removeLastOrNull(java.util.List list) {
        return list.isEmpty() ? null : list.remove(list.size() - 1);
    }

    public static Object removeLast(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    public static void sortWith(java.util.List list, java.util.Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
