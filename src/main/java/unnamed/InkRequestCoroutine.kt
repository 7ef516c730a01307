/*
 * Encodes points, using tolerance and the smooth flag, into path data and saves it as an "ink"
 * bookmark item on the reader's current book. The item takes index as its page and count as its
 * color. Each invoke creates a fresh copy through create and runs it, so every call gets its own
 * started flag.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Saves an ink stroke, encoded from [points], as a bookmark item of the current book. */
class InkRequestCoroutine(
    val source: ReaderState,
    val index: Int,
    val count: Int,
    val tolerance: Float,
    val points: FloatArray,
    val smooth: Boolean,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set before the save starts, so that a resume after suspension only rethrows a failure and
     * never saves a second time.
     */
    var started = false

    override fun create(
        value: Any?,
        completion: Continuation<*>?,
    ): Continuation<*> =
        InkRequestCoroutine(
            source,
            index,
            count,
            tolerance,
            points,
            smooth,
            completion,
        )

    override fun invoke(
        value: Any?,
        completion: Any?,
    ): Any? = (create(value, completion as Continuation<*>) as InkRequestCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            CoroutineResults.throwOnFailure(result)
        } else {
            CoroutineResults.throwOnFailure(result)
            val data = PathEncoder.encode(tolerance, points, smooth)
            val path = source.bookPath
            val repo = source.repository
            // The text is left empty because an ink item carries only its encoded path data.
            val item = BookItem(path = path, page = index, type = "ink", color = count, rects = data, text = "")
            started = true
            if ((suspend { repo.saveBookmark(item) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
