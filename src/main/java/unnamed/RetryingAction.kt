/*
 * Runs a session action and returns its result paired with true, turning any failure into a
 * FailedResult. invokeSuspend resumes by label: 0 calls session.execute, 1 receives its result,
 * and 2 receives the error code that provider computes after a failure. A throwable raised by the
 * call, by its delivered result or by the cast to ActionResult is caught and kept in error, so
 * that it survives the suspension while the code is fetched.
 */
package unnamed

import kotlin.coroutines.Continuation

class RetryingAction : SuspendLambdaBase, Callback1 {
    /**
     * Failure kept across the suspension at label 2, where it is paired with the returned code.
     */
    @JvmField
    var error: Throwable? = null

    @JvmField
    var label: Byte = 0

    @JvmField
    val session: Session2

    @JvmField
    val provider: Invoker

    /**
     * Passed to provider.create when the failure code is computed.
     */
    @JvmField
    val flag: Boolean

    constructor(session: Session2, provider: Invoker, flag: Boolean, completion: Continuation<*>) : super(1, completion) {
        this.session = session
        this.provider = provider
        this.flag = flag
    }

    override fun create(completion: Continuation<*>): Continuation<*> {
        return RetryingAction(session, provider, flag, completion)
    }

    override fun invoke(arg: Any?): Any? {
        return (create(arg as Continuation<*>) as RetryingAction).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.label.toInt()
        val provider = this.provider
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var value = result
        var outcome: ActionResult? = null
        var failure: Throwable? = null
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                try {
                    label = 1
                    value = session.execute(true, provider, this)
                    if (value === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> {
                try {
                    ResultChecks.throwOnFailure(value)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            2 -> {
                val cause = this.error
                ResultChecks.throwOnFailure(value)
                // Resumed with the code; builds the same pair as the direct failure path below.
                return Pair2(FailedResult((value as Number).toInt(), cause), true)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (failure == null) {
            try {
                outcome = value as ActionResult?
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure != null) {
            // On failure the provider supplies the code reported with the error
            this.error = failure
            label = 2
            val code = (provider.create(flag, this) as Invoker).invokeSuspend(UnitValue.INSTANCE)
            if (code === suspended) {
                return suspended
            }
            outcome = FailedResult((code as Number).toInt(), failure)
        }
        return Pair2(outcome, true)
    }
}
