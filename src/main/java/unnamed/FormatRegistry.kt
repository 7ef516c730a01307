package unnamed

/** One group of the library's formats: its name, its extensions, and whether a plug-in reads it. */
class FormatEntry(@JvmField val name: String, @JvmField val extensions: List<String>, @JvmField val isPlugin: Boolean)

/**
 * The formats the library can list. The DjVu extensions are extra: they count only while a DjVu
 * renderer is present (BookFormats.djvuDecoder, set from outside).
 */
class FormatRegistry private constructor() {
    /** True while no DjVu renderer is present. */
    fun isRestricted(refresh: Boolean): Boolean = BookFormats.djvuDecoder == null

    @Suppress("UNCHECKED_CAST")
    fun extraExtensions(): List<String> = BookFormats.DJVU_EXTENSIONS as List<String>

    companion object {
        private val INSTANCE = FormatRegistry()

        @JvmField
        val formats = arrayOf(
            FormatEntry("PDF", listOf("pdf"), false),
            FormatEntry("EPUB", listOf("epub"), false),
            FormatEntry("MOBI/AZW", listOf("mobi", "azw", "azw3", "kf8", "prc"), false),
            FormatEntry("DOC/DOCX/RTF", listOf("doc", "docx", "rtf"), false),
            FormatEntry("FB2", listOf("fb2", "fb2.zip"), false),
            FormatEntry("TXT/MD/HTML", listOf("txt", "md", "html", "xhtml"), false),
            FormatEntry("CBZ/CBR/TIFF", listOf("cbz", "cbr", "tif", "tiff"), false),
        )

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
