// Stand-in: kotlinx.serialization's AbstractCollectionSerializer under the app's renamed names, as the
// repeated field codec (RepeatedFieldCodec, its CollectionLikeSerializer) extends it: a collection's size,
// its iterator and descriptor, and the element writes and reads that a subclass makes; StructureEncoder
// and ElementDecoder are the composite encoder and decoder it is handed (Encoder.beginStructure,
// CompositeEncoder.encodeSerializableElement/endStructure, CompositeDecoder.decodeSerializableElement).
package unnamed;

import java.util.Iterator;

public abstract class CollectionCodecBase {
    /** The collection's element count. */
    public abstract int sizeOf(Object value);

    public abstract Iterator iteratorOf(Object value);

    public abstract Descriptor descriptor();

    public abstract void writeTo(StructureEncoder encoder, Object value);

    public abstract void readElement(ElementDecoder decoder, int index, Object target);
}

interface StructureEncoder {
    StructureEncoder beginStructure(Descriptor descriptor);

    void encodeElement(Descriptor descriptor, int index, Serializer serializer, Object value);

    void endStructure(Descriptor descriptor);
}

interface ElementDecoder {
    Object decodeElement(Descriptor descriptor, int index, Serializer serializer, Object previous);
}
