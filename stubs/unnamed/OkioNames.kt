// Stand-in: okio's Buffer, File.source and buffered sink under the names the app's files use without an import; hands on to okio.
package unnamed

import okio.buffer
import okio.source as okioSource

typealias Buffer = okio.Buffer

fun java.io.File.source(): okio.Source = okioSource()

/** A buffered writer over a sink (the font catalog writes its files through it). */
class PartFileWriter(sink: okio.Sink) : java.io.Closeable {
    private val out = sink.buffer()

    fun write(bytes: ByteArray) {
        out.write(bytes)
    }

    fun writeUtf8(text: String) {
        out.writeUtf8(text)
    }

    override fun close() = out.close()
}
