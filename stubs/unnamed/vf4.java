package unnamed;

/** Stand-in: the mutable map (androidx.collection's MutableScatterMap, renamed) that holds a semantics configuration: g get, c contains, m set. */
public final class vf4 {
    private final java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>();

    public Object g(Object key) {
        return map.get(key);
    }

    public boolean c(Object key) {
        return map.containsKey(key);
    }

    public void m(Object key, Object value) {
        map.put(key, value);
    }

    /** The entries, in insertion order. */
    public java.util.Set<java.util.Map.Entry<Object, Object>> entries() {
        return map.entrySet();
    }
}
