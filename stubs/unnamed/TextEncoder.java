// Stand-in: Firestore's pipeline serializer (user data writer) under its renamed name: encodes an
// expression's field path as a value.
package unnamed;

public final class TextEncoder {
    public ProtoValue encodeField(String path) {
        return (ProtoValue) ProtoValue.newBuilder().setString(path).build();
    }
}
