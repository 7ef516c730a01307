// Stand-in: kotlinx.coroutines' internal dispatch pieces that ReaderUtils.resumeContinuation calls
// (a dispatched task's state, the dispatched continuation and the thread context switch); they
// are internal in the served library. Thread context elements are the library's public
// ThreadContextElement.
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/** A task that resumes a continuation with the state it took: a Failure is an exception. */
abstract class DispatchedTaskBase {
    abstract fun takeState(): Any?

    open fun exceptionalResult(state: Any?): Throwable? = (state as? Failure)?.exception

    open fun successfulResult(state: Any?): Any? = state
}

/** A continuation resumed through a dispatcher; countOrElement tells how many thread elements its context has. */
class DispatchedContinuationImpl(@JvmField val continuation: Continuation<Any?>) : Continuation<Any?> by continuation {
    @JvmField
    val countOrElement: Any? = continuation.context.fold(0) { n, e -> if (e is ThreadContextElement<*>) n + 1 else n }
}

object ThreadContextUtils {
    @JvmField
    val NO_THREAD_ELEMENTS = Any()

    /** Installs each thread context element of context; the result restores them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
        val states = context.fold(ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()) { list, element ->
            if (element is ThreadContextElement<*>) {
                val e = element as ThreadContextElement<Any?>
                list.add(e to e.updateThreadContext(context))
            }
            list
        }
        return if (states.isEmpty()) NO_THREAD_ELEMENTS else states
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) return
        (oldState as List<Pair<ThreadContextElement<Any?>, Any?>>).asReversed().forEach { (e, s) -> e.restoreThreadContext(context, s) }
    }

    /** The undispatched coroutine among continuation's callers, which then restores the context itself. */
    @JvmStatic
    fun undispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCompletion? {
        var frame = continuation as? CoroutineStackFrame
        while (frame != null) {
            if (frame is UndispatchedCompletion) {
                frame.save(context, oldValue)
                return frame
            }
            frame = frame.callerFrame
        }
        return null
    }
}

/** A coroutine started undispatched: it keeps the thread context to restore when it completes. */
abstract class UndispatchedCompletion : CoroutineStackFrame {
    private var saved: Pair<CoroutineContext, Any?>? = null

    fun save(context: CoroutineContext, oldValue: Any?) {
        saved = context to oldValue
    }

    /** True when the kept context was not restored yet, so the caller restores it now. */
    fun clearThreadContext(): Boolean {
        val pending = saved != null
        saved = null
        return pending
    }
}

/** A count that the copy loop and its writer share. */
class LongCounter {
    @JvmField
    var value = 0L
}

/** Writes a buffer to channel, at most limit bytes in all, counting them in copied. */
class ChannelWriter(private val limit: Long, private val copied: LongCounter, private val channel: java.nio.channels.WritableByteChannel) {
    fun write(buffer: java.nio.ByteBuffer) {
        val room = limit - copied.value
        if (room < buffer.remaining()) buffer.limit(buffer.position() + room.toInt())
        while (buffer.hasRemaining()) copied.value += channel.write(buffer)
    }
}

object EncodingErrors {
    @JvmStatic
    fun notEnoughSpace(message: String) {
        throw IndexOutOfBoundsException(message)
    }
}
