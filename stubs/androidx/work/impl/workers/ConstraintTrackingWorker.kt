// Stand-in: androidx.work's ConstraintTrackingWorker (an AAR, not served here): d runs the worker it
// wraps, suspending, and gives its result.
package androidx.work.impl.workers

import kotlin.coroutines.Continuation
import unnamed.suspendCall

open class ConstraintTrackingWorker(private val delegate: suspend () -> Any?) {
    fun d(completion: Continuation<*>): Any? = suspendCall(completion) { delegate() }
}
