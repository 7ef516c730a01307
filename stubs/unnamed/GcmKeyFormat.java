// Stand-in: the crypto library's AesGcmKeyFormat message.
package unnamed;

/**
 * Builds the key format through MessageBuilder; setKeySize stores the key size as field 2.
 */
public final class GcmKeyFormat extends FieldMessage {
    private static final GcmKeyFormat DEFAULT_INSTANCE = new GcmKeyFormat();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public void setKeySize(int value) {
        set(2, value);
    }
}
