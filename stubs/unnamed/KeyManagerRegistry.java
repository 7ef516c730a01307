// Stand-in: the crypto library's global key-manager registry. No key manager is registered here (the
// app's keysets are made through the served library), so a lookup fails as the library's does for a
// type URL it does not know.
package unnamed;

public final class KeyManagerRegistry {
    public static final KeyManagerRegistry GLOBAL = new KeyManagerRegistry();

    /** A key manager: parses a serialized key into its primitive. */
    public interface KeyManager {
        Object parseKey(ProtoBytes serializedKey);
    }

    public KeyManager getKeyManager(Class<?> primitiveClass, String typeUrl) {
        throw new IllegalStateException("No key manager found for key type " + typeUrl + " and primitive " + primitiveClass.getName());
    }
}
