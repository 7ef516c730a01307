package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The producer of PageRenderer.renderPages' layout state: reflows page [pageIndex] of the model's
 * document for a page [containerWidth] pixels wide at reflow size [scale] (1 fits the text's
 * width), off the main thread. The page's lines come from LineSegmenter (scaleImage); the words of
 * each block are set in rows left to right, a row breaking where the next word group does not fit;
 * figures are centred, scaled down to the width; the tiles are rendered by renderTiles. Null while
 * no document is open.
 */
class PageStateUpdater(
    @JvmField val pdfViewModel: PdfViewModel,
    @JvmField val pageIndex: Int,
    @JvmField val pageInfo: PageInfo?,
    @JvmField val containerWidth: Int,
    @JvmField val scale: Float,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = {
            val result = withContext(Dispatchers.Default) { layoutPage() }
            @Suppress("UNCHECKED_CAST")
            (scope as ProduceStateScope<Any?>).value = result
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend fun layoutPage(): PageLayoutResult? {
        val document = pdfViewModel.getDocument() as? TextSegmenter ?: return null
        val config = LineSegmenter.KIND_1.scaleImage(document, pageIndex, pdfViewModel.getCropAt(pageIndex)) ?: return null
        return unnamed.layoutPage(containerWidth, scale, pdfViewModel, pageIndex, config)
    }
}

/**
 * Sets page [pageIndex] of the model's document, whose lines [config] holds, in rows for a page
 * [containerWidth] pixels wide at reflow size [scale]; null while no document is open.
 */
suspend fun layoutPage(containerWidth: Int, scale: Float, pdfViewModel: PdfViewModel, pageIndex: Int, config: LayoutConfig): PageLayoutResult? {
    val document = pdfViewModel.getDocument() as? TextSegmenter ?: return null
    val width = max(1, containerWidth)
    val left = config.lines.minOfOrNull { it.left } ?: 0
    val right = config.lines.maxOfOrNull { it.right } ?: config.width
    val s = scale * width / max(1, right - left)
    val unit = max(1, config.unit)
    val gap = max(1, (unit * s * 0.3f).roundToInt())
    val words = ArrayList<LineWP>()
    val placements = ArrayList<Placement2>()
    var y = 0
    for (block in LineSegmenter.buildLines(config)) {
        if (block.type == BlockType.FIGURE) {
            for (line in block.lines) {
                val lineWidth = max(1, line.right - line.left)
                val w = min(width, max(1, (lineWidth * s).roundToInt()))
                val h = max(1, (line.height() * w / lineWidth.toFloat()).roundToInt())
                placements.add(Placement2(line, w, h, (width - w) / 2, y))
                y += h + gap
            }
            continue
        }
        var x = 0
        var rowHeight = 0
        for (segment in LineSegmenter.buildRows(block, s, gap, unit)) {
            val segmentWidth = LineSegmenter.sumSpans(s, segment.words)
            if (x > 0 && x + gap + segmentWidth > width) {
                y += rowHeight + gap
                x = 0
                rowHeight = 0
            }
            if (x > 0) x += gap
            for ((i, word) in segment.words.withIndex()) {
                if (i > 0) x += max(0, word.gap)
                words.add(LineWP(word.line, word.start, word.end, x, y))
                x += (word.width() * s).roundToInt()
                rowHeight = max(rowHeight, (word.line.height() * s).roundToInt())
            }
        }
        y += rowHeight + 2 * gap
    }
    val layout = LineLayout(width, max(1, y), s, words, placements)
    @Suppress("UNCHECKED_CAST")
    val tiles = LineSegmenter.KIND_1.renderTiles(document, pageIndex, config, layout, false, pdfViewModel.backgroundColor.h(), false, 0)
        as? List<PixelBuffer> ?: emptyList()
    return PageLayoutResult(config, layout, tiles)
}
