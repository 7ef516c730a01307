/*
 * Holds the source's mutex while it waits for the layout at a position, then resolves an Int from
 * the start point, the bounds at that position and the direction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class IntResolver(
    private val source: LayoutSource,
    private val position: Int,
    private val startX: Float,
    private val startY: Float,
    private val forward: Boolean
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        val mutex = source.mutex
        mutex.lock()
        return try {
            source.awaitLayout(position).resolve(startX, startY, source.boundsAt(position), forward)
        } finally {
            // Because the unlock is in finally, the lock is released even when awaiting or
            // resolving throws.
            mutex.unlock(null)
        }
    }
}
