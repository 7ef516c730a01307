package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Steps back before the first loaded segment: turns back a page when the segments began at the
 * page's first paragraph, reloads the page's text and goes on from the sentence before the
 * paragraph that was first (found by its normalized text; the last sentence when not found).
 */
class ChunkTask(
    private val reader: ReaderState,
    private val turnBack: Boolean,
    private val token: Int,
    private val firstParagraph: String?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val before = runCatching { reader.loadPages(false) }.getOrNull()?.paragraphs
        if (turnBack) reader.prevPage()
        var page: PageText? = null
        for (attempt in 0 until 10) {
            delay(300L)
            if (!TtsController.isSpeaking() || TtsController.utteranceSeq != token) return
            page = runCatching { reader.loadPages(false) }.getOrNull()
            if (!turnBack || page?.paragraphs != before) break
        }
        val loaded = page ?: return
        TtsController.splitIntoSegments(loaded.paragraphs, 0, 0, loaded.chunkIndex, loaded.anchors, loaded.progressRange)
        val segments = TtsController.getTextSegments()
        if (segments.isEmpty()) {
            TtsController.stopPlayback()
            return
        }
        val target = loaded.paragraphs.indexOfFirst { TtsController.normalizeWhitespace(it) == firstParagraph }
        val first = TtsController.paragraphIndices.indexOfFirst { it == target }
        val index = if (target < 0 || first < 0) segments.size - 1 else (first - 1).coerceAtLeast(0)
        TtsController.lastParagraphs = loaded.paragraphs
        TtsController.segmentIndices = TtsController.paragraphIndices
        TtsController.startPage = reader.currentPage.intValue
        TtsController.clearPendingUtterances()
        TtsController.setCurrentIndex(index)
        TtsController.speakFromIndex(index)
        TtsController.getMediaLauncher()?.start()
    }
}
