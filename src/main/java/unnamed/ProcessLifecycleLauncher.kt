/*
 * Suspendable one-argument body that starts a book import once: invoke makes a fresh copy for the
 * given continuation, and its first invokeSuspend hands a BookImportCoroutine built from
 * bookRepository and force to vj4.p0 with ag1.c.
 */
package unnamed

import kotlin.coroutines.Continuation

class ProcessLifecycleLauncher(
    val bookRepository: BookRepository2,
    continuation: Continuation<*>?,
    val force: Boolean
) : f07(1, continuation), Callback1 {
    var started: Boolean = false

    override fun create(completion: Continuation<*>?): Continuation<*>? {
        return ProcessLifecycleLauncher(bookRepository, completion, force)
    }

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>?) as ProcessLifecycleLauncher).invokeSuspend(in7.a)

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            t2b.F(result)
        } else {
            t2b.F(result)
            // Set before the call, so a resume after suspension finishes with in7.a instead of
            // starting another import.
            started = true
            // Runs the import on the IO dispatcher.
            val outcome = vj4.p0(
                ag1.c,
                BookImportCoroutine(bookRepository, null, force),
                this
            )
            if (outcome == a71.COROUTINE_SUSPENDED) {
                return a71.COROUTINE_SUSPENDED
            }
        }
        return in7.a
    }
}
