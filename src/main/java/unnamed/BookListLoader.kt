/*
 * Builds the list of remote books as a resumable state machine: each call to invokeSuspend
 * continues from the step stored in label, and every value needed later is kept in fields so it
 * survives a suspension. Steps 0 to 7 find the root folder and its Books and Covers subfolders,
 * list both, and load stored records and catalog entries. The loop after them turns each book file
 * into a RemoteBook, picks a title and cover, and sometimes renames a cover file. SyncStatus.start
 * runs once at label 0, and SyncStatus.finish runs before each returned list and before any
 * rethrown error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BookListLoader(
    val activeRepository: FallbackResolver,
    val repository: BookRepository2,
    completion: Continuation<Any?>?
) : f07(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Step to resume at: 0 is a fresh start, 1 to 7 wait on the folder, listing and load calls,
     * and 8 waits on a cover rename inside the book loop.
     */
    var label: Byte = 0
    /**
     * Root folder id, kept so the Covers folder can be looked up under the root after the Books
     * step.
     */
    var folderId: String? = null
    var books: List<RemoteFile>? = null
    var nameToId: Map<String, String>? = null
    var idToName: Map<String, String>? = null
    var records: Map<String, BookRecord>? = null
    var catalog: Map<String, CatalogEntry>? = null
    var bookIterator: Iterator<RemoteFile>? = null
    var currentFile: RemoteFile? = null
    var currentRecord: BookRecord? = null
    var currentTitle: String? = null
    var currentCover: String? = null
    /**
     * Result list, filled one book at a time and returned once the iterator is exhausted.
     */
    var loaded: ArrayList<RemoteBook>? = null

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Runs a new instance built by create, so each invoke starts again from label 0 with empty
        // fields.
        return (create(scope, completion) as BookListLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val vq = SyncPhase.READING;
        // activeRepository must be a RemoteFileStore; the cast throws if it is some other type.
        val store = activeRepository as RemoteFileStore
        var value = result
        // Only label 0 starts sync progress; labels 1 to 8 are resumes and skip it, and any other
        // label returns null without touching SyncStatus.
        when (label.toInt()) {
            0 -> {
                t2b.F(value)
                SyncStatus.start(SyncProgress(vq))
            }
            in 1..8 -> {}
            else -> {
                f10.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        try {
            // Each branch sets the next label before its suspending call, so a later resume enters
            // the right branch; when a call returns at once, the loop goes round with its value.
            step@ while (true) {
                when (label.toInt()) {
                    0 -> {
                        label = 1
                        value = store.findFolder("ObviVan", null, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        t2b.F(value)
                        val rootId = value as String?
                        if (rootId == null) {
                            SyncStatus.finish(vq)
                            return emptyList<RemoteBook>()
                        }
                        folderId = rootId
                        label = 2
                        value = store.findFolder("Books", rootId, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    2 -> {
                        t2b.F(value)
                        val booksFolderId = value as String?
                        label = 3
                        // Without a books folder there is nothing to list
                        value = if (booksFolderId == null) null else store.listFiles(booksFolderId, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    3 -> {
                        t2b.F(value)
                        // A null listing, from a missing Books folder, counts as empty, so both
                        // cases end early.
                        val files = value as List<RemoteFile>? ?: emptyList()
                        if (files.isEmpty()) {
                            SyncStatus.finish(vq)
                            return emptyList<RemoteBook>()
                        }
                        books = files
                        label = 4
                        // Covers is searched under the root folder, not under Books.
                        value = store.findFolder("Covers", folderId, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    4 -> {
                        t2b.F(value)
                        val coversFolderId = value as String?
                        label = 5
                        value = if (coversFolderId == null) null else store.listFiles(coversFolderId, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    5 -> {
                        t2b.F(value)
                        val covers = value as List<RemoteFile>? ?: emptyList()
                        // Both maps come from the same listing; with two covers of the same name,
                        // the later one wins in nameToId.
                        nameToId = covers.associate { it.name to it.id }
                        idToName = covers.associate { it.id to it.name }
                        label = 6
                        value = repository.loadRecords(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    6 -> {
                        t2b.F(value)
                        // Keyed by file id; when several records share a fileId, associateBy keeps
                        // the last.
                        records = (value as Iterable<BookRecord>).associateBy { it.fileId }
                        label = 7
                        value = repository.bookDao.getAll(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    7 -> {
                        t2b.F(value)
                        catalog = (value as Iterable<CatalogEntry>).associateBy { it.fileId }
                        // Set in step 3, which returns early on an empty listing, so it is
                        // non-null here.
                        val bookFiles = books!!
                        loaded = ArrayList(bookFiles.size)
                        bookIterator = bookFiles.iterator()
                        break@step
                    }
                    else -> {
                        // A failed cover rename does not stop the listing
                        runCatching { t2b.F(value) }
                        break@step
                    }
                }
            }

            // These fields were all set in steps 5 to 7; a resume at label 8 depends on them being
            // intact.
            val list = loaded!!
            val iterator = bookIterator!!
            val names = nameToId!!
            val ids = idToName!!
            val bookRecords = records!!
            val entries = catalog!!
            // True only on a resume at label 8, so the book saved before the rename is added
            // first.
            var pending = label == 8.toByte()
            while (true) {
                if (pending) {
                    val file = currentFile!!
                    // A stored link is kept only when LinkValidator accepts it; otherwise the book
                    // has no link.
                    val link = currentRecord?.link?.takeIf { LinkValidator.isValid(it) }
                    list.add(RemoteBook(file.id, file.name, file.size, file.modifiedTime, currentCover, currentTitle, link))
                }
                if (!iterator.hasNext()) break
                val file = iterator.next()
                // Each book is matched to a stored record and a catalog entry by its file id.
                val record = bookRecords[file.id]
                val entry = entries[file.id]
                // A stored record's title wins over the catalog entry's.
                val title = record?.title ?: entry?.title
                val fileName = file.name + ".jpg"
                // Order: record cover, catalog cover, then cover names: for file "Dune.epub" with
                // title "Dune", it tries "Dune.epub.jpg", the FileNames.baseName of the file plus
                // ".jpg", and then "Dune.jpg".
                val cover = record?.coverId
                    ?: entry?.coverId
                    ?: names[fileName]
                    ?: names[FileNames.baseName(file.name) + ".jpg"]
                    ?: title?.let { names[it + ".jpg"] }
                // Saved in fields so the entry can still be built if the rename below suspends and
                // this call returns.
                currentFile = file
                currentRecord = record
                currentTitle = title
                currentCover = cover
                // The book is added at the top of the next pass, after any rename, or just before
                // the loop ends.
                pending = true
                // A cover still named after the title gets the book file's name
                if (cover != null && title != null && ids[cover] == title + ".jpg" && !names.containsKey(fileName)) {
                    // Label 8 is set before the call so a resume skips the setup steps and goes
                    // straight into this loop.
                    label = 8
                    val renamed = try {
                        store.renameFile(cover, fileName, this)
                    } catch (e: Throwable) {
                        // A rename that throws at once is ignored and the book is still listed.
                        null
                    }
                    if (renamed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            SyncStatus.finish(vq)
            return list
        } catch (e: Throwable) {
            // Progress is finished even on failure, and the error is then rethrown to the caller.
            SyncStatus.finish(vq)
            throw e
        }
    }

    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        // create copies the two repositories and keeps the scope value; every state field starts
        // empty.
        val create = BookListLoader(activeRepository, repository, completion as Continuation<Any?>)
        create.scope = value;
        return create as Continuation<Unit>;
    }
}

/** The Drive shelf's books as BookListLoader lists them (a suspend call of its state machine). */
@Suppress("UNCHECKED_CAST")
suspend fun BookListLoader(drive: FallbackResolver, repository: BookRepository2): List<CatalogItem> =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        BookListLoader(drive, repository, c as Continuation<Any?>).invokeSuspend(Unit)
    } as List<CatalogItem>
