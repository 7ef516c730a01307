// Stand-in: the entry iterator of a map under a renamed name: currentEntry moves on to the next entry
// and returns it; next returns that entry (MapEntryIterator yields its key or value instead).
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class BaseIterator implements Iterator {
    private final Iterator entries;

    public BaseIterator(MapBackend map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    public final Map.Entry currentEntry() {
        return (Map.Entry) entries.next();
    }

    @Override
    public Object next() {
        return currentEntry();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
