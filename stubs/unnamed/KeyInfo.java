// Stand-in: the crypto library's key and parameters proto serialization roles (KeySerializer and
// ParametersParser).
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyInfo {
    SerializedKey serializeKey(BaseHandler key) throws GeneralSecurityException;

    KeyParameters parseParameters(KeyData template) throws GeneralSecurityException;
}
