/*
 * Chooses by kind what to do with the receiver. Kind 0 builds spans into an emit scope. Kind 1
 * waits for a down and stores the producer's result in the holder. Kind 6 consumes a pointer
 * change and passes its offset to the callback. Any other kind emits produced values, which is the
 * branch the producer constructor's kind 2 takes.
 */
package unnamed

class ValueEmitter(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Byte
) {
    constructor(producer: () -> Any?) : this(null, producer, 2)

    /**
     * Kind 6 follows a drag: each change of the dragged pointer goes to the callback as its position.
     */
    constructor(callback: Callback1, kind: Int) : this(callback, null, kind.toByte())

    suspend operator fun invoke(receiver: Any?): Any = when (kind.toInt()) {
        0 -> {
            val scope = receiver as EmitScope
            val spec = target as SpanSpec
            val fileSystem = argument as FileSystem
            SpanUtils.build(scope, spec, ArrayDeque(), fileSystem, true)
            Unit
        }

        1 -> {
            ChunkCoroutine.awaitDown(receiver as CoroutineScope2, false, InteractionMode.Initial)
            (target as StorageUriResolverHolder).value = (argument as () -> Boolean?).invoke()
            Unit
        }

        6 -> {
            val change = receiver as TouchSample
            change.consume()
            (target as Callback1).invoke(PackedOffset(change.offset))
            Unit
        }

        else -> {
            val scope = receiver as EmitScope
            // Emits produced values until the producer returns null
            do {
                // A null result ends the loop without emitting, and a producer that never returns
                // null keeps this loop emitting.
                val next = (argument as () -> Any?).invoke()
                if (next != null) {
                    scope.emit(next)
                }
            } while (next != null)
            Unit
        }
    }
}
