/*
 * Runs a zoom transition driven by a pointer gesture or a programmatic request, and publishes its
 * progress as observable MutableState values (images, overlay flag, display rect, pan and fling
 * offsets) for a renderer to read. startZoomAt and zoomTo check getActiveScope, call refreshState
 * to compute the display rect, and then launch animateTransition in animationScope.
 * animateTransition captures a snapshot from gestureHost, publishes it and steps the host. It then
 * follows the pointer until setFlingVelocity supplies a velocity, decides whether the gesture
 * completed, and calls animateOffset to settle the offset; an abandoned gesture steps the host
 * back. A request that arrives while a transition that cannot yet be flung is running is queued in
 * pendingZoomIn and pendingScale and replayed after reset. Points are Longs that pack two float
 * bit patterns, x in the high 32 bits and y in the low 32.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import android.graphics.Bitmap
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * Handles one transition at a time: animationJob is the running transition, and generation lets
 * work launched later detect that a reset happened after it was scheduled.
 */
public class ZoomGestureState(
    public val gestureHost: GestureHost,
) {
    /**
     * currentImage holds the snapshot captured for the running transition; displayedImage holds
     * either the cached image from the previous transition or, when zooming in, the new snapshot.
     */
    public val currentImage: MutableState<Any?> = ResultUtils.mutableStateOf(null)
    public val displayedImage: MutableState<Any?> = ResultUtils.mutableStateOf(null)
    /**
     * Set by refreshState to zoomedOut or the requested direction, and decides whether offsets
     * start at cornerPoint or at mirroredPoint.
     */
    public val overlayVisible: MutableState<Boolean> = ResultUtils.mutableStateOf(true) as MutableState<Boolean>
    public val zoomedOutState: MutableState<Boolean> = ResultUtils.mutableStateOf(false) as MutableState<Boolean>
    /**
     * Recomputed by refreshState and read once at the start of each transition.
     */
    public val displayRect: MutableState<FloatRect> = ResultUtils.mutableStateOf(FloatRect.ZERO) as MutableState<FloatRect>
    public val zoomedInState: MutableState<Boolean> = ResultUtils.mutableStateOf(false) as MutableState<Boolean>
    public val animating: MutableState<Boolean> = ResultUtils.mutableStateOf(false) as MutableState<Boolean>
    public val panOffset: MutableState<PackedOffset> = ResultUtils.mutableStateOf(PackedOffset(0L)) as MutableState<PackedOffset>
    public val flingOffset: MutableState<PackedOffset> = ResultUtils.mutableStateOf(PackedOffset(0L)) as MutableState<PackedOffset>

    /**
     * Plain copies taken from the host layout; startZoomAt also writes zoomedIn directly before
     * refreshing.
     */
    public var zoomedOut: Boolean = false

    public var zoomedIn: Boolean = false

    /**
     * Packs width as an int in the high 32 bits and height in the low 32, so 1080x1920 is (1080L
     * shl 32) or 1920.
     */
    public var contentSize: Long = 0L
    /**
     * Packed point set by startZoomAt from fractionToOffset; its x is compared with the touch x to
     * get the drag distance.
     */
    public var focalPoint: Long = 0L
    public var bounds: FloatRect? = null
    public var lastImage: BitmapHolder2? = null
    public var animationJob: Job? = null
    public var animationScope: CoroutineScope? = null
    /**
     * A request queued by zoomTo while a transition that cannot be flung is running; it is
     * replayed when that transition ends.
     */
    public var pendingScale: Float? = null
    public var pendingZoomIn: Boolean? = null
    /**
     * Stays null until setFlingVelocity runs; the pointer-tracking loop in animateTransition waits
     * on it.
     */
    public var flingVelocity: Float? = null
    public var layoutNode: SnapLayout? = null
    public var generation: Int = 0
    public var pendingJob: Job? = null
    /**
     * Becomes true only after a transition decides that it completed, which allows a new request
     * to cancel it instead of being rejected or queued.
     */
    public var canFling: Boolean = false
    public var pivotFraction: Float = 0.5f
    public var enabled: Boolean = true
    /**
     * The value -1 means no cached image; otherwise it must match the host's current scale within
     * 1e-6 for lastImage to be reused.
     */
    public var referenceScale: Float = -1f

    /**
     * Moves the offset from one packed point to another over frames; each awaitFrame runs a
     * TurnAnimationFrame with the shared startTime and progress holders, and the loop ends only
     * once that callback drives progress.value to 1.
     */
    public suspend fun animateOffset(
        from: Long,
        to: Long,
        rect: FloatRect,
        anchorY: Float,
        insideMargins: Boolean,
        programmatic: Boolean,
        corner: Long,
    ) {
        // The horizontal travel divided by twice the rect width, clamped to 0..1; with width 500
        // and x going from 600 to -400 it gives 1000/1000 = 1.
        val travelFraction = MathUtils.clamp(
            abs(
                java.lang.Float.intBitsToFloat((to shr 32).toInt()) -
                    java.lang.Float.intBitsToFloat((from shr 32).toInt()),
            ) / ((rect.right - rect.left) * 2f),
            0f,
            1f,
        )
        // Programmatic moves always take 520; other moves range from 140 to 420, so the example
        // above gives 280*1+140 = 420.
        val duration = if (programmatic) 520f else 280f * travelFraction + 140f
        val startTime = LongHolder()
        startTime.value = -1L
        val progress = FloatHolder()
        while (progress.value < 1f) {
            FrameClocks.of(coroutineContext).awaitFrame(
                TurnAnimationFrame(
                    startTime,
                    progress,
                    duration,
                    programmatic,
                    this,
                    from,
                    to,
                    insideMargins,
                    rect,
                    anchorY,
                    corner,
                ),
            )
        }
    }

    /**
     * Both getters read the published state, not the plain zoomedIn and zoomedOut fields.
     */
    public fun isZoomedIn(): Boolean = zoomedInState.value

    public fun isZoomedOut(): Boolean = zoomedOutState.value

    /**
     * Copies layout from the host when it returns one, otherwise keeps the previous values, then
     * rebuilds the published flags and displayRect.
     */
    public fun refreshState(enabled: Boolean) {
        val gestureState = gestureHost.layoutFor(enabled)
        if (gestureState != null) {
            zoomedIn = gestureState.zoomedIn
            zoomedOut = gestureState.zoomedOut
            pivotFraction = MathUtils.clamp(gestureState.pivotFraction, 0.1f, 0.9f)
            bounds = gestureState.bounds
        }

        zoomedOutState.value = zoomedOut
        // When zoomed out, this is true only if zoomedIn equals the requested direction, so
        // zoomedIn true with enabled false gives false.
        zoomedInState.value = if (isZoomedOut()) zoomedIn == enabled else zoomedIn
        overlayVisible.value = isZoomedOut() || enabled

        val contentWidth = (contentSize shr 32).toInt().toFloat()
        val contentHeight = (contentSize and 0xFFFFFFFFL).toInt().toFloat()
        // Without host bounds, the full content rect is used.
        val bounds = this.bounds ?: FloatRect(0f, 0f, contentWidth, contentHeight)

        // When zoomed in, the horizontal span is mirrored across the content width: width 1000
        // with bounds 100..600 becomes 400..900.
        val zoomStart = if (isZoomedIn()) contentWidth - bounds.right else bounds.left
        val zoomEnd = if (isZoomedIn()) contentWidth - bounds.left else bounds.right
        // pivotFraction was clamped to 0.1..0.9, which keeps the pivot away from both edges of the
        // bounds.
        val pivot = EnumUtils.interpolate(bounds.right, bounds.left, pivotFraction, bounds.left)
        // When zoomed out, the left edge moves to the pivot (mirrored when zoomed in), while the
        // right edge stays at zoomEnd.
        val left = if (isZoomedOut()) {
            if (isZoomedIn()) contentWidth - pivot else pivot
        } else {
            zoomStart
        }

        displayRect.value = FloatRect(left, bounds.top, zoomEnd, bounds.bottom)
    }

    /**
     * Incrementing generation makes any pending image-clearing job skip its work. lastImage,
     * referenceScale and animationJob are left untouched.
     */
    public fun reset() {
        generation++
        pendingJob?.cancel(null)
        pendingJob = null
        currentImage.value = null
        displayedImage.value = null
        animating.value = false
        canFling = false
        pendingZoomIn = null
        pendingScale = null
        flingVelocity = null
    }

    /**
     * Returns null when there is no scope, the state is disabled, the host is not ready, or either
     * packed content dimension is zero or negative.
     */
    public fun getActiveScope(): CoroutineScope? {
        val scope = animationScope
        if (scope == null || !enabled || !gestureHost.isReady()) {
            return null
        }
        val size = contentSize
        if ((size shr 32).toInt() <= 0 || (size and 0xFFFFFFFFL).toInt() <= 0) {
            return null
        }
        return scope
    }

    /**
     * After a restart, three frames pass before the state is read, so the cancelled transition's
     * reset has time to show.
     */
    public suspend fun animateTransition(
        zoomIn: Boolean,
        touchPoint: PackedOffset?,
        afterRestart: Boolean,
        anchorFraction: Float?,
    ) {
        canFling = false
        pendingZoomIn = null
        pendingScale = null
        if (afterRestart) {
            repeat(3) {
                FrameClocks.of(coroutineContext).awaitFrame { }
            }
        }

        val contentWidth = (contentSize shr 32).toInt().toFloat()
        val rect = displayRect.value
        val showOverlay = overlayVisible.value
        val zoomedOutNow = isZoomedOut()
        val fastMode = gestureHost.isFastMode()
        val scale = gestureHost.currentScale()
        val snapshot = gestureHost.captureSnapshot()
        // With no snapshot, the change is applied at once, and no state is published or animated.
        if (snapshot == null) {
            gestureHost.applyWithoutAnimation(zoomIn)
            return
        }

        // The anchor defaults to the rect bottom. The margin is 30% of the height, so with top 0
        // and bottom 1000, a requested y of 500 becomes the anchor, 200 snaps to the top, and 900
        // leaves the bottom.
        var anchorY = rect.bottom
        val right = rect.right
        val top = rect.top
        val margin = (anchorY - top) * 0.3f
        val requestedY: Float? = if (touchPoint != null) {
            java.lang.Float.intBitsToFloat((touchPoint.packedValue and 0xFFFFFFFFL).toInt())
        } else if (anchorFraction != null) {
            (contentSize and 0xFFFFFFFFL).toInt() * anchorFraction
        } else {
            null
        }
        val insideMargins = requestedY != null && requestedY > top + margin && requestedY < anchorY - margin
        if (requestedY != null) {
            if (insideMargins) {
                anchorY = requestedY
            } else if (requestedY <= top + margin) {
                anchorY = top
            }
        }
        // cornerPoint sits at the rect's right edge; mirroredPoint reflects that edge across the
        // left one, so left 100 and right 600 give x = -400.
        val cornerPoint = java.lang.Float.floatToRawIntBits(right).toLong() shl 32 or
            (java.lang.Float.floatToRawIntBits(anchorY).toLong() and 0xFFFFFFFFL)
        val mirroredPoint = java.lang.Float.floatToRawIntBits(rect.left * 2f - right).toLong() shl 32 or
            (java.lang.Float.floatToRawIntBits(anchorY).toLong() and 0xFFFFFFFFL)

        // The cached image is only reused when it still matches the new snapshot's size and scale
        var reusable = lastImage
        // The cache survives only outside fast mode, when not zoomed out, when zooming out, with a
        // matching scale and with identical bitmap dimensions.
        if (reusable != null && !fastMode && !zoomedOutNow && !zoomIn && abs(referenceScale - scale) < 1e-06f) {
            val previous: Bitmap = reusable.bitmap
            val next: Bitmap = snapshot.bitmap
            if (previous.width != next.width || previous.height != next.height) {
                reusable = null
            }
        } else {
            reusable = null
        }

        flingOffset.value = PackedOffset(cornerPoint)
        setCurrentOffset(if (showOverlay) cornerPoint else mirroredPoint)
        animating.value = true
        // When zoomed out, no second image is shown; when zooming in, the new snapshot is shown in
        // both slots.
        if (zoomedOutNow) {
            reusable = null
        } else if (zoomIn) {
            reusable = snapshot
        }
        displayedImage.value = reusable
        currentImage.value = snapshot
        // Two frames pass with the new images published before the host is stepped.
        if (!fastMode) {
            repeat(2) {
                FrameClocks.of(coroutineContext).awaitFrame { }
            }
        }

        // If the host refuses the step, everything is cleared and no offset animation runs.
        val applied = gestureHost.step(if (zoomIn) 1 else -1)
        if (!applied) {
            reset()
            return
        }
        if (!fastMode) {
            delay(34L)
        }

        animating.value = false
        // The snapshot is cleared from a separate job; the generation check skips the clearing if
        // reset ran before the job executes.
        if (zoomedOutNow || fastMode && !zoomIn) {
            val startGeneration = generation
            val scope = animationScope
            pendingJob = if (scope != null) {
                scope.launch {
                    if (generation == startGeneration) {
                        currentImage.value = null
                    }
                }
            } else {
                null
            }
        }

        val startPoint = if (showOverlay) cornerPoint else mirroredPoint
        val currentPoint = LongHolder()
        currentPoint.value = startPoint
        if (touchPoint != null) {
            val trackingStart = LongHolder()
            trackingStart.value = -1L
            val trackingLast = LongHolder()
            trackingLast.value = -1L
            // Follow the pointer until a fling velocity is reported
            while (flingVelocity == null) {
                FrameClocks.of(coroutineContext).awaitFrame(
                    DragTrackingFrame(trackingStart, this, currentPoint, startPoint, rect, cornerPoint, trackingLast),
                )
            }
        }

        val completed: Boolean
        if (touchPoint != null) {
            val touch = touchPoint.packedValue
            // The sign flips when the overlay is hidden; setFlingVelocity has already flipped it
            // when zoomed in.
            val velocity = (flingVelocity ?: 0f) * (if (showOverlay) 1f else -1f)
            val focus = focalPoint
            val dragDistance = if (showOverlay) {
                java.lang.Float.intBitsToFloat((touch shr 32).toInt()) -
                    java.lang.Float.intBitsToFloat((focus shr 32).toInt())
            } else {
                java.lang.Float.intBitsToFloat((focus shr 32).toInt()) -
                    java.lang.Float.intBitsToFloat((touch shr 32).toInt())
            }
            // Completes on a velocity above 0.25, or on a near-zero velocity with a drag beyond 8%
            // of the width: width 1000, velocity 0.1 and drag 100 complete because 100 > 80. A
            // velocity of -0.3 never completes.
            completed = velocity > 0.25f || (velocity > -0.25f && dragDistance > 0.08f * contentWidth)
        } else {
            // Programmatic transitions always complete.
            completed = true
        }
        canFling = completed

        val queuedZoomIn = pendingZoomIn
        val queuedScale = pendingScale
        // A completed gesture with a queued request skips the settle animation and replays the
        // request at once, with afterRestart set.
        if (completed && queuedZoomIn != null) {
            if (zoomIn && !zoomedOutNow && !fastMode) {
                lastImage = snapshot
                referenceScale = gestureHost.currentScale()
            } else {
                lastImage = null
                referenceScale = -1f
            }
            reset()
            refreshState(queuedZoomIn)
            animateTransition(queuedZoomIn, null, true, queuedScale)
            return
        }

        // When completed, the offset moves to the opposite of its starting point; otherwise it
        // returns to the start.
        animateOffset(
            currentPoint.value,
            if (completed == showOverlay) mirroredPoint else cornerPoint,
            rect,
            anchorY,
            insideMargins,
            touchPoint == null,
            cornerPoint,
        )

        if (completed) {
            if (zoomIn && !zoomedOutNow && !fastMode) {
                lastImage = snapshot
                referenceScale = gestureHost.currentScale()
            } else {
                lastImage = null
                referenceScale = -1f
            }
        } else {
            // The gesture was abandoned, so step back
            animating.value = true
            setCurrentOffset(if (showOverlay) cornerPoint else mirroredPoint)
            // Reverses the step applied earlier in this transition.
            gestureHost.step(if (zoomIn) -1 else 1)
            if (!fastMode) {
                delay(34L)
            }
        }

        // The queue is read before reset clears it.
        val nextZoomIn = pendingZoomIn
        val nextScale = pendingScale
        reset()
        if (nextZoomIn != null) {
            refreshState(nextZoomIn)
            animateTransition(nextZoomIn, null, true, nextScale)
        }
    }

    public fun setCurrentOffset(value: Long) {
        panOffset.value = PackedOffset(value)
    }

    public fun setFlingVelocity(value: Float) {
        // The sign flips when zoomed in, so callers always pass a velocity in one direction
        // convention.
        flingVelocity = if (isZoomedIn()) -value else value
    }

    /**
     * Converts a root-relative point into fractions of the layout node's size, so (250, 250) on a
     * 500x1000 node gives (0.5, 0.25). It returns null when there is no node, the node is
     * detached, or a dimension is zero.
     */
    public fun normalizeOffset(value: Long): PackedOffset? {
        val node = layoutNode ?: return null
        if (!node.isAttached() || (node.size() shr 32).toInt() <= 0 || (node.size() and 0xFFFFFFFFL).toInt() <= 0) {
            return null
        }
        val position = node.localPositionOf(ProjectionUtils.rootOf(node), value)
        val x = java.lang.Float.intBitsToFloat((position shr 32).toInt()) / (node.size() shr 32).toInt()
        val y = java.lang.Float.intBitsToFloat((position and 0xFFFFFFFFL).toInt()) / (node.size() and 0xFFFFFFFFL).toInt()
        return PackedOffset(java.lang.Float.floatToRawIntBits(x).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL))
    }

    /**
     * While a transition runs, a new gesture is accepted only once canFling is true; it then
     * cancels and resets the old one, and the new transition waits three frames.
     */
    public fun startZoomAt(zoomIn: Boolean, focusChanged: Boolean, focusX: Float, focusY: Float): Boolean {
        val scope = getActiveScope() ?: return false
        var restarted = false
        val existingJob = animationJob
        if (existingJob?.isActive == true) {
            if (!canFling) {
                return false
            }
            animationJob?.cancel(null)
            reset()
            restarted = true
        }
        // Set before refreshState, which overwrites it when the host supplies a layout.
        zoomedIn = focusChanged
        refreshState(zoomIn)
        // Cleared so that the new transition tracks the pointer until a fresh velocity arrives.
        flingVelocity = null
        val focus = fractionToOffset(focusX, focusY)
        focalPoint = focus
        animationJob = scope.launch {
            animateTransition(zoomIn, PackedOffset(focus), restarted, null)
        }
        return true
    }

    /**
     * Unlike startZoomAt, a request made during a transition that cannot be flung is queued and
     * still reports true.
     */
    public fun zoomTo(zoomIn: Boolean, focusChanged: Float?): Boolean {
        val scope = getActiveScope() ?: return false
        var restarted = false
        val existingJob = animationJob
        if (existingJob?.isActive == true) {
            if (!canFling) {
                pendingZoomIn = zoomIn
                pendingScale = focusChanged
                return true
            }
            animationJob?.cancel(null)
            reset()
            restarted = true
        }
        refreshState(zoomIn)
        animationJob = scope.launch {
            animateTransition(zoomIn, null, restarted, focusChanged)
        }
        return true
    }

    /**
     * Scales fractions to content pixels and mirrors x when zoomed in: width 1000 and fraction 0.2
     * give 800.
     */
    public fun fractionToOffset(fractionX: Float, fractionY: Float): Long {
        var x = fractionX * (contentSize shr 32).toInt()
        if (isZoomedIn()) {
            x = (contentSize shr 32).toInt() - x
        }

        val y = fractionY * (contentSize and 0xFFFFFFFFL).toInt()
        return java.lang.Float.floatToRawIntBits(x).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    }

    public companion object {
        // Keeps the point within reach of both left corners of the rect, the nearer one first
        @JvmStatic
        public fun nearestBoundsOffset(point: Long, anchor: Long, rect: FloatRect): Long {
            // start is the rect's top-left corner and end is its bottom-left corner; on equal
            // distances, the clamp around end is applied first.
            val start = java.lang.Float.floatToRawIntBits(rect.left).toLong() shl 32 or
                (java.lang.Float.floatToRawIntBits(rect.top).toLong() and 0xFFFFFFFFL)
            val end = java.lang.Float.floatToRawIntBits(rect.left).toLong() shl 32 or
                (java.lang.Float.floatToRawIntBits(rect.bottom).toLong() and 0xFFFFFFFFL)
            val startLength = PackedOffset.distance(PackedOffset.minus(anchor, start))
            val endLength = PackedOffset.distance(PackedOffset.minus(anchor, end))
            return if (startLength < endLength) {
                clampOffsetLength(endLength, clampOffsetLength(startLength, point, start), end)
            } else {
                clampOffsetLength(startLength, clampOffsetLength(endLength, point, end), start)
            }
        }

        // Pulls the point onto the circle of the given radius around the center when it lies outside
        @JvmStatic
        public fun clampOffsetLength(maxDistance: Float, point: Long, center: Long): Long {
            val offset = PackedOffset.minus(point, center)
            val result = PackedOffset.distance(offset)
            // A point at zero distance, or already within the radius, is returned unchanged.
            // Center (0,0), point (6,8) and radius 5 give distance 10 and result (3,4).
            if (!(result <= maxDistance) && result != 0f) {
                return PackedOffset.plus(center, PackedOffset.times(maxDistance / result, offset))
            }
            return point
        }
    }
}
