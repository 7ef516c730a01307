/*
 * Pointer-input loop that reads scroll-wheel events in the Initial pass. For readers that are not
 * a ReaderController, the deltas are summed, the larger axis is scaled by 48 and inverted when
 * reverseWheel is set. In scrolled mode this scrolls the reader. Otherwise the scroll builds up in
 * cumulativeDx until it flips a page, with a gap reset and a cooldown between flips.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import kotlin.math.abs

/**
 * Turns scroll-wheel events into reader scrolling (continuous mode) or page flips once enough
 * horizontal or vertical scroll has accumulated.
 */
fun swipeNavigation(
    reader: ReaderState,
    touchSlop: TouchSlopSource,
    lastSwipeAtMs: LongHolder,
    cumulativeDx: FloatHolder,
    lastFlipAtMs: LongHolder,
): suspend AwaitPointerEventScope.() -> Unit = {
    val invertScroll = reader.reverseWheel
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val changes = event.changes
        if (event.type == PointerEventType.Scroll) {
            // ReaderController readers are skipped here, and their events stay unconsumed.
            if (reader !is ReaderController) {
                var total = Offset.Zero
                for (change in changes) {
                    total += change.scrollDelta
                }
                // Use whichever axis moved the most.
                val dominant = if (abs(total.x) > abs(total.y)) total.x else total.y
                val slopProvider = touchSlop as TouchSlopProvider
                slopProvider.touchSlop()
                // For example, a dominant delta of 1 gives 48, or -48 when inverted.
                var delta = dominant * 48.0f
                if (invertScroll.value) {
                    delta = -delta
                }
                // A zero delta leaves the changes unconsumed for other handlers.
                if (delta != 0.0f) {
                    for (change in changes) {
                        change.consume()
                    }
                    if (reader.isScrolled()) {
                        val vertical = total.y
                        slopProvider.touchSlop()
                        // Only the vertical part scrolls here, so a purely horizontal wheel
                        // consumes the event but scrolls nothing.
                        var scrollAmount = vertical * 48.0f
                        if (scrollAmount != 0.0f) {
                            if (invertScroll.value) {
                                scrollAmount = -scrollAmount
                            }
                            reader.scrollBy(scrollAmount)
                        }
                    } else {
                        val now = MillisClock.now()
                        // A pause between scroll events starts a new gesture.
                        if (now - lastSwipeAtMs.value > 220L) {
                            cumulativeDx.value = 0.0f
                        }
                        lastSwipeAtMs.value = now
                        // Within 450 ms of a flip, deltas are dropped rather than accumulated, but
                        // lastSwipeAtMs is still updated.
                        if (now - lastFlipAtMs.value >= 450L) {
                            cumulativeDx.value += delta
                            // For example, one delta of 48 reaches the 40 threshold and turns
                            // NEXT, while -48 turns PREV; the sum is then cleared and the flip
                            // time recorded.
                            if (!(abs(cumulativeDx.value) < 40.0f)) {
                                PageTurner.turn(
                                    reader,
                                    if (cumulativeDx.value > 0.0f) Direction.NEXT else Direction.PREV
                                )
                                cumulativeDx.value = 0.0f
                                lastFlipAtMs.value = now
                            }
                        }
                    }
                }
            }
        }
    }
}
