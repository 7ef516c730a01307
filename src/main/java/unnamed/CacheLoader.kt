/*
 * Tracks one background load per entry href and resolves downloaded book files. startLoad checks
 * and registers the key under mutex, seeds a progress entry in stateFlow, and creates a lazy job
 * in scope. It then attaches a completion handler and starts the job outside the lock.
 * resolveFileName checks that a path is a supported book, registers it with the repository, and
 * records its parent folder as a scan folder.
 */
package unnamed

import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object CacheLoader {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * A key present here means a load is already registered; startLoad reads and writes this map
     * only while holding mutex.
     */
    val cache = HashMap<String, Job>()
    val mutex = SyncLock(8)

    val fileSystem = okio.FileSystem.SYSTEM
    val store = LazyHolder(PreferencesFactory(25))
    /**
     * Per-href progress; startLoad seeds each new key with 0 bytes done and the total length, or
     * -1 when the length is unknown.
     */
    val stateFlow = MutableStateFlow<Map<String, DownloadProgress>>(emptyMap())

    val state: StateFlow<Map<String, DownloadProgress>> = stateFlow.asStateFlow()

    val fallbackFlow = MutableStateFlow(0)
    val fallbackState: StateFlow<Int> = fallbackFlow.asStateFlow()

    val filenamePattern =
        Regex("filename\\*?\\s*=\\s*(?:UTF-8'')?\"?([^\";]+)\"?", RegexOption.IGNORE_CASE)

    // Starts a load for the entry's key unless one is already registered.
    @JvmStatic
    fun startLoad(loader: Loader, dirBitmap: BookInfo4, artifact: Callback1) {
        val key = dirBitmap.href
        mutex.lock()
        val newDeferred = try {
            // The return still runs the finally block, so the duplicate path also releases the
            // lock.
            if (key in cache) return

            stateFlow.update { previous ->
                val entry = DownloadProgress(0L, dirBitmap.length ?: -1L)
                // An empty map becomes a one-entry singleton map; otherwise the map is copied so
                // the previous value is never mutated and insertion order is kept.
                if (previous.isEmpty()) {
                    Collections.singletonMap(key, entry)
                } else {
                    LinkedHashMap(previous).apply { put(key, entry) }
                }
            }
            val job = scope.launch(
                start = CoroutineStart.LAZY, // Started only after it is registered and its completion handler is attached.
                block = SuspendTask(loader, dirBitmap, artifact, null, 10) as suspend CoroutineScope.() -> Unit,
            )
            // Registered before unlocking, so a concurrent call with the same href finds it and
            // returns early.
            cache[key] = job
            job
        } finally {
            mutex.unlock()
        }
        // Attached before start(), so the handler is in place before the lazy body can run or
        // finish.
        newDeferred.invokeOnCompletion { MultiLambda(dirBitmap, 8).invoke(it) }
        newDeferred.start()
    }

    suspend fun resolveFileName(file: BookFile2): Boolean {
        val originalPath = file.path.toString()
        // A path passes only if it is a supported book path; a "zip" file must also open as a
        // ZipArchive, with any exception counting as failure.
        val isValid = ReaderUtils.isSupportedBookPath(originalPath) &&
                (BookFormats.getExtension(originalPath) != "zip" || runCatching { ZipArchive(file) }.isSuccess)

        if (isValid) {
            val repository = BookRepository2.getInstance()
            repository.register(originalPath)
            repository.refresh(originalPath, true)
        }

        // Registers the parent folder unless a known folder already covers it.
        val parentPath = file.parent()?.path?.toString()
        if (parentPath != null) {
            val folders = ScanFolders.folders()
            for (folder in folders) {
                // A folder covers the parent if the two are equal or the parent lies beneath it.
                // For example, "/books/" covers "/books/sci", because trimming gives the prefix
                // "/books/", but it does not cover "/booksx".
                if (parentPath == folder || parentPath.startsWith(folder.trimEnd('/') + "/", false)) {
                    return isValid
                }
            }
            // Reached only when no saved folder covers the parent; the result is unaffected.
            ScanFolders.saveFolders(folders + parentPath)
        }
        return isValid
    }

}
