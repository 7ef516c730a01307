// Stand-in: the crypto library's HmacParams message.
package unnamed;

public final class HmacParams extends FieldMessage {
    private static final HmacParams DEFAULT_INSTANCE = new HmacParams();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * Takes the hash's proto number, where the generated setHash takes a HashType.
     */
    public void setHash(int value) {
        set(1, value);
    }

    public void setTagSize(int value) {
        set(2, value);
    }
}
