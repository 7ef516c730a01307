package unnamed

/**
 * Yields the elements of an ordered set in link order, recording the
 * current slot in [cursor] before each element.
 */
class OffsetStreamCollector(
    private val set: OrderedSetView,
    private val cursor: EntryCursor
) : suspend (YieldScope) -> Unit {

    override suspend fun invoke(scope: YieldScope) {
        val set = this.set
        val storage = set.storage
        val links = storage.links
        var index = storage.head
        val cursor = this.cursor
        // Int.MAX_VALUE marks the end of the link chain.
        while (index != Int.MAX_VALUE) {
            // Bits 31..61 of the link word hold the next slot
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            // The cursor holds the slot of the element being yielded while the consumer runs.
            cursor.index = index
            scope.yield(set.storage.elements[index])
            index = next
        }
    }
}
