// Stand-in: Firestore's Value proto (a string, a timestamp or a map of fields) under its renamed
// name; a getter of another kind gives that kind's empty value, as the proto does.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class StoreValue {
    private final Object value;

    public StoreValue(Object value) {
        this.value = value;
    }

    public String stringValue() {
        return value instanceof String ? (String) value : "";
    }

    public TimestampValue timestampValue() {
        return value instanceof TimestampValue ? (TimestampValue) value : new TimestampValue(0L, 0);
    }

    @SuppressWarnings("unchecked")
    public MapValue mapValue() {
        return new MapValue(value instanceof Map ? (Map<String, StoreValue>) value : Collections.emptyMap());
    }

    /** The fields of a map value. */
    public static final class MapValue {
        private final Map<String, StoreValue> fields;

        public MapValue(Map<String, StoreValue> fields) {
            this.fields = fields;
        }

        public StoreValue fieldOrNull(String key) {
            return fields.get(key);
        }

        public StoreValue fieldOrThrow(String key) {
            StoreValue field = fields.get(key);
            if (field == null) {
                throw new IllegalArgumentException();
            }
            return field;
        }
    }
}
