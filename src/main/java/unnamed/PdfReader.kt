package unnamed

import androidx.compose.ui.geometry.Offset
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The reader of a fixed-layout book (PDF, DJVU): DocumentFactory opens its document, the pages
 * turn one at a time, the page shown is saved in the book's state (ProgressSaveTask) and read back
 * on the next open, and the search runs over the pages' text. Gestures and selection belong to
 * the page view; here they do nothing.
 */
class PdfReader(path: String, scope: CoroutineScope) : PdfViewModel(path, scope) {
    /** The pages whose text holds the last search's words, in page order. */
    @JvmField
    val hitPages = ArrayList<Int>()

    /** Opens the document in the reader's scope (see open). */
    fun start(page: Int) {
        scope.launch { open(page) }
    }

    /** Opens the document at page, or where the book was left when page is negative; one that can't be opened shows why (its error's message). */
    suspend fun open(page: Int) {
        val doc = runCatching {
            withContext(Dispatchers.IO) { GlobalContext.get().get<DocumentFactory>().openDocument(bookPath).also { it.prefetch() } }
        }.getOrElse {
            statusMessage.value = it.message ?: bookPath
            return
        }
        loadSettings()
        pageTextSource = doc
        // The contents dialog's entries: a PDF's outline as PdfiumDocument.prepare lists it (TocEntry, title and page).
        if (doc is PdfiumDocument) contentsState.value = withContext(Dispatchers.IO) { doc.prepare() }
        pageCount.intValue = doc.pageCount
        document.value = doc
        val start = if (page >= 0) page else runCatching { BookRepository2.getInstance().database.bookDao().findByPath(bookPath)?.page }.getOrNull() ?: 0
        goToPageIndex(start)
    }

    /**
     * The PDF settings the crop dialog saved (ColorPalettes.applyCropSettings: "pdfCrop", "pdfCropAuto" and under
     * "pdfCropBook:" + the book the global and the book's crop, "left,top,right,bottom" joined by ';'), and the tint:
     * the pages are drawn on the reader's page colour ("bgColor").
     */
    fun loadSettings() {
        val sp = AppSettings.settings
        cropEnabledState.value = sp.getBoolean("pdfCrop", false)
        autoCropEnabledState.value = sp.getBoolean("pdfCropAuto", false)
        val crops = (sp.getString("pdfCropBook:$bookId", "") ?: "").split(';')
        globalCropState.value = decodeCrop(crops.getOrNull(0))
        bookCropState.value = decodeCrop(crops.getOrNull(1))
        backgroundColor.set(AppSettings.getBgColor())
    }

    private fun decodeCrop(text: String?): BoundsRect {
        val sides = text?.split(',')?.mapNotNull { it.trim().toFloatOrNull() } ?: emptyList()
        return if (sides.size == 4) BoundsRect(sides[0], sides[1], sides[2], sides[3]) else BoundsRect.EMPTY
    }

    /** The content crops detected (TextSegmenter.computeCachedCrop) on the pages shown with auto crop on. */
    private val detectedCrops = androidx.compose.runtime.mutableStateMapOf<Pair<Int, BoundsRect>, BoundsRect>()
    private val detecting = HashSet<Pair<Int, BoundsRect>>()

    /**
     * The part of the page shown: with auto crop on, the page's content as detected inside its crop (the whole page until
     * the detection, run once a page in the reader's scope, is done); else the crop while cropping is on; else the whole
     * page (EMPTY).
     */
    fun shownCrop(page: Int): PageRect {
        val doc = getDocument() as? TextSegmenter
        if (isAutoCropEnabled() && doc != null) {
            val within = if (isCropEnabled()) getCropAt(page) else BoundsRect.FULL
            val key = page to within
            if (detecting.add(key)) scope.launch { detectedCrops[key] = doc.computeCachedCrop(page, autoCropLevel.h(), within) }
            val found = detectedCrops[key] ?: return PageRect.EMPTY
            return PageRect(found.left, found.top, found.right, found.bottom)
        }
        val crop = getCropAt(page)
        return if (isCropEnabled() && crop != BoundsRect.EMPTY) PageRect(crop.left, crop.top, crop.right, crop.bottom) else PageRect.EMPTY
    }

    override fun goToPageIndex(idx: Int) {
        val count = pageCount.intValue
        if (count <= 0) return
        val page = idx.coerceIn(0, count - 1)
        currentPage.intValue = page
        scrollToPage(page)
        scope.launch(block = ProgressSaveTask(bookPath, page, count, null, getProgress(), null))
    }

    override fun prevPage() = goToPageIndex(currentPage.intValue - 1)

    override fun nextPage() = goToPageIndex(currentPage.intValue + 1)

    override fun step(forward: Boolean) = if (forward) nextPage() else prevPage()

    override fun seekToIndex(index: Int) = goToPageIndex(index)

    override fun seekToFraction(frac: Float) = goToPageIndex(Math.round(frac.coerceIn(0f, 1f) * (pageCount.intValue - 1)))

    override fun scrollByFraction(frac: Float) = goToPageIndex(frac.toInt())

    override fun seekTo(target: LinkTarget) {
        target.target?.toIntOrNull()?.let { goToPageIndex(it) }
    }

    override fun seekToLink(anchor: TocEntry) = goToPageIndex(anchor.page)

    /** Looks for the words on the pages around the one shown and goes to the nearest that holds them. */
    override fun seekToText(query: String) {
        val page = currentPage.intValue
        scope.launch { NearbyPageSearch(page, this@PdfReader, query).invoke(null) }
    }

    override fun goToText(fraction: Float, before: String?, after: String?) = seekToFraction(fraction)

    override fun getProgress(): Float = if (pageCount.intValue > 1) currentPage.intValue / (pageCount.intValue - 1f) else 0f

    override fun getTitle(): String? = File(bookPath).name

    override fun getPagesRemaining(): Int? = (pageCount.intValue - currentPage.intValue - 1).takeIf { pageCount.intValue > 0 }

    override fun getChapterMarks(): List<Float> = emptyList()

    /** Every page whose text holds the words: its text becomes a hit and the first one is shown. */
    override suspend fun searchAll(query: String) {
        val doc = pageTextSource ?: return
        val words = TextNormalizer.normalize(query)
        val hits = ArrayList<Any>()
        hitPages.clear()
        for (page in 0 until pageCount.intValue) {
            val text = TextNormalizer.normalize(withContext(Dispatchers.IO) { doc.fetchText(page) })
            val at = text.indexOf(words, ignoreCase = true)
            if (words.isEmpty() || at < 0) continue
            hitPages.add(page)
            hits.add(text.substring(maxOf(0, at - 30), minOf(text.length, at + words.length + 30)))
        }
        searchHits.value = hits
        hitPages.firstOrNull()?.let { goToPageIndex(it) }
    }

    override suspend fun readText(): String = loadPages(false).paragraphs.joinToString("\n")

    override suspend fun placeText(): String = readText()

    /** The page's text, a paragraph a line. */
    override suspend fun loadPages(allowCached: Boolean): PageText {
        val page = currentPage.intValue
        val lines = pageLines(page)
        return PageText(0, maxOf(lines.size - 1, 0), lines, 0, 0, page)
    }

    /** The pages from `from` on, `to` of them, each a block. */
    override suspend fun loadChapterRange(from: Int, to: Int): List<TextBlock> =
        (from until minOf(pageCount.intValue, from + maxOf(to, 1))).map { TextBlock(it, pageLines(it), emptyList(), null) }

    override suspend fun nextSection(): Boolean {
        if (currentPage.intValue >= pageCount.intValue - 1) return false
        nextPage()
        return true
    }

    override suspend fun advancePage() = nextSection()

    override fun prevSection() = prevPage()

    private suspend fun pageLines(page: Int): List<String> {
        val doc = pageTextSource ?: return emptyList()
        return withContext(Dispatchers.IO) { doc.fetchText(page) }.split('\n').filter { it.isNotBlank() }
    }

    override fun setPageRange(tabIndex: Int, start: Int) {}
    override fun stopReader() {}
    override fun markSpeechWord(index: Int, color: Int, offset: Int, word: String) {}
    override fun reset() {}
    override fun cancelGestures() {}
    override fun layout() = reloadPages()
    override fun applyAnimation() {}
    override fun applyFlow() {}
    override fun applyAutoScroll() {}
    override fun commitPending() {}
    override fun canStartSelection(): Boolean = false
    override fun canSwipe(): Boolean = true
    override fun letGo() {}
    override fun wheelBy(delta: Float) = step(delta > 0)
    override fun scrollBy(dy: Float) = step(dy > 0)
    override fun onDrag(release: Boolean, position: Offset): Boolean = false
    override fun onDragStart(position: Offset) {}
    override fun onTapAt(dx: Float, dy: Float) = step(dx >= 0.5f)
    override fun onSwipe(dx: Float, dy: Float, position: Offset) = step(dx < 0)
    override fun dragSelectionTo(position: Offset) {}
    override fun grabHandle(position: Offset): Boolean = false
    override fun holdAt(position: Offset): Boolean = false
    override fun saveNote(color: Int, type: String, note: String?) {}
}
