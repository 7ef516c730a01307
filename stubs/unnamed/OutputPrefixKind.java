// Stand-in: the crypto library's OutputPrefixType (the prefix written before each ciphertext).
package unnamed;

public enum OutputPrefixKind {
    PREFIXED,
    LEGACY,
    RAW,
    CRUNCHY;

    /** The name a key template's toString prints. */
    public final String label = name();
}
