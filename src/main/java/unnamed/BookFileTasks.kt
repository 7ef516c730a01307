package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

// The steps BookMissingUpdateTask runs for a book file (see its kinds).

/** The app's texts in the stored language (ObviVanApp loads them at start with its language tag). */
object BookService {
    @JvmStatic
    @Volatile
    var strings: Resources? = null

    suspend fun invoke(tag: String) {
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(tag))
        strings = context.createConfigurationContext(configuration).resources
    }
}

/** A deleted book's rows: kind 11 marks it missing. */
class BookCleanup(private val repository: BookRepository2, private val path: String, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 11) { "no cleanup of kind $kind" }
        repository.database.bookDao().setMissing(path, true)
        return Unit
    }
}

/** The library's own path of a book opened from a copy: the other path with the same content hash, or null. */
class BookLookup(private val path: String, private val repository: BookRepository2, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val hash = repository.resolveHash(path) ?: return null
        return repository.database.bookDao().findPathsByHash(hash).firstOrNull { it != path }
    }
}

/** A book moved: its rows follow from path to the new name (kind 1). */
class PathUpdate(private val name: String, private val path: String, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        BookRepository2.getInstance().relink(path, name)
        return Unit
    }
}

/** The book's entries in the memory cache (keyed by its path, or its path and a suffix). */
object Ark {
    @JvmStatic
    fun evict(path: String) {
        MemoryCache.lock.lock()
        try {
            MemoryCache.entries.keys.removeIf { it.toString().startsWith(path) }
        } finally {
            MemoryCache.lock.unlock()
        }
    }
}

/** The copies of books opened from elsewhere, kept in the "opened" folder. */
class StateStore {
    companion object {
        @JvmField
        val storage = OpenedCopies()

        /** True for a path in the "opened" folder, whose book may stand in the library under its own path. */
        @JvmStatic
        fun needsUpdate(path: String): Boolean =
            FlagProvider.fromPath(path, false).parent()?.parent() == AppDirs.defaults["opened"]
    }
}

class OpenedCopies {
    /** Deletes a copy's folder. */
    fun release(folder: BookFile2) {
        okio.FileSystem.SYSTEM.deleteRecursively(folder.path)
    }
}
