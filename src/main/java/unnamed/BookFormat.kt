package unnamed

/** A book file format: reads the metadata and the cover image of a file of that format. */
interface BookFormat {
    /** True for a format whose cover is drawn from its first page (PDF), which BookInfoProvider reports instead of reading cover bytes. */
    fun usesFirstPageAsCover(): Boolean = false

    /** The metadata of the file, or null when it can't be read. */
    fun load(file: BookFile2): BookMetadata?

    /** The cover image bytes of the file, or null when it has none. */
    fun extractImage(file: BookFile2): ByteArray? = null

    /** True for a format that is turned off (DiskCache.isSupportedDocument); none is. */
    fun isDisabled(): Boolean = false
}
