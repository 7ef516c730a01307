package unnamed

import java.io.File
import java.util.zip.ZipFile
import kotlin.coroutines.Continuation

// The jobs of the file check (PageCountCheck) and of the metadata self test (MetadataSelfTest):
// each runs on the IO dispatcher as a suspend lambda (it does its work at once and returns).

/** What a check found wrong with a book: flagged books are listed in the check's report. */
class Flags {
    @JvmField
    var flagged = false
}

/**
 * Reads a book: kinds 0 and 1 give its metadata through its format (null when there is none);
 * the File form looks into a CBZ archive (run) for pictures.
 */
class CbzCheckJob(private val book: BookFile2, completion: Continuation<*>?, private val kind: Int) :
    (Any?, Continuation<Any?>) -> Any? {
    constructor(file: File) : this(BookFile2.open(file), null, 2)

    /** After run: the archive holds at least one picture. */
    @JvmField
    var hasImages = false

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        BookFormats.getDecoder(book.toFile().path).load(book)

    fun run(): CbzCheckJob {
        hasImages = ZipFile(book.toFile()).use { zip ->
            zip.entries().asSequence().any { !it.isDirectory && it.name.substringAfterLast('.').lowercase() in IMAGE_EXTENSIONS }
        }
        return this
    }

    companion object {
        val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
    }
}

/**
 * A PDF's end: run looks for the %%EOF marker in the last KB of the file. As a suspend lambda
 * (kind 1) it is the self test's closing job: the test copy is deleted.
 */
class PdfCheckJob(private val cache: PageCache, private val file: File, completion: Continuation<*>?, private val kind: Int = 0) :
    (Any?, Continuation<Any?>) -> Any? {
    constructor(cache: PageCache, copy: BookFile2, completion: Continuation<*>?, kind: Int) :
        this(cache, copy.toFile(), completion, kind)

    @JvmField
    var hasEof = false

    fun run(): PdfCheckJob {
        java.io.RandomAccessFile(file, "r").use { raf ->
            val tail = ByteArray(minOf(1024L, raf.length()).toInt())
            raf.seek(raf.length() - tail.size)
            raf.readFully(tail)
            hasEof = String(tail, java.nio.charset.StandardCharsets.ISO_8859_1).contains("%%EOF")
        }
        return this
    }

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        file.delete()
        return UnitValue.INSTANCE
    }
}

/** Copies book to copy in folder (made when missing), over an older copy. */
class CopyBookJob(
    private val cache: PageCache,
    private val folder: BookFile2,
    private val copy: BookFile2,
    private val book: BookFile2,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        folder.toFile().mkdirs()
        book.toFile().copyTo(copy.toFile(), overwrite = true)
        return UnitValue.INSTANCE
    }
}

/**
 * Writes title and the self test's author into the book's own metadata (ReaderUtils.writeBookMetadata);
 * the outcome holds the write's result (a failure box when it failed).
 */
class MetadataWriteJob(private val book: BookFile2, private val title: String, completion: Continuation<*>?, private val kind: Int) :
    (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val info = BookInfo2(title, listOf("Self Test"), null, null, null, null, null, null, null, null)
        val written = ReaderUtils.writeBookMetadata(book, info, null)
        return Outcome(written.exceptionOrNull()?.let { ResultUtils.failure(it) } ?: UnitValue.INSTANCE)
    }
}

/** The formats whose metadata ReaderUtils.writeBookMetadata writes: EPUB, FB2 and comic archives. */
object MetadataWriterSupport {
    @JvmStatic
    fun supports(book: BookFile2): Boolean = EpubSupport.isEpub(book)
}

object WriterFormatList {
    @JvmStatic
    fun supports(book: BookFile2): Boolean = Fb2Support.isFb2(book)
}

object WriterFormatSet {
    @JvmStatic
    fun supports(book: BookFile2): Boolean = ComicFormat.isComic(book)
}

/** The app's documents folder (where the self test keeps its copies). */
object DocumentsFolder {
    @JvmStatic
    fun root(): BookFile2 = DiskCache.documentsFolder()
}
