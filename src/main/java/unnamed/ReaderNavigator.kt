package unnamed

import android.content.Context

/** Where a book is opened: its path, page, the page's label and the reading progress. */
data class ReaderRequest(val path: String, val page: Int, val pageLabel: String?, val progress: Float)

/** Opens books in the reader (the reader activity), remembering where the last one was opened. */
class ReaderNavigator(override val context: Context) : AppController {
    var lastOpened: ReaderRequest? = null
        private set

    override fun navigate(route: String) {
        Destinations.current.value = route
    }

    /** A background library scan takes the books at paths in. */
    override fun addAllBooks(paths: Collection<*>) = CloudShelfRepository.scanInBackground(paths.map { it.toString() })

    fun openReader(path: String, page: Int, pageLabel: String?, progress: Float) {
        lastOpened = ReaderRequest(path, page, pageLabel, progress)
        PlatformCompat.startReaderActivity(context, path)
    }

    companion object {
        @JvmStatic
        fun openReader(navigator: ReaderNavigator, path: String, page: Int, pageLabel: String?, progress: Float) =
            navigator.openReader(path, page, pageLabel, progress)
    }
}
