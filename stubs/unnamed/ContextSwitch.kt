// Stand-in: kotlinx.coroutines' withContext under the app's renamed name; hands on to it.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object ContextSwitch {
    suspend fun runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = withContext(context, block)
}

/** The system clock (Clocks.system) and an instant's epoch milliseconds under the app's renamed names. */
object SystemTime {
    fun now(): java.time.Instant = java.time.Instant.now()
}

fun java.time.Instant.toMillis(): Long = toEpochMilli()
