package unnamed

import java.io.Closeable
import java.io.OutputStream
import java.io.RandomAccessFile
import java.util.Locale
import java.util.zip.CRC32
import java.util.zip.Inflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okio.buffer

// The format helpers that ReaderUtils.writeBookMetadata and loadEmbeddedImage call: each edits the
// metadata in a book's own text (OPF, FB2 head, PDF info dictionary, ComicInfo.xml) and leaves the
// rest of the book as it was. A null field of the BookInfo2 keeps what the book has.

private fun xmlEscape(text: String) =
    text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

private fun extensionOfName(name: String) = name.substringAfterLast('.', "").lowercase(Locale.ROOT)

/** Replaces every element of tag in xml (with or without a namespace prefix) by replacement, or inserts it before end. */
private fun replaceElements(xml: String, tag: String, replacement: String?, end: Regex): String {
    val element = Regex("<((?:\\w+:)?$tag)\\b[^>]*?(?:/>|>.*?</\\1\\s*>)\\s*", RegexOption.DOT_MATCHES_ALL)
    val first = element.find(xml)
    if (replacement == null) return xml
    if (first == null) {
        val close = end.find(xml) ?: return xml
        return xml.substring(0, close.range.first) + replacement + "\n" + xml.substring(close.range.first)
    }
    val without = element.replace(xml.substring(first.range.last + 1), "")
    return xml.substring(0, first.range.first) + replacement + "\n" + without
}

/** The package document of an EPUB: its path in the archive and its text. */
class OpfFile(@JvmField val path: String, @JvmField val content: String)

/** The EPUB editing that ReaderUtils calls by these names: EpubUtils does each. */
object EpubSupport {
    @JvmStatic
    fun isEpub(path: BookFile2) = extensionOfName(path.name) == "epub"

    /** The OPF named by META-INF/container.xml, or null when there is none. */
    @JvmStatic
    fun findOpf(archive: ZipArchive): OpfFile? = EpubUtils.readPackageDocument(archive)

    /** A cover name next to the OPF that no entry has yet. */
    @JvmStatic
    fun uniqueName(directory: String, extension: String, existingNames: Set<String>): String =
        EpubUtils.uniqueCoverPath(directory, extension, existingNames)

    /** The OPF with its metadata rewritten from metadata. */
    @JvmStatic
    fun applyMetadata(opf: String, metadata: BookInfo2, epub3: Boolean): String =
        EpubUtils.rewriteMetadata(opf, metadata, epub3) ?: throw IllegalStateException("the OPF has no metadata")

    /** Makes the entry at path (an archive name) the cover: its manifest item and the cover meta. */
    @JvmStatic
    fun setCover(opf: String, opfDirectory: String, path: String, mimeType: String?): String =
        EpubUtils.insertCoverItem(opf, opfDirectory, path, mimeType) ?: throw IllegalStateException("the OPF has no manifest")

    /** Writes every entry of archive into writer (mimetype first), with opfContent in place of the OPF. */
    @JvmStatic
    fun copyEntries(archive: ZipArchive, writer: ZipWriter, opfPath: String, opfContent: String) {
        archive.fileSystem.openSource(archive.path).use { source ->
            writer.source = source
            EpubUtils.writeEpub(archive, writer, opfPath, opfContent)
        }
    }
}

/** The body of an okio sink as a buffered OutputStream. */
class BufferedOutput(sink: okio.Sink) {
    @JvmField
    val stream: OutputStream = sink.buffer().outputStream()
}

/** Writes a zip archive entry by entry; method null deflates, ZipEntry.STORED keeps the bytes as they are. */
class ZipWriter(output: BufferedOutput) : Closeable {
    private val zip = ZipOutputStream(output.stream)

    /** A writer into an okio sink (HtmlFb2Utils.rewriteBook). */
    constructor(sink: BufferedSink2) : this(BufferedOutput(sink.sink))

    /** Writes a deflated entry with its modification time. */
    fun write(name: String, bytes: ByteArray, time: Long) {
        val entry = ZipEntry(name)
        entry.time = time
        zip.putNextEntry(entry)
        zip.write(bytes)
        zip.closeEntry()
    }

    fun putEntry(name: String, bytes: ByteArray, method: Int?) {
        val entry = ZipEntry(name)
        if (method == ZipEntry.STORED) {
            entry.method = ZipEntry.STORED
            entry.size = bytes.size.toLong()
            entry.crc = CRC32().also { it.update(bytes) }.value
        }
        zip.putNextEntry(entry)
        zip.write(bytes)
        zip.closeEntry()
    }

    /** The archive that writeStoredEntry copies entries from (the book being rewritten). */
    @JvmField
    var source: RandomAccessSource? = null

    /**
     * Copies an entry of source whose data starts at dataOffset, keeping its name, method, time and
     * CRC (a deflated entry is inflated and deflated again, which ZipOutputStream needs).
     */
    fun writeStoredEntry(name: ByteArray, flags: Int, method: Int, dosTime: Long, crc: Long, compressedSize: Long, size: Long, dataOffset: Long) {
        val from = checkNotNull(source) { "no source archive to copy from" }
        val raw = ByteArray(compressedSize.toInt())
        var read = 0
        while (read < raw.size) {
            val n = from.read(dataOffset + read, read, raw.size - read, raw)
            if (n < 0) throw java.io.EOFException("entry data ends early")
            read += n
        }
        val bytes = if (method == ZipEntry.STORED) raw else {
            val inflater = Inflater(true)
            inflater.setInput(raw)
            val out = ByteArray(size.toInt())
            var n = 0
            while (n < out.size) {
                val k = inflater.inflate(out, n, out.size - n)
                if (k == 0 && (inflater.finished() || inflater.needsInput())) throw java.io.EOFException("entry data ends early")
                n += k
            }
            inflater.end()
            out
        }
        val entry = ZipEntry(String(name, if (flags and 2048 != 0) kotlin.text.Charsets.UTF_8 else kotlin.text.Charsets.ISO_8859_1))
        entry.method = method
        @Suppress("DEPRECATION")
        entry.time = java.util.Date(((dosTime shr 25) and 0x7f).toInt() + 80, ((dosTime shr 21) and 0x0f).toInt() - 1, ((dosTime shr 16) and 0x1f).toInt(),
            ((dosTime shr 11) and 0x1f).toInt(), ((dosTime shr 5) and 0x3f).toInt(), ((dosTime shl 1) and 0x3e).toInt()).time
        if (method == ZipEntry.STORED) {
            entry.size = size
            entry.compressedSize = size
        }
        entry.crc = crc
        zip.putNextEntry(entry)
        zip.write(bytes)
        zip.closeEntry()
    }

    override fun close() = zip.close()

    companion object {
        /** Writes a stored entry (an EPUB's mimetype, which comes first and uncompressed). */
        @JvmStatic
        fun writeEntry(writer: ZipWriter, name: String, bytes: ByteArray) = writer.putEntry(name, bytes, ZipEntry.STORED)
    }
}

/** The FB2 editing that ReaderUtils calls by these names: HtmlFb2Utils does each. */
object Fb2Support {
    /** The end of the FB2 head (the part with the metadata). */
    @JvmField
    val headEnd = HtmlFb2Utils.descriptionEndBytes

    @JvmField
    val closingMarker = HtmlFb2Utils.fictionBookEndBytes

    @JvmStatic
    fun isFb2(path: BookFile2) = path.name.lowercase(Locale.ROOT).let { it.endsWith(".fb2") || it.endsWith(".fb2.zip") }

    @JvmStatic
    fun readBytes(path: BookFile2): ByteArray? = HtmlFb2Utils.readBookBytes(path)

    @JvmStatic
    fun detectCharset(bytes: ByteArray): String = HtmlFb2Utils.detectEncoding(bytes)

    @JvmStatic
    fun attribute(attributes: String, name: String): String? = HtmlFb2Utils.findAttribute(attributes, name)

    @JvmStatic
    fun indexOf(start: Int, bytes: ByteArray, pattern: ByteArray): Int = HtmlFb2Utils.indexOfBytes(start, bytes, pattern)

    /** The head with its title-info and publish-info rewritten from metadata. */
    @JvmStatic
    fun applyMetadata(text: String, metadata: BookInfo2): String = HtmlFb2Utils.updatePublishInfo(text, metadata)

    @JvmStatic
    fun setCoverId(text: String, id: String): String = HtmlFb2Utils.insertCoverpage(text, id)

    @JvmStatic
    fun binaryIds(bytes: ByteArray, start: Int): Set<String> = HtmlFb2Utils.collectBinaryIds(bytes, start) as Set<String>

    @JvmStatic
    fun uniqueBinaryId(usedIds: Set<String>, extension: String): String = HtmlFb2Utils.uniqueCoverName(LinkedHashSet(usedIds), extension)

    /** Writes the new content of the book at path into temp. */
    @JvmStatic
    fun writeVia(path: BookFile2, temp: BookFile2, writer: Fb2ContentWriter) = HtmlFb2Utils.rewriteBook(path, temp, writer)
}

/**
 * The rewritten FB2: the new head, then the original bytes after headLength, with insert's bytes
 * placed at its position of the original.
 */
class Fb2ContentWriter(
    private val head: ByteArray,
    private val original: ByteArray,
    private val headLength: Int,
    private val insert: Pair<Int, ByteArray>?,
    private val kind: Byte,
) {
    /** writeTo into an okio sink or buffer (HtmlFb2Utils.rewriteBook). */
    fun writeTo(out: BufferedSink2) = out.write(bytes())

    fun writeTo(out: Buffer2) = bytes().let { out.write(it, 0, it.size) }

    private fun bytes(): ByteArray = java.io.ByteArrayOutputStream().also { writeTo(it) }.toByteArray()

    fun writeTo(out: OutputStream) {
        out.write(head)
        val at = insert?.first ?: original.size
        out.write(original, headLength, at - headLength)
        insert?.let { out.write(it.second) }
        out.write(original, at, original.size - at)
    }
}

object ComicFormat {
    @JvmField
    val extensions: Set<String> = setOf("cbz", "cbr")

    @JvmStatic
    fun isComic(path: BookFile2) = extensionOfName(path.name) in extensions

    /** A CBZ whose zip directory can be read, or a file that starts like a RAR archive. */
    @JvmStatic
    fun isReadable(file: BookFile2): Boolean = runCatching {
        FileStore.SYSTEM.openReadOnly(file).use { handle ->
            val magic = ByteArray(4)
            handle.read(0L, 0, 4, magic)
            if (String(magic, kotlin.text.Charsets.ISO_8859_1) == "Rar!") true else ComicArchive(handle).entryOffsets.isNotEmpty()
        }
    }.getOrDefault(false)

    /** JPEG, PNG, GIF, WebP or BMP data. */
    @JvmStatic
    fun isImageData(bytes: ByteArray): Boolean {
        fun at(offset: Int, text: String) =
            bytes.size >= offset + text.length && String(bytes, offset, text.length, kotlin.text.Charsets.ISO_8859_1) == text
        return (bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()) ||
            at(1, "PNG") || at(0, "GIF8") || (at(0, "RIFF") && at(8, "WEBP")) || at(0, "BM")
    }

    /** Writes the metadata as ComicInfo.xml into a CBZ (a new cover becomes its first page); a CBR can't be written. */
    @JvmStatic
    fun writeMetadata(path: BookFile2, metadata: BookInfo2, cover: CoverChange?): Result<Unit> = runCatching {
        if (extensionOfName(path.name) != "cbz") throw IllegalStateException("nothing here can write " + path.name)
        val archive = ZipArchive(path)
        val old = archive.readEntry("ComicInfo.xml")?.decodeToString()
            ?: "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<ComicInfo>\n</ComicInfo>"
        val end = Regex("</ComicInfo\\s*>")
        var info = old
        fun set(tag: String, value: String?) {
            if (value != null) info = replaceElements(info, tag, "<$tag>" + xmlEscape(value) + "</$tag>", end)
        }
        set("Title", metadata.title)
        set("Series", metadata.series)
        set("Number", metadata.seriesIndex)
        set("Writer", metadata.authors?.joinToString(", "))
        set("Publisher", metadata.publisher)
        set("Summary", metadata.description)
        set("LanguageISO", metadata.language)
        set("Genre", metadata.subjects?.joinToString(", "))
        val temp = path.parent()!!.resolve(path.name + ".writing")
        val fileStore = FileStore.SYSTEM
        try {
            ZipWriter(BufferedOutput(fileStore.sink(temp, false))).use { writer ->
                if (cover is NewCover) {
                    val names = archive.entries.map { it.name }.toSet()
                    var name = "0000-cover." + (cover.mimeType.substringAfter('/').replace("jpeg", "jpg"))
                    while (name in names) name = "0$name"
                    writer.putEntry(name, cover.bytes, null)
                }
                for (entry in archive.entries) {
                    if (entry.name != "ComicInfo.xml") writer.putEntry(entry.name, archive.readEntry(entry.name) ?: continue, null)
                }
                writer.putEntry("ComicInfo.xml", info.encodeToByteArray(), null)
            }
            fileStore.atomicMove(temp, path)
        } finally {
            if (fileStore.exists(temp)) fileStore.delete(temp, false)
        }
    }
}

/** The files of a zip (CBZ) read through a random access handle, in name order. */
class ComicArchive(private val handle: RandomAccessSource) {
    private val names = ArrayList<String>()
    private val methods = ArrayList<Int>()
    private val sizes = ArrayList<Long>()

    /** Where each file's local header starts. */
    @JvmField
    val entryOffsets: LongArray

    init {
        val size = handle.size()
        val tailSize = minOf(size, 65557L).toInt()
        val tail = read(size - tailSize, tailSize)
        var eocd = tailSize - 22
        while (eocd >= 0 && int32(tail, eocd) != 0x06054b50L) eocd--
        if (eocd < 0) throw java.io.IOException("not a zip archive")
        val count = int16(tail, eocd + 10)
        val directory = read(int32(tail, eocd + 16), int32(tail, eocd + 12).toInt())
        val offsets = ArrayList<Long>()
        var p = 0
        repeat(count) {
            val nameLength = int16(directory, p + 28)
            val name = String(directory, p + 46, nameLength, kotlin.text.Charsets.UTF_8)
            if (!name.endsWith("/")) {
                names.add(name)
                methods.add(int16(directory, p + 10))
                sizes.add(int32(directory, p + 20))
                offsets.add(int32(directory, p + 42))
            }
            p += 46 + nameLength + int16(directory, p + 30) + int16(directory, p + 32)
        }
        val order = names.indices.sortedWith { a, b -> names[a].compareTo(names[b], ignoreCase = true) }
        entryOffsets = LongArray(order.size) { offsets[order[it]] }
        val sortedNames = order.map { names[it] }
        val sortedMethods = order.map { methods[it] }
        val sortedSizes = order.map { sizes[it] }
        names.clear(); names.addAll(sortedNames)
        methods.clear(); methods.addAll(sortedMethods)
        sizes.clear(); sizes.addAll(sortedSizes)
    }

    /** The bytes of file index (stored or deflated). */
    fun readEntry(index: Int): ByteArray {
        val header = read(entryOffsets[index], 30)
        val data = read(entryOffsets[index] + 30 + int16(header, 26) + int16(header, 28), sizes[index].toInt())
        if (methods[index] == 0) return data
        val inflater = Inflater(true)
        inflater.setInput(data)
        val out = java.io.ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (!inflater.finished()) {
            val n = inflater.inflate(buffer)
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
            out.write(buffer, 0, n)
        }
        inflater.end()
        return out.toByteArray()
    }

    private fun read(offset: Long, length: Int): ByteArray {
        val bytes = ByteArray(length)
        var done = 0
        while (done < length) {
            val n = handle.read(offset + done, done, length - done, bytes)
            if (n <= 0) throw java.io.EOFException()
            done += n
        }
        return bytes
    }

    private fun int16(b: ByteArray, p: Int) = (b[p].toInt() and 0xff) or ((b[p + 1].toInt() and 0xff) shl 8)

    private fun int32(b: ByteArray, p: Int) = (int16(b, p).toLong()) or (int16(b, p + 2).toLong() shl 16)
}

/** Series and series number of a PDF that its rewritten info dictionary keeps. */
class PdfInfoExtras(@JvmField val series: String?, @JvmField val seriesNumber: String?)

/** The last cross-reference section of a PDF: where it starts, its kind, and the trailer entries an update repeats. */
class PdfXref(
    @JvmField val startxref: Long,
    @JvmField val isStream: Boolean,
    @JvmField val nextObjectNumber: Int,
    @JvmField val root: String,
    @JvmField val id: String?,
)

/** A file opened for random access (writable or not). */
class RandomAccessHandle(@JvmField val writable: Boolean, @JvmField val file: RandomAccessFile) : Closeable {
    override fun close() = file.close()
}

/** Appends to the end of a file and counts where the next byte goes. */
class PdfAppender(private val handle: RandomAccessHandle) {
    var position: Long = handle.file.length()
        private set

    fun writeBytes(bytes: ByteArray) {
        handle.file.seek(position)
        handle.file.write(bytes)
        position += bytes.size
    }

    fun writeText(text: String) = writeBytes(text.toByteArray(kotlin.text.Charsets.ISO_8859_1))
}

object PdfSupport {
    private fun dictionaryValue(dictionary: String, key: String, pattern: String) =
        Regex("/" + key + "\\s*(" + pattern + ")").find(dictionary)?.groupValues?.get(1)

    /** Reads the last startxref and the trailer (or cross-reference stream dictionary) it points at. */
    @JvmStatic
    fun readXref(path: BookFile2): PdfXref {
        RandomAccessFile(path.toFile(), "r").use { file ->
            val tailSize = minOf(file.length(), 2048L).toInt()
            val tail = ByteArray(tailSize)
            file.seek(file.length() - tailSize)
            file.readFully(tail)
            val text = String(tail, kotlin.text.Charsets.ISO_8859_1)
            val start = Regex("startxref\\s+(\\d+)").findAll(text).lastOrNull()?.groupValues?.get(1)?.toLong()
                ?: throw IllegalStateException("no startxref in " + path.name)
            // A long classic table reaches past 64 KiB: the section grows until its startxref is in it.
            var body: String
            var length = 65536L
            do {
                val section = ByteArray(minOf(file.length() - start, length).toInt())
                file.seek(start)
                file.readFully(section)
                body = String(section, kotlin.text.Charsets.ISO_8859_1)
                length *= 4
            } while (!body.contains("startxref") && section.size < file.length() - start)
            val isStream = !body.startsWith("xref")
            val dictionary = if (isStream) body.substringBefore("stream") else body.substringAfter("trailer", "").substringBefore("startxref")
            val size = dictionaryValue(dictionary, "Size", "\\d+")?.toInt() ?: throw IllegalStateException("no /Size in " + path.name)
            val root = dictionaryValue(dictionary, "Root", "\\d+\\s+\\d+\\s+R") ?: throw IllegalStateException("no /Root in " + path.name)
            return PdfXref(start, isStream, size, root, dictionaryValue(dictionary, "ID", "\\[[^\\]]*\\]"))
        }
    }

    /** A PDF text string: literal when ASCII, else UTF-16BE in hex with a byte order mark. */
    private fun pdfString(text: String): String {
        if (text.all { it.code in 32..126 }) {
            return "(" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ")"
        }
        return "<FEFF" + text.toByteArray(kotlin.text.Charsets.UTF_16BE).joinToString("") { "%02X".format(it) } + ">"
    }

    /** The new info dictionary as object objectNumber. */
    @JvmStatic
    fun infoObject(objectNumber: Int, metadata: BookInfo2, extras: PdfInfoExtras): String {
        val entries = listOf(
            "Title" to metadata.title,
            "Author" to metadata.authors?.joinToString(", "),
            "Subject" to metadata.description,
            "Keywords" to metadata.subjects?.joinToString(", "),
            "Series" to (metadata.series ?: extras.series),
            "SeriesNumber" to (metadata.seriesIndex ?: extras.seriesNumber),
        )
        val body = entries.filter { it.second != null }.joinToString(" ") { "/" + it.first + " " + pdfString(it.second!!) }
        return "$objectNumber 0 obj\n<< $body >>\nendobj\n"
    }

    private fun trailerEntries(objectNumber: Int, xref: PdfXref) =
        "/Root " + xref.root + " /Info " + objectNumber + " 0 R /Prev " + xref.startxref + (xref.id?.let { " /ID $it" } ?: "")

    /** The head of a cross-reference stream for the info object and the stream itself (7-byte entries follow). */
    @JvmStatic
    fun xrefStream(objectNumber: Int, xref: PdfXref): String =
        (objectNumber + 1).toString() + " 0 obj\n<< /Type /XRef /Size " + (objectNumber + 2) + " /Index [" + objectNumber +
            " 2] /W [1 4 2] " + trailerEntries(objectNumber, xref) + " /Length 14 >>\nstream\n"

    /** A classic cross-reference section with the info object's entry, and its trailer. */
    @JvmStatic
    fun xrefTable(objectNumber: Int, infoOffset: Long, xref: PdfXref): String =
        "xref\n" + objectNumber + " 1\n" + "%010d 00000 n\r\n".format(infoOffset) + "trailer\n<< /Size " + (objectNumber + 1) +
            " " + trailerEntries(objectNumber, xref) + " >>\n"
}
