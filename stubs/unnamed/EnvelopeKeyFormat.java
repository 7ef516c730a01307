// Stand-in: the crypto library's KmsEnvelopeAeadKeyFormat (field 1: the KEK URI) message.
package unnamed;

public final class EnvelopeKeyFormat extends FieldMessage {
    private static final EnvelopeKeyFormat DEFAULT_INSTANCE = new EnvelopeKeyFormat();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public void setKekUri(String value) {
        set(1, value);
    }
}
