// Stand-in: pdfium-android's PdfTextPageKt over PDFBox's text extraction: the characters of one
// page with their boxes in page points (origin bottom left).
package io.legere.pdfiumandroid.suspend

import android.graphics.RectF
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.pdfbox.text.TextPosition

/**
 * Collects one page's characters, boxes and font sizes through PDFBox at construction; separators
 * get null boxes.
 */
class PdfTextPageKt(document: PDDocument, index: Int, private val pageHeight: Float) {
    private val text = StringBuilder()
    private val boxes = ArrayList<RectF?>()
    private val sizes = ArrayList<Float>()

    init {
        val stripper = object : PDFTextStripper() {
            override fun writeString(string: String, positions: List<TextPosition>) {
                for (p in positions) {
                    for (c in p.unicode) {
                        text.append(c)
                        val top = pageHeight - p.yDirAdj + p.heightDir
                        boxes.add(RectF(p.xDirAdj, top, p.xDirAdj + p.widthDirAdj, pageHeight - p.yDirAdj))
                        sizes.add(p.fontSizeInPt)
                    }
                }
            }

            override fun writeWordSeparator() = separator()
            override fun writeLineSeparator() = separator()

            private fun separator() {
                text.append(if (text.isNotEmpty() && text.last() != ' ') '\n' else ' ')
                boxes.add(null)
                sizes.add(0f)
            }
        }
        stripper.startPage = index + 1
        stripper.endPage = index + 1
        stripper.getText(document)
    }

    suspend fun textPageCountChars(): Int = text.length

    suspend fun textPageGetText(start: Int, count: Int): String? =
        text.substring(start.coerceIn(0, text.length), (start + count).coerceIn(0, text.length))

    /** One rect per character that has a box. */
    suspend fun textPageCountRects(start: Int, count: Int): Int {
        // One rect per character, unlike pdfium, which merges a run of characters into one rect.
        rects = (start until minOf(start + count, boxes.size)).mapNotNull { boxes.getOrNull(it) }
        return rects.size
    }

    private var rects: List<RectF> = emptyList()

    suspend fun textPageGetRect(index: Int): RectF? = rects.getOrNull(index)

    suspend fun textPageGetCharBox(index: Int): RectF? = boxes.getOrNull(index)

    suspend fun getFontSize(index: Int): Double = sizes.getOrNull(index)?.toDouble() ?: 0.0

    /** The char whose box holds (x, y) within the tolerances, or -1. */
    suspend fun textPageGetCharIndexAtPos(x: Double, y: Double, xTolerance: Double, yTolerance: Double): Int =
        boxes.indexOfFirst { b ->
            b != null && x >= b.left - xTolerance && x <= b.right + xTolerance &&
                y <= b.top + yTolerance && y >= b.bottom - yTolerance
        }

    /**
     * Frees nothing, unlike pdfium, which releases the native text page.
     */
    fun close() {}
}
