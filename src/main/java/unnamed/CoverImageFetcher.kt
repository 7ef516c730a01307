/*
 * Supplies a book cover to an image loader by looking up the cached cover for the request path,
 * falling back to coverLoader, and returning the file as a JPEG disk source. When neither yields a
 * file, it registers a placeholder for the path and returns a 1x1 in-memory bitmap.
 */
package unnamed

class CoverImageFetcher(
    val source: CoverRequest
) : ImageFetcher {
    val fileSystem = FileSystems.system

    override suspend fun fetch(): Any? {
        val path = source.path
        val cover = CoverCache.find(path, false) ?: coverLoader.load(path) as FileRef?
        if (cover == null) {
            // No cover available: register a placeholder and return a 1x1 bitmap
            CoverPlaceholders.placeholders[path] = CoverPlaceholders.placeholderFor(path)
            val bitmap = BitmapConversions.toBitmap(Bitmaps.create(1, 1, 0, 28))
            return ImageResult(BitmapImageRef(bitmap), false, DataOrigin.MEMORY)
        }
        return SourceResult(
            ImageSources.create(cover, fileSystem, null, null, 28),
            "image/jpeg",
            DataOrigin.DISK
        )
    }

    companion object {
        @JvmField
        val limitedDispatcher = DispatcherPool.io.limited(2, null)

        @JvmField
        val coverLoader = FallbackLoader(IndexedFunction(17.toByte()), IndexedFunction(18.toByte()))
    }
}
