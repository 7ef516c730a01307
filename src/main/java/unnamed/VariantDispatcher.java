/*
 * Implements eight interfaces in one class. The byte type fixed at construction picks the branch
 * in createKey, createKeyFromProto, supply, getPrimitive and accept, while serializeKey,
 * parseParameters and lookupIdentifier ignore it. The branches convert key parameters and keys to
 * and from serialized key data with type URLs and output prefix kinds, build a prefixed AEAD
 * primitive, and read configuration flag values. Others choose between a remote and a local
 * version of a resource and dispatch ad and lifecycle callbacks. Instances hold only the final
 * type byte.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.List;

public final class VariantDispatcher implements ValueSupplier, DocumentProvider, KeyFactory2, ResourceResolver, ParameterSerializer, TypeFactory, PrimitiveGetter, KeyInfo {
    /**
     * Shared instances, one per type value; a caller chooses the behaviour by choosing the
     * constant.
     */
    public static final VariantDispatcher TYPE_0 = new VariantDispatcher((byte) 0);
    public static final VariantDispatcher TYPE_1 = new VariantDispatcher((byte) 1);
    public static final VariantDispatcher TYPE_2 = new VariantDispatcher((byte) 2);
    public static final VariantDispatcher TYPE_3 = new VariantDispatcher((byte) 3);
    public static final VariantDispatcher TYPE_4 = new VariantDispatcher((byte) 4);
    public static final VariantDispatcher TYPE_5 = new VariantDispatcher((byte) 5);
    public static final VariantDispatcher TYPE_6 = new VariantDispatcher((byte) 6);
    public static final VariantDispatcher TYPE_7 = new VariantDispatcher((byte) 7);
    public static final VariantDispatcher TYPE_8 = new VariantDispatcher((byte) 8);
    public static final VariantDispatcher TYPE_9 = new VariantDispatcher((byte) 9);
    public static final VariantDispatcher TYPE_10 = new VariantDispatcher((byte) 10);
    public static final VariantDispatcher TYPE_11 = new VariantDispatcher((byte) 11);
    public static final VariantDispatcher TYPE_12 = new VariantDispatcher((byte) 12);
    public static final VariantDispatcher TYPE_13 = new VariantDispatcher((byte) 13);
    public static final VariantDispatcher TYPE_14 = new VariantDispatcher((byte) 14);
    public static final VariantDispatcher TYPE_16 = new VariantDispatcher((byte) 16);
    public static final VariantDispatcher TYPE_18 = new VariantDispatcher((byte) 18);
    public static final VariantDispatcher TYPE_19 = new VariantDispatcher((byte) 19);
    public static final VariantDispatcher TYPE_20 = new VariantDispatcher((byte) 20);
    public static final VariantDispatcher TYPE_23 = new VariantDispatcher((byte) 23);
    public static final VariantDispatcher TYPE_25 = new VariantDispatcher((byte) 25);
    public static final VariantDispatcher TYPE_26 = new VariantDispatcher((byte) 26);
    public static final VariantDispatcher TYPE_27 = new VariantDispatcher((byte) 27);
    public static final VariantDispatcher TYPE_28 = new VariantDispatcher((byte) 28);
    public static final VariantDispatcher TYPE_29 = new VariantDispatcher((byte) 29);
    /**
     * Any value without its own case in a switch takes that method's default branch; for example,
     * TYPE_3 makes supply return the measurement.config.cache_time flag but sends accept to
     * StateListener.onBegin.
     */
    public final byte type;

    public VariantDispatcher(byte type) {
        this.type = type;
    }

    /**
     * Ignores the tag. The handler must be an EnvelopeKey, or the cast fails. Only the PREFIXED
     * and UNPREFIXED variants can be serialized; any other variant throws
     * GeneralSecurityException.
     */
    @Override
    public final SerializedKey serializeKey(BaseHandler baseHandler) throws GeneralSecurityException {
        EnvelopeKey credential = (EnvelopeKey) baseHandler;
        SerializerEntry entry = EnvelopeKeySerialization.ENTRY;
        MessageBuilder builder = EnvelopeKeyProto.newBuilder();
        // Only the parameters' key format goes into the serialized proto; the key's id requirement
        // travels separately as the last argument of SerializedKey.create.
        EnvelopeKeyFormat keyFormat = EnvelopeKeySerialization.toKeyFormat(credential.parameters);
        // copyOnWrite comes before each direct write to builder.instance so the write lands on the
        // builder's own mutable message; every builder in this class follows that order.
        builder.copyOnWrite();
        ((EnvelopeKeyProto) builder.instance).setKeyFormat(keyFormat);
        ProtoBytes value = ((EnvelopeKeyProto) builder.build()).toBytes();
        KeyOption materialType = KeyOption.MATERIAL_TYPE;
        KeyOption variant = credential.parameters.variant;
        OutputPrefixKind prefixKind;
        // UNPREFIXED is written as RAW, which parseParameters reads back as PrefixType.RAW.
        if (KeyOption.PREFIXED == variant) {
            prefixKind = OutputPrefixKind.PREFIXED;
        } else if (KeyOption.UNPREFIXED == variant) {
            prefixKind = OutputPrefixKind.RAW;
        } else {
            throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
        }
        // Every key serialized here is tagged with MATERIAL_TYPE.
        return SerializedKey.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", value, materialType, prefixKind, credential.idRequirement);
    }

    @Override
    public final Object createKey(AuthCredential credential) {
        // Only type 15 converts a HandlerConfig; every other type casts the credential to
        // DefaultConfig, so a credential of the wrong class fails with ClassCastException.
        switch (this.type) {
            case 15:
                return HandlerConfigAdapter.from((HandlerConfig) credential);
            default:
                return DefaultConfigAdapter.from((DefaultConfig) credential);
        }
    }

    /**
     * Accepts only the KmsAeadKey type URL. Any other URL goes to Preconditions3.reject, and null
     * comes back only if that call returns.
     */
    @Override
    public final KeyParameters parseParameters(KeyData keyData) throws GeneralSecurityException {
        String str = (String) keyData.typeUrl;
        if (str.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            KmsKeyFormat keyFormat;
            try {
                ProtoLiteParent protoLiteParent = (ProtoLiteParent) keyData.value;
                ConfigKeys2 registry = ConfigKeys2.empty;
                // The stored bytes are parsed as a KmsKeyFormat with the ConfigKeys2.empty
                // registry.
                keyFormat = KmsKeyFormat.parseFrom(protoLiteParent, ConfigKeys2.empty);
            } catch (ProtocolBufferException e) {
                // A malformed key format goes to ThrowHelper.throwSecurityError. Null is returned only if that
                // call returns.
                ThrowHelper.throwSecurityError("Parsing KmsAeadKeyFormat failed: ", e);
                return null;
            }
            // Only the key URI is kept from the format; the prefix type comes from keyData.prefix,
            // where PREFIXED and RAW map across and any other kind throws.
            String keyUri = keyFormat.getKeyUri();
            OutputPrefixKind outputPrefix = (OutputPrefixKind) keyData.prefix;
            PrefixType prefixType;
            if (outputPrefix == OutputPrefixKind.PREFIXED) {
                prefixType = PrefixType.PREFIXED;
            } else if (outputPrefix == OutputPrefixKind.RAW) {
                prefixType = PrefixType.RAW;
            } else {
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(outputPrefix)));
            }
            return new KmsParameters(keyUri, prefixType);
        }
        Preconditions3.reject("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ".concat(String.valueOf(str)));
        return null;
    }

    @Override
    public final ResolveResult lookupIdentifier(Context context, String str, ResourceLookup lookup) {
        // The remote version is asked for first, with true as the third argument; a nonzero remote
        // version selects 1, and the local version is then never queried. Otherwise a nonzero
        // local version selects -1: remote 0 and local 3 give localVersion 3 and selection -1.
        // When both are zero, selection keeps the value ResolveResult was created with.
        ResolveResult result = new ResolveResult();
        result.remoteVersion = lookup.getRemoteVersion(context, str, true);
        if (result.remoteVersion != 0) {
            result.selection = 1;
        } else {
            result.localVersion = lookup.getLocalVersion(context, str);
            if (result.localVersion != 0) {
                result.selection = -1;
            }
        }
        return result;
    }

    @Override
    public final KeyData createKeyFromProto(KeyParameters proto) throws GeneralSecurityException {
        // Type 28 serializes AES-CTR-HMAC parameters into a CtrHmacKeyFormat; every other type
        // treats the input as GcmParameters, so other parameter classes fail the cast.
        switch (this.type) {
            case 28: {
                CtrHmacParameters parameters = (CtrHmacParameters) proto;
                SerializerEntry entry = CtrHmacSerialization.ENTRY;
                OutputPrefixKind prefixKind = CtrHmacSerialization.toPrefix(parameters.variant);
                MessageBuilder keyFormat = CtrHmacKeyFormat.newBuilder();
                // The nested messages are built from the inside out. AesCtrParams holding the IV
                // size goes into AesCtrFormat together with the AES key size, and HmacFormat gets
                // its params and key size. Each child is built before it is set on its parent.
                MessageBuilder aesFormat = AesCtrFormat.newBuilder();
                MessageBuilder aesParams = AesCtrParams.newBuilder();
                int ivSize = parameters.ivSize;
                aesParams.copyOnWrite();
                ((AesCtrParams) aesParams.instance).setIvSize(ivSize);
                AesCtrParams builtAesParams = (AesCtrParams) aesParams.build();
                aesFormat.copyOnWrite();
                ((AesCtrFormat) aesFormat.instance).setParams(builtAesParams);
                int aesKeySize = parameters.aesKeySize;
                aesFormat.copyOnWrite();
                ((AesCtrFormat) aesFormat.instance).setKeySize(aesKeySize);
                AesCtrFormat builtAesFormat = (AesCtrFormat) aesFormat.build();
                keyFormat.copyOnWrite();
                ((CtrHmacKeyFormat) keyFormat.instance).setAesFormat(builtAesFormat);
                MessageBuilder hmacFormat = HmacFormat.newBuilder();
                HmacParams hmacParams = CtrHmacSerialization.toHmacParams(parameters);
                hmacFormat.copyOnWrite();
                ((HmacFormat) hmacFormat.instance).setParams(hmacParams);
                int hmacKeySize = parameters.hmacKeySize;
                hmacFormat.copyOnWrite();
                ((HmacFormat) hmacFormat.instance).setKeySize(hmacKeySize);
                HmacFormat builtHmacFormat = (HmacFormat) hmacFormat.build();
                keyFormat.copyOnWrite();
                ((CtrHmacKeyFormat) keyFormat.instance).setHmacFormat(builtHmacFormat);
                // The output prefix kind comes from the parameters' variant through
                // CtrHmacSerialization.toPrefix, and the serialized format bytes become the
                // KeyData value.
                return KeyData.create("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", prefixKind, ((CtrHmacKeyFormat) keyFormat.build()).toBytes());
            }
            default: {
                GcmParameters parameters = (GcmParameters) proto;
                SerializerEntry entry = GcmSerialization.ENTRY;
                OutputPrefixKind prefixKind = GcmSerialization.toPrefix(parameters.variant);
                MessageBuilder keyFormat = GcmKeyFormat.newBuilder();
                int keySize = parameters.keySize;
                keyFormat.copyOnWrite();
                ((GcmKeyFormat) keyFormat.instance).setKeySize(keySize);
                // The AES-GCM format carries only the key size.
                return KeyData.create("type.googleapis.com/google.crypto.tink.AesGcmKey", prefixKind, ((GcmKeyFormat) keyFormat.build()).toBytes());
            }
        }
    }

    @Override
    public final Object supply() {
        // Each case builds a flag from its factory with a default value, a number and a name, and
        // returns the flag's current value; the holder lookup before it has its result discarded.
        switch (this.type) {
            case 0: {
                List flags = MeasurementConfig.FLAGS;
                ServiceFlagsHolder.INSTANCE.get();
                return (Long) ServiceFlags.FACTORY.createLong(7200000L, 57, "measurement.sgtm.upload.retry_max_wait").get();
            }
            case 1: {
                List flags = MeasurementConfig.FLAGS;
                ServiceFlagsHolder.INSTANCE.get();
                return (Long) ServiceFlags.FACTORY.createLong(20000L, 43, "45786130").get();
            }
            case 3: {
                List flags = MeasurementConfig.FLAGS;
                ServiceFlagsHolder.INSTANCE.get();
                return (Long) ServiceFlags.FACTORY.createLong(86400000L, 5, "measurement.config.cache_time").get();
            }
            case 9: {
                List flags = MeasurementConfig.FLAGS;
                ExperimentFlags experimentFlags = (ExperimentFlags) ExperimentFlagsHolder.INSTANCE.supplier.value;
                return (Boolean) ExperimentFlags.FACTORY.createBoolean(5, "45849586", true).get();
            }
            case 10: {
                List flags = MeasurementConfig.FLAGS;
                ServiceFlagsHolder.INSTANCE.get();
                return (Long) ServiceFlags.FACTORY.createLong(10000L, 32, "measurement.upload.realtime_upload_interval").get();
            }
            case 11: {
                List flags = MeasurementConfig.FLAGS;
                ServiceFlagsHolder.INSTANCE.get();
                return (Long) ServiceFlags.FACTORY.createLong(86400000L, 58, "measurement.upload.stale_data_deletion_interval").get();
            }
            case 12: {
                List flags = MeasurementConfig.FLAGS;
                ServiceFlagsHolder.INSTANCE.get();
                return (Long) ServiceFlags.FACTORY.createLong(1800000L, 82, "measurement.upload.retry_time").get();
            }
            case 13: {
                List flags = MeasurementConfig.FLAGS;
                ServiceFlagsHolder.INSTANCE.get();
                // The Long flag is narrowed with an int cast, so a value above Integer.MAX_VALUE
                // would wrap; the default 200 stays 200.
                return Integer.valueOf((int) ((Long) ServiceFlags.FACTORY.createLong(200L, 22, "measurement.audience.filter_result_max_count").get()).longValue());
            }
            case 14: {
                List flags = MeasurementConfig.FLAGS;
                TestFlagsHolder.INSTANCE.get();
                return (String) TestFlags.FACTORY.createString(5, "measurement.test.string_flag", "---").get();
            }
            case 16: {
                List flags = MeasurementConfig.FLAGS;
                ServiceFlagsHolder.INSTANCE.get();
                return (Long) ServiceFlags.FACTORY.createLong(7200000L, 67, "measurement.redaction.app_instance_id.ttl").get();
            }
            case 18: {
                List flags = MeasurementConfig.FLAGS;
                ServiceFlagsHolder.INSTANCE.get();
                return Integer.valueOf((int) ((Long) ServiceFlags.FACTORY.createLong(65536L, 71, "measurement.upload.max_bundle_size").get()).longValue());
            }
            case 19: {
                List flags = MeasurementConfig.FLAGS;
                ServiceFlagsHolder.INSTANCE.get();
                return (Boolean) ServiceFlags.FACTORY.createBoolean(30, "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
            }
            case 20: {
                List flags = MeasurementConfig.FLAGS;
                TriggerFlags triggerFlags = (TriggerFlags) TriggerFlagsHolder.INSTANCE.supplier.value;
                return (Boolean) TriggerFlags.FLAG.get();
            }
            // Types without a case here, including 2, 4 to 8, 23 and 25 to 29, read
            // DefaultFlags.FLAG and return it boxed as a Boolean.
            default: {
                DefaultFlags defaultFlags = (DefaultFlags) DefaultFlagsHolder.INSTANCE.supplier.value;
                boolean enabled = (Boolean) DefaultFlags.FLAG.get();
                return Boolean.valueOf(enabled);
            }
        }
    }

    @Override
    public final iw getPrimitive(BaseHandler baseHandler) {
        switch (this.type) {
            // The key manager registered for AeadPrimitive under the stored type URL parses the
            // key bytes. The output prefix built from the prefix kind and the id requirement is
            // copied to a byte array and wrapped with the primitive in PrefixedAead.
            case 25: {
                LegacyProtoKey legacyKey = (LegacyProtoKey) baseHandler;
                SerializedKey serialization = legacyKey.serialization;
                AeadPrimitive primitive = (AeadPrimitive) KeyManagerRegistry.GLOBAL.getKeyManager(AeadPrimitive.class, (String) serialization.typeUrl).parseKey((ProtoBytes) serialization.value);
                byte[] prefix = OutputPrefixUtil.getOutputPrefix((OutputPrefixKind) serialization.outputPrefix, (Integer) legacyKey.serialization.idRequirement).toByteArray();
                return new PrefixedAead(primitive, prefix);
            }
            default: {
                // This branch never returns a primitive: ParameterChecks.failUnsupported gets the
                // variant, and throw null raises a NullPointerException if that call returns.
                LegacyKey legacyKey = (LegacyKey) baseHandler;
                SerializerEntry entry = LegacyKeyPrimitives.ENTRY;
                ParameterChecks.failUnsupported(legacyKey.parameters.variant);
                throw null;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // Types 2, 4, 6 and 7 forward a single callback to the cast argument, type 5 refreshes a
        // banner, and every other type calls StateListener.onBegin, so the argument must match the
        // type's class or the cast fails.
        switch (this.type) {
            case 2:
                ((AdEventSink) obj).onEvent();
                return;
            case 4:
                ((LifecycleCallbacks) obj).prepare();
                return;
            case 5: {
                BannerAdManager manager = (BannerAdManager) obj;
                // The whole refresh runs while holding the manager's monitor; the inner
                // synchronized on the same object re-enters that monitor without blocking.
                synchronized (manager) {
                    if (manager.adapter.isLoaded()) {
                        AdState state = manager.state;
                        AdSizeParcel adSize = state.adSize;
                        LoadedAd loadedAd = manager.loadedAd;
                        // The loaded ad's size replaces the state's size only when a loaded ad
                        // exists and useLoadedSize is set; the chosen size and the config's
                        // useLoadedSize are then written to the current state.
                        if (loadedAd != null && state.useLoadedSize) {
                            adSize = AdSizeUtil.combine(manager.context, Collections.singletonList(loadedAd.adSize));
                        }
                        synchronized (manager) {
                            AdState current = manager.state;
                            current.adSize = adSize;
                            current.useLoadedSize = manager.config.useLoadedSize;
                        }
                        // refreshing is true only around loadAd; a RemoteException is logged as a
                        // warning and does not stop the flag being cleared.
                        state.refreshing = true;
                        try {
                            manager.loadAd(state.request);
                        } catch (RemoteException e) {
                            int level = Log2.level;
                            Log2.warn("Failed to refresh the banner ad.");
                        }
                        manager.state.refreshing = false;
                    } else {
                        AdLoaderState adapter = manager.adapter;
                        ErrorCodeHolder errorHolder = adapter.errorCode;
                        AdFailureListener listener = adapter.failureListener;
                        int code;
                        // The error code is read under its holder's lock, but onAdFailed is called
                        // after that lock is released, still inside the manager's monitor.
                        synchronized (errorHolder) {
                            code = errorHolder.code;
                        }
                        listener.onAdFailed(code);
                    }
                }
                return;
            }
            case 6:
                ((AdStateSink) obj).onEvent();
                return;
            case 7:
                ((AdCallbackSink) obj).onEvent();
                return;
            default:
                ((StateListener) obj).onBegin();
                return;
        }
    }
}
