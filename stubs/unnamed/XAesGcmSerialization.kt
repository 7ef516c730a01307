// Stand-in: the crypto library's XAES-GCM parameters and key and its proto serialization records
// and messages, as the app's renamed copy calls them. The parameter and key checks hand on to Tink's
// own XAesGcmParameters and XAesGcmKey; the messages use the protobuf-lite stand-in's wire form
// (XAesGcmParams: salt_size = 1; XAesGcmKeyFormat: version = 1, params = 3; XAesGcmKey: version = 1,
// params = 2, key_value = 3).
package unnamed

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.aead.XAesGcmKey
import com.google.crypto.tink.aead.XAesGcmParameters
import com.google.crypto.tink.util.SecretBytes

/** The output prefix type of a serialized key or parameters record. */
enum class PrefixType {
    /**
     * Only two prefix types exist here, whereas Tink's OutputPrefixType also has LEGACY and
     * CRUNCHY.
     */
    PREFIXED, RAW;

    companion object {
        /** The type of output without a prefix under the name Tink's legacy parameters (hqc) use. */
        @JvmField
        val NO_PREFIX = RAW
    }
}

/** Whether ciphertexts carry the key's id prefix (Tink's TINK variant) or none. */
enum class ParamsVariant(@JvmField val label: String, @JvmField val tink: XAesGcmParameters.Variant) {
    WITH_PREFIX("TINK", XAesGcmParameters.Variant.TINK),
    NO_PREFIX("NO_PREFIX", XAesGcmParameters.Variant.NO_PREFIX),
}

/**
 * This single kind stands for all key material, whereas Tink's KeyMaterialType also has asymmetric
 * and remote kinds.
 */
enum class KeyMaterialKind { SECRET }

/** A serialized parameters record: type URL, output prefix and the key format message. */
class ProtoParamsRecord(@JvmField val typeUrl: String, @JvmField val prefixType: PrefixType, @JvmField val value: ProtoBytes) {
    companion object {
        @JvmStatic
        fun create(typeUrl: String, prefixType: PrefixType, value: ProtoBytes) = ProtoParamsRecord(typeUrl, prefixType, value)
    }
}

/** A serialized key record: type URL, key message, kind of key material, prefix and id. */
class ProtoKeyRecord(
    @JvmField val typeUrl: String,
    @JvmField val value: ProtoBytes,
    @JvmField val keyMaterial: KeyMaterialKind,
    @JvmField val prefixType: PrefixType,
    @JvmField val idRequirement: Int?,
) {
    companion object {
        @JvmStatic
        fun create(typeUrl: String, value: ProtoBytes, keyMaterial: KeyMaterialKind, prefixType: PrefixType, idRequirement: Int?) =
            ProtoKeyRecord(typeUrl, value, keyMaterial, prefixType, idRequirement)
    }
}

class XAesGcmParameterSet private constructor(@JvmField val tink: XAesGcmParameters, @JvmField val variant: ParamsVariant) {
    val saltSize: Int get() = tink.saltSizeBytes

    companion object {
        /** Tink rejects salt sizes outside 8 to 12 bytes. */
        @JvmStatic
        fun create(saltSize: Int, variant: ParamsVariant) = XAesGcmParameterSet(XAesGcmParameters.create(variant.tink, saltSize), variant)
    }
}

class SecretByteValue private constructor(private val bytes: ByteArray) {
    fun toByteArray(): ByteArray = bytes.copyOf()

    companion object {
        @JvmStatic
        fun copyOf(bytes: ByteArray) = SecretByteValue(bytes.copyOf())
    }
}

class SecretKeyBytes(@JvmField val bytes: SecretByteValue)

class XAesGcmKeyData private constructor(
    @JvmField val parameters: XAesGcmParameterSet,
    @JvmField val keyBytes: SecretKeyBytes,
    @JvmField val idRequirement: Int?,
) {
    companion object {
        /** Tink checks the 32-byte key size and that an id is given exactly for the prefixed variant. */
        @JvmStatic
        fun create(parameters: XAesGcmParameterSet, keyBytes: SecretKeyBytes, idRequirement: Int?): XAesGcmKeyData {
            val secret = SecretBytes.copyFrom(keyBytes.bytes.toByteArray(), InsecureSecretKeyAccess.get())
            // The Tink key built here serves only for its checks and is then dropped; the returned
            // record keeps the given parameters, bytes and id itself.
            XAesGcmKey.create(parameters.tink, secret, idRequirement)
            return XAesGcmKeyData(parameters, keyBytes, idRequirement)
        }
    }
}

/** Shared wire helpers of the three messages below. */
abstract class XAesGcmMessage : GeneratedMessageLite() {
    fun toByteString(): ProtoBytes = toByteArray().let { ProtoBytes.copyFrom(it, 0, it.size) }

    protected fun intSize(field: Int, value: Int) =
        if (value == 0) 0 else CodedWriter.computeTagSize(field) + CodedWriter.computeUInt64SizeNoTag(value.toLong())

    protected fun writeInt(out: CodedWriter, field: Int, value: Int) {
        if (value != 0) out.writeInt32(field, value)
    }

    /** Reads each field with read(tag); an unknown tag is skipped. */
    protected inline fun readFields(input: CodedInput, read: (Int) -> Boolean) {
        var tag = input.readTag()
        while (tag != 0) {
            // An unknown field is skipped and lost, so writeTo never puts it back, unlike
            // protobuf-lite, which keeps unknown fields; a false from skipField, such as at an
            // end-group tag, ends the read early.
            if (!read(tag) && !input.skipField(tag)) return
            tag = input.readTag()
        }
    }
}

class XAesGcmParamsProto : XAesGcmMessage() {
    private var saltSize = 0

    fun saltSize() = saltSize

    override fun dynamicMethod(method: Int): Any? = when (method) {
        4 -> XAesGcmParamsProto()
        5 -> ProcessorBase(DEFAULT)
        6 -> DEFAULT
        else -> null
    }

    override fun getSerializedSize(sizeCalculator: SizeCalculator?) = intSize(1, saltSize)

    override fun writeTo(output: CodedWriter) = writeInt(output, 1, saltSize)

    override fun mergeFrom(input: CodedInput) = readFields(input) { tag ->
        (tag == 8).also { if (it) saltSize = input.readInt32() }
    }

    companion object {
        internal val DEFAULT = XAesGcmParamsProto()

        @JvmStatic
        fun newBuilder() = ProcessorBase(DEFAULT)

        @JvmStatic
        fun setSaltSize(message: XAesGcmParamsProto, value: Int) {
            message.saltSize = value
        }
    }
}

class XAesGcmKeyFormatProto : XAesGcmMessage() {
    private var version = 0
    private var params: XAesGcmParamsProto? = null

    fun version() = version

    fun params(): XAesGcmParamsProto = params ?: XAesGcmParamsProto.DEFAULT

    override fun dynamicMethod(method: Int): Any? = when (method) {
        4 -> XAesGcmKeyFormatProto()
        5 -> ProcessorBase(DEFAULT)
        6 -> DEFAULT
        else -> null
    }

    override fun getSerializedSize(sizeCalculator: SizeCalculator?) =
        intSize(1, version) + (params?.let { CodedWriter.computeMessageSize(3, it) } ?: 0)

    override fun writeTo(output: CodedWriter) {
        writeInt(output, 1, version)
        params?.let { output.writeMessage(3, it) }
    }

    override fun mergeFrom(input: CodedInput) = readFields(input) { tag ->
        when (tag) {
            8 -> version = input.readInt32()
            // A second params field replaces the first instead of being merged into it, as
            // protobuf does for a repeated singular message field.
            26 -> params = XAesGcmParamsProto().also { input.readMessage(it) }
            else -> return@readFields false
        }
        true
    }

    companion object {
        private val DEFAULT = XAesGcmKeyFormatProto()

        @JvmStatic
        fun newBuilder() = ProcessorBase(DEFAULT)

        @JvmStatic
        fun setParams(message: XAesGcmKeyFormatProto, value: XAesGcmParamsProto) {
            message.params = value
        }

        @JvmStatic
        fun parseFrom(data: ProtoBytes, registry: ConfigKeys2) =
            GeneratedMessageLite.parseFrom(DEFAULT, data, registry) as XAesGcmKeyFormatProto
    }
}

class XAesGcmKeyProto : XAesGcmMessage() {
    private var version = 0
    private var params: XAesGcmParamsProto? = null
    private var keyValue: ProtoBytes = ProtoBytes.EMPTY

    fun version() = version

    fun params(): XAesGcmParamsProto = params ?: XAesGcmParamsProto.DEFAULT

    fun keyValue() = keyValue

    override fun dynamicMethod(method: Int): Any? = when (method) {
        4 -> XAesGcmKeyProto()
        5 -> ProcessorBase(DEFAULT)
        6 -> DEFAULT
        else -> null
    }

    override fun getSerializedSize(sizeCalculator: SizeCalculator?) = intSize(1, version) +
        (params?.let { CodedWriter.computeMessageSize(2, it) } ?: 0) +
        (if (keyValue.size() == 0) 0 else CodedWriter.computeLengthDelimitedSize(3, keyValue.size()))

    override fun writeTo(output: CodedWriter) {
        writeInt(output, 1, version)
        params?.let { output.writeMessage(2, it) }
        if (keyValue.size() != 0) output.writeBytes(3, keyValue.toByteArray())
    }

    override fun mergeFrom(input: CodedInput) = readFields(input) { tag ->
        when (tag) {
            8 -> version = input.readInt32()
            // A second params field replaces the first instead of being merged into it, as
            // protobuf does.
            18 -> params = XAesGcmParamsProto().also { input.readMessage(it) }
            26 -> keyValue = input.readBytes()
            else -> return@readFields false
        }
        true
    }

    companion object {
        private val DEFAULT = XAesGcmKeyProto()

        @JvmStatic
        fun newBuilder() = ProcessorBase(DEFAULT)

        @JvmStatic
        fun setKeyValue(message: XAesGcmKeyProto, value: ProtoBytes) {
            message.keyValue = value
        }

        @JvmStatic
        fun setParams(message: XAesGcmKeyProto, value: XAesGcmParamsProto) {
            message.params = value
        }

        @JvmStatic
        fun parseFrom(data: ProtoBytes, registry: ConfigKeys2) =
            GeneratedMessageLite.parseFrom(DEFAULT, data, registry) as XAesGcmKeyProto
    }
}
