package unnamed

import android.content.Context

/** Routes built from what a caller has at hand. */
object WiringShims {
    /** The reader's route for a book at a position: the page, its label, the progress and the caller's extra. */
    @Suppress("UNUSED_PARAMETER")
    fun readerDestination(context: Context, path: String, page: Int, pageLabel: String?, progress: Float, extra: String?): String {
        val route = DestinationArgs.withArgument(Destinations.readerRoute.value, android.net.Uri.encode(path))
        val query = StringBuilder("?page=").append(page).append("&progress=").append(progress)
        if (pageLabel != null) query.append("&label=").append(android.net.Uri.encode(pageLabel))
        if (extra != null) query.append("&extra=").append(android.net.Uri.encode(extra))
        return route + query
    }
}
