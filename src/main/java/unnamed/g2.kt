package unnamed

/**
 * Suspend actions on the controller of a [ServiceHolder]: variant 0 animates to the
 * value it is invoked with, variant 1 mutates with [Trigger.UserInput] priority, and
 * variants 2 and 3 settle with the flag set or cleared.
 */
class DelayCoroutine : suspend (Any?) -> Any? {
    private val caseIndex: Byte
    private val service: ServiceHolder
    private val isPaused: Long

    /**
     * Any caseIndex other than 0, 1 or 2 falls through to settle with the flag cleared.
     */
    constructor(service: ServiceHolder, isPaused: Long, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.service = service
        this.isPaused = isPaused
    }

    /**
     * Variant 0 never reads isPaused, so it is left at zero.
     */
    constructor(service: ServiceHolder) {
        caseIndex = 0
        this.service = service
        isPaused = 0L
    }

    override suspend fun invoke(p1: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                // p1 must be a PackedVector, otherwise the cast throws ClassCastException.
                val value = (p1 as PackedVector).packedValue
                Timing.animate(service.controller, value)
            }
            1 -> {
                service.controller.mutate(
                    Trigger.UserInput,
                    PendingEvent(isPaused, null, 6)
                )
                Unit
            }
            2 -> {
                service.controller.settle(isPaused, true)
                Unit
            }
            else -> {
                service.controller.settle(isPaused, false)
                Unit
            }
        }
    }
}
