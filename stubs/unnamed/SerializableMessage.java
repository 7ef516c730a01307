// Stand-in: protobuf's MessageLite as AbstractMessageLite.toByteArray reads it: the size of its wire form.
package unnamed;

public interface SerializableMessage {
    int getSerializedSize(SizeCalculator sizeCalculator);
}
