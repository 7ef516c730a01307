// Stand-in: Guava's ImmutableSortedMap under a renamed name, as the CBOR map holds its entries: the
// served Guava map is its delegate (entries in key order).
package unnamed;

import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.UnmodifiableIterator;

public final class ImmutableSortedMap2 {
    public final ImmutableSortedMap delegate;

    public ImmutableSortedMap2(ImmutableSortedMap delegate) {
        this.delegate = delegate;
    }

    public EntrySet entrySet() {
        return new EntrySet();
    }

    /** The entries in key order. */
    public final class EntrySet {
        public UnmodifiableIterator unmodifiableIterator() {
            return delegate.entrySet().iterator();
        }
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImmutableSortedMap2 && delegate.equals(((ImmutableSortedMap2) other).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
