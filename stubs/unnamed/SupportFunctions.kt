// Stand-in: library helpers the decompiled code calls under one renamed name: ktor's
// HttpStatusCode.isSuccess, the draggable's drag(block) on its source, and the Recomposer's removal
// from the running set.
package unnamed

import kotlin.coroutines.Continuation

object SupportFunctions {
    /** A 2xx status. */
    @JvmStatic
    fun isSuccess(status: HttpStatus): Boolean = status.code in 200..299

    /** Runs the drag task on the source's deltas. */
    @JvmStatic
    fun runWithin(source: DragSource, task: TaskLambda, completion: Continuation<*>): Any? = suspendCall(completion) { task.run(source) }

    /** Takes a runner out of the running set. */
    @JvmStatic
    fun unregisterRunning(info: Any?) {
        val running = RecomposeRunner.runningRunners
        while (true) {
            val current = running.getValue()
            val updated = current.minus(info)
            if (current === updated || running.compareAndSet(current, updated)) return
        }
    }
}

/** ktor's HttpStatusCode as the response readers see it: its code. */
class HttpStatus(@JvmField val code: Int)
