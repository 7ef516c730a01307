package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Background steps run as a coroutine body, by kind (with their target and argument):
 * 9 forgets the Drive authorization's token (IntentResultHandler.clearState, target the app).
 */
class BackgroundTask(
    private val target: Any?,
    private val arg: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            9 -> Authorizer.DEFAULT.clearToken(target as Context)
            else -> throw IllegalStateException("no background step of kind $kind")
        }
        return Unit
    }
}
