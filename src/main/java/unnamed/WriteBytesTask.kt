package unnamed

import kotlin.coroutines.Continuation

/**
 * Writes bytes into a new file of the app's cache folder (kind 2) and gives that file.
 */
class WriteBytesTask(
    private val bytes: ByteArray,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /** Runs the body with completion as its continuation (kotlin's calling form of a suspend lambda). */
    override fun invoke(scope: Any?, completion: Any?): Any? = suspendCall(completion as Continuation<*>) { run() }

    private suspend fun run(): BookFile2 {
        val file = java.io.File.createTempFile("received-", ".bin", java.io.File(AppDirs.cacheDir.toString()))
        file.writeBytes(bytes)
        return BookFile2.open(file)
    }
}
