package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import org.koin.core.context.GlobalContext
import java.io.File

/** The message line of the app under the name StartupTask asks Koin for. */
typealias MessageBar = MessageNotifier

/**
 * Copies a picked document (a content or file URI) into the app's "imported" folder and gives
 * the copy's path and the document's name; null when it can't be read.
 */
fun importPickedFile(uri: String): Pair<String, String>? = runCatching {
    val context = GlobalContext.get().get<Context>()
    val parsed = Uri.parse(uri)
    val name = context.contentResolver.query(parsed, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        ?: parsed.lastPathSegment?.substringAfterLast('/')
        ?: "picked"
    val folder = File(context.filesDir, "imported").apply { mkdirs() }
    val target = File(folder, name.substringAfterLast('/').substringAfterLast('\\').takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "picked")
    val input = context.contentResolver.openInputStream(parsed) ?: return null
    input.use { source -> target.outputStream().use { source.copyTo(it) } }
    Pair(target.path, name)
}.getOrNull()

/** Opens the file in the reader screen (where it was left; name is the document's own). */
fun ReaderState.openFile(path: String, @Suppress("UNUSED_PARAMETER") name: String) {
    BookOpener.open(GlobalContext.get().get<Context>(), path, -1, null, -1f)
}
