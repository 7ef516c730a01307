/*
 * Declares one byte-array transform that takes extra context bytes and may throw a security
 * exception.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface Cipher2 {
    byte[] transform(byte[] input, byte[] context) throws GeneralSecurityException;
}
