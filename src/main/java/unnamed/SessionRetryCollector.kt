/*
 * Adapts suspend work to a three-argument entry point `b`, in one of two variants fixed by the
 * constructor. Variant 0 calls `RetryHandler.retry` once and returns `in7.a`. Variant 1 takes a
 * `ClosableScope`, refuses it if its closed flag is set, and otherwise runs a `ClosableScopeBlock`
 * through `zn9.M` in the scope's context. Each call to `b` builds a fresh instance, so `invoked`
 * and `target` belong to that single run.
 */
package unnamed

import kotlin.coroutines.Continuation

class SessionRetryCollector : f07, ci2 {
    /**
     * Set before the step that may suspend, so a resumed call skips the work and only returns.
     */
    @JvmField
    var invoked: Boolean = false

    // 0: runs the retry handler, 1: runs a block inside a closable scope
    @JvmField
    val variant: Byte

    @JvmField
    var target: Any? = null

    constructor(handler: RetryHandler, completion: Continuation<*>?) : super(3, completion) {
        variant = 0
        target = handler
    }

    /**
     * The third argument is the completion continuation. In variant 1 the first argument becomes
     * the scope; variant 0 ignores the first two arguments.
     */
    override fun b(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = in7.a
        when (variant.toInt()) {
            0 -> {
                return SessionRetryCollector(target as RetryHandler, o2 as Continuation<*>?).invokeSuspend(unit)
            }
            else -> {
                val lambda = SessionRetryCollector(3, o2 as Continuation<*>?)
                lambda.target = o
                return lambda.invokeSuspend(unit)
            }
        }
    }

    public override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val suspended: Any = a71.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (!wasInvoked) {
                        f10.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    t2b.F(result)
                } else {
                    t2b.F(result)
                    val handler = target as RetryHandler
                    invoked = true
                    if (handler.retry(this) === suspended) {
                        return suspended
                    }
                }
                return in7.a
            }
            else -> {
                val scope = target as ClosableScope?
                val wasInvoked = invoked
                if (wasInvoked) {
                    if (wasInvoked) {
                        t2b.F(result)
                        return result
                    }
                    f10.m("call to 'resume' before 'invoke' with coroutine")
                } else {
                    t2b.F(result)
                    // The scope reference is dropped from the instance before running, so it is
                    // held only by the local while the block may be suspended.
                    target = null
                    invoked = true
                    // A closed scope is reported through `f10.m` and the call returns null instead
                    // of running the block.
                    if (!scope!!.closed.get()) {
                        result = zn9.M(scope.context, ClosableScopeBlock(scope, null), this)
                        if (result === suspended) {
                            result = suspended
                        }
                        return result
                    }
                    f10.m("This scope has already been closed.")
                }
                return null
            }
        }
    }

    /**
     * Used only by `b` for variant 1; the scope is assigned to `target` after construction.
     */
    constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion) {
        variant = 1
    }
}
