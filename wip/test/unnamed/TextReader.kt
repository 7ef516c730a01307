package unnamed

import android.os.Looper
import android.speech.tts.TextToSpeech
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

    override suspend fun nextSection(): Boolean {
        if (currentPage.intValue >= pages.size - 1) return false
        nextPage()
        return true
    }

    override fun setPageRange(tabIndex: Int, start: Int) {}

    override fun stopReader() {}

    override fun markSpeechWord(index: Int, color: Int, offset: Int, word: String) {
        marks.add(word)
    }
}

// Runs the main looper for the given time.
fun runFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

// The sentences the platform TextToSpeech was given.
fun spoken(): List<String> = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList

// Starts reading the pages aloud from a fresh engine, which the platform then reports ready.
fun readAloud(pages: List<List<String>>): TextReader {
    TtsController.stopPlayback()
    TtsController.engine = null
    TtsController.engineReadyState.value = false
    val reader = TextReader(pages)
    TtsController.reader = reader
    TtsController.startSpeaking(false)
    runFor(1)
    shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
    return reader
}
