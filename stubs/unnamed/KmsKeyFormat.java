// Stand-in: the crypto library's KmsAeadKeyFormat message (field 1: the key URI).
package unnamed;

public final class KmsKeyFormat extends GeneratedMessageLite {
    private static final KmsKeyFormat DEFAULT_INSTANCE = new KmsKeyFormat();
    private String keyUri = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(KmsKeyFormat.class, DEFAULT_INSTANCE);
    }

    /**
     * This stub ignores the registry and drops unknown fields, whereas protobuf's generated parser
     * keeps unknown fields in the parsed message.
     */
    public static KmsKeyFormat parseFrom(ProtoLiteParent data, ConfigKeys2 registry) throws ProtocolBufferException {
        KmsKeyFormat format = new KmsKeyFormat();
        CodedInput input = CodedInput.newInstance(((ProtoBytes) data).toByteArray());
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == 10) {
                format.keyUri = input.readString();
            } else if (!skipField(input, tag)) {
                break;
            }
        }
        return format;
    }

    private static boolean skipField(CodedInput input, int tag) throws ProtocolBufferException {
        try {
            return input.skipField(tag);
        } catch (ProtocolBufferException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new ProtocolBufferException(e.getMessage());
        }
    }

    public String getKeyUri() {
        return keyUri;
    }
}
