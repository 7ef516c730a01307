// Stand-in: protobuf's ByteString base (nothing is called on it here).
package unnamed;

public abstract class ProtoLiteParent {
}
