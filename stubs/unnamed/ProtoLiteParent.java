// Stand-in: protobuf's ByteString base; EMPTY is the empty byte string.
package unnamed;

public abstract class ProtoLiteParent {
    public static final ProtoLiteParent EMPTY = new ProtoBytes(new byte[0]);
}
