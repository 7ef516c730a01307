/*
 * Codec for list-like values whose elements share one element serializer: writeTo encodes each
 * element as an indexed entry of a structure, and readElement decodes one indexed entry and
 * inserts it into the target collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class RepeatedFieldCodec extends CollectionCodecBase {
    public final Serializer serializer;

    public RepeatedFieldCodec(Serializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public void writeTo(StructureEncoder encoder, Object value) {
        int count = sizeOf(value);
        Descriptor descriptor = descriptor();
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor);
        Iterator elementIterator = iteratorOf(value);
        // Exactly sizeOf elements are pulled from the iterator, so it must yield at least that
        // many; element i is written at index i.
        for (int i = 0; i < count; i++) {
            structureEncoder.encodeElement(descriptor(), i, serializer, elementIterator.next());
        }
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public void readElement(ElementDecoder decoder, int index, Object target) {
        Object element = decoder.decodeElement(descriptor(), index, serializer, null);
        // The default insert uses ArrayList.add at the given index, which throws
        // IndexOutOfBoundsException when the index exceeds the list's current size.
        insert(index, target, element);
    }

    public void insert(int index, Object target, Object element) {
        ArrayList list = (ArrayList) target;
        // A null target throws NullPointerException here, before anything is inserted.
        list.getClass();
        list.add(index, element);
    }
}
