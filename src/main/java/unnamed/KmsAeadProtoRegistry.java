/*
 * Holds the static bindings that convert KMS AEAD parameter objects and key objects to and from
 * their serialized forms under a single type URL. It also maps a variant to the output prefix used
 * when serializing.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KmsAeadProtoRegistry {
    public static final ClassBinding keyParser;
    public static final NamedEntry keySerializer;
    public static final KeyClassBinding keyProtoParser;
    public static final KeyNamedEntry keyProtoSerializer;

    static {
        // Initialize keyParser: ClassBinding for KmsAeadParams with KmsParametersFunction
        Class<KmsAeadParams> paramsClass = KmsAeadParams.class;
        KmsParametersFunction paramsFunction = KmsParametersFunction.INSTANCE;
        keyParser = new ClassBinding(paramsClass, paramsFunction);

        // Initialize keySerializer: NamedEntry with KmsParametersProtoFunction
        KmsParametersProtoFunction paramsProtoFunction = KmsParametersProtoFunction.INSTANCE;
        // Both serializer entries use the same type URL, so parameters and keys are tied to one
        // key type.
        keySerializer = new NamedEntry("type.googleapis.com/google.crypto.tink.KmsAeadKey", paramsProtoFunction);

        // Initialize keyProtoParser: KeyClassBinding for KmsAeadKeyData with KmsKeyFunction
        Class<KmsAeadKeyData> keyClass = KmsAeadKeyData.class;
        KmsKeyFunction keyFunction = KmsKeyFunction.INSTANCE;
        keyProtoParser = new KeyClassBinding(keyClass, keyFunction);

        // Initialize keyProtoSerializer: KeyNamedEntry with KmsKeyProtoFunction
        KmsKeyProtoFunction keyProtoFunction = KmsKeyProtoFunction.INSTANCE;
        keyProtoSerializer = new KeyNamedEntry("type.googleapis.com/google.crypto.tink.KmsAeadKey", keyProtoFunction);
    }

    /**
     * TINK maps to TINK and NO_PREFIX maps to RAW. Any other variant throws
     * GeneralSecurityException naming it, and a null variant throws NullPointerException when
     * variant.name is read.
     */
    public static OutputPrefix serializeVariant(KmsAeadVariant variant) throws GeneralSecurityException {
        if (variant == KmsAeadVariant.TINK) {
            return OutputPrefix.TINK;
        }
        if (variant == KmsAeadVariant.NO_PREFIX) {
            return OutputPrefix.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
    }
}
