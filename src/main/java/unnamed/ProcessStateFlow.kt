/*
 * Mode 0 returns processorA.first's encodeWithTail result; other modes call
 * processorA.second.encodeItem and return Unit.
 */
package unnamed

class ProcessStateFlow(private val processorA: EncoderPair, private val processorB: Bookmark2, private val mode: Byte) {
    suspend fun run(scope: Database): Any = when (mode) {
        0.toByte() -> processorA.first.encodeWithTail(scope, processorB)
        else -> {
            processorA.second.encodeItem(scope, processorB)
            Unit
        }
    }
}
