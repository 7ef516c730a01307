package unnamed

import okio.Path
import okio.Path.Companion.toPath
import okio.buffer
import java.util.concurrent.locks.ReentrantLock

/**
 * The journal of a scan's walk (cache/scan-walk.txt), so that an interrupted scan resumes. Lines
 * are tab-separated: the header "LXSCAN 1 signature startedAt", "E root path" for each book
 * found, "R root" once a root is walked, "W count" once the walk is over.
 */
class ScanJournal(val file: Path, val signature: String, val startedAt: Long, val fileSystem: okio.FileSystem) {
    val lock = ReentrantLock()

    fun line(vararg parts: String): String = parts.joinToString("\t")

    fun record(root: String, path: String) = append(line("E", root, path))

    fun append(line: String) {
        lock.lock()
        try {
            fileSystem.appendingSink(file).buffer().use { it.writeUtf8(line).writeUtf8("\n") }
        } finally {
            lock.unlock()
        }
    }

    /** The state of an earlier walk with the same signature; fails on a missing or foreign file. */
    fun read(): ScanState {
        val lines = fileSystem.read(file) { readUtf8() }.split('\n').filter { it.isNotEmpty() }
        val header = lines.first().split('\t')
        check(header.size == 4 && header[0] == "LXSCAN" && header[1] == "1" && header[2] == signature) { "journal of another scan" }
        val state = ScanState()
        for (row in lines.drop(1).map { it.split('\t') }) {
            when (row[0]) {
                "E" -> {
                    val meta = fileSystem.metadataOrNull(row[2].toPath()) ?: continue
                    val path = row[2]
                    val folder = BookFiles.folderOf(path)
                    state.entries[path] = ScanState.Item(path, path.toPath().name, folder, meta.size ?: 0L, meta.lastModifiedAtMillis ?: 0L)
                    state.roots.getOrPut(row[1]) { ArrayList() }.add(path)
                    if (folder !in state.folders) state.folders.add(folder)
                }
                "R" -> state.doneRoots.add(row[1])
                "W" -> state.total = row[1].toInt()
            }
        }
        return state
    }
}

/** What a journal holds: books found so far, roots walked, and the count once the walk ended. */
class ScanState {
    class Item(val path: String, val name: String, val folder: String, val size: Long, val modified: Long)

    var total: Int? = null
    val entries = LinkedHashMap<String, Item>()
    val folders = ArrayList<String>()
    val doneRoots = HashSet<String>()
    val roots = HashMap<String, MutableList<String>>()

    /**
     * Where the walk of a root resumes: nothing recorded means from the root itself (null). A root
     * begun is walked again from its top; the books found before are skipped by the caller.
     */
    fun pendingPaths(root: String): List<String>? = if (roots.containsKey(root)) listOf(root) else null
}
