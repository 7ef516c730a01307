/*
 * Builds the pointer-input block for one gesture, following the first pointer from its press to
 * its release and sorting the gesture into a mode: 0 undecided or tap, 1 vertical brightness
 * swipe, 2 horizontal page turn, 3 selection, 4 locked and 5 live page drag. Each move adds to an
 * x-position history used for the fling velocity, then dispatches by mode to the owner's
 * selection, brightness or drag calls. After the pointer lifts, the final mode picks a tap, a
 * brightness commit, the end of a selection or a page turn. setGestureActive(true) brackets the
 * whole loop, and the finally block clears it.
 */
package unnamed

import kotlin.math.abs

/**
 * Handles one gesture on the reader page: taps, long presses, vertical brightness swipes,
 * horizontal page turns and drag scrolling with fling.
 */
fun FlingCoroutine(
    owner: ReaderState,
    heightProvider: () -> Float,
    height: Float,
    width: Float,
    critSec: StateHolder,
    savedBrightness: StateHolder,
    swipeCounter: IndexHolder,
): suspend PointerScope.() -> Unit = {
    // Maps a local position to window coordinates while the layout is attached.
    fun findSnapOffset(state: StateHolder, position: PackedOffset): PackedOffset? {
        // Returns null when the holder has no Projection or its layout is detached, so callers
        // skip the window-coordinate action.
        val value = state.value as Projection? ?: return null
        if (!value.isAttached) return null
        return value.toWindow(position)
    }

    val brightness = owner.readerBrightness
    val down = awaitFirstPress()
    val startBrightness = if (brightness.value >= 0.0f) brightness.value else heightProvider()
    val touchSlop = gestureConfig.touchSlop
    val longPressTimeout = gestureConfig.longPressTimeoutMillis
    var lastTime = down.uptimeMillis
    val start = down.position
    val history = Deque<Pair2<Long, Float>>()
    history.addLast(Pair2(down.uptimeMillis, Float.fromBits((start.packedValue shr 32).toInt())))
    // Presses away from the vertical middle need twice the vertical travel to start a brightness swipe
    val awayFromCenter =
        abs(Float.fromBits((start.packedValue and 0xffffffffL).toInt()) / height - 0.5f) > 0.19999999f

    owner.setGestureActive(true)
    var mode = 0
    var flung = false
    try {
        // Velocity is in x units per millisecond divided by density, and it is positive when the
        // finger moves left: first x 300, current x 200, span 50 ms and density 2 give 100 / 50 /
        // 2 = 1.0.
        var velocity = 0.0f
        var tapCandidate: Boolean
        // A press that owner.startSelectionAt accepts goes straight into selection mode and can
        // never become a tap.
        val downInWindow = findSnapOffset(critSec, start)
        if (downInWindow != null && owner.startSelectionAt(downInWindow)) {
            tapCandidate = false
            mode = 3
        } else {
            tapCandidate = true
            mode = 0
        }
        var drag = PackedOffset(0L)

        while (true) {
            // Time left before the long-press timeout, measured from the last event: with a 500 ms
            // timeout and the last event 320 ms after the press, 180 ms remain.
            val remaining = longPressTimeout - (lastTime - down.uptimeMillis)
            val event = if (mode == 0 && tapCandidate) {
                awaitWithin(remaining.coerceAtLeast(1L)) { awaitEvent(PointerPass.Main) }
            } else {
                awaitEvent(PointerPass.Main)
            }

            // tapCandidate becomes false whether or not startLongPressAt accepted, so the timed
            // wait happens only once and a later lift produces no tap.
            if (event == null) {
                // Long press: the finger stayed within the slop until the timeout
                val pressPoint = findSnapOffset(critSec, start + drag)
                if (pressPoint != null && owner.startLongPressAt(pressPoint)) {
                    mode = 3
                }
                tapCandidate = false
                continue
            }

            // An event without the first pointer's change ends the loop, and the mode it had still
            // decides the outcome below.
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            val pressed = change.pressed
            lastTime = change.uptimeMillis
            val position = change.position

            if (pressed) {
                val x = Float.fromBits((position.packedValue shr 32).toInt())
                // Only a changed x adds a sample, so a purely vertical move leaves the velocity as
                // it was.
                if (x != history.last().second) {
                    history.addLast(Pair2(lastTime, x))
                    // Keep roughly the last 80 ms of samples for the velocity estimate
                    while (history.size > 2 && lastTime - history.first().first > 80L) {
                        history.removeFirst()
                    }
                    // At least two samples stay in the history, and the span > 0 check avoids
                    // dividing by zero when they share a timestamp.
                    val span = lastTime - history.first().first
                    if (span > 0L) {
                        velocity = (history.first().second - x) / span / densityInfo.density
                    }
                }
            }

            // Drag mode consumes every change and follows the finger; it is checked before the
            // lock check, so a lock never interrupts a drag.
            if (mode == 5) {
                change.consume()
                val target = findSnapOffset(critSec, position)
                if (target != null) {
                    owner.dragTo(target)
                }
                // If the newest x sample is more than 120 ms older than the lift, endDrag gets 0.
                if (!pressed) {
                    // No fling when the finger rested before lifting
                    owner.endDrag(if (lastTime - history.last().first > 120L) 0.0f else velocity)
                    // Marks the drag as ended so the finally block does not call endDrag a second
                    // time.
                    flung = true
                    break
                }
                continue
            }

            // In every other mode a lift ends the loop, and the when below settles the gesture.
            if (!pressed) break

            // Once locked, a running brightness swipe is reverted to its start value, a selection
            // is finished, and mode 4 ignores all movement until the lift.
            if (owner.locked.value as Boolean && mode != 4) {
                if (mode == 1) {
                    owner.setBrightness(startBrightness, false)
                    savedBrightness.value = null
                }
                if (mode == 3) {
                    owner.finishSelection()
                }
                mode = 4
            }

            if (mode != 4) {
                // The drag offset is cumulative from the press point, not from the previous event.
                drag = position - start
                if (mode == 3) {
                    change.consume()
                    val target = findSnapOffset(critSec, position)
                    if (target != null) {
                        owner.updateSelection(target)
                    }
                    continue
                }
                if (mode == 0 && drag.distance() > touchSlop) {
                    // Halving the vertical part decides the direction: dx 30 and dy 50 away from
                    // the centre give 25 < 30, a horizontal turn; near the centre 50 ≥ 30 gives
                    // brightness, and ties also go to brightness.
                    val vertical = abs(Float.fromBits((drag.packedValue and 0xffffffffL).toInt())) *
                        (if (awayFromCenter) 0.5f else 1.0f)
                    val dx = Float.fromBits((drag.packedValue shr 32).toInt())
                    mode = if (vertical >= abs(dx)) 1 else 2
                    // If beginDrag refuses the drag, the mode stays 2 and the page turns on the
                    // lift; in scroll mode, mode 2 does nothing at all.
                    if (mode == 2 && !owner.isScrollMode()) {
                        val downPoint = findSnapOffset(critSec, start)
                        if (downPoint != null && owner.beginDrag(dx < 0.0f, downPoint)) {
                            mode = 5
                            change.consume()
                            val target = findSnapOffset(critSec, position)
                            if (target != null) {
                                owner.dragTo(target)
                            }
                            continue
                        }
                    }
                }
                if (mode == 1) {
                    change.consume()
                    // An upward drag raises brightness: start 0.5, height 1000 and dy -250 give
                    // 0.5 + 0.25 × 1.2 = 0.8.
                    owner.setBrightness(
                        startBrightness - Float.fromBits((drag.packedValue and 0xffffffffL).toInt()) / height * 1.2f,
                        false
                    )
                    savedBrightness.value = brightness.value
                    swipeCounter.value = swipeCounter.value + 1
                }
            }
        }

        when (mode) {
            // A long-press timeout leaves mode 0 with tapCandidate false, so nothing happens; x
            // 270 of width 1080 gives xFraction 0.25.
            0 -> if (tapCandidate) {
                val xFraction = Float.fromBits((start.packedValue shr 32).toInt()) / width
                val yFraction = Float.fromBits((start.packedValue and 0xffffffffL).toInt()) / height
                val layout = (critSec.value as Projection?)?.takeIf { it.isAttached }
                val tapPoint = layout?.toWindow(start)
                if (tapPoint != null) {
                    owner.tapAt(xFraction, yFraction, tapPoint)
                } else {
                    owner.tap(xFraction, yFraction)
                }
            }
            // Commits the last brightness with true, while the swipe steps used false.
            1 -> owner.setBrightness(brightness.value, true)
            3 -> owner.finishSelection()
            4, 5 -> {}
            else -> if (!owner.isScrollMode()) {
                owner.setTurnAnimated(false)
                // A rightward drag (x > 0) goes to the previous page; a leftward drag or zero goes
                // to the next page.
                if (Float.fromBits((drag.packedValue shr 32).toInt()) > 0.0f) {
                    owner.previousPage()
                } else {
                    owner.nextPage()
                }
            }
        }
    } finally {
        // A drag that ended without a fling still has to be settled
        if (mode == 5 && !flung) {
            // This also runs when the coroutine is cancelled mid-drag.
            owner.endDrag(0.0f)
        }
        owner.setGestureActive(false)
    }
}
