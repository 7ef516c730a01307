// Stand-in: the interceptors ktor's HttpCallValidator installs (renamed in the app), as the client's
// pipelines hold them: the response check in the receive pipeline's After phase and the request
// hook in the request pipeline's Before phase. Each hands the call on to the plugin's block.
package unnamed

import kotlin.coroutines.Continuation

/** Hands each received response to the validator [block] (a suspend function of the response). */
class AfterEndHandler(
    @JvmField val block: SuspendFunction2<Any?, Any?, Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(3, completion), ComposableContent {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = block.invoke(composer, changed)

    override fun invokeSuspend(result: Any?): Any? = result
}

/** Hands each request (the pipeline context and its subject) to the plugin's [block]. */
class HttpRequestCoroutine(
    @JvmField val block: ComposableContent,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(3, completion), ComposableContent {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = block.invoke(scope, composer, changed)

    override fun invokeSuspend(result: Any?): Any? = result
}
