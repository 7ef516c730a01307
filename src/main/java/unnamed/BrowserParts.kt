package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Everything that changes what the file browser lists for a folder (a bumped refreshTick forces a reload). */
data class FolderQuery(
    val path: String,
    val sortMode: SortMode,
    val showHidden: Boolean,
    val refreshTick: Int,
    val showAllFormats: Boolean,
    val ascending: Boolean,
    val expandFolders: Boolean,
)

/**
 * Lists the browsed folder off the main thread: its folders first, then its books (every file when
 * showAllFormats), sorted by the sort mode; with expandFolders each folder's own entries too. The
 * listing is cached for the query and loading goes false.
 */
class FolderLoadTask(
    private val query: FolderQuery,
    private val selectedLine: Int,
    private val loading: StateHolder2,
    private val folder: FileEntry2,
    private val ascending: Boolean,
    private val sortMode: SortMode,
    private val showHidden: Boolean,
    private val showAllFormats: Boolean,
    private val expandFolders: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val listing = withContext(Dispatchers.IO) {
            val entries = list(folder)
            val children = if (expandFolders) entries.filter { it.isDirectory }.associate { it.path to list(it) } else emptyMap()
            FolderListing(entries, children)
        }
        DiskCache.storeListing(query, listing, selectedLine)
        scope.value = listing
        loading.setValue(false)
    }

    private fun list(dir: FileEntry2): List<FileEntry2> {
        @Suppress("UNCHECKED_CAST")
        val entries = (BrowserKt.listChildren(dir, showHidden) as List<FileEntry2>)
            .filter { it.isDirectory || showAllFormats || BookFormats.isSupported(it.name) }
        val order: Comparator<FileEntry2> = when (sortMode) {
            SortMode.DATE, SortMode.BOOK_DATE, SortMode.RECENT_TIME -> compareBy { it.modified }
            SortMode.SIZE -> compareBy { it.size }
            else -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
        }
        val sorted = entries.sortedWith(if (ascending) order else order.reversed())
        return sorted.filter { it.isDirectory } + sorted.filter { !it.isDirectory }
    }
}
