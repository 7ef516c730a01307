package unnamed

import org.koin.core.context.GlobalContext

/** Links out of the book (the page's onExternalLink): the URL opens in the app that handles it, through the app's host. */
object ExternalLinks {
    fun open(args: Spine) {
        val url = Spine.optString(args, 0)
        if (url.isEmpty()) return
        // Without a started container there is no host to open it with.
        val host = runCatching { GlobalContext.get().get<AppInterface>() }.getOrNull() ?: return
        host.openUrl(url)
    }
}
