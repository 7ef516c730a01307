// Stand-in: okio's buffered source over an open file and its ByteString under the app's renamed
// names (PrefsSerializer's digest of a file's head): reads go sequentially through the file handle
// (RandomAccessSource) into an okio buffer (Buffer2).
package unnamed

typealias InputSource = RandomAccessSource

/** A buffered, sequential reader of a file handle. */
class BufferedInput(private val source: InputSource) {
    private var position = 0L

    /** Reads up to byteCount bytes (at most 8192) into sink; -1 at the end of the file. */
    fun read(byteCount: Long, sink: Buffer2): Long {
        val chunk = ByteArray(minOf(byteCount, 8192L).toInt())
        val count = source.read(position, 0, chunk.size, chunk)
        if (count <= 0) return -1L
        position += count
        sink.write(chunk, 0, count)
        return count.toLong()
    }
}

/** okio's ByteString of the bytes. */
class ByteString2(bytes: ByteArray) {
    private val value = okio.ByteString.of(*bytes)

    fun hex(): String = value.hex()
}
