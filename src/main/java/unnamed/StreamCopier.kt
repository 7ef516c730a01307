/*
 * Streams an HTTP response body into the file at file.path. invoke rejects any status outside
 * 200..299 with ApiException before reading anything, then copies the body channel through a 64
 * KiB array into a buffered okio sink, which use closes even when a read or write throws.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readAvailable
import okio.FileSystem
import okio.buffer

/** Writes a download's body to file, reporting the share of total written (0..1) after each read. */
class StreamCopier(
    private val file: BookFile2,
    private val total: Long,
    private val onProgress: Callback1,
) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        if (!response.status.value.let { it in 200..299 }) throw ApiException(response.status.value, "download failed")
        val channel = response.bodyAsChannel()
        val buffer = ByteArray(65536)
        var written = 0L
        FileSystem.SYSTEM.sink(file.path).buffer().use { sink ->
            while (true) {
                val read = channel.readAvailable(buffer, 0, buffer.size)
                // readAvailable gives -1 once the channel is closed and drained, and that ends the
                // copy.
                if (read < 0) break
                sink.write(buffer, 0, read)
                written += read
                // For example, total 1000 and 1500 bytes written gives 1.5, which clamps to 1. A
                // total of 0 or less gives no reports. runCatching drops anything onProgress
                // throws, so a failing listener does not stop the download.
                if (total > 0) runCatching { onProgress.invoke(MathUtils.clamp(written.toFloat() / total, 0f, 1f)) }
            }
        }
    }
}
