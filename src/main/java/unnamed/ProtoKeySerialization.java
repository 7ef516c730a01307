/*
 * Gathers many unrelated implementations in one class and lets the variant byte choose which body
 * each method runs. These bodies parse Tink ECDSA public keys, Ed25519 private keys and RSASSA-PSS
 * parameters, and serialize ChaCha20-Poly1305, XChaCha20-Poly1305 and HMAC parameters. Others wrap
 * MAC and AEAD primitives, build cipher and HMAC primitives, rank media codecs by name, read the
 * vendor API level and handle listener resets. Methods that switch on variant send any unlisted
 * value to their default branch, so every instance answers every interface method with some body.
 * Several methods never read variant and behave the same on every instance.
 */
package unnamed;

import android.os.Build;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.spec.ECPoint;
import java.util.HashMap;

import javax.crypto.Cipher;

public final class ProtoKeySerialization
    implements ProtoKeyParser,
               TypeFactory,
               KeyFactory3,
               ParametersParser,
               KeyFactory2,
               ParametersSerializer,
               PrimitiveFactory,
               KeySerializer,
               ObjectConsumer,
               ScoringFunction,
               LegacyKeyConverter,
               ValueSupplier,
               ProtoParametersConverter {

    /**
     * Shared instances for common variants. For example, VARIANT_5 makes createPrimitive parse
     * ECDSA public keys, and VARIANT_0 and VARIANT_1 make serializeParameters emit
     * ChaCha20-Poly1305 and XChaCha20-Poly1305 formats.
     */
    public static final ProtoKeySerialization VARIANT_0 = new ProtoKeySerialization((byte) 0);
    public static final ProtoKeySerialization VARIANT_1 = new ProtoKeySerialization((byte) 1);
    public static final ProtoKeySerialization VARIANT_2 = new ProtoKeySerialization((byte) 2);
    public static final ProtoKeySerialization VARIANT_3 = new ProtoKeySerialization((byte) 3);
    public static final ProtoKeySerialization VARIANT_4 = new ProtoKeySerialization((byte) 4);
    public static final ProtoKeySerialization VARIANT_5 = new ProtoKeySerialization((byte) 5);
    public static final ProtoKeySerialization VARIANT_6 = new ProtoKeySerialization((byte) 6);
    public static final ProtoKeySerialization VARIANT_7 = new ProtoKeySerialization((byte) 7);
    public static final ProtoKeySerialization VARIANT_26 = new ProtoKeySerialization((byte) 26);
    public static final ProtoKeySerialization VARIANT_28 = new ProtoKeySerialization((byte) 28);
    public static final ProtoKeySerialization VARIANT_29 = new ProtoKeySerialization((byte) 29);

    // Selects which of the bundled implementations each method performs.
    public final byte variant;

    /**
     * No range check is made: any byte is stored and selects the default branch of each switch
     * that has no case for it.
     */
    public ProtoKeySerialization(byte variant) {
        this.variant = variant;
    }

    /**
     * Ignores both arguments and fixes variant at 14, the resetObject case that calls notifyEvent
     * on its argument.
     */
    public ProtoKeySerialization(CallbackSource source, int i) {
        this.variant = 14;
    }

    /**
     * Variant 5 parses an ECDSA public key, and every other variant parses an Ed25519 private key.
     * Both paths reject a mismatched type URL, and result is still null whenever a failure helper
     * is reached.
     */
    @Override
    public final BaseHandler createPrimitive(SerializedKey serializedKey) throws GeneralSecurityException {
        BaseHandler result = null;
        switch (variant) {
            case 5: {
                SerializerBinding binding = EcdsaSerialization.BINDING;
                String typeUrl = (String) serializedKey.typeUrl;
                // The type URL must match exactly. A private-key URL or a different key type goes
                // to ArgumentErrors.fail with the received URL appended.
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.EcdsaPublicKey")) {
                    try {
                        ProtoBytes value = (ProtoBytes) serializedKey.value;
                        ProtoExtensions generated = ProtoExtensions.GENERATED;
                        int flags = ProtoRuntime.FLAGS;
                        EcdsaPublicKeyMessage keyMessage = EcdsaPublicKeyMessage.parseFrom(value, ProtoExtensions.EMPTY);
                        // A nonzero version throws GeneralSecurityException. The catch below does
                        // not cover it, so it reaches the caller unchanged.
                        if (keyMessage.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        MultiBuilder builder = new MultiBuilder((byte) 16);
                        builder.hashType = EcdsaSerialization.toHashType(keyMessage.getParams().getHashType());
                        builder.curveType = EcdsaSerialization.toCurveType(keyMessage.getParams().getCurve());
                        builder.signatureEncoding = EcdsaSerialization.toSignatureEncoding(keyMessage.getParams().getEncoding());
                        builder.variant = EcdsaSerialization.toVariant((OutputPrefix) serializedKey.outputPrefixType);
                        EcdsaParams parameters = builder.build();
                        EcdsaPublicKeyBuilder keyBuilder = new EcdsaPublicKeyBuilder();
                        keyBuilder.parameters = parameters;
                        byte[] xBytes = keyMessage.getX().toByteArray();
                        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a
                        // coordinate whose first byte is 0xFF stays positive; the single byte 0xFF
                        // gives 255, not -1.
                        BigInteger x = new BigInteger(1, xBytes);
                        byte[] yBytes = keyMessage.getY().toByteArray();
                        BigInteger y = new BigInteger(1, yBytes);
                        keyBuilder.publicPoint = new ECPoint(x, y);
                        keyBuilder.idRequirement = (Integer) serializedKey.idRequirement;
                        result = keyBuilder.build();
                    } catch (InvalidProtoException | IllegalArgumentException e) {
                        SecurityErrors.fail("Parsing EcdsaPublicKey failed");
                    }
                } else {
                    ArgumentErrors.fail("Wrong type URL in call to EcdsaProtoSerialization.parsePublicKey: "
                            .concat(String.valueOf(typeUrl)));
                }
                return result;
            }
            default: {
                SerializerBinding binding = Ed25519Serialization.BINDING;
                String typeUrl = (String) serializedKey.typeUrl;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey")) {
                    try {
                        ProtoBytes value = (ProtoBytes) serializedKey.value;
                        ProtoExtensions generated = ProtoExtensions.GENERATED;
                        int flags = ProtoRuntime.FLAGS;
                        Ed25519PrivateKeyMessage privateKeyMessage = Ed25519PrivateKeyMessage.parseFrom(value, ProtoExtensions.EMPTY);
                        // Both the private message and its nested public message must be version
                        // 0, and either check failing throws past the catch.
                        if (privateKeyMessage.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        Ed25519PublicKeyMessage publicKeyMessage = privateKeyMessage.getPublicKey();
                        if (publicKeyMessage.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The public key is rebuilt from the nested public message together with
                        // the serialized key's output prefix and id requirement. The private key
                        // is then built on top of it.
                        Ed25519PublicKeyValue publicKey = Ed25519PublicKeyValue.create(
                                Ed25519Serialization.toVariant((OutputPrefix) serializedKey.outputPrefixType),
                                ImmutableBytes.copyFrom(publicKeyMessage.getKeyValue().toByteArray()),
                                (Integer) serializedKey.idRequirement);
                        ImmutableBytes privateKeyBytes = ImmutableBytes.copyFrom(privateKeyMessage.getKeyValue().toByteArray());
                        result = Ed25519PrivateKeyValue.create(publicKey, new SecretBytesWrapper(privateKeyBytes));
                    } catch (InvalidProtoException e) {
                        SecurityErrors.fail("Parsing Ed25519PrivateKey failed");
                    }
                } else {
                    ArgumentErrors.fail("Wrong type URL in call to Ed25519ProtoSerialization.parsePrivateKey: "
                            .concat(String.valueOf(typeUrl)));
                }
                return result;
            }
        }
    }

    /**
     * Ignores variant. A missing ro.vendor.api_level property is read as an empty string before
     * ValueParser.parse, so the parser never receives null.
     */
    @Override
    public final Object getVendorApiLevel() {
        ValueSupplier apiLevel = CodecDescriptor.VENDOR_API_LEVEL;
        String value = SystemPropertyReader.get("ro.vendor.api_level");
        return ValueParser.parse(value == null ? "" : value);
    }

    /**
     * Ignores variant. Prefix matches are tested first, so an OMX.google or c2.android codec ranks
     * 1 on any SDK, for example c2.android.mp3.decoder. OMX.MTK.AUDIO.DECODER.RAW ranks -1 below
     * SDK 26 and 0 from 26 on, and every other name ranks 0.
     */
    @Override
    public final int codecPriority(Object obj) {
        CodecDescriptor codec = (CodecDescriptor) obj;
        HashMap hashMap = CodecRanking.CACHE;
        String str = codec.name;
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 :
               (Build.VERSION.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    /**
     * Variant 2 handles MAC keys and every other variant handles AEAD keys. The registry lookup by
     * type URL and the prefix computation both run before the wrapper is constructed, so any
     * exception they raise ends the call before a wrapper exists.
     */
    @Override
    public final Object serializeKey(BaseHandler basehandler) throws GeneralSecurityException {
        LegacyKey legacyKey = (LegacyKey) basehandler;
        switch (variant) {
            case 2: {
                SerializedKey serializedKey = legacyKey.serialization;
                MacPrimitive mac = (MacPrimitive) PrimitiveRegistry.GLOBAL
                        .getManager(MacPrimitive.class, (String) serializedKey.typeUrl)
                        .getPrimitive((ProtoBytes) serializedKey.value);
                OutputPrefix outputPrefix = (OutputPrefix) serializedKey.outputPrefixType;
                // Only the MAC branch checks the output prefix type before deriving the prefix.
                PrefixHelper.checkPrefixType(outputPrefix);
                PrefixHelper.prefixFor(outputPrefix, (Integer) legacyKey.serialization.idRequirement).toBytes();
                return new FullMacWrapper();
            }
            default: {
                SerializedKey serializedKey = legacyKey.serialization;
                AeadPrimitive aead = (AeadPrimitive) PrimitiveRegistry.GLOBAL
                        .getManager(AeadPrimitive.class, (String) serializedKey.typeUrl)
                        .getPrimitive((ProtoBytes) serializedKey.value);
                PrefixHelper.prefixFor((OutputPrefix) serializedKey.outputPrefixType, (Integer) serializedKey.idRequirement).toBytes();
                return new FullAeadWrapper();
            }
        }
    }

    /**
     * Ignores variant. The argument must be a KeyWithSerialization, or the cast throws
     * ClassCastException.
     */
    @Override
    public final SerializedKey toKeyData(AuthCredential AuthCredential) {
        return ((KeyWithSerialization) AuthCredential).serialization;
    }

    /**
     * Variants 11 and 13 have their own parsers. Every other variant, including those meant for
     * other methods, uses DefaultKeyParser.
     */
    @Override
    public final AuthCredential parsePrimitive(SerializedKey serializedKey) throws GeneralSecurityException {
        switch (variant) {
            case 11:
                return Dispatchers3.parseKey(serializedKey);
            case 13:
                return ByteDecoder.parseKey(serializedKey);
            default:
                return DefaultKeyParser.parseKey(serializedKey);
        }
    }

    /**
     * Variant 8 builds a cipher primitive, 15 and 17 delegate to their builders, and all other
     * variants build an HMAC primitive.
     */
    @Override
    public final Object createKey(AuthCredential AuthCredential) throws GeneralSecurityException {
        switch (variant) {
            case 8: {
                CipherKey cipherKey = (CipherKey) AuthCredential;
                ByteSequence outputPrefix = cipherKey.outputPrefix;
                SecretHolder keyBytes = cipherKey.keyBytes;
                CipherSupport cipherSupport = CipherDefaults.INSTANCE;
                // Without a usable platform cipher the fallback implementation is used.
                try {
                    CipherProvider.getCipher();
                } catch (GeneralSecurityException e) {
                    byte[] key = ((ByteSequence) keyBytes.value).toByteArray();
                    byte[] prefix = outputPrefix.toByteArray();
                    return new FallbackCipherPrimitive(key, prefix, (byte) 2);
                }
                // Reached only when the probe above succeeded. The cipher is obtained a second
                // time, and only its Provider, not the Cipher object, is handed to the primitive.
                Cipher cipher = CipherProvider.getCipher();
                byte[] key = ((ByteSequence) keyBytes.value).toByteArray();
                byte[] prefix = outputPrefix.toByteArray();
                Provider provider = cipher.getProvider();
                return new ProviderCipherPrimitive(key, prefix, provider);
            }
            case 15:
                return PrimitiveBuilder.build((BuilderKey) AuthCredential);
            case 17:
                return PrimitiveCreator.create((CreatorKey) AuthCredential);
            default: {
                RequestContext requestContext = (RequestContext) AuthCredential;
                // The HMAC primitive is created first and discarded only when
                // FipsStatus.isCompatible(2) is false. In that case null is returned if
                // SecurityErrors.fail does not throw.
                HmacPrimitive hmac = new HmacPrimitive((byte) 28);
                if (!FipsStatus.isCompatible(2)) {
                    SecurityErrors.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    hmac = null;
                }
                return hmac;
            }
        }
    }

    @Override
    public final ProtoParameters toProtoParameters(ParametersObject parametersObject) throws GeneralSecurityException {
        switch (variant) {
            case 9:
                return AppUtils2.parseAesCtrHmacParameters(parametersObject);
            default:
                return ReaderUtils.parseParameters(parametersObject);
        }
    }

    /**
     * Ignores variant; the argument must be a ProtoParametersRecord.
     */
    @Override
    public final ParametersObject fromProtoParameters(ProtoParameters protoParameters) throws GeneralSecurityException {
        return ParametersProtoMapper.toParametersObject((ProtoParametersRecord) protoParameters);
    }

    /**
     * Ignores variant and accepts only the RSASSA-PSS private-key type URL. A proto parse error
     * goes to failWithCause with its cause and returns null if that call returns; any other URL
     * goes to ArgumentErrors.fail.
     */
    @Override
    public final KeyParameters parseParameters(SerializedParameters serialized) throws GeneralSecurityException {
        SerializerBinding binding = RsaSsaPssSerialization.BINDING;
        String typeUrl = (String) serialized.typeUrl;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")) {
            RsaSsaPssKeyFormatMessage format;
            try {
                ProtoBytes value = (ProtoBytes) serialized.value;
                ProtoExtensions generated = ProtoExtensions.GENERATED;
                int flags = ProtoRuntime.FLAGS;
                format = RsaSsaPssKeyFormatMessage.parseFrom(value, ProtoExtensions.EMPTY);
            } catch (InvalidProtoException e) {
                SecurityErrors.failWithCause("Parsing RsaSsaPssParameters failed: ", e);
                return null;
            }
            BigInteger defaultExponent = RsaSsaPssParams.DEFAULT_PUBLIC_EXPONENT;
            RsaSsaPssParamsBuilder builder = new RsaSsaPssParamsBuilder();
            EnumMapping hashTypes = RsaSsaPssSerialization.HASH_TYPES;
            // The signature hash and the MGF1 hash are both mapped through the same HASH_TYPES
            // table.
            builder.sigHashType = (RsaHashType) hashTypes.toObject(format.getParams().getSigHash());
            builder.mgf1HashType = (RsaHashType) hashTypes.toObject(format.getParams().getMgf1Hash());
            byte[] exponentBytes = format.getPublicExponent().toByteArray();
            // The exponent is read as unsigned big-endian bytes; for example, 0x01 0x00 0x01
            // becomes 65537.
            builder.publicExponent = new BigInteger(1, exponentBytes);
            builder.setModulusSizeBits(format.getModulusSizeInBits());
            builder.setSaltLength(format.getParams().getSaltLength());
            builder.variant = RsaSsaPssSerialization.toVariant((OutputPrefix) serialized.outputPrefixType);
            return builder.build();
        }
        ArgumentErrors.fail("Wrong type URL in call to RsaSsaPssProtoSerialization.parseParameters: ".concat(String.valueOf(typeUrl)));
        return null;
    }

    /**
     * Variants 0 and 1 emit default ChaCha20-Poly1305 and XChaCha20-Poly1305 key formats in which
     * only the output prefix depends on the parameters. Every other variant serializes HMAC
     * parameters.
     */
    @Override
    public final SerializedParameters serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        switch (this.variant) {
            case 0: {
                ChaChaParameters chaChaParameters = (ChaChaParameters) parameters;
                SerializerBinding binding = ChaChaSerialization.BINDING;
                return SerializedParameters.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
                        ChaChaSerialization.toOutputPrefix(chaChaParameters.variant),
                        ChaChaKeyFormatMessage.getDefaultInstance().toByteString());
            }
            case 1: {
                XChaChaParameters xChaChaParameters = (XChaChaParameters) parameters;
                SerializerBinding binding = XChaChaSerialization.BINDING;
                return SerializedParameters.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
                        XChaChaSerialization.toOutputPrefix(xChaChaParameters.variant),
                        XChaChaKeyFormatMessage.getDefaultInstance().toByteString());
            }
            default: {
                HmacParameterValues hmacParameters = (HmacParameterValues) parameters;
                EnumMapping hashTypes = HmacSerialization.HASH_TYPES;
                OutputPrefix outputPrefix = HmacSerialization.toOutputPrefix(hmacParameters.variant);
                MessageBuilder formatBuilder = HmacKeyFormatMessage.newBuilder();
                MessageBuilder paramsBuilder = HmacParamsMessage.newBuilder();
                int tagSize = hmacParameters.tagSize;
                // Each change to builder.instance is preceded by copyOnWrite, the protobuf-lite
                // step that gives the builder its own mutable copy, so setters never alter a
                // message already returned by build.
                paramsBuilder.copyOnWrite();
                ((HmacParamsMessage) paramsBuilder.instance).setTagSize(tagSize);
                HashTypeProto hash = (HashTypeProto) HmacSerialization.HASH_TYPES.toProto(hmacParameters.hashType);
                paramsBuilder.copyOnWrite();
                ((HmacParamsMessage) paramsBuilder.instance).setHash(hash);
                // The params message is finished before it is set on the format builder, so tag
                // size and hash must be applied before this point.
                HmacParamsMessage params = (HmacParamsMessage) paramsBuilder.build();
                formatBuilder.copyOnWrite();
                ((HmacKeyFormatMessage) formatBuilder.instance).setParams(params);
                int keySize = hmacParameters.keySize;
                formatBuilder.copyOnWrite();
                ((HmacKeyFormatMessage) formatBuilder.instance).setKeySize(keySize);
                return SerializedParameters.create("type.googleapis.com/google.crypto.tink.HmacKey", outputPrefix,
                        ((HmacKeyFormatMessage) formatBuilder.build()).toByteString());
            }
        }
    }

    /**
     * Variant 14 notifies the target, variants 18 to 21 and 23 do nothing, and every other variant
     * treats obj as a ListenerEntry.
     */
    @Override
    public final void resetObject(Object obj) {
        switch (variant) {
            case 14:
                CallbackTarget target = (CallbackTarget) obj;
                int i = SharedConstants.DEFAULT_VALUE;
                target.notifyEvent();
                break;
            case 18:
                break;
            case 19:
                break;
            case 20:
                break;
            case 21:
                break;
            case 23:
                break;
            default:
                ListenerEntry entry = (ListenerEntry) obj;
                ListenerOwner owner = entry.owner;
                // Only the owner's current active entry acts. A stale entry, a null holder, a
                // disabled owner or no pending task each end the call with no effect.
                if (entry == owner.activeEntry) {
                    ReferenceHolder holder = owner.holder;
                    if (holder != null && owner.enabled) {
                        PendingTask task = ((RendererHost) holder.target).pendingTask;
                        if (task != null)
                            task.run();
                    }
                    break;
                }
                break;
        }
    }
}
