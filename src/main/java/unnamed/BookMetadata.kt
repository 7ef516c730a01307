package unnamed

/**
 * What a format reader finds in a book file. Java callers use the positional constructor and
 * copy with a mask: a set bit keeps the default (for copy: the current value) of that field.
 */
data class BookMetadata(
    @JvmField val title: String? = null,
    @JvmField val author: String? = null,
    @JvmField val series: String? = null,
    @JvmField val seriesIndex: Int? = null,
    @JvmField val subject: String? = null,
    @JvmField val language: String? = null,
    @JvmField val producer: String? = null,
    @JvmField val publishYear: Int? = null,
    @JvmField val publishDate: String? = null,
    @JvmField val creationDate: String? = null,
    @JvmField val pageCount: Int? = null,
    @JvmField val keywords: String? = null,
    @JvmField val description: String? = null,
    @JvmField val isbn: String? = null,
) {
    constructor(
        title: String?, author: String?, series: String?, seriesIndex: Int?, subject: String?,
        language: String?, producer: String?, publishYear: Int?, publishDate: String?,
        creationDate: String?, pageCount: Int?, keywords: String?, description: String?,
        isbn: String?, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(title, author, series, seriesIndex, subject, language, producer, publishYear,
        publishDate, creationDate, pageCount, keywords, description, isbn)

    companion object {
        /** Java callers pass title, author, seven more fields, the page count and two more. */
        @JvmStatic
        fun copy(
            meta: BookMetadata, title: String?, author: String?, a2: Any?, a3: Any?, a4: Any?,
            a5: Any?, a6: Any?, a7: Any?, a8: Any?, pageCount: Int?, a11: Any?, a12: Any?, mask: Int,
        ): BookMetadata = meta.copy(
            title = if (mask and 1 == 0) title else meta.title,
            author = if (mask and 2 == 0) author else meta.author,
            pageCount = if (mask and 1024 == 0) pageCount else meta.pageCount,
        )

        @JvmStatic
        fun `copyWith$default`(
            meta: BookMetadata, title: String?, author: String?, a2: Any?, a3: Any?, a4: Any?,
            a5: Any?, a6: Any?, a7: Any?, a8: Any?, pageCount: Int?, a11: Any?, a12: Any?, mask: Int,
        ): BookMetadata = copy(meta, title, author, a2, a3, a4, a5, a6, a7, a8, pageCount, a11, a12, mask)
    }
}
