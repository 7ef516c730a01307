/*
 * Iterates a MappedList's backing entries and returns each entry's value in place of the entry,
 * while positions and indices come straight from the delegate. remove passes through and changes
 * the backing list; add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class UnwrappingListIterator
	implements ListIterator,
	Iterator {

	public final MappedList owner;
	public final ListIterator delegate;

	public UnwrappingListIterator(MappedList owner, ListIterator delegate) {
	 this.owner = owner;
	 // A null delegate fails here with NullPointerException rather than on first use.
	 delegate.getClass();
	 this.delegate = delegate;
	}

	/**
	 * Every delegate element must be a MappedEntry or a ClassCastException follows; the owner's
	 * mapper is only null-checked.
	 */
	public final Object unwrap(Object entry) {
((EntryMapper) owner.mapper).getClass();
return ((MappedEntry) entry).value;
	}

	@Override
	public final void add(Object element) {
throw new UnsupportedOperationException();
	}

	@Override
	public final boolean hasNext() {
return delegate.hasNext();
	}

	@Override
	public final boolean hasPrevious() {
return delegate.hasPrevious();
	}

	@Override
	public final Object next() {
return unwrap(delegate.next());
	}

	@Override
	public final int nextIndex() {
return delegate.nextIndex();
	}

	@Override
	public final Object previous() {
return unwrap(delegate.previous());
	}

	@Override
	public final int previousIndex() {
return delegate.previousIndex();
	}

	@Override
	public final void remove() {
delegate.remove();
	}

	@Override
	public final void set(Object element) {
throw new UnsupportedOperationException();
	}
}
