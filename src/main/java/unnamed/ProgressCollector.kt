/*
 * Holds two coroutine bodies, over a node or over a state value, and the constructor chosen fixes
 * which one through kind. Kind 0 sets the node's X, runs an m41 block built from source, callback,
 * duration and a job derived from the scope through node.Q.g, then calls node.U.D, and clears the
 * node's flags through finish on every exit. Kind 1 calls m83.B with duration and, once that
 * returns, reads the bg4 state and passes a non-null Float to ValueApplier.applyValue. started
 * tells a first call of invokeSuspend from a resumption.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import java.util.concurrent.CancellationException

// Two coroutine bodies share this class; [kind] selects which one runs.
class ProgressCollector : f07, Function2 {

    var started: Boolean = false
    val kind: Byte
    val duration: Long
    /**
     * For kind 0, scope holds the receiver passed to create; for kind 1 it holds the bg4 state
     * given to the constructor.
     */
    var scope: Any? = null
    val target: Any?
    val source: Any?
    val callback: Any?

    constructor(
        duration: Long,
        state: bg4,
        target: ApplyTarget,
        source: ApplySource,
        callback: ApplyCallback,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        // The constructor that takes duration first yields kind 1.
        kind = 1
        this.duration = duration
        scope = state
        this.target = target
        this.source = source
        this.callback = callback
    }

    constructor(
        node: o41,
        source: ro7,
        callback: sd0,
        duration: Long,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        // The constructor that takes the node first yields kind 0, and scope stays null until
        // create stores the receiver.
        kind = 0
        target = node
        this.source = source
        this.callback = callback
        this.duration = duration
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val kind = this.kind
        val callback = this.callback
        val source = this.source
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val collector = ProgressCollector(target as o41, source as ro7, callback as sd0, duration, completion)
                collector.scope = value
                return collector
            }
            else -> {
                // Kind 1 ignores the receiver passed to create and carries the state over from
                // this instance.
                val state = scope as bg4
                val applyTarget = target as ApplyTarget
                val applySource = source as ApplySource
                val applyCallback = callback as ApplyCallback
                return ProgressCollector(duration, state, applyTarget, applySource, applyCallback, completion)
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = in7.a
        val receiver = value as CoroutineScope
        val continuation = completion as Continuation<*>
        when (kind.toInt()) {
            0 -> return (create(receiver, continuation) as ProgressCollector).invokeSuspend(unit)
            else -> return (create(receiver, continuation) as ProgressCollector).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = in7.a
        val callback = this.callback
        val source = this.source
        val target = this.target
        val suspended = a71.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val node = target as o41
                val requests = node.U
                val started = this.started
                // Holds a CancellationException from the body or from requests.D so it can be
                // rethrown after finish has run with it as the cause.
                var cancellation: CancellationException? = null

                // Clears the node's flags and passes the cancellation cause, if any, to node.U.
                fun finish(cause: CancellationException?) {
                    node.X = false
                    requests.p(cause)
                    node.V = false
                }

                // On resumption a failure in the result is rethrown here: a CancellationException
                // is kept, while any other throwable runs finish(null) and propagates.
                if (started) {
                    try {
                        t2b.F(result)
                    } catch (e: CancellationException) {
                        cancellation = e
                    } catch (e: Throwable) {
                        finish(null)
                        throw e
                    }
                } else {
                    t2b.F(result)
                    val job = n83.K((scope as CoroutineScope).c())
                    try {
                        node.X = true
                        val mutex = node.Q
                        val priority = fg4.Default
                        val block = m41(source as ro7, node, callback as sd0, duration, job, null)
                        // started is set before the call so that the resumed frame reaches the
                        // started branch and does not call g again.
                        this.started = true
                        if (mutex.g(priority, block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        cancellation = e
                    } catch (e: Throwable) {
                        finish(null)
                        throw e
                    }
                }
                // requests.D runs only when no cancellation was caught. For example, if g ends
                // with a CancellationException, D is skipped and finish receives that exception.
                if (cancellation == null) {
                    try {
                        requests.D()
                    } catch (e: CancellationException) {
                        cancellation = e
                    } catch (e: Throwable) {
                        finish(null)
                        throw e
                    }
                }
                if (cancellation != null) {
                    finish(cancellation)
                    throw cancellation
                }
                finish(null)
                return unit
            }
            else -> {
                val started = this.started
                if (started) {
                    t2b.F(result)
                } else {
                    t2b.F(result)
                    this.started = true
                    if (m83.B(duration, this) === suspended) {
                        return suspended
                    }
                }
                val state = scope as bg4
                // The state is read only after m83.B returns, so the value applied is the one
                // current at that moment, and a null value applies nothing.
                val value = state.value as Float?
                if (value != null) {
                    ValueApplier.applyValue(target as ApplyTarget, source as ApplySource, callback as ApplyCallback, value)
                }
                return unit
            }
        }
    }
}
