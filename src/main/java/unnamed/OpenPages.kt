package unnamed

/** The pages of the open reader's book, as PageLoader loads them: the cached bitmap, else a fresh one. */
object OpenPages {
    /** The page's bitmap; null while no page reader is open. */
    @JvmStatic
    suspend fun load(page: Int): BitmapHolder2? {
        val reader = ReaderSession.current as? ReaderController ?: return null
        val cache = reader.getCurlState()
        return cache.cachedPage(page, reader.itemCount) ?: cache.loadPage(page, reader.itemCount, 260)
    }
}
