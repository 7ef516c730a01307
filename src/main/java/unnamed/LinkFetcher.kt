package unnamed

import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches what a link the user entered points to. */
object LinkFetcher {
    /** The bytes at [address] (http, https or file), or null when nothing could be read. */
    @JvmStatic
    fun fetchBytes(address: String, completion: Continuation<*>): Any? = suspendCall(completion) {
        withContext(Dispatchers.IO) {
            try {
                URL(address).openStream().use { it.readBytes() }
            } catch (e: Exception) {
                null
            }
        }
    }
}

/** Resolves a shared link to the address it ends at, following redirects. */
object LinkResolver {
    /** The final address of [link]; the link itself when it can't be followed. */
    @JvmStatic
    fun resolve(link: String, completion: Continuation<*>): Any? = suspendCall(completion) {
        withContext(Dispatchers.IO) {
            try {
                var address = link
                for (hop in 0 until 5) {
                    val connection = URL(address).openConnection() as? HttpURLConnection ?: break
                    connection.instanceFollowRedirects = false
                    connection.requestMethod = "HEAD"
                    val location = try {
                        if (connection.responseCode in 300..399) connection.getHeaderField("Location") else null
                    } finally {
                        connection.disconnect()
                    }
                    address = URL(URL(address), location ?: break).toString()
                }
                address
            } catch (e: Exception) {
                link
            }
        }
    }
}

/** Fetched bytes with the media type their first bytes show. */
data class FetchedContent(@JvmField val bytes: ByteArray, @JvmField val mediaType: String)

object MediaTypes {
    /** The media type of [bytes] by their signature; application/octet-stream when unknown. */
    @JvmStatic
    fun detect(bytes: ByteArray): String {
        fun starts(vararg sig: Int) = bytes.size >= sig.size && sig.indices.all { bytes[it].toInt() and 0xFF == sig[it] }
        return when {
            starts(0x25, 0x50, 0x44, 0x46) -> "application/pdf"
            starts(0x50, 0x4B, 0x03, 0x04) ->
                if (String(bytes, minOf(30, bytes.size), minOf(28, maxOf(0, bytes.size - 30)), java.nio.charset.StandardCharsets.ISO_8859_1) == "mimetypeapplication/epub+zip") "application/epub+zip"
                else "application/zip"
            starts(0x52, 0x61, 0x72, 0x21) -> "application/vnd.rar"
            starts(0x41, 0x54, 0x26, 0x54) -> "image/vnd.djvu"
            starts(0x89, 0x50, 0x4E, 0x47) -> "image/png"
            starts(0xFF, 0xD8, 0xFF) -> "image/jpeg"
            starts(0x3C, 0x3F, 0x78, 0x6D, 0x6C) -> "application/xml"
            else -> "application/octet-stream"
        }
    }
}
