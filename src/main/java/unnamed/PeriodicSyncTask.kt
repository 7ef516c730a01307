/*
 * Runs one of two reader actions selected by mode: with 0 it waits until the reader's item count
 * exceeds interval and returns that count, otherwise it scrolls to interval.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow as observeAsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class PeriodicSyncTask(
    private val reader: ReaderState,
    private val interval: Int,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (mode.toInt()) {
            // Suspends until the observed state satisfies the requested position
            0 -> observeAsFlow { reader.itemCount }.first { it > interval }
            else -> {
                // Any mode other than 0 takes this branch and returns Unit.
                ReaderSession.scrollTo(reader, interval)
                Unit
            }
        }
}
