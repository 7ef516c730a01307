package unnamed;

/** Preference keys made from a name. */
public final class KeyFactory {
    private KeyFactory() {
    }

    /** The key under which a widget receiver's provider class is kept. */
    public static PrefKey receiverKey(String receiverName) {
        return new PrefKey("provider:" + receiverName);
    }
}
