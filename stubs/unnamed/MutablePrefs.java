// Stand-in: DataStore's MutablePreferences: values by key, frozen once handed to the store (or made
// frozen); sets and byte arrays are kept as copies.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MutablePrefs {
    private final Map<PrefKey, Object> values;
    private final boolean frozen;

    public MutablePrefs(boolean startFrozen) {
        this(new LinkedHashMap<>(), startFrozen);
    }

    private MutablePrefs(Map<PrefKey, Object> values, boolean frozen) {
        this.values = values;
        this.frozen = frozen;
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void set(PrefKey key, Object value) {
        checkNotFrozen();
        if (value instanceof Set) {
            value = Collections.unmodifiableSet(new LinkedHashSet<>((Set<?>) value));
        } else if (value instanceof byte[]) {
            value = ((byte[]) value).clone();
        }
        values.put(key, value);
    }

    public Object get(PrefKey key) {
        Object value = values.get(key);
        return value instanceof byte[] ? ((byte[]) value).clone() : value;
    }

    public Map<PrefKey, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }

    /** A frozen copy. */
    /** A copy that can be changed. */
    public MutablePrefs toMutablePreferences() {
        return new MutablePrefs(new LinkedHashMap<>(values), false);
    }

    public MutablePrefs toPreferences() {
        return new MutablePrefs(new LinkedHashMap<>(values), true);
    }
}
