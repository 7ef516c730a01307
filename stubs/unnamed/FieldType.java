// Stand-in: protobuf's WireFormat.FieldType (in the order that FieldSet's element write, the first
// commit's ProtoMessage3.writeField, reads by ordinal), each with its wire type; EnumNumber is
// protobuf's Internal.EnumLite (an enum written by its number).
package unnamed;

public enum FieldType {
    DOUBLE(1), FLOAT(5), INT64(0), UINT64(0), INT32(0), FIXED64(1), FIXED32(5), BOOL(0), STRING(2), GROUP(3),
    MESSAGE(2), BYTES(2), UINT32(0), ENUM(0), SFIXED32(5), SFIXED64(1), SINT32(0), SINT64(0);

    public final int wireType;

    FieldType(int wireType) {
        this.wireType = wireType;
    }
}

interface EnumNumber {
    int getNumber();
}
