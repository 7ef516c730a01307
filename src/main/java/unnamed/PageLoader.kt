package unnamed

/**
 * Loads a single page's bitmap and stores it into [out]: the cached one if there is one, otherwise a
 * freshly loaded one when [scale] is positive, otherwise null.
 *
 * @property source the controller whose [CurlState] holds the cached pages
 * @property pageIndex the page to load
 * @property scale the requested page size; when not positive only the cache is used
 * @property out the slot the bitmap is written into
 */
private class PageLoader(
    private val source: ReaderController,
    private val pageIndex: Int,
    private val scale: Int,
    private val out: MutableState2,
) {
    suspend fun load() {
        // Try the cache first and only load when there's nothing cached.
        val state = source.getCurlState()
        // The cache is consulted even when scale is not positive.
        val fromCache = state.cachedPage(pageIndex, scale)
        out.value = if (fromCache != null) {
            fromCache
        } else if (scale > 0) {
            // Reached only with a positive scale, so loading never sees a zero or negative size.
            source.getCurlState().loadPage(pageIndex, scale, 260)
        } else {
            null
        }
    }
}
