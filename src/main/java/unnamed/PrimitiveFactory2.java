/*
 * Contract for building a primitive from key material and a token, exposing its key and primitive
 * classes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory2 {
    Object createPrimitive(KeyMaterial key, AccessToken token) throws GeneralSecurityException;

    Class getKeyClass();

    Class getPrimitiveClass();
}
