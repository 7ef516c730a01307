package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes bytes into a new file of the app's cache folder (kind 2) and gives that file.
 */
class WriteBytesTask(
    private val bytes: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> BookFile2 {
    override suspend fun invoke(scope: CoroutineScope): BookFile2 {
        val file = java.io.File.createTempFile("received-", ".bin", java.io.File(AppDirs.cacheDir.toString()))
        file.writeBytes(bytes)
        return BookFile2.open(file)
    }
}
