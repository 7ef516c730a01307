package unnamed

import android.net.Uri
import java.io.File
import okio.Path

/** Book files by path, local or content:// documents: their size, and copying a file into a document. */
object FileAccess {
    /** The size in bytes, or 0 when it is unknown. */
    @JvmStatic
    fun size(path: String): Long =
        if (Storage.saf.isContentUri(path)) runCatching { ContentFiles.length(path) }.getOrDefault(0L).coerceAtLeast(0L) else File(path).length()

    /** Writes the local file [source] over the document [target]. */
    @JvmStatic
    fun copyTo(source: Path, target: String): Result<Unit> = runCatching {
        val out = Storage.context.contentResolver.openOutputStream(Uri.parse(target), "wt")
            ?: throw java.io.IOException("Cannot write $target")
        out.use { stream -> source.toFile().inputStream().use { it.copyTo(stream) } }
        Unit
    }
}
