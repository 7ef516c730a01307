package unnamed;

public final class TuplePersister {
    public final SerializerPair pair;

    public TuplePersister(Serializer first, Serializer second, ContextFactory factory) {
        this.pair = new SerializerPair(first, second, factory);
    }

    /**
     * Writes the key as field 1 and then the value as field 2, each with its own serializer from
     * the pair.
     */
    public static void writePair(Writer writer, SerializerPair pair, Object key, Object value) {
        Serializer keySerializer = (Serializer) pair.first;
        Serializer valSerializer = (Serializer) pair.second;
        TupleWriter.writeField(writer, keySerializer, 1, key);
        TupleWriter.writeField(writer, valSerializer, 2, value);
    }
}
