// Stand-in for protobuf-lite's primitive ProtobufList marker (renamed).
package unnamed;

public interface PrimitiveListApi {
}
