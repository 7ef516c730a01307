package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

// Stand-in for kotlinx.coroutines' internal CancellableContinuationImpl (renamed in the app), whose
// constructor and getResult the served library keeps internal: a continuation that resumes its
// (intercepted) delegate once, and with a CancellationException when the delegate's job is
// cancelled first.
class CancellableContinuation2<T>(
    @Suppress("UNUSED_PARAMETER") resumeMode: Int,
    private val delegate: Continuation<T>,
) : Continuation<T> {
    private val state = AtomicReference<Any?>(UNDECIDED)
    private var cancelHandle: DisposableHandle? = null

    override val context: CoroutineContext get() = delegate.context

    /** Binds this continuation to the job of its context: cancelling the job resumes it with the cause. */
    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        cancelHandle = context[Job]?.invokeOnCompletion(onCancelling = true) { cause ->
            if (cause != null) resumeWith(Result.failure(cause))
        }
    }

    override fun resumeWith(result: Result<T>) {
        while (true) {
            val current = state.get()
            when {
                current === UNDECIDED -> if (state.compareAndSet(UNDECIDED, result)) break
                current === SUSPENDED -> if (state.compareAndSet(SUSPENDED, result)) {
                    delegate.resumeWith(result)
                    break
                }
                else -> return // resumed already: later resumes (a close after a cancel) are dropped
            }
        }
        cancelHandle?.dispose()
    }

    /** Ends the wait with the cause as its failure (a task that could not start). */
    fun cancel(cause: Throwable) {
        resumeWith(Result.failure(cause))
    }

    /** COROUTINE_SUSPENDED while nothing has resumed this continuation yet, else its value (or throws its failure). */
    fun getResult(): Any? {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        @Suppress("UNCHECKED_CAST")
        return (state.get() as Result<T>).getOrThrow()
    }

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
    }
}

/** A channel's close handler that resumes the waiting continuation (awaitClose). */
class CloseResumer(
    private val continuation: Continuation<in Unit>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
