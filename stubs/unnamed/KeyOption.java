// Stand-in: the crypto library's key options as the KMS envelope key names them: the key material
// type of its serialization and the two variants of its parameters (with or without output prefix).
package unnamed;

public enum KeyOption {
    MATERIAL_TYPE,
    PREFIXED,
    UNPREFIXED
}
