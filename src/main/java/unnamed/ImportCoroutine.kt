package unnamed

import android.app.Activity
import android.net.Uri
import android.provider.DocumentsContract
import com.obvivan.LibreraImportActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The import of the other reader's data, started by the import activity for an allowed caller: the
 * data URI names the other reader's folder, which holds profile.<name>/device.<id>/app-*.json; the
 * profile is the one the caller names, else the first in the folder. Its merged data (SuspendWorker
 * kind 18) goes into the library: reading positions, bookmarks, highlights and notes, favourites,
 * recent books, tags and excluded books; its search paths become library folders. Then the library
 * is scanned while the activity shows FOLDERS, then SCANNING with the books read of the books found,
 * and the activity finishes with RESULT_OK (RESULT_CANCELED when there was nothing to import).
 */
class ImportCoroutine(
    private val activity: LibreraImportActivity,
    private val data: Uri,
    private val profile: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        activity.scanState.setValue(ImportState.FOLDERS)
        val snapshot = withContext(Dispatchers.IO) { importProfile() }
        if (snapshot == null) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            return Unit
        }
        activity.scanState.setValue(ImportState.SCANNING)
        val progress = scope.launch {
            LibraryScanner.errors.combine(LibraryScanner.attempts) { read, found -> read to found }.collect { (read, found) ->
                activity.scanProgress.i(read)
                activity.scanCount.i(found)
            }
        }
        try {
            LibraryScanner.runScan(BookRepository.getInstance(activity))
        } finally {
            progress.cancel()
        }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        return Unit
    }

    /** Reads the profile and writes it into the library; null when the folder holds no profile. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun importProfile(): ProfileSnapshot? {
        // a folder of the shared storage may come as a document or tree URI (content://)
        val document = if (DocumentsContract.isTreeUri(data)) DocumentsContract.buildDocumentUriUsingTree(data, DocumentsContract.getTreeDocumentId(data)) else data
        val base = File((if (data.scheme == "content") resolveUriToPath(activity, document) else data.path) ?: return null)
        val name = profile ?: base.list()?.filter { it.startsWith("profile.") }?.minOrNull()?.removePrefix("profile.") ?: return null
        val snapshot = SuspendWorker(base, name, null, 18.toByte()).invokeSuspend(Unit) as ProfileSnapshot
        if (snapshot.deviceNames.isEmpty()) return null
        val database = BookRepository.getInstance(activity).database
        val books = database.bookDao()
        val now = MonotonicClock.nextTimestamp()
        for ((key, entry) in snapshot.progress as Map<String, ProgressEntry>) {
            val path = AnnotationJsonIO.resolveStoragePath(key)
            // A position saved here later than the other reader's stays.
            books.updateState(path) { connection, _ ->
                SqlHelper.execute(connection as Database, "UPDATE BOOK_STATE SET PROGRESS = ?, POSITION_STAMP = ?, DIRTY = ? WHERE PATH = ? AND POSITION_STAMP < ?",
                    arrayOf(entry.position, entry.time, now, path, entry.time))
            }
        }
        val marks = database.bookmarkDao()
        val known = marks.queryAll().map { Triple(it.path, it.text, it.position) }.toSet()
        for (mark in snapshot.bookmarks as List<Bookmark>) {
            if (Triple(mark.path, mark.text, mark.position) !in known) marks.save(null, mark.path, mark.text, mark.position, mark.pageText)
        }
        countTasksWithOffset(snapshot.annotations as List<Note>, activity)
        for (entry in snapshot.favorites as List<RecentEntry>) books.setFavorite(entry.path, true, entry.time)
        for (entry in snapshot.recents as List<RecentEntry>) {
            books.updateState(entry.path) { connection, _ ->
                SqlHelper.execute(connection as Database, "UPDATE BOOK_STATE SET RECENT = 1, RECENT_STAMP = ?, READ_TIME = ?, READ_STAMP = ?, DIRTY = ? WHERE PATH = ?",
                    arrayOf(now, entry.time, now, now, entry.path))
            }
        }
        for ((path, tags) in snapshot.tags as Map<String, List<String>>) {
            for (tag in tags) books.addTag(path, tag, now)
        }
        for (path in snapshot.excluded as List<String>) books.exclude(path, now)
        val roots = ScanFolders.roots()
        if (!roots.containsAll(snapshot.searchPaths as List<String>)) ScanFolders.setRoots(roots + snapshot.searchPaths)
        return snapshot
    }
}
