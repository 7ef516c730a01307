package unnamed

import androidx.compose.runtime.ProduceStateScope

/** Everything that changes what the file browser lists for a folder (a bumped refreshTick forces a reload). */
data class FolderQuery(
    val path: String,
    val sortMode: SortMode,
    val ascending: Boolean,
    val refreshTick: Int,
    val showAllFormats: Boolean,
    val showHidden: Boolean,
    val expandFolders: Boolean,
) : Source

/**
 * The folder grid's listing producer: the folder's listing (LoadStateFlow, over FolderContentsLoader)
 * off the main thread, cached by query.
 */
class FolderLoadTask(
    query: FolderQuery,
    selectedLine: Int,
    loading: StateHolder2,
    folder: FileEntry2,
    showHidden: Boolean,
    sortMode: SortMode,
    ascending: Boolean,
    showAllFormats: Boolean,
    expandFolders: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    private val flow = LoadStateFlow(query, selectedLine, loading, folder, showHidden, sortMode, ascending, showAllFormats, expandFolders)

    override suspend fun invoke(scope: ProduceStateScope<Any?>) = flow.run(scope)
}
