// Stand-in: Guava's ImmutableList as MapEntryList extends it: a read-only list that says whether it is
// a partial view of a larger collection.
package unnamed;

import java.util.AbstractList;

public abstract class ReadOnlyList extends AbstractList {
    public abstract boolean isPartial();
}
