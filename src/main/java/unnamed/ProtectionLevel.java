/*
 * Three constants, NONE, INTEGRITY and PRIVACY_AND_INTEGRITY, with no fields or behaviour.
 */
package unnamed;

public enum ProtectionLevel {
    NONE,

    INTEGRITY,

    PRIVACY_AND_INTEGRITY;

    ProtectionLevel() {
    }
}
