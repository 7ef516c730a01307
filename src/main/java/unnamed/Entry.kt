package unnamed

import java.io.File

/**
 * A BOOK row as the scan compares it with the files found: path, extension, length, last
 * modification, metadata version, whether the scan found it and whether its file is missing.
 */
class Entry(
    @JvmField val path: String,
    @JvmField val ext: String,
    @JvmField val length: Long,
    @JvmField val lastModified: Long,
    @JvmField val meta: Int,
    @JvmField val scanned: Boolean,
    @JvmField val missing: Boolean,
    @JvmField val key: String?,
) {
    /** The file's name (a font entry shows it). */
    @JvmField val name: String = File(path).name
    val size: Long get() = length
    val modified: Long get() = lastModified
    val present: Boolean get() = scanned
    val folder: String get() = File(path).parent ?: ""

    /** Metadata read by an older reader version is read again. */
    val stale: Boolean get() = meta in 1 until META_VERSION
    val pages: Int? get() = null
    val title: String? get() = null

    companion object {
        /** The metadata version of this reader; rows below it are read again. */
        const val META_VERSION = 12
    }
}
