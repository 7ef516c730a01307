package unnamed

import androidx.compose.runtime.ProduceStateScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What a file browser selection action does to one selected book (its path): kind 3 marks it a
 * favourite, kind 1 removes it from the library, kind 0 adds it to the library. It is the Callback2
 * that BrowserKt.hideMenuAndRun hands on, a one-argument suspend function (as clearAndLaunch's are).
 */
class BookSelectionAction(private val repository: BookRepository2, private val kind: Byte) : Callback2, suspend (String) -> Unit {
    override suspend fun invoke(path: String) {
        when (kind.toInt()) {
            3 -> repository.addFavorite(path)
            1 -> repository.remove(path)
            else -> { repository.register(path); repository.restore(path) }
        }
    }
}

/** The selection bar's actions (kinds of BookSelectionAction): close the menu, then run the action on the selected books. */
class SelectionActionLambda(
    private val repository: BookRepository2,
    private val scope: CoroutineScope,
    private val menuExpanded: StateHolder2,
    private val items: Set<*>,
    private val onDone: Producer,
    private val kind: Byte,
) : Producer {
    override fun invoke(): Any? {
        BrowserKt.hideMenuAndRun(scope, menuExpanded, items, onDone, repository, BookSelectionAction(repository, kind))
        return Unit
    }
}

/** hideMenuAndRun's work (kind 0): the action on each item, off the main thread, then onDone. */
class HideAndRunBody(
    private val items: Set<*>,
    private val onDone: Producer,
    private val repository: BookRepository2,
    private val action: Callback2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val run = action as suspend (String) -> Unit
        withContext(Dispatchers.IO) {
            for (item in items) run(item as String)
        }
        onDone.invoke()
    }
}

/**
 * The browser's selection check (on each selection change and refresh): books whose files are gone
 * leave the selection. refreshing is true while it looks.
 */
class SelectionSyncTask(
    private val repository: BookRepository2,
    private val selectedBooks: StateHolder2,
    private val refreshing: StateHolder2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selected = selectedBooks.getValue() as Set<*>
        if (selected.isEmpty()) return
        refreshing.setValue(true)
        try {
            val present = withContext(Dispatchers.IO) { selected.filterTo(LinkedHashSet()) { File(it as String).exists() } }
            if (present.size != selected.size) selectedBooks.setValue(present)
        } finally {
            refreshing.setValue(false)
        }
    }
}

/** On a new search text the browser shows the deepest folder of its path, which the search filters. */
class BreadcrumbCoroutine(
    private val pager: FileSystemUtils,
    private val path: StateHolder2,
    private val pageCounter: IndexHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((BrowseSearchHolder.query.getValue() as String).isNotBlank()) {
            pageCounter.set(maxOf(0, (path.getValue() as List<*>).size - 1))
        }
    }
}

/**
 * Kind 3: the delete dialog's texts for one entry (its name, and what it holds: a folder's entry
 * count or a file's size); null while it loads.
 */
class FolderInfoLoader(
    private val path: String?,
    private val repository: BookRepository2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        if (path == null) return
        scope.value = withContext(Dispatchers.IO) {
            val file = File(path)
            val detail = if (file.isDirectory) "${file.list()?.size ?: 0} items" else "${(file.length() + 1023) / 1024} KB"
            Pair2(file.name, detail)
        }
    }
}

/**
 * Kind 0: the delete dialog's confirmation. Each entry's file (a folder with what it holds) is
 * deleted off the main thread and the book is marked missing (BOOK.MISSING), as the database step of
 * the file deletion (PathRemovalTask's PathRemovalBlock) marks it, not excluded
 * (the Excluded shelf lists books taken out of the library); then the browser reloads.
 */
class DeleteConfirmLambda(
    private val scope: CoroutineScope,
    private val single: String?,
    private val repository: BookRepository2,
    private val items: Set<*>,
    private val refreshCounter: IndexHolder,
    private val kind: Byte,
) : Callback1 {
    override fun invoke(arg: Any?): Any? {
        scope.launch {
            withContext(Dispatchers.IO) {
                for (item in items) {
                    val path = item as String
                    File(path).deleteRecursively()
                    repository.database.bookDao().setMissing(path, true)
                }
            }
            refreshCounter.set(refreshCounter.get() + 1)
        }
        return Unit
    }
}
