package unnamed;

/** Preference keys made from a name; an instance is the parameters-to-proto conversion of a key binding (kind: which key type's). */
public final class KeyFactory implements BindingHandler {
    public final byte kind;

    public KeyFactory(byte kind) {
        this.kind = kind;
    }

    /** The key under which a widget receiver's provider class is kept. */
    public static PrefKey receiverKey(String receiverName) {
        return new PrefKey("provider:" + receiverName);
    }
}
