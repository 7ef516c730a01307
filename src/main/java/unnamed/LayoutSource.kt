package unnamed

import android.graphics.RectF
import android.text.Layout
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

/**
 * The text layouts of a paged view, one a position, and where each stands on screen. A layout is
 * awaited until it is set; [mutex] guards a read of a layout together with its bounds (IntResolver).
 */
class LayoutSource {
    val mutex = Mutex()
    private val layouts = HashMap<Int, CompletableDeferred<Layout>>()
    private val bounds = HashMap<Int, RectF>()

    private fun slot(position: Int): CompletableDeferred<Layout> = synchronized(layouts) {
        layouts.getOrPut(position) { CompletableDeferred() }
    }

    /** Sets the layout of [position] and its bounds on screen; waiting reads go on. */
    fun setLayout(position: Int, layout: Layout, area: RectF) {
        synchronized(layouts) { bounds[position] = area }
        val slot = slot(position)
        if (!slot.complete(layout)) synchronized(layouts) { layouts[position] = CompletableDeferred(layout) }
    }

    suspend fun awaitLayout(position: Int): Layout = slot(position).await()

    /** The bounds of [position] on screen (empty while it has no layout). */
    fun boundsAt(position: Int): RectF = synchronized(layouts) { bounds[position] ?: RectF() }
}

/**
 * The text offset under the screen point ([x], [y]) of a layout shown within [bounds]: the start of
 * the character there, or its end when [forward] (a selection that grows forward takes it in).
 */
fun Layout.resolve(x: Float, y: Float, bounds: RectF, forward: Boolean): Int {
    val line = getLineForVertical((y - bounds.top).toInt())
    val offset = getOffsetForHorizontal(line, x - bounds.left)
    return if (forward && offset < getLineEnd(line)) offset + 1 else offset
}
