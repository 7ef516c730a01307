/*
 * Presents a source list as a list of transformed elements, mapping an element again on every read
 * instead of storing results. Kind 0 reads the value field of ValueBox elements in an ArrayList;
 * kind 1 applies a ValueMapper. Reads, size, iteration and removals go straight to the source, so
 * changes to it show through. set and add are not overridden and fall back to AbstractList.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList<T, U> extends AbstractList<U> implements RandomAccess, Serializable {
    public final byte kind;
    public final Object mapper;
    public final List<T> source;

    /**
     * Kind 0. The list is not null-checked here, and the unwrapper is null-checked only on access.
     */
    public MappedList(ArrayList arrayList, BoxUnwrapper unwrapper) {
        this.kind = (byte) 0;
        this.source = arrayList;
        this.mapper = unwrapper;
    }

    /**
     * Kind 1. A null list fails at once with a NullPointerException.
     */
    public MappedList(List list, ValueMapper valueMapper) {
        this.kind = (byte) 1;
        list.getClass();
        this.source = list;
        this.mapper = valueMapper;
    }

    @Override
    public final U get(int i) {
        switch (this.kind) {
            case 0:
                BoxUnwrapper unwrapper = (BoxUnwrapper) this.mapper;
                Object obj = ((ArrayList) this.source).get(i);
                unwrapper.getClass();
                // Elements must be ValueBox instances, or the cast throws.
                return (U) ((ValueBox) obj).value;
            default:
                return (U) ((ValueMapper) this.mapper).apply(this.source.get(i));
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.source).isEmpty();
            default:
                return this.source.isEmpty();
        }
    }

    @Override
    public final Iterator<U> iterator() {
        switch (this.kind) {
            case 0:
                // Both kinds go through listIterator(), which AbstractList starts at index 0.
                return listIterator();
            default:
                ListIterator<U> listIterator = listIterator();
                return listIterator;
        }
    }

    @Override
    public final ListIterator<U> listIterator(int i) {
        switch (this.kind) {
            case 0:
                return new UnwrappingListIterator(this, ((ArrayList) this.source).listIterator(i));
            default:
                return new MappingListIterator(this, this.source.listIterator(i), (byte) 0);
        }
    }

    @Override
    public final U remove(int i) {
        switch (this.kind) {
            case 0:
                BoxUnwrapper unwrapper = (BoxUnwrapper) this.mapper;
                // Removes the box from the source and returns its unwrapped value. For example,
                // removing index 1 from [box(a), box(b)] returns b and leaves [box(a)].
                Object remove = ((ArrayList) this.source).remove(i);
                unwrapper.getClass();
                return (U) ((ValueBox) remove).value;
            default:
                return (U) ((ValueMapper) this.mapper).apply(this.source.remove(i));
        }
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Clears the half-open range [i, i2) in the source; when i equals i2 nothing is removed.
        switch (this.kind) {
            case 0:
                ((ArrayList) this.source).subList(i, i2).clear();
                return;
            default:
                this.source.subList(i, i2).clear();
                return;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.source).size();
            default:
                return this.source.size();
        }
    }
}
