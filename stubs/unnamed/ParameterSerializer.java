// Stand-in: the crypto library's ParametersSerializer (parameters to their key template).
package unnamed;

import java.security.GeneralSecurityException;

public interface ParameterSerializer {
    KeyData createKeyFromProto(KeyParameters parameters) throws GeneralSecurityException;
}
