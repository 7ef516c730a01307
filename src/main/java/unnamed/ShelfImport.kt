package unnamed

import android.util.Log
import kotlin.coroutines.Continuation

/** The shelf (tag) a list of books is imported into. */
class ImportTarget(@JvmField val id: String)

object ImportParser {
    /** One book path per non-blank line of [text], each tagged with [tag]. */
    @JvmStatic
    fun parse(text: String?, tag: String): List<BookTag> {
        val stamp = System.currentTimeMillis()
        return (text ?: "").lines().map { it.trim() }.filter { it.isNotEmpty() }.distinct().map { BookTag(it, tag, stamp, false) }
    }
}

/** Tags the listed books of the library; its result is the number tagged. */
class ImportTask(private val entries: List<BookTag>, private val host: HostActivity, completion: Continuation<*>?) : TaskLambda() {
    override suspend fun run(scope: Any?): Any? {
        val dao = BookRepository2.getInstance().database.bookDao()
        var count = 0
        for (entry in entries) {
            if (dao.findById(entry.path) != null) {
                dao.addTag(entry.path, entry.tag, entry.stamp)
                count++
            }
        }
        return count
    }
}

object CommonCalls {
    /** Reports how many entries an import took in. */
    @JvmStatic
    fun reportCount(count: Int) {
        Log.i("Import", "$count imported")
    }
}
