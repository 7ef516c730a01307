package unnamed;

import java.util.Map;

/** Converts a value by looking it up in its map (null when absent). */
public final class MapConverter {
    public final Map map;

    public MapConverter(Map map) {
        this.map = map;
    }

    public Object convert(Object value) {
        return map.get(value);
    }
}
