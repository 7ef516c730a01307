// Stand-in: the crypto library's AesCtrParams message.
package unnamed;

public final class AesCtrParams extends FieldMessage {
    private static final AesCtrParams DEFAULT_INSTANCE = new AesCtrParams();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public void setIvSize(int value) {
        set(1, value);
    }
}
