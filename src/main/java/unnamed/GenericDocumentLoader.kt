package unnamed

import java.io.RandomAccessFile
import java.nio.charset.StandardCharsets

/**
 * The DjVu reader ObviVanApp sets as BookFormats.djvuDecoder. The page count comes from the file's
 * IFF header: a single-page file is a DJVU form, a multi-page one a DJVM form whose DIRM chunk
 * counts its components (its pages, and shared dictionaries where it has any: their flags sit in
 * the compressed part of the directory). Pictures are drawn by the DjVu renderer service
 * (DjvuRenderer), so there is no cover here.
 */
object GenericDocumentLoader : DjvuDecoder {
    override fun load(file: BookFile2): BookMetadata? = runCatching {
        RandomAccessFile(file.toFile(), "r").use { input ->
            val head = ByteArray(16)
            input.readFully(head)
            if (String(head, 0, 8, StandardCharsets.ISO_8859_1) != "AT&TFORM") return null
            val pages = when (String(head, 12, 4, StandardCharsets.ISO_8859_1)) {
                "DJVU" -> 1
                "DJVM" -> {
                    val chunk = ByteArray(8)
                    input.readFully(chunk)
                    if (String(chunk, 0, 4, StandardCharsets.ISO_8859_1) != "DIRM") return null
                    input.readUnsignedByte() // version and bundled flag
                    input.readUnsignedShort()
                }
                else -> return null
            }
            BookMetadata(pageCount = pages)
        }
    }.getOrNull()
}
