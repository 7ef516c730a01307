// Stand-ins: Compose foundation's cursor-anchor parts as CursorAnchorUpdater names them (foundation is not
// served): the view's input method manager (`InputMethodHolder`, made when first asked), a visual
// transformation's OffsetMapping (`OffsetConverter`), the no-op matrix provider (`Noop`), Compose UI's 4x4
// Matrix (`TransformMatrix`, row-vector order as Compose keeps it), a text run's bidi direction
// (`ResolvedDirection`), the API 33 editor bounds (`CursorAnchorApi33`) and a layout's character boxes
// (`ParagraphBoxes`, MultiParagraph.fillBoundingBoxes).
package unnamed

import android.content.Context
import android.text.Layout
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.InputMethodManager

class InputMethodHolder(@JvmField val view: View) {
    @JvmField
    val inputMethodManager: Entry2 = object : Entry2 {
        private val manager by lazy(LazyThreadSafetyMode.NONE) {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        override fun isReady(): Boolean = true

        override fun getValue(): Any = manager
    }
}

fun interface OffsetConverter {
    fun convertForward(offset: Int): Int
}

object Noop {
    @JvmField
    val DEFAULT: Callback1 = Callback1 { kotlin.Unit }
}

class TransformMatrix(@JvmField val values: FloatArray) {
    companion object {
        /** A new identity matrix's values. */
        @JvmStatic
        fun create(): FloatArray = FloatArray(16).also { it[0] = 1f; it[5] = 1f; it[10] = 1f; it[15] = 1f }
    }
}

enum class ResolvedDirection { Ltr, Rtl }

object CursorAnchorApi33 {
    @JvmStatic
    fun setEditorBounds(builder: CursorAnchorInfo.Builder, bounds: FloatRect): CursorAnchorInfo.Builder {
        val rect = android.graphics.RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
        return builder.setEditorBoundsInfo(EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build())
    }
}

class ParagraphBoxes(private val layout: Layout) {
    /** Each character's box of the range, four floats (left, top, right, bottom) from the array's start. */
    fun fillBoundingBoxes(range: Long, boxes: FloatArray) {
        val start = TextRange2.getStart(range)
        val end = TextRange2.getEnd(range)
        for (offset in start until end) {
            val line = layout.getLineForOffset(offset)
            val x1 = layout.getPrimaryHorizontal(offset)
            val x2 = if (offset + 1 < layout.getLineEnd(line) || offset + 1 == layout.text.length) layout.getPrimaryHorizontal(offset + 1) else layout.getLineRight(line)
            val i = (offset - start) * 4
            boxes[i] = minOf(x1, x2)
            boxes[i + 1] = layout.getLineTop(line).toFloat()
            boxes[i + 2] = maxOf(x1, x2)
            boxes[i + 3] = layout.getLineBottom(line).toFloat()
        }
    }
}
