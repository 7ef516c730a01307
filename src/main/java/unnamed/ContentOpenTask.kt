package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Opens a book that an intent hands over as a content:// URI: the document is copied into the
 * app's Books folder (SuspendTask2 kind 13) and the reader opens the copy, or the file behind the
 * document when the copy fails.
 */
class ContentOpenTask(
    private val activity: HostActivity,
    private val intent: Intent,
    private val allowMultipleIntents: Boolean,
    private val onOpen: Callback1,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val copy = copyToBooks(activity, uri, intent)
        onOpen.invoke(ReaderUtils2.createBookOpenParams(activity, intent, copy ?: ContentPaths.resolveWithType(activity, uri, intent.type)))
    }
}

/** The path of the copy of uri in the app's Books folder, or null when it can't be read. */
@Suppress("UNCHECKED_CAST")
internal suspend fun copyToBooks(activity: HostActivity, uri: Uri, intent: Intent): String? =
    withContext(Dispatchers.IO, SuspendTask2(activity, uri, intent, null, 13) as suspend CoroutineScope.() -> String?)
