// Stand-in: kotlinx.coroutines' and ktor's internals that BookJson's coroutine helpers call under
// the app's renamed names (the completion that ignores its result, starting a suspend function
// as a fire-and-forget coroutine, dispatcher failures, the exception handler lookup), handing on
// to the served kotlin/kotlinx/ktor classes.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias CoroutineCtx = CoroutineContext
typealias ExceptionHandlerElement = kotlinx.coroutines.CoroutineExceptionHandler
typealias WriteChannel = io.ktor.utils.io.ByteWriteChannel

/** ktor's close(cause) with a cause: the channel is cancelled with it. */
fun WriteChannel.closeWithCause(cause: Throwable) = cancel(cause)

/** A completion that ignores what it is resumed with (kind: the role it was made for). */
class CompletionStub(@JvmField val kind: Byte) : Continuation<Any?> {
    override val context: CoroutineContext get() = EmptyCoroutineContext
    override fun resumeWith(result: Result<Any?>) {}
}

/** An exception a dispatcher wrapped around the one its task threw. */
class WrappedCoroutineException(@JvmField val original: Throwable) : RuntimeException(original)

/** A suspend function reference bound to its receiver: kind 6 is ByteWriteChannel.flushAndClose. */
class SuspendFunctionRef(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    @JvmField val kind: Byte
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? {
        val channel = receiver as WriteChannel
        val call: suspend () -> Any? = { channel.flushAndClose() }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}

object ContinuationUtils {
    /** The continuation as its context's interceptor wraps it (itself without one). */
    @JvmStatic
    fun <T> intercept(continuation: Continuation<T>): Continuation<T> =
        continuation.context[ContinuationInterceptor]?.interceptContinuation(continuation) ?: continuation
}

object DispatchedResume {
    /** resumeCancellableWith(Result.success(value)). */
    @JvmStatic
    fun resumeCancellable(continuation: Continuation<Any?>, value: Any?) = continuation.resumeWith(Result.success(value))
}

object CoroutineFailures {
    /** A dispatcher failed to start the coroutine: its completion gets the failure, which is rethrown. */
    @JvmStatic
    fun dispatcherFailure(completion: Continuation<*>, exception: Throwable) {
        val reported = if (exception is WrappedCoroutineException) exception.original else exception
        completion.resumeWith(Result.failure(reported))
        throw reported
    }
}
