// Stand-in: an outside library's marshaller of a value to and from bytes (MessageHelpers' percent-encoded
// status text; the name ByteSerializable is protobuf's message base).
package unnamed;

public interface BytesMarshaller {
    byte[] encode(Object value);

    Object decode(byte[] bytes);
}
