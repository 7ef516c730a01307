// Stand-in: a proto message of named values (a proto DataStore's data, map<string, value>) under
// the app's renamed name; edit() gives its builder, whose copy takes the changes.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigStore extends GeneratedMessageLite {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    /** A builder over a copy of this message. */
    public ConfigStoreBuilder edit() {
        return new ConfigStoreBuilder(this);
    }

    public Map<String, Object> snapshot() {
        return Collections.unmodifiableMap(values);
    }

    public Map<String, Object> mutableMap() {
        return values;
    }

    /** Method 4 (NEW_MUTABLE_INSTANCE): a copy to change. */
    @Override
    public Object dynamicMethod(int method) {
        if (method == 4) {
            ConfigStore copy = new ConfigStore();
            copy.values.putAll(values);
            return copy;
        }
        return super.dynamicMethod(method);
    }
}
