// Stand-in: kotlinx.coroutines' ensureActive under the project's renamed name; hands on to kotlinx.
package unnamed

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext

object CoroutineChecks {
    /** Throws the context job's CancellationException when the job is no longer active. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}
