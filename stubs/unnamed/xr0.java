package unnamed;

/** Stand-in: renamed Kotlin collection helpers; L0 is firstOrNull of a list, J0 first, b1 single, n1 toSet, r1 toList, o1 toLongArray. */
public final class xr0 {
    private xr0() {
    }

    public static Object L0(java.util.List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** first: the first element of a non-empty list. */
    public static Object J0(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** single: the one element of a list. */
    public static Object b1(java.util.List list) {
        if (list.size() != 1) {
            throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return list.get(0);
    }

    /** toSet of a collection, keeping its order. */
    public static java.util.Set n1(Iterable elements) {
        java.util.Set set = new java.util.LinkedHashSet();
        for (Object element : elements) {
            set.add(element);
        }
        return set;
    }

    /** toList. */
    public static java.util.List r1(Iterable elements) {
        java.util.List list = new java.util.ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    /** toLongArray. */
    public static long[] o1(java.util.Collection elements) {
        long[] array = new long[elements.size()];
        int i = 0;
        for (Object element : elements) {
            array[i++] = ((Number) element).longValue();
        }
        return array;
    }

    /** firstOrNull of an iterable. */
    public static Object K0(Iterable elements) {
        java.util.Iterator it = elements.iterator();
        return it.hasNext() ? it.next() : null;
    }

    /** maxOrNull: the largest element of a list of comparable values, null when it is empty. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object T0(java.util.List list) {
        Comparable max = null;
        for (Object o : list) {
            if (max == null || max.compareTo(o) < 0) max = (Comparable) o;
        }
        return max;
    }

    /** getOrNull(index): the element at index, or null outside the list. */
    public static Object M0(int index, java.util.List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** toMutableSet: the elements in order, each once. */
    public static java.util.Set s1(Iterable items) {
        java.util.LinkedHashSet out = new java.util.LinkedHashSet();
        for (Object o : items) {
            out.add(o);
        }
        return out;
    }

    /** joinToString(separator, prefix, postfix, ...): mask bits 2 and 4 leave prefix and postfix empty. */
    public static String P0(Iterable items, String separator, Object prefix, Object postfix, Object transform, int defaults) {
        StringBuilder sb = new StringBuilder((defaults & 2) != 0 || prefix == null ? "" : String.valueOf(prefix));
        boolean first = true;
        for (Object o : items) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(o);
            first = false;
        }
        return sb.append((defaults & 4) != 0 || postfix == null ? "" : String.valueOf(postfix)).toString();
    }

    /** Whether any element of first is in second (a Set's intersects). */
    public static boolean D0(Iterable first, java.util.Collection second) {
        for (Object element : first) {
            if (second.contains(element)) {
                return true;
            }
        }
        return false;
    }

    /** plus: the elements of first, then those of second. */
    public static java.util.ArrayList W0(java.util.Collection first, Iterable second) {
        java.util.ArrayList out = new java.util.ArrayList(first);
        for (Object o : second) {
            out.add(o);
        }
        return out;
    }

    /** sortedWith(comparator). */
    public static java.util.List f1(Iterable elements, java.util.Comparator comparator) {
        return CollectionOps.sortedWith(elements, comparator);
    }
}
