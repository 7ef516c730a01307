// Stand-in: kotlinx.serialization's KSerializer under the app's renamed name, as the serializer()
// accessors of the app's serializable config classes return it. The serializers that write values
// (MapWrapperSerializer) override encode/decode/getDescriptor; the others serialize nothing yet.
package unnamed;

public interface Serializer {
    default void encode(SerialEncoder encoder, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " encodes nothing");
    }

    default Object decode(InputReader reader) {
        throw new UnsupportedOperationException(getClass().getName() + " decodes nothing");
    }

    default Descriptor getDescriptor() {
        throw new UnsupportedOperationException(getClass().getName() + " has no descriptor");
    }
}
