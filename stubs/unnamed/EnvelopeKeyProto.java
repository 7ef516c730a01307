// Stand-in: the crypto library's KmsEnvelopeAeadKey (field 2: its parameters) message.
package unnamed;

public final class EnvelopeKeyProto extends FieldMessage {
    private static final EnvelopeKeyProto DEFAULT_INSTANCE = new EnvelopeKeyProto();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public void setKeyFormat(EnvelopeKeyFormat value) {
        set(2, value);
    }
}
