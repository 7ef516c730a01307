package unnamed

import com.obvivan.ComposeMainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reopens the book that was open when the app last closed (its file is still on disk): it
 * becomes the activity's pending book at its saved position, and opens.
 */
class OpenBookCoroutine(
    private val activity: ComposeMainActivity,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.bookState.value = BookOpenParams(path, -1, null, -1f, 0L, -1f, null, null, emptyList<Any>())
        activity.openPendingBook(activity.launchedOnce)
    }
}
