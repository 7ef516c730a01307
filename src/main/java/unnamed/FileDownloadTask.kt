package unnamed

import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable

/**
 * Streams the body of a successful response to [destination] in blocks, reporting the share
 * already written to [progress] when the body's length is known.
 */
internal class FileDownloadTask(
    private val destination: File,
    private val progress: (Float) -> Unit
) {

    suspend operator fun invoke(response: HttpResponse) {
        // Fails before the destination file is created or truncated.
        check(response.status.isSuccess()) { "HTTP ${response.status.value}" }
        // A missing or unparsable length becomes -1, which turns off progress reports.
        val expected = response.headers["Content-Length"]?.toLongOrNull(10) ?: -1L
        val input = response.bodyAsChannel()
        destination.outputStream().use { out ->
            val buffer = ByteArray(65536)
            var done = 0L
            while (true) {
                // Lets cancellation stop the loop between blocks.
                coroutineContext.ensureActive()
                val read = input.readAvailable(buffer, 0, buffer.size)
                // A negative count ends the body; zero only means nothing has arrived yet.
                if (read < 0) break
                if (read == 0) continue
                out.write(buffer, 0, read)
                done += read
                // e.g. 131072 of 262144 bytes reports 0.5.
                if (expected > 0) progress(done.toFloat() / expected)
            }
        }
    }
}
