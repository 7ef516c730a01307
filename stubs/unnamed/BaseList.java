// Stand-in: Guava's ImmutableList as SubListView extends it: a read-only list over a part of a backing
// array, from baseSize to totalSize (the kind is not used).
package unnamed;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList {
    protected BaseList(byte kind) {
    }

    public abstract Object[] backingArray();

    public abstract int baseSize();

    public abstract int totalSize();

    @Override
    public abstract BaseList subList(int from, int to);
}
