/*
 * Supplies an iw from a BaseHandler and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveGetter {
    iw getPrimitive(BaseHandler handler) throws GeneralSecurityException;
}
