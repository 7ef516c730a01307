package unnamed

import kotlinx.coroutines.CoroutineScope

// Fetches the text blocks after the given one into the controller's queue.
class ChunkPrefetchTask(
    private val reader: ReaderState,
    private val fromIndex: Int,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TtsController.prefetchChunks(reader, fromIndex)
    }
}
