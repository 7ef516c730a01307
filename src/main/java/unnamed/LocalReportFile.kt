package unnamed

import okio.BufferedSink
import okio.FileSystem
import okio.Path
import okio.buffer

/**
 * A report file on the local file system: its folder is made and the file started on the first
 * write; lines are appended until it is closed.
 */
class LocalReportFile(val path: Path) {
    private var sink: BufferedSink? = null

    fun displayPath(): String = path.toString()

    fun appendLine(text: String) {
        val out = sink ?: run {
            path.parent?.let { FileSystem.SYSTEM.createDirectories(it) }
            FileSystem.SYSTEM.sink(path).buffer().also { sink = it }
        }
        out.writeUtf8(text).writeUtf8("\n").flush()
    }

    fun close() {
        sink?.close()
        sink = null
    }
}
