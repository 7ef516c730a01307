/*
 * Builds a BaseHandler for key material or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyFactory3 {
    BaseHandler createPrimitive(KeyMaterial type) throws GeneralSecurityException;
}
