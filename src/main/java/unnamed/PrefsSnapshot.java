package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** DataStore preferences as values by key: an immutable snapshot, or a mutable copy that toImmutable freezes. */
public final class PrefsSnapshot {
    private final Map<PrefKey, Object> values;

    public PrefsSnapshot(Map<PrefKey, Object> values) {
        this.values = values;
    }

    public PrefsSnapshot toMutable() {
        return new PrefsSnapshot(new LinkedHashMap<>(values));
    }

    public PrefsSnapshot toImmutable() {
        return new PrefsSnapshot(Collections.unmodifiableMap(new LinkedHashMap<>(values)));
    }

    public void putString(PrefKey key, String value) {
        values.put(key, value);
    }

    public void putStringSet(PrefKey key, Set value) {
        values.put(key, Collections.unmodifiableSet(value));
    }
}
