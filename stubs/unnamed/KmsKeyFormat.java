// Stand-in: the crypto library's KmsAeadKeyFormat message (field 1: the key URI).
package unnamed;

public final class KmsKeyFormat extends GeneratedMessageLite {
    private static final KmsKeyFormat DEFAULT_INSTANCE = new KmsKeyFormat();
    private String keyUri = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(KmsKeyFormat.class, DEFAULT_INSTANCE);
    }

    public static KmsKeyFormat parseFrom(ProtoLiteParent data, ConfigKeys2 registry) throws ProtocolBufferException {
        KmsKeyFormat format = new KmsKeyFormat();
        CodedInput input = new CodedInput(((ProtoBytes) data).toByteArray());
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == 10) {
                format.keyUri = input.readString();
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return format;
    }

    public String getKeyUri() {
        return keyUri;
    }
}
