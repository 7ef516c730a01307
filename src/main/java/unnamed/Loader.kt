package unnamed

/**
 * One OPDS entry: a book with its download links (items) and related links (extras), or a
 * navigation entry whose navLink leads to another feed.
 */
data class Loader(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val authors: List<String> = emptyList(),
    @JvmField val summary: String? = null,
    @JvmField val content: String? = null,
    @JvmField val genres: List<String> = emptyList(),
    @JvmField val language: String? = null,
    @JvmField val publisher: String? = null,
    @JvmField val published: String? = null,
    @JvmField val coverUrl: String? = null,
    @JvmField val thumbnailUrl: String? = null,
    @JvmField val navLink: BookInfo4? = null,
    @JvmField val items: List<BookInfo4> = emptyList(),
    @JvmField val extras: List<BookInfo4> = emptyList(),
    @JvmField val htmlUrl: String? = null,
) {
    /**
     * The parsers' form without content and extras; bit i of mask gives field i (in the order of
     * the primary constructor) its default.
     */
    constructor(
        id: String, title: String, authors: List<String>?, summary: String?, genres: List<String>?,
        language: String?, publisher: String?, published: String?, coverUrl: String?,
        thumbnailUrl: String?, navLink: BookInfo4?, items: List<BookInfo4>?, htmlUrl: String?, mask: Int,
    ) : this(
        id, title, if (mask and 4 != 0) emptyList() else authors!!, if (mask and 8 != 0) null else summary, null,
        if (mask and 32 != 0) emptyList() else genres!!, if (mask and 64 != 0) null else language,
        if (mask and 128 != 0) null else publisher, if (mask and 256 != 0) null else published,
        if (mask and 512 != 0) null else coverUrl, if (mask and 1024 != 0) null else thumbnailUrl,
        if (mask and 2048 != 0) null else navLink, if (mask and 4096 != 0) emptyList() else items!!,
        emptyList(), if (mask and 16384 != 0) null else htmlUrl,
    )

    // The entry's details screen (ContentLambda6 kind 3) reads these fields under other names.
    @JvmField val acquisitions: List<BookInfo4> = items
    @JvmField val relatedLinks: List<BookInfo4> = extras
    @JvmField val issued: String? = published
    @JvmField val subjects: List<String> = genres
    @JvmField val webUrl: String? = htmlUrl

    /** The authors, comma-separated ("" without any). */
    fun authorLine(): String = authors.joinToString(", ")

    /** Entries that can be downloaded or that show a book cover count as books. */
    val isBook: Boolean get() = items.isNotEmpty() || coverUrl != null

    /** The entry's authors, joined for one line. */
    fun author(): String = authors.joinToString(", ")

    companion object {
        /** Copy with cover, thumbnail, items and extras; a set mask bit keeps the entry's own. */
        @JvmStatic
        fun copy(
            entry: Loader, coverUrl: String?, thumbnailUrl: String?, items: List<BookInfo4>?,
            extras: List<BookInfo4>?, mask: Int,
        ): Loader = entry.copy(
            coverUrl = if (mask and 512 != 0) entry.coverUrl else coverUrl,
            thumbnailUrl = if (mask and 1024 != 0) entry.thumbnailUrl else thumbnailUrl,
            items = if (mask and 4096 != 0) entry.items else items!!,
            extras = if (mask and 8192 != 0) entry.extras else extras!!,
        )
    }
}
