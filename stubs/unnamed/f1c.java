// Stand-in: protobuf's ByteString under the obfuscated name SettingsMessage uses (b is the empty
// one); ProtoBytes is the project's fuller ByteString.
package unnamed;

public final class f1c extends ProtoLiteParent {
    public static final f1c b = new f1c(new byte[0]);

    private final byte[] bytes;

    public f1c(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of the bytes. */
    public byte[] value() {
        return bytes.clone();
    }
}
