package unnamed

/**
 * One OPDS link: where it points (href), its relation, media type, title, length in bytes, and
 * for facet links the facet group and whether it is the active one.
 */
data class BookInfo4(
    @JvmField val href: String,
    @JvmField val rel: String?,
    @JvmField val type: String?,
    @JvmField val title: String?,
    @JvmField val length: Long? = null,
    @JvmField val facetGroup: String? = null,
    @JvmField val active: Boolean = false,
) {
    /** Bit 16 defaults length, 32 facetGroup and 64 active. */
    constructor(
        href: String, rel: String?, type: String?, title: String?, length: Long?, facetGroup: String?,
        active: Boolean, mask: Int,
    ) : this(
        href, rel, type, title, if (mask and 16 != 0) null else length,
        if (mask and 32 != 0) null else facetGroup, if (mask and 64 != 0) false else active,
    )
}
