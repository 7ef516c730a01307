// Stand-in: the Compose runtime's persistent composition local map builder: a copy of a map's
// holders that put changes and build freezes into a new CompositionLocals.
package unnamed;

import java.util.LinkedHashMap;

public final class LocalsMapBuilder {
    public CompositionLocals snapshot;
    private final LinkedHashMap<Object, Object> entries;

    public LocalsMapBuilder(CompositionLocals base) {
        this.snapshot = base;
        this.entries = new LinkedHashMap<>(base.entries);
    }

    public void put(Object key, Object holder) {
        entries.put(key, holder);
    }

    public CompositionLocals build() {
        return new CompositionLocals(entries);
    }
}
