package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun ViewModelHolder.loadChunkForIndex(index: Int) {
    val s = size()
    // Indices from size to size + 5 load nothing.
    if (index >= s) {
        if (index < s + 6) return
    }
    // Rounds down to a multiple of 3, e.g. 7 becomes 6.
    val alignedIndex = index / 3 * 3
    val value = if (alignedIndex >= 0) alignedIndex else 0
    DefaultColors.loadChunk(this, value)
}

/**
 * The page grid's effect (ColorPalettes.PageSeekBar, kind 0): brings the row of three pages that
 * holds the index into the list (keyed on the index, so each new cap scrolls again).
 */
class ChunkLoader(
    private val grid: ViewModelHolder,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : SuspendFunction2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { grid.loadChunkForIndex(index) }).startCoroutineUninterceptedOrReturn(continuation)
}
