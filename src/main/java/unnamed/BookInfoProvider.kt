/*
 * Produces short status results about a book. Both calls load data through BookLoadTask on the IO
 * dispatcher, passing 0 where metadata is expected and 1 where cover bytes are expected. Problems
 * come back as CheckResult warnings or errors rather than exceptions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class BookInfoProvider(
    private val mode: BookFormat,
    private val source: BookFile2,
    private val formatter: PageCache,
) {
    suspend fun describe(): Any? {
        val metadata = withContext(
            Dispatchers.IO,
            BookLoadTask(mode, source, null, 0) as suspend CoroutineScope.() -> BookMetadata?,
        ) ?: return CheckResult.warning("no metadata")
        // Null fields are dropped by listOfNotNull and text fields are quoted through
        // PageCache.quote, giving for example title="Emma", lang=en, pages=312.
        val fields = listOfNotNull(
            metadata.title?.let { "title=\"${PageCache.quote(it)}\"" },
            metadata.author?.let { "author=\"${PageCache.quote(it)}\"" },
            metadata.language?.let { "lang=$it" },
            metadata.pageCount?.let { "pages=${it.toInt()}" },
            metadata.series?.let { "series=\"${PageCache.quote(it)}\"" },
        )
        // When every field is null, the result says empty instead of holding a blank string.
        return CheckResult.ok(fields.joinToString(", ").ifEmpty { "empty" })
    }

    suspend fun cover(): Any? {
        // Formats that take their cover from the first page skip loading entirely.
        if (mode.usesFirstPageAsCover()) return CheckResult.info("drawn from page 1")
        val bytes = withContext(
            Dispatchers.IO,
            BookLoadTask(mode, source, null, 1) as suspend CoroutineScope.() -> ByteArray?,
        )?.takeIf { it.isNotEmpty() }
            ?: return CheckResult.warning("no cover")
        // Only the first KiB is checked for SVG markup.
        val head = bytes.copyOfRange(0, minOf(bytes.size, 1024)).decodeToString()
        // SVG covers are only a warning, since the bytes exist but are not drawn.
        if (head.contains("<svg", ignoreCase = true)) {
            return CheckResult.warning("SVG cover (${PageCache.formatSize(bytes.size)}) is not drawn")
        }
        // A null size means the bytes do not decode as an image, which is reported as an error
        // unlike the warnings above.
        val image = ImageProbe.readSize(bytes)
            ?: return CheckResult.error("cover image does not decode (${PageCache.formatSize(bytes.size)})")
        return CheckResult.ok("${image.width}x${image.height}, ${PageCache.formatSize(bytes.size)}")
    }
}
