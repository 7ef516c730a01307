/*
 * Holds a pair of field types and writes a key/value entry as two fields: the key as field 1 with
 * the first type, the value as field 2 with the second.
 */
package unnamed;

public final class TuplePersister {
    public final SerializerPair pair;

    public TuplePersister(FieldType first, FieldType second, ContextFactory factory) {
        this.pair = new SerializerPair(first, second, factory);
    }

    public static void writePair(CodedWriter writer, SerializerPair pair, Object key, Object value) {
        FieldType keySerializer = (FieldType) pair.first;
        FieldType valSerializer = (FieldType) pair.second;
        ProtoMessage3.writeField(writer, keySerializer, 1, key);
        ProtoMessage3.writeField(writer, valSerializer, 2, value);
    }
}
