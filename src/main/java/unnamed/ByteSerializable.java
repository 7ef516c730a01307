/*
 * Base for messages that serialize themselves: toByteArray sizes the message, allocates an array
 * of exactly that length, and has writeTo fill it through an ArrayWriter.
 */
package unnamed;

import java.io.IOException;

public abstract class ByteSerializable {
    protected int memoizedHashCode;

    public final byte[] toByteArray() {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Because of this cast, every subclass must also be a SerializableMessage, or a
            // ClassCastException is thrown.
            int serializedSize = ((SerializableMessage) this).getSerializedSize(null);
            byte[] bArr = new byte[serializedSize];
            CodedWriter arrayWriter = new ArrayWriter(bArr, 0, serializedSize);
            writeTo(arrayWriter);
            arrayWriter.flush();
            return bArr;
        } catch (IOException e) {
            Logger2.error("Serializing " + getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
            // The IOException is logged and not rethrown, so callers receive null and must handle
            // it.
            return null;
        }
    }

    public abstract int getSerializedSize(SizeCalculator sizeCalculator);

    public abstract void writeTo(CodedWriter codedWriter);
}
