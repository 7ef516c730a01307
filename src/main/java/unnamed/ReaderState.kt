package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the open readers (ReaderController for reflowable books): the position that read aloud
 * follows and the reader commands it drives. bookPath is the id the reader was opened with.
 */
abstract class ReaderState(id: String, @JvmField val scope: CoroutineScope) {
    @JvmField
    val bookPath: String = id

    @JvmField
    val currentPage = mutableIntStateOf(0)

    @JvmField
    val pageCount = mutableIntStateOf(0)

    @JvmField
    val bookmarks = mutableStateOf(emptyList<Note>())

    abstract fun prevPage()

    abstract fun nextPage()

    abstract fun goToPageIndex(idx: Int)

    // Moves to the text block (chapter) with this index.
    abstract fun seekToIndex(index: Int)

    // The text of the page shown, split into paragraphs.
    abstract suspend fun loadPages(allowCached: Boolean): PageText

    // The text blocks from `from` on, about `to` blocks' worth.
    abstract suspend fun loadChapterRange(from: Int, to: Int): List<TextBlock>

    // Turns to the next section; false at the end of the book.
    abstract suspend fun nextSection(): Boolean

    // Marks the paragraph being read (-1 clears the mark).
    abstract fun setPageRange(tabIndex: Int, start: Int)

    // Ends the selection after reading aloud from it.
    abstract fun stopReader()

    // Marks the sentence being read inside paragraph index, starting at offset.
    abstract fun markSpeechWord(index: Int, color: Int, offset: Int, word: String)
}
