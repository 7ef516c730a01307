// Stand-in: the builder of Firestore's MapValue message (see ProtoMap).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProtoMapBuilder {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public ProtoMapBuilder putField(String name, Object value) {
        fields.put(name, value);
        return this;
    }

    public ProtoMap build() {
        return new ProtoMap(fields);
    }
}
