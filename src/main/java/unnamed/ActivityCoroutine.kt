package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

// Kind 9: TTS_READ_HIDDEN with no reader open reads the last opened book hidden, then closes the
// calling activity.
class ActivityCoroutine(private val activity: Activity, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        QueryAction.readHidden(activity, null)
        activity.finish()
    }
}
