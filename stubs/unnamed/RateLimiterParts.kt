// Stand-in: a rate limiter's parts (its library is in no file) under the names TimeSourceDelegate calls: a
// token bucket refilled at a steady rate, whose acquire waits until the tokens a stretch of time is worth
// are there, the conversions between nanoseconds and tokens, and the source of elapsed time it serves.
package unnamed

import kotlinx.coroutines.delay

/** A source of elapsed time that a limiter may slow down. */
interface ElapsedSource {
    /** Waits for the tokens [elapsed] ns are worth (the [tickCount]th wait); the time that is left of [elapsed]. */
    suspend fun waitFor(tickCount: Long, elapsed: Long): TimeValue

    /** The delay (ns) to take for a requested [delayNs] in [mode]. */
    fun consumeDelay(tickCount: Long, mode: Int, delayNs: Long): Long
}

/** A time in nanoseconds. */
class TimeValue(val value: Long) {
    companion object {
        @JvmStatic
        fun subtract(a: Long, b: Long): Long = a - b
    }
}

/** Tokens, at most [capacity]. */
class TokenBucket(private val capacity: Double) {
    var tokens = capacity

    val isFull: Boolean
        get() = tokens >= capacity

    /** A rate scaled by how full the bucket is. */
    fun scale(rate: Double): Double = rate * tokens / capacity
}

class RateLimiter(private val tokensPerSecond: Double, private val capacity: Double) {
    val bucket = TokenBucket(capacity)
    var isStopped = false
    private var refilledAt = System.nanoTime()

    private fun refill() {
        val now = System.nanoTime()
        bucket.tokens = minOf(capacity, bucket.tokens + toUnits(now - refilledAt))
        refilledAt = now
    }

    /** Takes the tokens [elapsed] ns are worth, waiting until they are there; the time (ns) waited. */
    suspend fun acquire(elapsed: Long): TimeValue {
        val needed = toUnits(elapsed)
        refill()
        var waited = 0L
        if (bucket.tokens < needed) {
            waited = toDelay(needed - bucket.tokens)
            delay(waited / 1_000_000L)
            refill()
        }
        bucket.tokens = maxOf(0.0, bucket.tokens - needed)
        return TimeValue(waited)
    }

    fun toUnits(nanos: Long): Double = nanos / 1e9 * tokensPerSecond

    fun toDelay(units: Double): Long = if (units.isInfinite()) Long.MAX_VALUE else (units / tokensPerSecond * 1e9).toLong()

    fun invert(value: Double): Double = 1.0 / value
}
