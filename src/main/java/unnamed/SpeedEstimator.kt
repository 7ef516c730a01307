/*
 * Follows one pointer from its first down, turns a mostly horizontal drag into a drag selection on
 * the owner, moves the touch handler's focal point during the drag, and hands the release speed
 * over as fling velocity. Packed positions hold x in the high 32 bits and y in the low 32 bits. A
 * second pressed pointer rejects the gesture, as do vertical movement past the slop and the owner
 * refusing the selection. Once the gesture is dragging or rejected, that state stays. The loop
 * ends when the tracked pointer is released or is missing from an event.
 */
package unnamed

class SpeedEstimator(
    private val owner: PdfViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        val touchHandler = owner.touchHandler
        val down = ChunkCoroutine.awaitDown(scope, false, InteractionMode.Initial)
        // Recent (uptime, x) samples of the tracked pointer, used for the release speed
        val window = ArrayDeque<Pair<Long, Float>>()
        // The down's x is the first sample, so the first move already gives a time span.
        window.addLast(Pair(down.uptime, Float.fromBits((down.position shr 32).toInt())))

        var rejected = false
        var dragging = false
        var speed = 0f
        var flung = false
        try {
            while (true) {
                val event = scope.awaitEvent(InteractionMode.Initial)
                val changes = event.changes
                val change = changes.firstOrNull { it.id == down.id }
                if (change != null) {
                    val pressed = change.pressed
                    val time = change.uptime
                    val position = change.position
                    if (pressed) {
                        val x = Float.fromBits((position shr 32).toInt())
                        // An unchanged x adds no sample and keeps the previous speed.
                        if (x != window.last().second) {
                            window.addLast(Pair(time, x))
                            // At least two samples are always kept. With samples at 0, 50 and 100
                            // ms, only 0 is dropped, because 100-0 exceeds 80 but 100-50 does not.
                            while (window.size > 2 && time - window.first().first > 80L) {
                                window.removeFirst()
                            }
                            val elapsed = time - window.first().first
                            if (elapsed > 0L) {
                                // Oldest minus newest x makes leftward motion positive: going from
                                // 300 to 200 in 50 ms with factor 2 gives 100/50/2 = 1.
                                speed = (window.first().second - x) / elapsed / scope.density.factor()
                            }
                        }
                    }

                    if (!dragging && !rejected) {
                        val start = down.position
                        val delta = PackedOffset.minus(position, start)
                        // The tracked pointer is included, so more than one means a second finger.
                        val pressedCount = changes.count { it.pressed }

                        if (pressedCount > 1) {
                            rejected = true
                        }
                        else {
                            // Horizontal enough means |dx| is at least half of |dy|: dx 10 passes
                            // with dy 18 (10 ≥ 9) but fails with dy 25.
                            val distance = PackedOffset.distance(delta)
                            val config = scope.touchConfig()
                            val layout = scope.layout
                            // Mostly horizontal movement beyond the slop starts a drag
                            if (distance > config.slop() && Math.abs(Float.fromBits((delta shr 32).toInt())) >= Math.abs(Float.fromBits((delta and 0xFFFFFFFFL).toInt())) * 0.5f) {
                                val leftward = Float.fromBits((delta shr 32).toInt()) < 0f
                                // The start point is passed as a fraction of the layout size, and
                                // the owner's answer decides between dragging and rejection.
                                if (owner.dragSelection(
                                        Float.fromBits((start shr 32).toInt()) / (layout.size shr 32).toInt(),
                                        Float.fromBits((start and 0xFFFFFFFFL).toInt()) / (layout.size and 0xFFFFFFFFL).toInt(),
                                        leftward
                                    )
                                ) {
                                    dragging = true
                                }
                                else {
                                    rejected = true
                                }
                            }
                            else if (PackedOffset.distance(delta) > scope.touchConfig().slop()) {
                                // Movement past the slop that is too vertical rejects the gesture.
                                rejected = true
                            }
                        }
                    }

                    if (dragging) {
                        // Every change is consumed, not just the tracked one.
                        for (s in changes) {
                            s.consume()
                        }

                        // The focal point follows the current position as a fraction of the
                        // layout.
                        touchHandler.focalPoint = touchHandler.fractionToOffset(
                            Float.fromBits((position shr 32).toInt()) / (scope.layout.size shr 32).toInt(),
                            Float.fromBits((position and 0xFFFFFFFFL).toInt()) / (scope.layout.size and 0xFFFFFFFFL).toInt()
                        )

                        if (pressed) {
                            continue
                        }

                        // A pause of more than 120 ms before release drops the speed
                        val flick = if (time - window.last().first > 120L) 0f else speed
                        // The time is measured from the last x change, so a last move at 500 ms
                        // and a release at 650 ms gives 150 > 120 and a velocity of 0.
                        touchHandler.setFlingVelocity(flick)
                        flung = true
                    }
                    else if (pressed) {
                        // If the gesture is not dragging, a release falls through to the break and
                        // ends tracking.
                        continue
                    }
                }
                break
            }
        }
        catch (t: Throwable) {
            // Cancellation or an error during a drag still sends a zero velocity before
            // rethrowing.
            if (dragging) {
                touchHandler.setFlingVelocity(0f)
            }
            throw t
        }

        // This is reached when the tracked pointer disappears mid-drag, and it gives the handler a
        // zero velocity.
        if (dragging && !flung) {
            touchHandler.setFlingVelocity(0f)
        }
    }
}
