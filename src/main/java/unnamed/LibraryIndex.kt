package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The library folders a book can belong to (the scan's roots). */
class LibraryIndex private constructor() {
    /** A library folder; available while the folder is there. */
    class Library(val root: String) {
        val available: Boolean get() = File(root).isDirectory
    }

    /** The library whose folder holds the file, or null. */
    fun find(file: BookFile2): Library? {
        val path = file.path.toString()
        val root = ScanFolders.roots().firstOrNull { path == it || path.startsWith(it.trimEnd('/') + "/") } ?: return null
        return Library(root)
    }

    companion object {
        @JvmField
        val INSTANCE = LibraryIndex()

        /** Rebuilds the library from its folders: queues a scan. */
        @JvmStatic
        fun rebuild() = LibraryScanner.enqueueScan(BookRepository2.getInstance())
    }
}

/** The app's repositories from the Koin container. */
object Repositories {
    fun books(): BookRepository = org.koin.core.context.GlobalContext.get().get()
}

/**
 * The library's cleanup before a book is copied in (SuspendTaskRunner kind 10 runs kind 4 in a
 * transaction): each book's missing flag is set again from whether its file is there.
 */
class b30(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : SuspendFunction2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { markMissing() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun markMissing() {
        val dao = Repositories.books().database.bookDao()
        for (state in dao.getMissingStates()) {
            val gone = !File(state.path).exists()
            if (gone != state.missing) dao.setMissing(state.path, gone)
        }
    }
}
