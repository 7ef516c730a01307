package unnamed

import java.io.File

/** What the library's cover image asks for: the cover of the book at [path]. */
data class CoverRequest(@JvmField val path: String)

/** The books that have no cover, each with the colour of its plain placeholder. */
object CoverPlaceholders {
    @JvmField
    val placeholders = java.util.concurrent.ConcurrentHashMap<String, Int>()

    /** A colour of its own for each book (its hue from the path), dark enough for white text. */
    @JvmStatic
    fun placeholderFor(path: String): Int =
        android.graphics.Color.HSVToColor(floatArrayOf((path.hashCode() and 0x7fffffff) % 360f, 0.45f, 0.55f))
}

/** Asks the first loader, then the second when the first gives nothing. */
class FallbackLoader(private val first: (Any?) -> Any?, private val second: (Any?) -> Any?) {
    fun load(key: Any?): Any? = first(key) ?: second(key)
}

/**
 * The cover loaders by kind, for a book's path: 17 draws the cover the book's format holds (CoverExtractors),
 * 18 renders a PDF's first page; each writes it into the cover cache and gives that file, or null.
 */
class IndexedFunction(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(path: Any?): Any? {
        val book = path as String
        when (kind.toInt()) {
            17 -> return CoverExtractors.extract(book, null)
            18 -> if (BookFormats.getExtension(book) == "pdf") {
                val page = CoreUtils.runBlockingIn(BackgroundContexts.files, FileReadJob(File(book), 0)) as android.graphics.Bitmap?
                if (page != null) {
                    val file = Checks2.coverFile(Storage.context, book).apply { parentFile?.mkdirs() }
                    file.outputStream().use { page.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
                }
            }
        }
        return CoverCache.find(book, false)
    }
}
