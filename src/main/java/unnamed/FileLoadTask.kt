/*
 * Runs one of three suspending jobs picked by the kind byte: kinds 0 and 1 send a BookUpdate for a
 * path through DatabaseCalls.performSuspending, and any other kind checks a PageCache file and
 * returns a ResultFactory result. Each constructor stores its inputs in the shared fields, and
 * invoke casts them back to the types its branch needs. The page check also writes gone, file,
 * data and empty onto the cache, so callers can read those fields after invoke returns.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Kinds 0 and 1 update a book record; kind 2 checks a page file and returns a result for it.
class FileLoadTask private constructor(
    private val kind: Byte,
    private val owner: Any?,
    private val target: Any,
    private val useCache: Boolean,
    private val length: Long,
) {

    /**
     * Sets up kinds 0 and 1: the repository is kept as the owner and the path as the target.
     */
    constructor(
        repository: BookRepository2,
        path: String,
        useCache: Boolean,
        length: Long,
        kind: Byte,
    ) : this(kind, repository, path, useCache, length)

    /**
     * The page check reads only the cache, so useCache and length get fixed values here.
     */
    constructor(cache: PageCache) : this(2, null, cache, false, 0L)

    suspend fun invoke(): Any? = when (kind.toInt()) {
        0 -> runRepositoryOpen(owner as BookRepository2, target as String)
        1 -> runLengthUpdate(owner as BookRepository2, target as String)
        else -> runPageFile(target as PageCache)
    }

    // The mark is false when the flag is off, true for a record not yet marked, else null.
    private suspend fun runRepositoryOpen(repository: BookRepository2, notePath: String) {
        val existing = repository.database.bookDao().find(notePath)
        val marked = existing != null && existing.marked
        val bookDao = repository.database.bookDao()
        // For example, with useCache on and find returning no record, marked is false and openMark
        // is true. With the same record already marked, openMark is null.
        val openMark: Boolean? =
            if (!useCache) false else if (!marked) true else null
        DatabaseCalls.performSuspending(
            bookDao.database, false, true, BookUpdate(openMark, length, notePath, null, 1),
        )
    }

    private suspend fun runLengthUpdate(repository: BookRepository2, notePath: String) {
        val bookDao = repository.database.bookDao()
        // With useCache off, the update carries a null stored length and the function returns
        // before storeLength.
        val storedLength: Long? = if (useCache) length else null
        DatabaseCalls.performSuspending(
            bookDao.database, false, true, BookUpdate(storedLength, length, notePath, null, 0),
        )
        if (!useCache) {
            return
        }
        // Runs only after the BookUpdate call has finished, so the length is written last.
        repository.database.bookDao().storeLength(length, notePath)
    }

    // Size, open the local file, read its bytes: each step carries its failure title.
    private suspend fun runPageFile(cache: PageCache): Any? {
        val name = cache.name
        // Names that ContentFiles recognises are checked there; any other name is parsed as a path
        // and checked on the DiskCache file system.
        val exists = if (ContentFiles.isCachedName(name)) {
            ContentFiles.exists(name)
        } else {
            DiskCache.fileSystem.exists(PathParser.parse(name, false))
        }
        if (!exists) {
            // The flag is set on the cache before the warning returns, so the caller can see that
            // the file is missing.
            cache.gone = true
            return ResultFactory.warning("the file is gone: the library still lists it")
        }
        val size = DiskCache.lengthOf(name)

        // The result is stored on the cache before the null check, so a failed read leaves file as
        // null.
        cache.file = withContext(Dispatchers.IO) { cache.readFile() }
        val localFile = cache.file
        if (localFile == null) {
            if (BookFormats.baseName(name) == "zip") {
                return ResultFactory.warning("the ZIP holds no book or several books")
            }
            return ResultFactory.failure("cannot read the file")
        }
        val bytes = withContext(Dispatchers.IO) { cache.readBytes() }
        cache.data = bytes
        if (bytes != null && bytes.isNotEmpty()) {
            // For example, bytes present, FILE absent and size 100 gives "readable". FILE present
            // and size 100 gives the format, the size and the local description. A size of 0 gives
            // the warning.
            return if (Flags.FILE !in cache.features && size > 0L) {
                ResultFactory.success("readable")
            } else if (size <= 0L) {
                ResultFactory.warning("size is 0, local ${localFile.describe()}")
            } else {
                ResultFactory.success(
                    "${BookFormats.baseName(cache.path)}, ${PageCache.formatSize(size)},"
                        + " local ${localFile.describe()}",
                )
            }
        }
        // Reached when the bytes are null or empty: a size of 0 gives a warning, and any other
        // size gives a failure.
        val empty = size == 0L
        cache.empty = empty
        return if (empty) {
            ResultFactory.warning("the file is empty (0 bytes)")
        } else {
            ResultFactory.failure("file is unreadable")
        }
    }
}
