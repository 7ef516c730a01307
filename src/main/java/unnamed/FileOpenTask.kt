package unnamed

import android.content.Intent
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Opens a book that an intent hands over as a file:// URI: a file the app can read opens in
 * place; one it can't is copied through the content resolver into the Books folder first, and
 * opens as it is named when that fails too.
 */
class FileOpenTask(
    private val uri: Uri,
    private val activity: HostActivity,
    private val intent: Intent,
    private val onOpen: Callback1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = uri.path
        val readable = path != null && withContext(Dispatchers.IO) { File(path).canRead() }
        // A file that is gone stays the book to open: the reader tells that it is missing.
        val opened = if (readable) path else copyToBooks(activity, uri, intent) ?: path
        onOpen.invoke(ReaderUtils2.createBookOpenParams(activity, intent, opened))
    }
}
