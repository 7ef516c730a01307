package unnamed

import androidx.compose.ui.geometry.Offset

// The reader's page gesture (FlingCoroutine) calls the reader's touch commands under these names, with
// points as packed offsets in window coordinates.

private fun PackedOffset.toOffset() = Offset(x, y)

/** A press on a selection handle takes hold of it; false when there is none there. */
fun ReaderState.startSelectionAt(point: PackedOffset): Boolean = grabHandle(point.toOffset())

/** A long press starts a selection there; false when none can start. */
fun ReaderState.startLongPressAt(point: PackedOffset): Boolean = holdAt(point.toOffset())

fun ReaderState.updateSelection(point: PackedOffset) = dragSelectionTo(point.toOffset())

fun ReaderState.finishSelection() = letGo()

/** A horizontal drag starts a page turn (toward the next page when leftward); false when none can start. */
fun ReaderState.beginDrag(leftward: Boolean, point: PackedOffset): Boolean = onDrag(leftward, point.toOffset())

fun ReaderState.dragTo(point: PackedOffset) = onDragStart(point.toOffset())

/** Ends the page-turn drag with the finger's speed (positive when moving left). */
fun ReaderState.endDrag(velocity: Float) = scrollBy(velocity)

fun ReaderState.isScrollMode(): Boolean = isScrolled()

/** A tap: the tap zones take it, as fractions of the page. */
fun ReaderState.tap(xFraction: Float, yFraction: Float) = onTapAt(xFraction, yFraction)

/** A tap whose window point is known: the web engine finds what lies there itself, so the fractions go on. */
fun ReaderState.tapAt(xFraction: Float, yFraction: Float, point: PackedOffset) = onTapAt(xFraction, yFraction)

fun ReaderState.previousPage() = prevPage()

/** Whether the web reader animates the next turns (a swiped turn goes without). */
fun ReaderState.setTurnAnimated(animated: Boolean) {
    (this as? ReaderController)?.sendCommand("reader.setAnimated($animated)")
}
