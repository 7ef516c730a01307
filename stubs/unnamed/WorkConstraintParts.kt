// Stand-in: androidx.work's constraint tracking internals (WorkManager is an AAR, not served) under
// their renamed names: the tracker of a work spec's constraints (lz7; no constraint controllers run
// here, so constraints never turn unmet) and the exception of work stopped for unmet constraints (n31).
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.awaitCancellation

class lz7 {
    /** Suspends until the spec's constraints are not met and answers the stop reason. */
    suspend fun awaitConstraintsNotMet(spec: n08): Int = awaitCancellation()
}

class n31(@JvmField val stopReason: Int) : CancellationException("Constraints are not met (stop reason $stopReason)")
