/*
 * Holds the key manager, serializer and parser objects for XChaCha20Poly1305 keys, tied to the
 * Tink key type URL. It also converts between proto output prefix types and key variants, both
 * ways.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class XChaCha20Poly1305Protos {
  public static final arb KEY_MANAGER =
      new arb(kob.class, apb.c);

  public static final yqb PARAMETERS_SERIALIZER =
      new yqb("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", xob.c);

  public static final iqb KEY_SERIALIZER =
      new iqb(gob.class, yob.c);

  public static final gqb PARAMETERS_PARSER =
      new gqb(
          "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", zob.c);

  public static umb fromProtoPrefix(fza outputPrefixType)
      throws GeneralSecurityException {
    if (outputPrefixType == fza.H) {
      return umb.I;
    } else if (outputPrefixType == fza.K || outputPrefixType == fza.I) {
      return umb.J;
    } else if (outputPrefixType == fza.J) {
      return umb.K;
    } else {
      // Any other prefix type fails with a GeneralSecurityException naming its b value.
      throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
          + outputPrefixType.b);
    }
  }

  public static fza toProtoPrefix(umb key)
      throws GeneralSecurityException {
    if (key == umb.I) {
      return fza.H;
    } else if (key == umb.J) {
      return fza.K;
    } else if (key == umb.K) {
      return fza.J;
    }
    throw new GeneralSecurityException("Unable to serialize variant: " + key.b);
  }
}
