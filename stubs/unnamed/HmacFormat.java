// Stand-in: the crypto library's HmacKeyFormat message.
package unnamed;

/**
 * Lacks a setter for Tink's version field 3.
 */
public final class HmacFormat extends FieldMessage {
    private static final HmacFormat DEFAULT_INSTANCE = new HmacFormat();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public void setParams(HmacParams value) {
        set(1, value);
    }

    public void setKeySize(int value) {
        set(2, value);
    }
}
