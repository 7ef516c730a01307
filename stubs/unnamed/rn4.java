package unnamed;

/** Stand-in: a snapshot state map's entry holder under its renamed name: a the map it writes through. */
public final class rn4 {
    public final Map a;

    public rn4(Map map) {
        this.a = map;
    }

    /** A map of values: a the values by key, b(key, value) puts one. */
    public static final class Map {
        public final java.util.Map<Object, Object> a = new java.util.HashMap<>();

        public void b(Object key, Object value) {
            a.put(key, value);
        }
    }
}
