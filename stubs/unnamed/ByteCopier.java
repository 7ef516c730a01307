// Stand-in: protobuf's ByteString.ByteArrayCopier: copies size bytes from offset into a new array.
package unnamed;

public interface ByteCopier {
    byte[] copyFrom(byte[] bytes, int offset, int size);
}
