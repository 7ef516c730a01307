package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Started by ProgressTicker when the scrolled list has reached its end: with turnPage the reader
 * goes on to its next page and the list index sink starts again at 0.
 */
class AutoScrollJob(
    private val turnPage: Boolean,
    private val reader: ReaderState,
    private val index: IntHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!turnPage) return
        reader.nextPage()
        index.intValue = 0
    }
}
