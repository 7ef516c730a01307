/*
 * Creates a CryptoPrimitive from a PrimitiveKey and signals failure with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    CryptoPrimitive createPrimitive(PrimitiveKey key) throws GeneralSecurityException;
}
