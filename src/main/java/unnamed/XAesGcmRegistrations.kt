package unnamed

/**
 * The XAES-GCM entries of the crypto library's serialization registry (ReaderUtils' companion holds
 * one of each): a serializer is found by the class it takes, a parser by the type URL it reads.
 * Variant 12 of each function is the XAES-GCM one, the only variant the app makes.
 */
class ParametersSerializeFunction(private val variant: Byte) {
    fun serialize(parameters: Any): ProtoParamsRecord = when (variant.toInt()) {
        12 -> ReaderUtils.serializeParameterSet(parameters as XAesGcmParameterSet)
        else -> throw UnsupportedOperationException("parameters serializer $variant")
    }
}

class ParametersParseFunction(private val variant: Byte) {
    fun parse(record: ProtoParamsRecord): Any? = when (variant.toInt()) {
        12 -> ReaderUtils.serializeParameters(record)
        else -> throw UnsupportedOperationException("parameters parser $variant")
    }
}

class KeySerializeFunction(private val variant: Byte) {
    fun serialize(key: Any): ProtoKeyRecord = when (variant.toInt()) {
        12 -> ReaderUtils.serializeKey(key as XAesGcmKeyData)
        else -> throw UnsupportedOperationException("key serializer $variant")
    }
}

class KeyParseFunction(private val variant: Byte) {
    fun parse(record: ProtoKeyRecord): Any? = when (variant.toInt()) {
        12 -> ReaderUtils.parseKey(record)
        else -> throw UnsupportedOperationException("key parser $variant")
    }
}

class ParametersSerializerRegistration(@JvmField val parametersClass: Class<*>, @JvmField val function: ParametersSerializeFunction)

class TypeUrlParser(@JvmField val typeUrl: String, @JvmField val function: ParametersParseFunction)

class KeySerializerRegistration(@JvmField val keyClass: Class<*>, @JvmField val function: KeySerializeFunction)

class KeyParserRegistration(@JvmField val typeUrl: String, @JvmField val function: KeyParseFunction)
