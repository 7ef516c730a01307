package unnamed

import android.net.Uri
import okio.HashingSink
import okio.Path
import okio.blackholeSink
import okio.buffer
import okio.source

/** A content:// document's size and bytes, through the app's content resolver. */
object ContentFiles {
    /** The document's size, or -1 when the provider does not tell it. */
    @JvmStatic
    fun length(path: String): Long =
        PlatformCompat.appContext.contentResolver.openAssetFileDescriptor(Uri.parse(path), "r")?.use { it.length } ?: -1L

    @JvmStatic
    fun open(path: String): okio.Source? = PlatformCompat.appContext.contentResolver.openInputStream(Uri.parse(path))?.source()
}

/** A book's content key: the MD5 of its size and bytes, in hex. */
fun hashSource(size: Long, source: okio.Source): String {
    val hashing = HashingSink.md5(blackholeSink())
    hashing.buffer().use {
        it.writeLong(size)
        it.writeAll(source)
    }
    return hashing.hash.hex()
}

fun hashFile(fs: okio.FileSystem, path: Path): String =
    fs.source(path).use { hashSource(fs.metadata(path).size ?: -1L, it) }
