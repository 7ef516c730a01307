// Stand-in: the crypto library's AesCtrKeyFormat message.
package unnamed;

public final class AesCtrFormat extends FieldMessage {
    private static final AesCtrFormat DEFAULT_INSTANCE = new AesCtrFormat();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public void setParams(AesCtrParams value) {
        set(1, value);
    }

    public void setKeySize(int value) {
        set(2, value);
    }
}
