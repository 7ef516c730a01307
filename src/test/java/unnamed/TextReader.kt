package unnamed

import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.MainScope
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

// Test reader over a small book text: one list of paragraphs per page; sentence marks recorded.
class TextReader(private val pages: List<List<String>>) : ReaderState("/books/small.txt", MainScope()) {
    val marks = ArrayList<String>()

    init {
        pageCount.intValue = pages.size
    }

    override fun prevPage() {
        currentPage.intValue = (currentPage.intValue - 1).coerceAtLeast(0)
    }

    override fun nextPage() {
        currentPage.intValue = (currentPage.intValue + 1).coerceAtMost(pages.size - 1)
    }

    override fun goToPageIndex(idx: Int) {
        currentPage.intValue = idx
    }

    override fun seekToIndex(index: Int) = goToPageIndex(index)

    override suspend fun loadPages(allowCached: Boolean): PageText {
        val page = currentPage.intValue
        val size = pages.size.toFloat()
        return PageText(0, pages[page].size - 1, pages[page], 0, 0, -1, emptyList(), Pair(page / size, (page + 1) / size))
    }

    override suspend fun loadChapterRange(from: Int, to: Int): List<TextBlock> = emptyList()

    override suspend fun advancePage(): Boolean {
        if (currentPage.intValue >= pages.size - 1) return false
        nextPage()
        return true
    }

    override fun setPageRange(tabIndex: Int, start: Int) {}

    override fun stopReader() {}

    override fun markSpeechWord(index: Int, color: Int, offset: Int, word: String) {
        marks.add(word)
    }

    // The rest of the reader's commands: the page has no view here.
    override fun reset() {}
    override fun getTitle() = "Chapter ${currentPage.intValue + 1}"
    override fun getProgress() = 0f
    override fun cancelGestures() {}
    override fun layout() {}
    override fun applyAnimation() {}
    override fun applyFlow() {}
    override fun applyAutoScroll() {}
    override fun commitPending() {}
    override fun getPagesRemaining(): Int? = null
    override fun getChapterMarks() = emptyList<Float>()
    override fun canStartSelection() = false
    override fun canSwipe() = false
    override suspend fun readText() = ""
    override suspend fun placeText() = ""
    override suspend fun searchAll(query: String) {}
    override suspend fun nextSection() = false
    override fun prevSection() {}
    override fun letGo() {}
    override fun seekToFraction(frac: Float) {}
    override fun seekTo(target: LinkTarget) {}
    override fun seekToText(query: String) {}
    override fun seekToLink(anchor: TocEntry) {}
    override fun goToText(fraction: Float, before: String?, after: String?) {}
    override fun scrollByFraction(frac: Float) {}
    override fun wheelBy(delta: Float) {}
    override fun step(forward: Boolean) {}
    override fun scrollBy(dy: Float) {}
    override fun onDrag(release: Boolean, position: Offset) = false
    override fun onDragStart(position: Offset) {}
    override fun onTapAt(dx: Float, dy: Float) {}
    override fun onSwipe(dx: Float, dy: Float, position: Offset) {}
    override fun dragSelectionTo(position: Offset) {}
    override fun grabHandle(position: Offset) = false
    override fun holdAt(position: Offset) = false
    override fun saveNote(color: Int, type: String, note: String?) {}
}

// Runs the main looper for the given time.
fun runFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

// The sentences the platform TextToSpeech was given.
fun spoken(): List<String> = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList

// Starts reading the pages aloud from a fresh engine, which the platform then reports ready.
fun readAloud(pages: List<List<String>>): TextReader {
    freshEngine()
    val reader = TextReader(pages)
    TtsController.reader = reader
    TtsController.startSpeaking(false)
    runFor(1)
    engineReady()
    return reader
}

// The reader page's engine posts an event (no script runs under Robolectric); the last command the page got.
fun ReaderController.post(name: String, vararg args: Any) {
    (shadowOf(webBridge!!.webView).getJavascriptInterface("Android") as JsBridge).post(name, org.json.JSONArray(args.toList()).toString())
    runFor(0)
}

val ReaderController.script: String get() = shadowOf(webBridge!!.webView).lastEvaluatedJavascript ?: ""

// Drops the engine and what read aloud followed; the next start makes a new engine, which engineReady() reports ready.
fun freshEngine() {
    TtsController.stopPlayback()
    TtsController.engine = null
    TtsController.engineReadyState.value = false
    TtsController.reader = null
}

fun engineReady() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
