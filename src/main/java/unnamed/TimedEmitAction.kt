/*
 * Passes collected values either into a channel, tagged with this collector's index, or to a
 * PdfViewModel as page scrolls, depending on kind.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class TimedEmitAction(
    private val target: Any,
    private val index: Int,
    private val kind: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val channel = target as Channel<IndexedValue<Any?>>
                channel.send(IndexedValue(index, value))
                // yield lets the receiver or other collectors run between sends.
                yield()
            }
            else -> {
                // The value is scaled by index, so value 3 with index 2 scrolls to page 6.
                val intValue = (value as Number).toInt()
                (target as PdfViewModel).scrollToPage(intValue * index)
            }
        }
    }

}
