/*
 * Forwards the sample's position, wrapped as a PackedOffset, to the runner's onEvent with the
 * source; both kind branches do the same thing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScheduledEmitter(
    private val runner: PressCallback,
    private val source: jh5,
    private val range: TouchSample,
    private val kind: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope): Any = when (kind.toInt()) {
        0 -> {
            val position = PackedOffset(range.position)
            runner.onEvent(source, position)
            Unit
        }

        else -> {
            val position = PackedOffset(range.position)
            runner.onEvent(source, position)
            Unit
        }
    }
}
