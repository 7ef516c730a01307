package unnamed

/**
 * The self test's checks of one book: the file is there and not empty, its format reader gives
 * its metadata, and its cover (a book without one is a warning). Each check's outcome is a line
 * of the log ("OK", "FAIL", "WARN", and "SLOW" when it took more than SLOW_MS); the failed checks
 * are kept in failures and counted in SelfTest.failedChecks. checks are the names of the checks picked for the run
 * (SettingsSection): the book's file is always read (its detail only with FILE, as FileLoadTask kind 2 tells), and the
 * metadata, cover and pages (PageCountCheck, the file check of a paged book) are checked only with META, COVER and FILE.
 */
class PageCache(
    private val bookPath: String,
    private val checks: Set<String>,
    private val log: SelfTestLog,
) {
    val failures = mutableListOf<String>()

    /** The reflow layouts of the book's pages (SizedBufferCoroutine), by page. */
    private val layouts = java.util.concurrent.ConcurrentHashMap<Int, LayoutConfig>()

    operator fun get(page: Int): LayoutConfig? = layouts[page]

    fun put(page: Int, config: LayoutConfig) {
        layouts[page] = config
    }

    /** A page of the book's document as the check logs it (SuspendMapCollector): its text's length, "(blank)" when it has none. */
    suspend fun formatSize(document: TextSegmenter, page: Int): String {
        val text = document.fetchText(page)
        return if (text.isBlank()) "page ${page + 1} (blank)" else "page ${page + 1}: ${text.length} characters"
    }

    /** The text check of a document's pages (PictureOnlyFilter): the lines of text they hold; none is a warning. */
    suspend fun renderLines(document: TextSegmenter, pages: List<Any?>): CheckResult {
        var lines = 0
        for (page in pages) lines += document.fetchText(page as Int).lines().count { it.isNotBlank() }
        return if (lines > 0) CheckResult.Success("$lines lines on ${pages.size} pages") else CheckResult.Warning("no text on ${pages.size} pages")
    }

    /** The book's path and file name; its file, or null when there is no such file. */
    val path: String get() = bookPath
    val name: String get() = bookPath.substringAfterLast('/')
    val file: java.io.File? get() = java.io.File(bookPath).takeIf { it.isFile }

    /** The first HEAD_BYTES bytes of the book (fewer when it is shorter), or null when unreadable. */
    val data: ByteArray? by lazy {
        runCatching { java.io.File(bookPath).inputStream().use { it.readNBytes(HEAD_BYTES) } }.getOrNull()
    }

    fun run() {
        if (!check("book") { if (DiskCache.exists(bookPath) && DiskCache.lengthOf(bookPath) > 0) (if (SettingsSection.FILE.name in checks) "${DiskCache.lengthOf(bookPath)} bytes" else "readable") else null }) return
        val format = BookFormats.getDecoder(bookPath)
        if (SettingsSection.META.name in checks) report("metadata") { BookInfoProvider(format, BookFile2.of(bookPath), this).describe() }
        if (SettingsSection.COVER.name in checks) report("cover") { BookInfoProvider(format, BookFile2.of(bookPath), this).cover() }
        if (SettingsSection.FILE.name in checks && (BookFormats.getExtension(bookPath) == "pdf" || BookFormats.isDjvu(name))) checkPages()
    }

    /** The file check of a paged book (PageCountCheck): its pages open, or what is wrong with the file. */
    private fun checkPages() {
        val started = System.currentTimeMillis()
        journal("pages")
        val document = org.koin.core.context.GlobalContext.get().get<DocumentFactory>().openDocument(bookPath)
        val outcome = runCatching { kotlinx.coroutines.runBlocking { PageCountCheck(document, Flags(), this@PageCache, false).run() } }
        kotlinx.coroutines.runBlocking { runCatching { document.loadBitmap() } }
        when (val result = outcome.getOrNull()) {
            null -> fail("pages", outcome.exceptionOrNull().toString())
            is CheckResult.Failed -> fail("pages", result.message)
            is CheckResult.Warning -> log.line(row("WARN", "pages", result.message))
            else -> log.line(row("OK", "pages", result.message))
        }
        slow("pages", started)
    }

    /** Runs a check of BookInfoProvider and logs its outcome; a thrown error fails it. */
    private fun report(name: String, body: suspend () -> Any?) {
        val started = System.currentTimeMillis()
        journal(name)
        val outcome = runCatching { kotlinx.coroutines.runBlocking { body() as CheckResult } }
        when (val result = outcome.getOrNull()) {
            null -> fail(name, outcome.exceptionOrNull().toString())
            is CheckResult.Failed -> fail(name, result.message)
            is CheckResult.Warning -> log.line(row("WARN", name, result.message))
            else -> log.line(row("OK", name, result.message))
        }
        slow(name, started)
    }

    /** Runs the checks (with the caller's continuation); the failed checks. */
    fun load(completion: kotlin.coroutines.Continuation<*>): Any? = suspendCall(completion) {
        run()
        cache.put(BookFile2.of(bookPath), failures)
        failures
    }

    /** Runs one check: its detail, or null (or a failure) when the check does not pass. */
    private fun check(name: String, body: () -> String?): Boolean {
        val started = System.currentTimeMillis()
        journal(name)
        val outcome = runCatching(body)
        val detail = outcome.getOrNull()
        if (detail == null) {
            fail(name, outcome.exceptionOrNull()?.toString() ?: "not readable")
        } else {
            log.line(row("OK", name, detail))
        }
        slow(name, started)
        return detail != null
    }

    /** The crash journal: the book and the check under way, which the next run reports when the app died in it. */
    private fun journal(name: String) = runCatching { (AppDirs.appDir / "selftest" / "running.txt").toFile().writeText("$bookPath\t$name") }

    private fun fail(name: String, reason: String) {
        log.line(row("FAIL", name, reason))
        failures += "$name: $reason"
        SelfTest.failedChecks.intValue = SelfTest.failedChecks.intValue + 1
    }

    private fun slow(name: String, started: Long) {
        val took = System.currentTimeMillis() - started
        if (took > SLOW_MS) log.line(row("SLOW", name, "$took ms"))
    }

    private fun row(tag: String, name: String, detail: String) = tag.padEnd(6) + " " + name.padEnd(12) + " " + detail

    companion object {
        const val SLOW_MS = 3000L

        /** The failed checks of each book checked so far, by its file (SuspendWorker kind 3 reads them back). */
        @JvmField
        val cache = CheckResults()

        const val HEAD_BYTES = 1024

        /** The picture file extensions (those of CbzCheckJob). */
        @JvmField
        val imageExtensions = CbzCheckJob.IMAGE_EXTENSIONS

        /** A value as it stands between double quotes in the log: its backslashes and quotes escaped. */
        @JvmStatic
        fun quote(text: String): String = text.replace("\\", "\\\\").replace("\"", "\\\"")

        @JvmStatic
        fun formatSize(bytes: Int): String = formatSize(bytes.toLong())

        /** A byte count for people: "512 B", "1.5 KB", "2.0 MB". */
        @JvmStatic
        fun formatSize(bytes: Long): String {
            if (bytes < 1024) return "$bytes B"
            var value = bytes / 1024.0
            for (unit in listOf("KB", "MB", "GB")) {
                if (value < 1024 || unit == "GB") return String.format(java.util.Locale.ROOT, "%.1f %s", value, unit)
                value /= 1024.0
            }
            return "$bytes B"
        }
    }
}

/** The outcomes of the books' self checks, by book file. */
class CheckResults {
    private val entries = java.util.concurrent.ConcurrentHashMap<BookFile2, CacheEntry>()

    fun put(file: BookFile2, value: Any?) {
        entries[file] = CacheEntry(null).also { it.value = value }
    }

    fun find(file: BookFile2): CacheEntry? = entries[file]
}
