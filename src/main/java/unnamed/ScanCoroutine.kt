/*
 * Runs one SuspendHelper.scan call as a two-argument suspend lambda over a ChunkCoroutine. It
 * passes along the scope, progress worker and four callbacks held as constructor fields. `invoke`
 * builds a fresh copy through `create` with the chunk in `receiver`, then runs `invokeSuspend`,
 * which calls scan once and returns Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScanCoroutine(
    val scope: CoroutineScope,
    val progress: ProgressWorker,
    val onStart: Callback1,
    val repository: Callback1,
    val onResult: ComposableContent,
    val onError: Callback1,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    var resumed: Boolean = false
    var receiver: Any? = null

    /**
     * The copy shares every captured field. Only its completion and the chunk stored in `receiver`
     * are new.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Any?> {
        val resultHandler = onResult
        val errorHandler = onError
        val coroutine =
            ScanCoroutine(scope, progress, onStart, repository, resultHandler, errorHandler, completion)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (this.create(
            value as ChunkCoroutine,
            completion as Continuation<Any?>
        ) as ScanCoroutine).invokeSuspend(Unit)
    }

    /**
     * `resumed` is set before scan is called, so a resume after suspension skips the call and
     * returns Unit. The scan's own result is not returned.
     */
    override fun invokeSuspend(result: Any?): Any? {
        if (resumed) {
            t2b.F(result)
        } else {
            t2b.F(result)
            val chunk = receiver as ChunkCoroutine
            resumed = true
            val outcome =
                SuspendHelper.scan(
                    chunk,
                    scope,
                    progress,
                    onStart,
                    repository,
                    onResult,
                    onError,
                    this
                )
            if (outcome === a71.COROUTINE_SUSPENDED) {
                return a71.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
