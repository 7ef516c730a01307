// Stand-in: Guava's TransformedListIterator (renamed) as MappedList kind 1 hands it out: the source list's iterator, each
// element read through the list's mapping (kind 0: a ValueBox's value; else its ValueMapper); set and add are refused.
package unnamed;

import java.util.ListIterator;

public class MappingListIterator implements ListIterator {
    private final MappedList owner;
    private final ListIterator source;

    public MappingListIterator(MappedList owner, ListIterator source, byte kind) {
        this.owner = owner;
        this.source = source;
    }

    private Object map(Object element) {
        return owner.kind == 0 ? ((ValueBox) element).value : ((ValueMapper) owner.mapper).apply(element);
    }

    @Override public boolean hasNext() { return source.hasNext(); }
    @Override public Object next() { return map(source.next()); }
    @Override public boolean hasPrevious() { return source.hasPrevious(); }
    @Override public Object previous() { return map(source.previous()); }
    @Override public int nextIndex() { return source.nextIndex(); }
    @Override public int previousIndex() { return source.previousIndex(); }
    @Override public void remove() { source.remove(); }
    @Override public void set(Object element) { throw new UnsupportedOperationException(); }
    @Override public void add(Object element) { throw new UnsupportedOperationException(); }
}
