// Stand-in: Firestore's MapValue message (protobuf-lite, renamed in the app): named values.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProtoMap {
    public final Map<String, Object> fields;

    public ProtoMap(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    public static ProtoMapBuilder newBuilder() {
        return new ProtoMapBuilder();
    }
}
