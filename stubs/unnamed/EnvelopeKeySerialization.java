// Stand-in: the crypto library's LegacyKmsEnvelopeAeadProtoSerialization helpers.
package unnamed;

public final class EnvelopeKeySerialization {
    public static final SerializerEntry ENTRY = new SerializerEntry("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");

    private EnvelopeKeySerialization() {
    }

    /** The key format message of the parameters (their KEK URI). */
    public static EnvelopeKeyFormat toKeyFormat(EnvelopeParameters parameters) {
        MessageBuilder builder = EnvelopeKeyFormat.newBuilder();
        builder.copyOnWrite();
        ((EnvelopeKeyFormat) builder.instance).setKekUri(parameters.kekUri);
        return (EnvelopeKeyFormat) builder.build();
    }
}
