package unnamed

class ValueEmitter(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Byte
) {
    /**
     * Kind 2 emits from the producer.
     */
    constructor(producer: () -> Any?) : this(null, producer, 2)

    suspend operator fun invoke(receiver: Any?): Any = when (kind.toInt()) {
        0 -> {
            val scope = receiver as EmitScope
            val spec = target as SpanSpec
            val fileSystem = argument as FileSystem
            // Starts the build with a fresh, empty deque.
            SpanUtils.build(scope, spec, ArrayDeque(), fileSystem, true)
            Unit
        }

        1 -> {
            ChunkCoroutine.awaitDown(receiver as CoroutineScope2, false, InteractionMode.Initial)
            (target as StorageUriResolverHolder).value = (argument as () -> Boolean?).invoke()
            Unit
        }

        else -> {
            val scope = receiver as EmitScope
            // Emits produced values until the producer returns null
            do {
                val next = (argument as () -> Any?).invoke()
                if (next != null) {
                    scope.emit(next)
                }
            } while (next != null)
            Unit
        }
    }
}
