package unnamed

import android.util.Log
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The reader options that come from the app's settings, and what ReaderController does with the
// events of its page (ReaderController.onBridgeEvent hands each one here).

val ReaderState.bgColor: Int get() = AppSettings.getBgColor()

val ReaderState.textColor: Int get() = AppSettings.getTextColor()

val ReaderState.replaceRules: List<Replacement> get() = TtsController.getRuleEntries()

fun ReaderState.isReadingAloud(): Boolean = TtsController.isActive()

fun ReaderState.isAnimated(): Boolean = ReaderPrefs.getPageAnimation()

// E-ink screens can't show the curl's animation.
fun ReaderState.isCurlSupported(): Boolean = !ThemeSettings.isEinkCustom()

/** The colour of search and read-aloud marks: the accent, see-through. */
object MarkStyle {
    fun markColor(): Long = ReaderPrefs.getAccentColorWithAlpha(0.35f)
}

/** The entry KeyNavigationCoroutine kind 4 adds to the reader's items: the library's current index and the message's texts 1, 2 and 0. */
class ItemEntry(@JvmField val index: Int, @JvmField val first: String, @JvmField val second: String, @JvmField val text: String)

/** A place in the book the page is to show once it is open. */
data class ReaderPosition(@JvmField val cfi: String, @JvmField val fraction: Float)

// The page's engine is loaded: the book opens (ReaderOpenCoroutine, in the form ReaderPages gives it) where it
// was asked to, else where it was left (its BOOK_STATE row: cfi, page and page count).
suspend fun ReaderController.handleReady() {
    readySignal?.complete(Unit)
    reset()
    if (savedLocation.isEmpty() && savedPageIndex < 0) {
        val saved = runCatching { repository.database.bookDao().findByPath(bookPath) }.getOrNull()
        if (saved != null) {
            savedLocation = saved.position ?: ""
            savedPageIndex = saved.page ?: -1
            pageCount.intValue = saved.pages ?: 0
            currentPage.intValue = savedPageIndex.coerceAtLeast(0)
        }
    }
    bookSource.value = withContext(Dispatchers.IO) { runCatching { ReaderPages.prepare(bookPath) }.getOrDefault(bookSource.value) }
    ReaderOpenCoroutine(0, this).run()
}

// [cfi, info]: info is a JSON object with the book's "title" and whose "toc" lists the contents (title, href, level, page).
// The book's marks are drawn.
suspend fun ReaderController.handleOpened(cfi: String, info: String) {
    pendingAnchor = null
    if (cfi.isNotEmpty()) location = cfi
    runCatching { JsonObjectMap(info).optString("title", "") }.getOrNull()?.let { bookTitle = it }
    val toc = runCatching { JsonObjectMap(info).getArray("toc") }.getOrNull()
    if (toc != null) {
        contentsState.value = (0 until toc.items.size).mapNotNull { toc.optObject(it) }
            .map { TocEntry(it.optString("title", ""), it.getInt(-1, "page"), it.getInt(0, "level"), it.optString("href", "")) }
    }
    Log.i("reader", "opened " + bookPath + " " + info)
    sendMarks()
}

// The page is given all the book's marks that are not deleted, the rows the Notes list reads (BookQueryContinuation kind 19).
suspend fun ReaderController.sendMarks() {
    val rows = withContext(Dispatchers.IO) { DatabaseCalls.performSuspending(repository.database.pdfAnnotationDao().db, true, false, BookQueryContinuation(bookPath, null, 19.toByte())) }
    updateAnnotations((rows as List<*>).map { it as BookItem; Annotation(it.id, it.type, it.rects, it.color, it.page, it.text) })
}

// [page message]: the place shown as a JSON object (fraction, total, current, cfi, chapter ...), which
// SuspendTask2 kind 4 reads; its cfi is the reader's location. A bare cfi is taken as the location.
fun ReaderController.handleRelocate(message: String) {
    val cfi = runCatching { JsonObjectMap(message).optString("cfi", "") }.getOrElse { message }
    if (cfi.isNotEmpty()) location = cfi
    if (message.startsWith("{")) Launcher.launch(scope, null, null, SuspendTask2(this, message, null, 4.toByte()), 3)
}

// [progress, target]: KeyNavigationCoroutine kind 10 moves the progress and page (once SuspendTask2 kind 4 has set
// canPrev: the page count is known); the position it leaves is saved in the book's state.
suspend fun ReaderController.handleProgress(spine: Spine) {
    runKind(spine, 10)
    if (canPrev && pageCount.intValue > 0) {
        scope.launch(block = ProgressSaveTask(bookPath, currentPage.intValue, pageCount.intValue, location.ifEmpty { null }, progress, null))
    }
}

fun ReaderController.handleDriftEnd() {
    isAnimating = false
    isDragging = false
}

fun ReaderController.handleTouching(spine: Spine) {
    isDragging = Spine.optBoolean(spine, 0)
}

fun ReaderController.handleCurl(phase: String, forward: Boolean, finished: Boolean, x: Float, y: Float, amount: Float) {
    isAnimating = !finished
    isDragging = phase == "drag"
}

fun ReaderController.handleCurlTurned(animated: Boolean, page: Int, forward: Boolean) {
    isAnimating = false
    if (page >= 0) currentPage.intValue = page
}

// The messages whose launch blocks stand in KeyNavigationCoroutine (its kind runs with the message):
// kind 0 a tap the page did not use ([x, y] in fractions of the page, mapped to the screen's through
// touchTransform), 1 a tap in fractions of the screen, 2 a key ([key name, reverse]: see KeyNavigationCoroutine),
// 10 the progress ([progress, target]), 11 the selection ([text, cfi, read-only]; a blank text closes it), 12 the book's
// language (a blank one is kept out).
private suspend fun ReaderController.runKind(spine: Spine, kind: Int) {
    suspendCoroutineUninterceptedOrReturn<Any?> { KeyNavigationCoroutine(this, spine, it, kind.toByte()).invoke(scope, it) }
}

suspend fun ReaderController.handleTapEvent(spine: Spine) = runKind(spine, 0)

suspend fun ReaderController.handleScreenTap(spine: Spine) = runKind(spine, 1)

suspend fun ReaderController.handleKey(spine: Spine) = runKind(spine, 2)

suspend fun ReaderController.handleSelection(spine: Spine) = runKind(spine, 11)

suspend fun ReaderController.handleLanguage(spine: Spine) = runKind(spine, 12)

fun ReaderController.handleMarkEnds(ends: FloatArray?) {
    markEnds = ends
}

// [id, type, value, color, text]
fun ReaderController.handleAnnotationTap(spine: Spine) {
    setAnnotation(
        Annotation(
            spine.optInt(0, 0).toLong(),
            Spine.optString(spine, 1),
            Spine.optString(spine, 2),
            spine.optInt(3, 0),
            0,
            Spine.optString(spine, 4),
        ),
    )
}

// The place left by following a link, so the reader can go back to it.
fun ReaderController.handleLinkJump(spine: Spine) {
    val from = Spine.optString(spine, 0)
    if (from.isNotEmpty()) pendingAnchor = ReaderPosition(from, progress)
}

// [fractions]: where the chapters start.
fun ReaderController.handleChapterMarks(spine: Spine) {
    val marks = (0 until spine.items.size).map { spine.optDouble(it, 0.0).toFloat() }.sorted()
    chapterStarts = marks
    highlights = marks
}

// [excerpt, cfi]: the excerpt is listed, the cfi kept as where it was found.
fun ReaderController.handleSearchHit(spine: Spine) {
    Spine.optString(spine, 1).takeIf { it.isNotEmpty() }?.let { hitPlaces[searchResults.size] = it }
    searchResults = searchResults + Spine.optString(spine, 0)
}

fun ReaderController.handleSearchDone() {
    Log.i("reader", "search done: " + searchResults.size + " hits")
}

fun ReaderController.handlePicture(spine: Spine) {
    picture = Spine.optString(spine, 0).ifEmpty { null }
}

fun ReaderController.handleNoText() {
    pageText = ""
}

// The engine could not open the book: its message (else "unknown error", as ReaderBridge names it) is shown in place of the page.
fun ReaderController.handleError(spine: Spine) {
    Log.w("reader", "page error: " + Spine.optString(spine, 0))
    statusMessage.value = Spine.optString(spine, 0).ifEmpty { "unknown error" }
}

fun ReaderController.handleCssError(spine: Spine) {
    Log.w("reader", "user css: " + Spine.optString(spine, 0))
    errorDetails = Spine.optString(spine, 0)
    message.value = errorDetails.substringBefore('\n')
}

// Stores the selection as a mark of the book (its cfi in RECTS) and draws it with the book's other marks.
suspend fun ReaderController.storeNote(type: String, color: Int, cfi: String, note: String?, selection: ReaderSelection) {
    val text = note ?: selection.text
    val database: e66? = repository.database
    if (database != null) {
        val stamp = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            DatabaseCalls.performSuspending(database, false, true) { connection ->
                SqlHelper.execute(
                    connection,
                    "INSERT INTO PDF_ANNOTATION (PATH, PAGE, TYPE, COLOR, RECTS, TEXT, CREATED, UID, STAMP, DELETED, DIRTY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?)",
                    arrayOf(bookPath, currentPage.intValue, type, color, cfi, text, stamp, UUID.randomUUID().toString(), stamp, stamp),
                )
            }
        }
    }
    sendMarks()
}

/**
 * What the page is given to show: EPUB as it is; text, Markdown and HTML as TextBookFormat.toHtmlBody
 * makes them, DOC, DOCX and RTF as OfficeFormat.toHtml does, MOBI and AZW as MobiBook.toHtml does, each as an HTML
 * file in the cache's reader folder; an FB2, plain or zipped, as its text decoded from the encoding it declares (the
 * page reads a book's text as UTF-8), a .fb2 file there; a zip's book (its first book entry) taken out there under the
 * zip's name (DiskCache.zipInnerName), then given as that book is.
 */
object ReaderPages {
    /** The folder the page's /book/ reads from: the converted books' folder, else the book's own. */
    @JvmStatic
    fun folder(path: String): String {
        val decoder = BookFormats.getDecoder(path)
        if (decoder === TextBookFormat.INSTANCE || decoder === OfficeFormat.INSTANCE || decoder === BookFormat2.MOBI || decoder === Fb2Format.INSTANCE || decoder === BookFormat2.ZIP) return File(AppDirs.context().cacheDir, "reader").path
        return File(path).parent ?: ""
    }

    /** Writes the book's HTML into that folder where it needs one; the name the page opens. */
    @JvmStatic
    fun prepare(path: String): String {
        val name = DiskCache.zipInnerName(path)
        val decoder = BookFormats.getDecoder(path)
        val html = when {
            decoder === TextBookFormat.INSTANCE -> TextBookFormat.INSTANCE.toHtmlBody(BookFile2.of(path), name)
            decoder === OfficeFormat.INSTANCE -> OfficeFormat.INSTANCE.toHtml(BookFile2.of(path), name)
            decoder === BookFormat2.MOBI -> MobiBook.toHtml(BookFile2.of(path))
            decoder === Fb2Format.INSTANCE -> Fb2Format.readContent(BookFile2.of(path), true)?.let { Fb2Format.detectEncoding(it) }
            decoder === BookFormat2.ZIP -> return BookFormat2.extractFirstImage(BookFile2.of(path), Callback1 { File(folder(path)).mkdirs(); BookFile2.of(File(folder(path), name).path) })
                ?.let { prepare(it.toFile().path) } ?: name
            else -> return name
        } ?: return name
        val file = if (decoder === Fb2Format.INSTANCE) "$name.fb2" else "$name.html"
        File(folder(path)).mkdirs()
        File(folder(path), file).writeText(html)
        return file
    }
}
