package unnamed

import android.content.Intent
import android.util.Log
import android.widget.Toast

/**
 * Receives the outcome of downloading a book that an intent linked to (http/https): the reader
 * opens the saved file; a failure is shown and logged.
 */
class DownloadListener(
    private val activity: HostActivity,
    private val intent: Intent,
    private val onOpen: Callback1,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Callback1 {
    override fun invoke(outcome: Any?): Any? {
        if (outcome is DownloadResult) {
            onOpen.invoke(ReaderUtils2.createBookOpenParams(activity, intent, outcome.path))
        } else {
            val error = ResultUtils.exceptionOrNull(outcome)
            Log.w("DownloadListener", "download of $url failed", error)
            Toast.makeText(activity, error?.message ?: url, Toast.LENGTH_LONG).show()
        }
        return UnitValue.INSTANCE
    }
}
