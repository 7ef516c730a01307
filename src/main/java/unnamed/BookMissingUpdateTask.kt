/*
 * Runs one of several book-path jobs as a suspend function, with the job chosen by the byte kind
 * that each constructor fixes. Kinds 0 and 1 pass the path to BookService, and kind 2 writes the
 * missing flag into the BOOK table of a Database receiver. Kind 3 runs BookCleanup on the io
 * dispatcher, evicts the path from Ark and may release the book directory. Kind 4 resolves a
 * relative path, and any other kind runs PathUpdate with a String receiver.
 */
package unnamed

import kotlinx.coroutines.withContext

class BookMissingUpdateTask private constructor(
    private val kind: Byte,
    private val missing: Boolean,
    private val path: String,
) : suspend (Any?) -> Any? {
    /**
     * Selects kind 2, so the receiver passed to invoke must be a Database.
     */
    constructor(path: String, missing: Boolean) : this(2, missing, path)

    /**
     * Fixes missing at false, since only kind 2 reads that flag.
     */
    constructor(path: String, kind: Byte) : this(kind, false, path)

    /** As a coroutine body (ObviVanApp launches kind 0 with the language tag). */
    constructor(path: String, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(kind, false, path)

    override suspend fun invoke(receiver: Any?): Any? = run(receiver)

    suspend fun run(receiver: Any?): Any? {
        return when (kind) {
            // A failure from BookService is swallowed, and the result is Unit either way.
            0.toByte(), 1.toByte() -> {
                runCatching { BookService.invoke(path) }
                Unit
            }

            2.toByte() -> {
                // A receiver that is not a Database throws ClassCastException before any statement
                // exists. Closing in finally frees the statement even when binding or execute
                // throws.
                val statement = (receiver as Database).prepare("UPDATE BOOK SET MISSING = ? WHERE PATH = ?")
                try {
                    // The flag is stored as 1 or 0.
                    statement.bindLong(1, if (missing) 1 else 0)
                    statement.bindString(2, path)
                    statement.execute()
                } finally {
                    statement.close()
                }
                Unit
            }

            3.toByte() -> {
                // Cleanup failures are swallowed so that the eviction and release below still run.
                runCatching {
                    val repository = BookRepository2.getInstance()
                    withContext(
                        AppDispatchers.io,
                        BookCleanup(repository, path, 11),
                    )
                }
                Ark.evict(path)
                // The parent of path counts as the book; for opened/X/file, the book opened/X has
                // the "opened" directory as its parent and is released.
                val book = FlagProvider.fromPath(path, false).parent()
                // Released only when it lies directly inside the "opened" directory.
                val opened = book?.parent()?.takeIf {
                    it == AppDirs.defaults.get("opened")
                }?.let { book }
                if (opened != null) {
                    runCatching { StateStore.storage.release(opened) }
                }
                Unit
            }

            4.toByte() -> {
                // The unchanged path is returned when no update is needed, when the lookup throws,
                // or when its result is not a String.
                if (!StateStore.needsUpdate(path)) return path
                val relativePath = runCatching {
                    val repository = BookRepository2.getInstance()
                    withContext(
                        AppDispatchers.io,
                        BookLookup(path, repository, 0),
                    )
                }.getOrNull() as? String ?: return path

                val book = FlagProvider.fromPath(path, false).parent()
                val opened = book
                    ?.parent()
                    ?.takeIf { it == AppDirs.defaults.get("opened") }
                    ?.let { book }
                if (opened != null) {
                    runCatching { StateStore.storage.release(opened) }
                }
                return relativePath
            }

            else -> {
                // Reached for every kind outside 0 to 4; the receiver must be a String.
                val name = receiver as String
                withContext(AppDispatchers.io, PathUpdate(name, path, 1))
                Unit
            }
        }
    }
}
