package unnamed

import android.content.Context
import java.io.File

/**
 * The folders a scan walks: local folders (by default the app's Books folder) and storage-access
 * trees, kept in the "library" preferences, with the folders the last scan found books in.
 */
object ScanFolders {
    val fileSystem: okio.FileSystem = okio.FileSystem.SYSTEM

    private val prefs get() = Storage.context.getSharedPreferences("library", Context.MODE_PRIVATE)

    private fun defaultRoot(): String =
        File(Storage.context.getExternalFilesDir(null) ?: Storage.context.filesDir, "Books").path

    fun roots(): List<String> = prefs.getStringSet("scanRoots", null)?.sorted() ?: listOf(defaultRoot())

    fun setRoots(roots: Collection<String>) {
        prefs.edit().putStringSet("scanRoots", roots.toSet()).apply()
    }

    fun localRoots(): List<String> = roots().filter { !Storage.saf.isContentUri(it) }

    fun treeUris(): List<String> = roots().filter { Storage.saf.isTreeUri(it) }

    fun folders(): List<String> = prefs.getString("folders", "")!!.split('\n').filter { it.isNotEmpty() }

    fun saveFolders(folders: List<String>) {
        prefs.edit().putString("folders", folders.joinToString("\n")).apply()
    }
}
