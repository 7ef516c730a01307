package unnamed;

/** Stand-in for androidx.collection's MutableIntObjectMap as the app names it: values by int key. */
public class IntKeyCache {
    private final java.util.HashMap<Integer, Object> map = new java.util.HashMap<>();

    public synchronized Object get(int key) {
        return map.get(key);
    }

    public synchronized void set(int key, Object value) {
        map.put(key, value);
    }
}
