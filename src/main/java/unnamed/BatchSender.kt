package unnamed

import android.content.Intent
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

/**
 * Sends a text with its files through the app host (SuspendTaskRunner kind 23): the files go to the
 * share sheet, a text alone is sent as plain text. Gives false when there is nothing to send or no
 * host to send it through.
 */
class BatchSender private constructor() {
    fun send(text: String, items: List<*>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?): Any? {
        val host = runCatching { GlobalContext.get().getOrNull<AppInterface>() }.getOrNull() ?: return false
        val files = items.mapNotNull { it?.toString() }
        when {
            files.isNotEmpty() -> host.shareFiles(files)
            text.isNotEmpty() -> host.startIntentSafely(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
            else -> return false
        }
        return true
    }

    companion object {
        @JvmField
        val INSTANCE = BatchSender()
    }
}
