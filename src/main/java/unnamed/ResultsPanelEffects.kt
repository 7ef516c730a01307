package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block (SuspendBlock) whose body is a Kotlin suspend function of its receiver (the
 * coroutine scope, or the produced state of a produceState); invoking it starts the body.
 */
abstract class SuspendBody : SuspendBlock(2) {
    abstract suspend fun run(receiver: Any?)

    override fun invokeSuspend(result: Any?): Any? = throw IllegalStateException("a SuspendBody runs through invoke")

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend (Any?) -> Unit = { run(it) }
        return (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
}

/** The speed-reading panel's text: the page shown, its paragraphs joined by blank lines, as a SearchResult. */
class ResultsPanelEffect(@JvmField val state: ReaderState, completion: Continuation<*>?, @JvmField val kind: Byte) : SuspendBody() {
    override suspend fun run(receiver: Any?) {
        val page = state.loadPages(true)
        val text = StringBuilder()
        val offsets = ArrayList<Int>()
        for (paragraph in page.paragraphs) {
            if (text.isNotEmpty()) text.append("\n\n")
            offsets.add(text.length)
            text.append(paragraph)
        }
        (receiver as StateHolder2).value = SearchResult(text.toString(), offsets, page.startOffset.coerceIn(0, text.length))
    }
}

/**
 * The speed-reading panel's word groups of the text (the key): each word with the short words
 * (fewer letters than the reader's minimum) that follow it, its offset in the text, and how long it
 * stays (longer at the end of a sentence or clause and for long words).
 */
class ResultsPanelEffect2(@JvmField val key: String?, @JvmField val state: ReaderState, completion: Continuation<*>?) : SuspendBody() {
    override suspend fun run(receiver: Any?) {
        val text = key ?: return
        val minLetters = state.rsvpMinLetters.getInt()
        val breaks = ArrayList<TextBreakPosition>()
        var groupStart = -1
        var groupEnd = 0
        for (word in Regex("\\S+").findAll(text)) {
            if (groupStart < 0) groupStart = word.range.first
            groupEnd = word.range.last + 1
            if (TextSegmenter2.countAlphanumeric(text.substring(groupStart, groupEnd)) >= minLetters) {
                breaks.add(group(text, groupStart, groupEnd))
                groupStart = -1
            }
        }
        if (groupStart >= 0) breaks.add(group(text, groupStart, groupEnd))
        (receiver as StateHolder2).value = breaks
    }

    private fun group(text: String, start: Int, end: Int): TextBreakPosition {
        val words = text.substring(start, end)
        val scale = when (words.last()) {
            '.', '!', '?' -> 2f
            ',', ';', ':' -> 1.5f
            else -> if (words.length > 10) 1.3f else 1f
        }
        return TextBreakPosition(words, start, scale)
    }
}

/** While the panel plays, marks the paragraph that holds the word shown (matchIndex); otherwise clears the mark. */
class ResultsPanelEffect3(
    @JvmField val state: ReaderState,
    @JvmField val matchIndex: Int,
    @JvmField val result: StateHolder2,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendBody() {
    override suspend fun run(receiver: Any?) {
        val offsets = (result.value as SearchResult?)?.offsets
        if (state.isImmersive && offsets != null && matchIndex >= 0) {
            state.setPageRange(matchIndex, (offsets[matchIndex] as Number).toInt())
        } else {
            state.setPageRange(-1, 0)
        }
    }
}

/** The reader's controls hide while the panel plays. */
class ResultsPanelEffect4(@JvmField val state: ReaderState, completion: Continuation<*>?, @JvmField val kind: Byte) : SuspendBody() {
    override suspend fun run(receiver: Any?) {
        if (state.isImmersive) state.setControlsVisible(false)
    }
}

/**
 * Loads the page after (forward) or before the panel's text: the reader turns the page and the
 * panel's position moves on, so its text loads again; going back, the boundary flag asks to start
 * at the page's end.
 */
class PartLoadCoroutine(
    @JvmField val state: ReaderState,
    @JvmField val boundaryState: StateHolder2,
    @JvmField val position: IntHolder,
    @JvmField val forward: Boolean,
) : SuspendBody() {
    override suspend fun run(receiver: Any?) {
        if (forward) state.nextPage() else state.prevPage()
        boundaryState.value = !forward
        position.setInt(position.getInt() + 1)
    }
}

/** The panel's pointer input (the node tree sends no pointer events, so it waits for none). */
class ResultsPanelPointer(
    @JvmField val state: ReaderState,
    @JvmField val scope: CoroutineScope,
    @JvmField val boundaryState: StateHolder2,
    @JvmField val position: IntHolder,
) : PointerInputEventHandler
