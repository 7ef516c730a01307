package unnamed

import kotlin.coroutines.Continuation

/**
 * Hands a finished task's outcome (its value, or the failed result that holds its exception) to
 * the caller's callback; SuspendTask runs it on the main dispatcher.
 */
class ResultDeliveryLambda(
    private val callback: Callback1,
    private val outcome: Any?,
    completion: Continuation<*>?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        ResultDeliveryLambda(callback, outcome, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as ResultDeliveryLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        callback.invoke(outcome)
        return Unit
    }
}
