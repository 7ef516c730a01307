// Stand-in for protobuf-lite's Internal.ProtobufList marker (renamed): a list that can be frozen.
package unnamed;

public interface MutableBase {
}
