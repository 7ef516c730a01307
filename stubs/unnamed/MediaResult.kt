// Stand-in: androidx.media's MediaBrowserServiceCompat.Result (an AAR): the answer a media browser
// service sends for a list of children; the host that reads it is not here, so it keeps what was sent.
package unnamed

class MediaResult {
    @Volatile
    var items: List<*>? = null
        private set

    fun sendResult(items: MutableList<*>?) {
        this.items = items
    }
}
