package unnamed

import java.io.ByteArrayInputStream
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

/** One response header; a header sent several times gives one entry per value. */
data class HeaderEntry(val name: String, val value: String)

/**
 * The answer of FlagProvider.executeRequest: status code, headers, the body length (-1 when the
 * server gives none) and the body, or null when the status carries none.
 */
class RemoteResponse(
    val statusCode: Int,
    val headers: List<HeaderEntry>,
    val contentLength: Int,
    val content: InputStream?
)

/**
 * The body of an open connection: the error stream when the server answered with an error status.
 * Closing it disconnects the connection.
 */
class RemoteBody(private val connection: HttpURLConnection) : FilterInputStream(openStream(connection)) {
    override fun close() {
        super.close()
        connection.disconnect()
    }

    private companion object {
        fun openStream(connection: HttpURLConnection): InputStream? = try {
            connection.inputStream
        } catch (e: IOException) {
            connection.errorStream ?: ByteArrayInputStream(ByteArray(0))
        }
    }
}
