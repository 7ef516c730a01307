// Stand-in: androidx.collection's ordered scatter set as its element iterator reads it: the element slots, the link
// word of each slot (bits 31..61 hold the next slot, Int.MAX_VALUE ends the chain) and the first slot; the cursor
// keeps the slot being yielded. YieldScope is the receiver of kotlin's sequence { } builder (SequenceScope, whose
// restricted suspension a class can't take in), each yielded value handed to the consumer.
package unnamed

fun interface YieldScope {
    suspend fun yield(value: Any?)
}

class OrderedSetView(@JvmField val storage: OrderedSetStorage)

class OrderedSetStorage(@JvmField val elements: Array<Any?>, @JvmField val links: LongArray, @JvmField val head: Int)

class EntryCursor {
    @JvmField
    var index: Int = -1
}
