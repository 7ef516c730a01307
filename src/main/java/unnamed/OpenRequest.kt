package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import kotlin.coroutines.Continuation

/** A document an intent asks the activity to open, with the name it is shown under. */
data class OpenRequest(@JvmField val host: HostActivity, @JvmField val intent: Intent, @JvmField val name: String?)

/** Looks up the display name of an opened content URI; a file's own name, or null. */
class UriNameTask(
    private val path: String?,
    private val host: HostActivity,
    private val uri: Uri,
    private val intent: Intent,
    completion: Continuation<*>?,
) : TaskLambda() {
    override suspend fun run(scope: Any?): Any? {
        if (uri.scheme == "file") return uri.lastPathSegment
        return try {
            host.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) it.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
