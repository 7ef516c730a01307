// Stand-in: the crypto library's KMS AEAD parameter variant (with the key's prefix, or raw).
package unnamed;

public enum PrefixType {
    PREFIXED,
    RAW
}
