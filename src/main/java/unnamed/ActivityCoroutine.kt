package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Kind 9: TTS_READ_HIDDEN with no reader open reads the last opened book hidden, then closes the
// calling activity. Kind 8: see invoke.
class ActivityCoroutine(private val activity: Activity, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 8.toByte()) {
            // Kind 8: the hidden reading host stays while read aloud speaks or is paused, and closes after.
            while (TtsController.isSpeaking() || TtsController.isActive()) delay(500)
            activity.finish()
            return
        }
        QueryAction.readHidden(activity, null)
        activity.finish()
    }
}
