/*
 * Uses a RateLimiter to shorten waits and delays, but only while enabled.
 */
package unnamed

class TimeSourceDelegate(
    private val limiter: RateLimiter,
    private var enabled: Boolean
): ElapsedSource {

    override suspend fun waitFor(
        tickCount: Long,
        elapsed: Long
    ): TimeValue {
        var delay = 0L
        // When disabled, the result is zero. When the limiter is stopped, the result is elapsed
        // minus zero.
        if (enabled) {
            if (!limiter.isStopped) {
                delay = limiter.acquire(elapsed).value
            }
            delay = TimeValue.subtract(elapsed, delay)
        }
        return TimeValue(delay)
    }

    override fun consumeDelay(tickCount: Long, mode: Int, delayNs: Long): Long {
        // Returns zero when disabled or when the limiter's bucket is full.
        return if (!enabled || limiter.bucket.isFull) 0L else {
            limiter.run { toDelay(invert(bucket.scale(invert(toUnits(delayNs))))) }
        }
    }

}
