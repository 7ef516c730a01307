// Stand-in: protobuf's SmallSortedMap entry set (the app's hp6 is the map) and its entry type:
// the view lists the map's live entries, in their sorted order.
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
    public final hp6 map;
    public final byte kind;

    public EntrySetView(hp6 map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        map.sortEntries();
        return Arrays.asList(map.entries == null ? new Object[0] : map.entries).subList(0, map.entryCount).iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}

/** One entry of a SmallSortedMap, ordered by its key. */
interface SortedEntry extends Map.Entry, Comparable {
}
