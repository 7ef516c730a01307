/*
 * Fetches a page's text through the view model and joins the segmenter's pieces into sentences,
 * one list entry per sentence.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.cancellation.CancellationException

private class TextWrapper(
    private val owner: PdfViewModel,
    private val lineWidth: Int
) {
    internal suspend operator fun invoke(): ArrayList<String> {
        // Any failure while fetching the page text yields an empty text
        val text: String = runCatching {
            val raw: String = owner.pageTextSource.fetchText(lineWidth)
            owner.pageTextSource.extractWord(lineWidth, raw, 0, raw.lastIndex)
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault("")
        val sentences: ArrayList<String> = ArrayList<String>()
        val sb: StringBuilder = StringBuilder()
        // Segments are joined until one closes a sentence
        for (s in TextSegmenter2.splitSentences(text)) {
            // A single space separates pieces within one sentence, so the pieces "Hello" and
            // "world." become "Hello world.".
            if (sb.length > 0) sb.append(' ')
            sb.append(s.text)
            if (s.endsSentence) {
                sentences.add(sb.toString())
                sb.setLength(0)
            }
        }
        // Trailing pieces that never closed a sentence still form a last entry.
        if (sb.length > 0) {
            sentences.add(sb.toString())
        }
        return sentences
    }
}
