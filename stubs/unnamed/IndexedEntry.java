// Stand-in: kotlin's MapBuilder entry: the key and value at an index of an ObjectList.
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class IndexedEntry implements Map.Entry {
    private final ObjectList list;
    private final int index;

    public IndexedEntry(ObjectList list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return list.elements[index];
    }

    @Override
    public Object getValue() {
        return list.backing[index];
    }

    /**
     * Writes the slot directly, with no check that the map is still mutable, unlike Kotlin's
     * MapBuilder entry.
     */
    @Override
    public Object setValue(Object value) {
        Object old = list.backing[index];
        list.backing[index] = value;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(getKey(), ((Map.Entry) other).getKey())
                && Objects.equals(getValue(), ((Map.Entry) other).getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
