// Stand-in: the crypto library's AesCtrHmacAeadKeyFormat message.
package unnamed;

public final class CtrHmacKeyFormat extends FieldMessage {
    private static final CtrHmacKeyFormat DEFAULT_INSTANCE = new CtrHmacKeyFormat();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * The real generated protobuf class sets fields only through its builder, not on the message.
     */
    public void setAesFormat(AesCtrFormat value) {
        set(1, value);
    }

    public void setHmacFormat(HmacFormat value) {
        set(2, value);
    }
}
