// Stand-in: protobuf's MapEntryLite metadata as TuplePersister holds it: the key's and the value's
// field types (first, second) and the entry's default value source (ContextFactory, a marker).
package unnamed;

public final class SerializerPair {
    public final Object first;
    public final Object second;
    public final ContextFactory factory;

    public SerializerPair(Object first, Object second, ContextFactory factory) {
        this.first = first;
        this.second = second;
        this.factory = factory;
    }
}

interface ContextFactory {
}
