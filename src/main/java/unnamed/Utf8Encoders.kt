package unnamed

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import java.nio.charset.StandardCharsets

/** The UTF-8 coder that works on every platform (hq7.PLATFORM_IMPL picks one): the JDK's strict UTF-8 codec. */
open class FallbackEncoder(@JvmField val variant: Byte) : ReaderUtils() {
    override fun encodeUtf8Into(sequence: String, bytes: ByteArray, offset: Int, maxLength: Int): Int =
        encodeString(sequence, bytes, offset, maxLength)

    /** Malformed UTF-8 is refused. */
    override fun decodeString(bytes: ByteArray, offset: Int, size: Int): String = try {
        StandardCharsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .decode(ByteBuffer.wrap(bytes, offset, size))
            .toString()
    } catch (e: CharacterCodingException) {
        throw InvalidMessageException("Protocol message had invalid UTF-8.")
    }
}

/** The coder over direct memory access; there is none here (memoryAccess is null), so it codes as FallbackEncoder does. */
class NativeEncoder(variant: Byte) : FallbackEncoder(variant) {
    companion object {
        @JvmField
        val memoryAccess: Any? = null
    }
}
