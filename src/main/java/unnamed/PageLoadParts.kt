package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull


/** The size (in pages) of a page cache. */
fun interface CacheHolder {
    fun getSize(): Int
}

/** The pages kept around the one shown: a window of the cache's size centred on it. */
object CacheStore {
    @JvmField var window: IntRange = IntRange.EMPTY

    @JvmStatic
    fun load(size: Int, context: Context, page: Int) {
        val before = size / 2
        window = maxOf(0, page - before)..(maxOf(0, page - before) + size - 1)
    }
}

/** Reads the pager's current page (a snapshotFlow block). */
class ConfigSnapshot(private val pager: ConfigRepository, kind: Int) : () -> Any? {
    override fun invoke(): Any? = pager.currentIndex()
}

/** The pager's pages, shown from [firstPage] on: each page it settles on becomes the reader's current page. */
class PageScrollCollector(private val model: PdfViewModel, private val firstPage: Int, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.currentPage.intValue = firstPage + (value as Int)
    }
}

/** Takes the reader to a page. */
class PageLoadTask(private val reader: ReaderState, private val page: Int, completion: Continuation<*>?, kind: Int) : TaskLambda() {
    override suspend fun run(scope: Any?): Any? {
        ReaderSession.scrollTo(reader, page)
        return Unit
    }
}

/** Runs the task, giving up once [millis] have passed. */
suspend fun runWithTimeout(millis: Long, task: TaskLambda): Any? = withTimeoutOrNull(millis) { task.run(this) }
