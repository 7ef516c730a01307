package unnamed

import com.obvivan.ComposeMainActivity
import com.obvivan.widget.BookWidget
import com.obvivan.widget.ShelfWidget
import com.obvivan.widget.TtsWidget
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * When the main activity stops (kind 4), the home-screen widgets show the state it leaves: the
 * shelf, book and TTS widgets are updated in that order; a failing one leaves the others to update.
 */
class StopCoroutine(
    private val activity: ComposeMainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = activity.applicationContext
        for (widget in listOf(ShelfWidget(), BookWidget(), TtsWidget())) runCatching { widget.updateAll(context) }
    }
}
