/*
 * A singleton serializer that converts MapWrapper values through a MapEncoder. On encode it writes
 * the wrapped map, and on decode it wraps the decoded map in a new MapWrapper. It reports the
 * default descriptor.
 */
package unnamed;

import java.util.Map;

public final class MapWrapperSerializer implements Serializer {
    public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();
    public static final ValueDescriptor descriptor = ValueDescriptor.DEFAULT;

    @Override
    public final void encode(SerialEncoder encoder, Object value) {
        MapWrapper wrapper = (MapWrapper) value;
        // A null value fails here with a NullPointerException, before the encoder is checked.
        wrapper.getClass();
        CodecChecks.checkEncoder(encoder);
        Registrar registrar = Registrar.INSTANCE;
        ElementSerializer defaults = ElementSerializer.INSTANCE;
        new MapEncoder().encode(encoder, wrapper);
    }

    @Override
    public final Object decode(InputReader inputReader) {
        CodecChecks.checkDecoder(inputReader);
        Registrar registrar = Registrar.INSTANCE;
        ElementSerializer defaults = ElementSerializer.INSTANCE;
        // A fresh MapEncoder is used for each call, and the decoded value must be a Map or the
        // cast fails.
        Map map = (Map) new MapEncoder().deserialize(inputReader);
        return new MapWrapper(map);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
