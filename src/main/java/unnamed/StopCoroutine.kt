package unnamed

import com.obvivan.ComposeMainActivity
import com.obvivan.widget.BookWidget
import com.obvivan.widget.ShelfWidget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * When the main activity stops (kind 4), the home-screen widgets show the state it leaves: the
 * book and shelf widgets are updated.
 */
class StopCoroutine(
    private val activity: ComposeMainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = activity.applicationContext
        BookWidget().updateAll(context)
        ShelfWidget().updateAll(context)
    }
}
