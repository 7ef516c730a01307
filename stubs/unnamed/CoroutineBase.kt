// Stand-in: kotlin's BaseContinuationImpl, the common base of the project's renamed coroutine state
// machines (ContinuationBase, f07, SuspendLambda, ...). invokeSuspend runs one step on the raw
// result (a value or a kotlin.Result.Failure box); a finished step hands its outcome to the
// completion (the caller's state machine runs on in the same loop). A resume from outside runs on
// the dispatcher of the coroutine's context, as kotlin's intercepted continuations do, so code that
// suspended on the main thread continues there.
package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

abstract class CoroutineBase(completion: Continuation<*>?) : Continuation<Any?>, Serializable {
    @Suppress("UNCHECKED_CAST")
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** One step of the state machine: its value, or COROUTINE_SUSPENDED when it waits. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** A fresh copy of a suspend lambda for a new call (lambdas override it). */
    open fun create(completion: Continuation<*>?): Continuation<*>? =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<*>?): Continuation<*>? =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val raw: Any? = result.exceptionOrNull()?.let { ResultUtils.failure(it) } ?: result.getOrNull()
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { run(raw) })
        } else {
            run(raw)
        }
    }

    private fun run(result: Any?) {
        var current = this
        var param = result
        while (true) {
            val next = current.completion
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (t: Throwable) {
                ResultUtils.failure(t)
            }
            if (next is CoroutineBase) {
                current = next
                param = outcome
            } else {
                checkNotNull(next) { "Continuation without a completion finished with $outcome" }
                val failure = ResultUtils.exceptionOrNull(outcome)
                next.resumeWith(if (failure != null) Result.failure(failure) else Result.success(outcome))
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
