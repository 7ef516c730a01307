package unnamed;

import java.util.Map;

/** Settings to write into the preferences store, by key; a null value removes the key. */
public final class PreferenceMap {
    public final Map<String, Object> values;

    public PreferenceMap(Map<String, Object> values) {
        this.values = values;
    }
}
