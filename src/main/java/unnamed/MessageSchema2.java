/*
 * Declares the operations a message schema supplies: merging, freezing, initialization checks,
 * creating instances, reading, writing, content equality, hashing and computing serialized size.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {
    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    ProtoMessage newInstance();

    void readFrom(Object message, Canvas2 reader, ParseRegistry registry) throws IOException;

    void writeTo(Object message, CodedWriter writer);

    boolean contentEquals(ProtoMessage message, ProtoMessage other);

    int contentHashCode(ProtoMessage message);

    int serializedSize(ProtoMessage message);
}
