/*
 * An index-based read-only list: each mutator shown throws UnsupportedOperationException, and the
 * queries are built only on size() and get(i), which subclasses supply. Empty results reuse the
 * shared tv9.e instance, and sublists become jo9 views. copyOf reuses an existing cn9 list where
 * it can; otherwise it copies the List into a tv9 after rejecting null elements.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableArrayList extends cn9 implements List, RandomAccess {
    /**
     * Shared iterator over the empty list, returned by listIterator for every empty instance so
     * that none is allocated.
     */
    public static final sn9 EMPTY_ITERATOR = new sn9(tv9.e, 0);

    @Override
    public int a(Object[] dest) {
        int n = size();
        for (int i = 0; i < n; i++) {
            dest[i] = get(i);
        }
        return n;
    }

    @Override
    public final ImmutableArrayList e() {
        return this;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object target) {
        return indexOf(target) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List that = (List) object;
        int size = size();
        if (size != that.size()) {
            return false;
        }
        // Random-access lists are compared index by index; other lists are walked with both
        // iterators, and the final check fails if the other list still has elements.
        if (that instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!Objects.equals(get(i), that.get(i))) {
                    return false;
                }
            }
            return true;
        }
        sn9 own = listIterator(0);
        Iterator other = that.iterator();
        while (own.hasNext()) {
            if (!other.hasNext() || !Objects.equals(own.next(), other.next())) {
                return false;
            }
        }
        return !other.hasNext();
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0, n = size(); i < n; i++) {
            // Follows the List.hashCode formula, e.g. [a, b] gives 31*(31*1 + a.hashCode()) +
            // b.hashCode(); elements are taken as non-null, which copyOf enforces.
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object target) {
        // A null target is never found, matching the non-null elements; matches are tested with
        // target.equals, not the element's equals.
        if (target == null) {
            return -1;
        }

        for (int i = 0, n = size(); i < n; i++) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object target) {
        if (target == null) {
            return -1;
        }

        for (int i = size() - 1; i >= 0; i--) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final sn9 listIterator(int start) {
        // start is checked against size() by fu8.g before any iterator is made; an empty list then
        // ignores start and returns the shared empty iterator.
        fu8.g(start, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new sn9(this, start);
    }
    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object newElement) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableArrayList subList(int fromIndex, int toIndex) {
        // After fu8.l checks the range, a full-range request returns this list and an empty range
        // returns tv9.e, e.g. subList(2, 2) on any list of size 2 or more gives tv9.e.
        fu8.l(fromIndex, toIndex, size());
        int elementCount = toIndex - fromIndex;
        if (elementCount == size()) {
            return this;
        }
        if (elementCount == 0) {
            return tv9.e;
        }
        return new jo9(this, fromIndex, elementCount);
    }

    /**
     * Length 0 yields the shared empty list; any other length hands the array and length to a new
     * tv9.
     */
    public static tv9 ofArray(Object[] externalArray, int length) {
        switch (length) {
            case 0:
                return tv9.e;
            default:
                return new tv9(externalArray, length);
        }
    }

    public static ImmutableArrayList copyOf(List elements) {
        // A cn9 is first converted with e(); when f() reports true its elements are copied out
        // through toArray into a new array-backed list, otherwise that same list is returned.
        if (elements instanceof cn9) {
            ImmutableArrayList list = ((cn9) elements).e();
            if (list.f()) {
                Object[] array = list.toArray(cn9.a);
                list = ofArray(array, array.length);
            }
            return list;
        }
        // Any other List is copied to an array and scanned; at the first null, at index i, the
        // message "at index i" goes to f10.n, and if that returns, copyOf returns null instead of
        // a list.
        Object[] array = elements.toArray();
        int length = array.length;
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                f10.n(l61.q(i, "at index "));
                return null;
            }
        }
        return ofArray(array, length);
    }
}
