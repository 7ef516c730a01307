/*
 * Runs a test pass over every library book in the background and keeps its progress in Compose
 * state that a UI can observe. start resets the counters and launches runSelfTest on scope.
 * runSelfTest opens a report, reads the crash journal, logs a header, then hands each book, in
 * path order, to PageCache and collects its failures. It ends with a summary, or a STOPPED line on
 * cancellation, and always closes the report. running.txt is deleted after a normal end and after
 * a cancellation, so a leftover copy marks a run that ended some other way.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.source
import org.koin.core.context.GlobalContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Runs the self test checks over every book of the library and writes the results into a report file.
 *
 * Books that crashed the app in an earlier run are listed in a journal and can be skipped.
 */
object SelfTest {

    /**
     * True from start until the launched job ends, whether it finishes, fails or is cancelled;
     * start reads it to refuse a second concurrent run.
     */
    val running = mutableStateOf(false)
    @JvmField
    val finished = mutableStateOf(false)
    @JvmField
    val processedBooks = mutableIntStateOf(0)
    @JvmField
    val totalBooks = mutableIntStateOf(0)
    @JvmField
    val currentBook = mutableStateOf("")
    @JvmField
    val failedChecks = mutableIntStateOf(0)
    @JvmField
    val failedBooks = mutableIntStateOf(0)
    @JvmField
    val currentTitle = mutableStateOf<String?>(null)

    @JvmField
    val stopped = mutableStateOf(false)

    val crashInfo = mutableStateOf<String?>(null)

    private var job: Job? = null
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val fileSystem = FileSystem.SYSTEM
    private const val BOOKS_DIR = "SelfTest"

    // Tiny crash journal. It lets the next app start know which book killed the app.
    private fun runningFile(): Path = AppDirs.appDir / "selftest" / "running.txt"
    private fun crashedFile(): Path = AppDirs.appDir / "selftest" / "crashed.txt"

    /**
     * Splits running.txt at the first tab into book and check name: "a.epub\tlayout" gives
     * ("a.epub", "layout"), and text without a tab gives (text, ""). A missing, blank or
     * unreadable file gives null.
     */
    private fun readRunningFile(): Pair<String, String>? {
        return try {
            if (!fileSystem.exists(runningFile())) {
                null
            } else {
                val text = runningFile().toFile().source().buffer().use { stream -> stream.readUtf8() }
                if (text.isBlank()) {
                    null
                } else {
                    Pair(text.substringBefore('\t'), text.substringAfter('\t', ""))
                }
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Reads one book path per line, drops blank lines and merges duplicates in the set. A missing
     * or unreadable file yields an empty set, so a damaged journal never blocks a run.
     */
    private fun readCrashedBooks(): Set<String> {
        return try {
            if (!fileSystem.exists(crashedFile())) {
                emptySet()
            } else {
                val text = crashedFile().toFile().source().buffer().use { stream -> stream.readUtf8() }
                text.lines()
                    .filter { !it.isBlank() }
                    .toSet()
            }
        } catch (e: Throwable) {
            emptySet()
        }
    }

    /**
     * Report file in the SelfTest folder of the external directory, or of the app directory
     * when no external directory is set.
     */
    fun selfTestFile(name: String): LocalReportFile {
        // A null external directory falls back to the app directory.
        val external = AppDirs.externalDir.current()
        val base = external ?: AppDirs.appDir
        val dir = base / BOOKS_DIR
        return LocalReportFile(dir / name)
    }

    @JvmStatic
    fun isRunning(): Boolean = running.value

    /** The book (and the check) in which an earlier run stopped without finishing, as the journal tells; null when none did. */
    fun lastResult(): TestEntry? = readRunningFile()?.let { (book, page) -> TestEntry(book, page) }

    fun getTotalBooks(): Int = totalBooks.intValue

    fun getProcessedBooks(): Int = processedBooks.intValue

    /**
     * Returns without effect when a run is active or no checks are given. Counters are reset
     * before the launch so observers never see the previous run's numbers. finished is set only
     * when runSelfTest returns normally, while running is cleared on every exit.
     */
    fun start(systemFonts: Set<String>, skipCrashed: Boolean) {
        if (isRunning() || systemFonts.isEmpty()) return
        running.value = true
        finished.value = false
        processedBooks.intValue = 0
        totalBooks.intValue = 0
        failedChecks.intValue = 0
        failedBooks.intValue = 0
        currentBook.value = ""
        currentTitle.value = null
        job = scope.launch {
            try {
                runSelfTest(systemFonts, skipCrashed)
                finished.value = true
            } finally {
                running.value = false
            }
        }
    }

    /**
     * The inner try handles only cancellation, which gets a STOPPED footer and is rethrown. The
     * outer finally closes the report on every exit path, including other exceptions.
     */
    internal suspend fun runSelfTest(systemFonts: Set<String>, skipCrashed: Boolean) {
        val startedAt = now()
        val logFileName = "self-test-${formatFileStamp(startedAt)}.txt"
        withContext(Dispatchers.IO) {
            // Creates the journal directory so that crashed.txt can be appended to below.
            fileSystem.createDirectories(AppDirs.appDir / "selftest")
        }
        // The platform may not provide a report file (null), in which case selfTestFile places one
        // in the SelfTest folder.
        val openedFile = GlobalContext.get().get<AppInterface>().createReportFile(logFileName)
        val logFile = openedFile ?: selfTestFile(logFileName)
        currentTitle.value = logFile.displayPath()
        val log = SelfTestLog(logFile)

        val failures = mutableListOf<String>()
        try {
            try {
                val crashedBooks = readCrashedBooks().toMutableSet()

                val previousRun = readRunningFile()
                // A leftover running.txt names the book that was under test. That book joins
                // crashedBooks in memory, and is appended to crashed.txt only if it is non-empty
                // and not yet listed. Write errors are swallowed by runCatching. The failure is
                // reported even when the book name is empty.
                if (previousRun != null) {
                    val (book, page) = previousRun
                    log.line("CRASH  previous run stopped in \"$page\" on $book")
                    if (book.isNotEmpty() && book !in crashedBooks) {
                        crashedBooks += book
                        runCatching {
                            fileSystem.appendingSink(crashedFile()).buffer().use { sink ->
                                sink.writeUtf8("$book\n")
                            }
                        }
                    }
                    failures += "$book - crashed the app in \"$page\" (previous run)"
                }

                val platform = GlobalContext.get().get<AppInterface>()

                log.line("ObviVan self test")
                log.line("Date: ${formatDateTime(startedAt)}")
                log.line("App: ${platform.appVersion} (Android)")
                log.line("Checks: ${systemFonts.sortedBy { it.lowercase() }.joinToString { it }}")

                // Only the first emission of the book flow is taken, so books added during the run
                // are not tested.
                val books = AppBootstrap.getInstance(GlobalContext.get().get<android.content.Context>()).observeBooks("", null, FilterType.ALL, SortMode.PATH, true, null).first()
                val bookPaths = books.map { it.path }

                totalBooks.intValue = bookPaths.size
                log.line("Books: ${bookPaths.size}")

                // processedBooks counts books finished before the current one. At the third book
                // it holds 2 while the log prints [3/N].
                var index = 0
                for (bookPath in bookPaths) {
                    val number = index + 1
                    // Cancellation from the job is checked here, once per book.
                    coroutineContext.ensureActive()
                    processedBooks.intValue = index
                    currentBook.value = BookFormats.getDisplayName(bookPath)
                    log.line("")
                    log.line("=== [$number/${bookPaths.size}] $bookPath")

                    // A skipped book counts as processed but not as failed, and adds no entry to
                    // failures.
                    if (skipCrashed && bookPath in crashedBooks) {
                        log.line("SKIP   book         crashed the app in an earlier run")
                        index = number
                        continue
                    }

                    val book = PageCache(bookPath, systemFonts, log)
                    book.run()
                    // failedBooks grows by one per book with any failure. Each failure is prefixed
                    // with the book path for the summary.
                    if (book.failures.isNotEmpty()) {
                        failedBooks.intValue = failedBooks.intValue + 1
                        book.failures.forEach { failure -> failures.add("$bookPath - $failure") }
                    }
                    index = number
                }

                // Raises progress to the total, since the loop only ever stores the index of the
                // book being tested.
                processedBooks.intValue = bookPaths.size
                withContext(Dispatchers.IO) {
                    fileSystem.delete(runningFile())
                }

                log.line("")
                log.line("=== Summary")
                log.line("Books: ${bookPaths.size}, with failures: ${failedBooks.intValue}, failed checks: ${failedChecks.intValue}, warnings: ${log.warnings}, slow: ${log.slow}")
                failures.forEach { log.line("  $it") }
                log.line("DONE ${formatDateTime(now())}")
            } catch (e: CancellationException) {
                // The coroutine is already cancelled, so without NonCancellable this withContext
                // would throw at once and running.txt would survive. Rethrowing keeps the job
                // cancelled, so finished stays false.
                withContext(NonCancellable + Dispatchers.IO) {
                    fileSystem.delete(runningFile())
                }
                log.line("")
                log.line("STOPPED ${formatDateTime(now())} after ${getProcessedBooks()} of ${getTotalBooks()} books, failed checks: ${failedChecks.intValue}")
                failures.forEach { log.line("  $it") }
                throw e
            }
        } finally {
            // Runs after the summary or the STOPPED footer is written, so both reach the report.
            logFile.close()
        }
    }

    private fun now(): LocalDateTime =
        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

    /**
     * Keeps whole milliseconds only. For example, 9:05:07 with 42,000,000 ns gives "09:05:07.042".
     */
    fun formatTime(at: LocalDateTime): String {
        val hour = at.hour.padTwoDigits()
        val minute = at.minute.padTwoDigits()
        val second = at.second.padTwoDigits()
        val millis = (at.nanosecond / 1_000_000).toString().padStart(
            3,
            '0'
        )
        return "$hour:$minute:$second.$millis"
    }

    /**
     * Uses '-' and '_' instead of ':' and a space, since the result becomes part of the report
     * file name. Month is ordinal + 1 to get 1 to 12.
     */
    private fun formatFileStamp(at: LocalDateTime): String {
        val year = at.year
        val month = at.month.ordinal + 1
        val day = at.dayOfMonth
        val hour = at.hour
        val minute = at.minute
        val second = at.second
        return "$year-${month.padTwoDigits()}-${day.padTwoDigits()}_${hour.padTwoDigits()}-${minute.padTwoDigits()}-${second.padTwoDigits()}"
    }

    /**
     * Same fields as formatFileStamp, in readable form for the report header and footer lines.
     */
    private fun formatDateTime(at: LocalDateTime): String {
        val year = at.year
        val month = at.month.ordinal + 1
        val day = at.dayOfMonth
        val hour = at.hour
        val minute = at.minute
        val second = at.second
        return "$year-${month.padTwoDigits()}-${day.padTwoDigits()} ${hour.padTwoDigits()}:${minute.padTwoDigits()}:${second.padTwoDigits()}"
    }

    /**
     * Pads to at least two digits: 7 gives "07", and 123 stays "123".
     */
    private fun Int.padTwoDigits(): String = toString().padStart(2, '0')
}
