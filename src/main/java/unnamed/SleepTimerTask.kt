/*
 * Loops until elapsedRealtime passes the deadline, publishing the time left, then clears the
 * countdown and the job and resets playback.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Counts the sleep timer down to endTime (elapsedRealtime), then pauses reading aloud.
class SleepTimerTask(private val endTime: Long, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val remaining = endTime - SystemClock.elapsedRealtime()
            if (remaining <= 0L) break
            TtsController.sleepRemainingMs.longValue = remaining
            // Waits at most a second per pass: with 2500 ms left it waits 1000, 1000, then 500.
            delay(minOf(remaining, 1000L))
        }
        TtsController.sleepRemainingMs.longValue = 0L
        TtsController.sleepTimerJob = null
        TtsController.resetPlayback()
    }
}
