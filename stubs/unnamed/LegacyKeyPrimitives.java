// Stand-in: the crypto library's registration of the legacy full primitive (its type URL).
package unnamed;

public final class LegacyKeyPrimitives {
    public static final SerializerEntry ENTRY = new SerializerEntry("type.googleapis.com/google.crypto.tink.LegacyFullAead");

    private LegacyKeyPrimitives() {
    }
}
