package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * The reader's model (ReaderController is one, and so is PdfViewModel: the app's PDF page loader,
 * ResultStateUpdater, takes its view model as one): a ReaderState whose book is searched from the search
 * popup's field; busyState is true while a search runs.
 */
abstract class ReaderViewModel(id: String, scope: CoroutineScope) : ReaderState(id, scope), ScrollReaderState {
    @JvmField
    val busyState = mutableStateOf(false)

    private val searchGeneration = AtomicInteger(0)

    /** Searches the book for query (searchAll) in the reader's scope; a new search cancels the one running and its hits. */
    fun search(query: String) {
        searchJob?.cancel(null)
        searchQuery.value = query
        searchHits.value = emptyList<Any>()
        busyState.value = true
        val generation = searchGeneration.incrementAndGet()
        searchJob = ta3(scope.launch {
            try {
                searchAll(query)
            } finally {
                if (searchGeneration.get() == generation) busyState.value = false
            }
        })
    }

    /** Whether a page comes before (after) the one shown, for the bottom bar's arrows. */
    fun hasPrevious(): Boolean = currentPage.intValue > 0
    fun hasNext(): Boolean = currentPage.intValue < pageCount.intValue - 1

    /** The reading mode the bottom bar names: pages, scrolling, or zoom (the fallback, over either). */
    fun inPrimaryMode(): Boolean = !scrolled && !zoomMode
    fun inSecondaryMode(): Boolean = scrolled && !zoomMode
    fun inFallbackMode(): Boolean = zoomMode

    /** Stops the running search. */
    fun cancelSearch() {
        searchJob?.cancel(null)
        searchJob = null
        busyState.value = false
    }

    // The contents dialog (ColorPalettes.drawContentsDialog): the book's table of contents, the
    // chapter (ReaderController.setLastChapter) and page (the reader's own) shown, and the text of its filter field.
    @JvmField
    val contentsState = a25(emptyList<Any?>())

    @JvmField
    val chapterTitleState = a25("")

    @JvmField
    val currentPageState = x15(currentPage)

    @JvmField
    val filterTextState = StateHolder2("")

    fun getFilterText(): String = filterTextState.value as String

    fun setFilterText(text: String) {
        filterTextState.value = text
    }

    /** The palettes the palette list shows (the reader's themes). */
    fun getPalettes(): List<ReaderTheme> = themes

    /** The palette list's switch (ColorPalettes.drawPaletteList). */
    @JvmField
    val paletteEnabledState = StateHolder2(true)

    // Where ReaderOpenCoroutine opens the book: the location or page index asked for (empty, -1:
    // none). The fraction it starts at without a location is ReaderController.initialFraction.
    @JvmField
    var savedLocation = ""

    @JvmField
    var savedPageIndex = -1

    /** The position to fall back on: the location shown, the page asked for (else the current one) and the page count. */
    fun fallbackList(): ReadingSpot =
        ReadingSpot(location, if (savedPageIndex >= 0) savedPageIndex else currentPage.intValue, pageCount.intValue)

    /** Whether the hint animation still has to play once the page is ready. */
    @JvmField
    var hintPending = false

    fun isHintPending(): Boolean = hintPending

    private val hintMark = HintAnimator()

    fun hintAnimator(): HintAnimator = hintMark

    /** The item shown and the one the hint points at. */
    @JvmField
    val currentItem = AtomicInteger(0)

    @JvmField
    val targetItem = AtomicInteger(0)
}
