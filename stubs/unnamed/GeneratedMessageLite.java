// Stand-in: protobuf-lite's GeneratedMessageLite runtime as the renamed messages use it (the
// messages' schemas are blanked in the code, so nothing is parsed or serialized here): default
// instances by class, and dynamicMethod(n) for 1 is-initialized, 3 message info, 4 a new mutable
// instance, 5 a new builder, 6 the default instance.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite implements MessageLite {
    private static final Map<Class<?>, GeneratedMessageLite> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageLite instance) {
        DEFAULTS.put(type, instance);
    }

    public abstract Object dynamicMethod(int method);

    public final Object createBuilder() {
        return dynamicMethod(5);
    }
}
