/*
 * Builds a key object from an AuthCredential and signals failure with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyFactory2 {
    Object createKey(AuthCredential authCredential) throws GeneralSecurityException;
}
