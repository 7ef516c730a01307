package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** The job a layout pass runs in (kind 21 of the handle callbacks); null when it runs outside one. */
class HandleCallback(@JvmField val job: Job?, @JvmField val kind: Int) {
    val isActive: Boolean get() = job?.isActive ?: true
}

/** Thrown by a layout pass whose job was cancelled while it ran (see Callback3). */
class LayoutException : RuntimeException("Layout cancelled")

/**
 * The check LineSegmenter's page layout calls between its steps (checkpoint, tick and
 * checkCanceled are the names its parts use): it throws LayoutException once the job of its
 * handle is no longer active, so a cancelled page stops early.
 */
class Callback3(@JvmField val handle: HandleCallback) {
    fun checkpoint() {
        if (!handle.isActive) throw LayoutException()
    }

    fun tick() = checkpoint()

    fun checkCanceled() = checkpoint()
}

/** Other names of the layout's cancellation check (the blob search and the cropped layout). */
typealias ProgressMonitor = Callback3
typealias LayoutOptions = Callback3

/** The part of a page a layout is limited to, as fractions of its size (CropRect.FULL is the whole page). */
typealias CropRect = BoundsRect

/** The key of a coroutine context's job. */
@JvmField val JobKey: CoroutineContext.Key<Job> = Job

/**
 * The indices of a line's leader spans (a run of dots or a rule along the baseline, whose spans
 * have a mostly empty interior) at least a line height long: a table row drops them, and a line
 * that has one breaks after it (a table of contents' page number).
 */
fun findBreakIndices(line: TextLine, lineHeight: Float): List<Int> =
    line.spans.indices.filter { i ->
        line.interiorClear.getOrElse(i) { false } && line.spans[i].length() >= lineHeight
    }

/** The lines of the column that LineSegmenter's block building keeps open (a captured list). */
@Suppress("UNCHECKED_CAST")
var Column.items: ArrayList<TextLine>?
    get() = value as ArrayList<TextLine>?
    set(lines) {
        value = lines
    }
