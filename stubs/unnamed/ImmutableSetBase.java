// Stand-in: Guava's ImmutableSet as RegularImmutableSet extends it: a read-only set over a part of an
// array (internalArray from internalOffset to internalLength) with a list view made once (asList).
package unnamed;

import java.util.AbstractSet;

public abstract class ImmutableSetBase extends AbstractSet {
    private ArrayListView list;

    public abstract int copyInto(Object[] target);

    public abstract Object[] internalArray();

    public abstract int internalLength();

    public abstract int internalOffset();

    public abstract boolean isPartial();

    public abstract IndexedIterator2 listIterator();

    public abstract ArrayListView asList();

    public final ArrayListView asImmutableList() {
        ArrayListView view = list;
        if (view == null) {
            view = asList();
            list = view;
        }
        return view;
    }
}
