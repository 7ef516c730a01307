/*
 * Polls up to six times, 700 ms apart, to map TTS target indices onto paragraph positions of
 * freshly loaded pages. It then publishes the mapping to TtsController and highlights the current
 * segment. It quits if the controller switches reader, has a stop pending or holds a different
 * index list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SyncMatchTask(private val host: ReaderState,
    private val targets: List<Int>,
    private val keys: List<String>) {
    suspend fun run(scope: CoroutineScope) {
        repeat(6) { attempt ->
            delay(700)
            if (TtsController.reader !== host || TtsController.pendingStop ||
                TtsController.paragraphIndices !== targets) return
            val panel = runCatching { host.loadPages(allowCached = false) }.getOrNull()?.paragraphs ?: return@repeat
            // Checked again because the page load suspends and the controller may change
            // meanwhile.
            if (TtsController.reader !== host || TtsController.pendingStop ||
                TtsController.paragraphIndices !== targets) return
            // Match each key in order against the loaded paragraphs, never searching backwards
            val mapping = IntArray(keys.size) { -1 }
            var cursor = 0
            keys.indices.forEach { segment ->
                val key = TtsController.normalizeWhitespace(keys[segment])
                // For example, keys a,b,a over paragraphs a,x,a,b: key 0 maps to 0 and key 1 to 3,
                // while key 2 finds nothing from 4 and stays -1.
                val found = (cursor until panel.size).firstOrNull { index ->
                    TtsController.normalizeWhitespace(panel[index]) == key
                }
                if (found != null) {
                    mapping[segment] = found
                    cursor = found + 1
                }
            }
            val resolved = targets.map {
                if (it in keys.indices) mapping[it] else -1
            }
            val active = TtsController.getCurrentIndex().let { if (it in resolved.indices) resolved[it] else -1 }
            // Commits once the current segment is matched, or on the sixth attempt even if it is
            // not.
            if (active >= 0 || attempt >= 5) {
                TtsController.segmentIndices = resolved
                TtsController.startPage = host.currentPage.intValue
                TtsController.highlightSegment(TtsController.getCurrentIndex())
                return
            }
        }
    }
}
