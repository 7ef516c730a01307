package unnamed

import java.io.File

/** Paths of book files, local or content:// documents. */
object BookFiles {
    @JvmStatic
    fun folderOf(path: String): String =
        if (Storage.saf.isContentUri(path)) path.substringBeforeLast("%2F", path.substringBeforeLast('/')) else File(path).parent ?: ""

    @JvmStatic
    fun exists(path: String): Boolean =
        if (Storage.saf.isContentUri(path)) Storage.saf.exists(path) else File(path).isFile

    /** Files outside the library folders and content documents are imported before they open. */
    @JvmStatic
    fun needsImport(path: String): Boolean = Storage.saf.isContentUri(path)
}
