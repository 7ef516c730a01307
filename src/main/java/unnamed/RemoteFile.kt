package unnamed

import java.io.IOException

/** A file of a Drive folder: its id, name, size and last change (ms). */
data class RemoteFile(val id: String, val name: String, val sizeBytes: Long, val modifiedTime: Long) {
    val size: Long get() = sizeBytes
}

/** A Drive request that the server answered with an error status; message holds the start of its body. */
class ApiException(val code: Int, message: String) : IOException("HTTP $code: $message")

/** A Drive answer that is not what the protocol says. */
class DriveProtocolException(message: String, val kind: Int) : IOException(message)
