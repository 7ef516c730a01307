/*
 * Runs a two-argument suspend block, written as an explicit state machine, that handles one
 * pointer gesture on the selected item. Grabbing a corner handle of an item with ink rescales its
 * points, while pressing inside the item's bounds plus a slop margin drags it. invokeSuspend
 * dispatches on label: state 0 awaits the first event through g37.b, state 1 resumes with it, and
 * states 2 and 3 resume the resize and move loops with each later event from scope.b. Because
 * every resumption re-enters invokeSuspend, everything the loops need is saved into the mutable
 * fields before each suspension. Live previews go to shadowPaint (scaled points) and textMeasurer
 * (drag offset), and on release the result is written to previewCanvas.selectedMark and a save job
 * is launched on previewCanvas.scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import java.util.Arrays

/**
 * The captured values serve the gesture as follows: canvasRect maps pixels to page units,
 * vectorStore supplies bounds and ink when the gesture starts, aspectRatios feeds projectPoint and
 * unprojectPoint, shadowPaint and textMeasurer receive the live previews, and previewCanvas is
 * read and updated when the gesture ends.
 */
class CameraFollowContinuation(
    @JvmField val canvasRect: of2,
    @JvmField val vectorStore: MapItem,
    @JvmField val previewCanvas: PdfViewModel,
    @JvmField val aspectRatios: bg4<hg3?>,
    @JvmField val shadowPaint: bg4<FloatArray?>,
    @JvmField val textMeasurer: bg4<mn4>,
    completion: Continuation<Any?>?
) : a46(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var lastY: Float = 0f
    @JvmField var handleRadius: Float = 0f
    @JvmField var deltaX: Float = 0f
    @JvmField var deltaY: Float = 0f
    @JvmField var lengthSquared: Float = 0f
    @JvmField var minScale: Float = 0f
    /**
     * In move mode this holds the unprojected down position that every later delta is measured
     * from.
     */
    @JvmField var startPosition: Long = 0L
    /**
     * In move mode this holds the latest drag offset in page units, packed with x high and y low.
     * It is reset to 0 when a move starts and read back on release.
     */
    @JvmField var dragOffset: Long = 0L
    /**
     * Fixed corner of a resize in page units, the pivot that every point is scaled about.
     */
    @JvmField var targetPoint: Long = 0L
    /**
     * Dragged corner in page units at resize start, opposite targetPoint on both axes; each new
     * pointer delta is added to it.
     */
    @JvmField var currentPoint: Long = 0L
    /**
     * Packed minimum width and height in page units, the page equivalents of scope.i0(12) pixels
     * per axis, used by the per-axis scaling branch.
     */
    @JvmField var scaledOffset: Long = 0L
    /**
     * Unprojected down position of a resize, the reference each later delta is taken from.
     */
    @JvmField var lagOffset: Long = 0L
    /**
     * True when the ink forms an axis-aligned closed rectangle; such shapes scale each axis
     * separately instead of uniformly.
     */
    @JvmField var isClosedShape: Boolean = false
    /**
     * Latches true once the move delta first exceeds scope.f().f() and stays true for the rest of
     * the gesture, so jitter before that neither moves nor commits the item.
     */
    @JvmField var isDragging: Boolean = false
    /**
     * State-machine position: 0 before the first event, 1 awaiting the down event, 2 in the resize
     * loop, 3 in the move loop. It is set before each suspending call so the resume takes the
     * right branch.
     */
    @JvmField var label: Byte = 0
    @JvmField var scope: Any? = null
    @JvmField var downChange: bd5? = null
    /**
     * Ink points captured at resize start; every preview scales these afresh, so rounding does not
     * pile up across events.
     */
    @JvmField var originalPoints: FloatArray? = null
    /**
     * Last preview built by the resize loop. It stays null until an event with change.d set is
     * handled, and a null here on release means nothing is saved.
     */
    @JvmField var scaledPoints: FloatArray? = null
    @JvmField var hitSlop: Float = 0f
    @JvmField var lastX: Float = 0f

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<in7> {
        // Builds a fresh instance with the same captured values for each run; only the
        // continuation differs.
        @Suppress("UNCHECKED_CAST")
        val continuation = CameraFollowContinuation(
            canvasRect, vectorStore, previewCanvas, aspectRatios,
            shadowPaint, textMeasurer, completion as Continuation<Any?>
        )
        // Keeps the receiver so that state 0 can cast it to l07.
        continuation.scope = value
        return continuation
    }

    /**
     * Casts p1 to l07 and p2 to a continuation (a wrong type throws ClassCastException), builds a
     * new instance and starts it in state 0 with in7.a as the initial result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as l07, p2 as Continuation<*>) as CameraFollowContinuation).invokeSuspend(in7.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label.toInt()) {
            0 -> {
                val scope = this.scope as l07
                t2b.F(result)
                // Stored before suspending because state 1 reads scope back from the field.
                this.scope = scope
                // Set before the call so that, if g37.b suspends, the resume enters state 1 with
                // the down event as its result.
                label = 1
                val down = g37.b(scope, this, 2)
                if (down === a71.COROUTINE_SUSPENDED) {
                    return a71.COROUTINE_SUSPENDED
                }
                // When g37.b returns without suspending, the path that state 1 would take is run
                // directly.
                return startGesture(scope, down as bd5)
            }
            1 -> {
                t2b.F(result)
                return startGesture(this.scope as l07, result as bd5)
            }
            2 -> {
                t2b.F(result)
                // Resumptions of the resize loop land here with the next event; all loop state
                // comes from the fields.
                return continueResize(result)
            }
            3 -> {
                t2b.F(result)
                return continueMove(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Tries a resize first and falls back to a move; when the touch misses both, it returns in7.a
     * without calling down.a().
     */
    private fun startGesture(scope: l07, down: bd5): Any? {
        val pageRect = canvasRect
        val size = scope.e
        // Divides scope.i0(6) by pixels per page unit along x; for example, 12 over (1000 / 500)
        // gives a slop of 6 page units. The halves of size.Z are read as integers, not as float
        // bits.
        val slop = scope.i0(6.0f) / ((size.Z shr 32).toInt() / pageRect.d())
        val position = down.c
        // Converts the pixel touch into page units: with size.Z's high half at 1000, pageRect.d()
        // at 500 and pageRect.a at 0, a touch at x 200 gives 500 * (200 / 1000) = 100.
        val touchX = pageRect.d() * (Float.fromBits((position shr 32).toInt()) / (size.Z shr 32).toInt()) + pageRect.a
        val touchY = pageRect.c() * (Float.fromBits((position and 0xffffffffL).toInt()) / (size.Z and 0xffffffffL).toInt()) + pageRect.b
        val item = vectorStore
        val bounds = item.bounds
        val bottom = bounds.d
        val left = bounds.a
        val top = bounds.b
        val right = bounds.c
        val ink = item.ink
        // Handles are offered only for items with ink; other items go straight to the move check.
        if (ink != null) {
            val sizeBits = size.Z
            // Pixel rectangle of the item's bounds at the current canvas size; its top-left and
            // size place the handles.
            val pixelRect = ComposeUtils3.toPixelBounds(
                ComposeUtils3.relativeRect(bounds, pageRect),
                packFloats((sizeBits shr 32).toInt().toFloat(), (sizeBits and 0xffffffffL).toInt().toFloat())
            )
            val boundsTopLeft = pixelRect.a.a
            val boundsSize = pixelRect.b.a
            // Handles sit scope.i0(6) pixels outside each corner of the pixel rectangle.
            val inset = scope.i0(6.0f)
            val leftBits = (boundsTopLeft shr 32).toInt()
            val topBits = (boundsTopLeft and 0xffffffffL).toInt()
            val widthBits = (boundsSize shr 32).toInt()
            val heightBits = (boundsSize and 0xffffffffL).toInt()
            // Each corner handle is paired with the opposite corner, which stays fixed while resizing
            val handles = rv9.Q(
                c15(
                    mn4(packFloats(Float.fromBits(leftBits) - inset, Float.fromBits(topBits) - inset)),
                    mn4(packFloats(right, bottom))
                ),
                c15(
                    mn4(packFloats(Float.fromBits(widthBits) + Float.fromBits(leftBits) + inset, Float.fromBits(topBits) - inset)),
                    mn4(packFloats(left, bottom))
                ),
                c15(
                    mn4(packFloats(Float.fromBits(leftBits) - inset, Float.fromBits(heightBits) + Float.fromBits(topBits) + inset)),
                    mn4(packFloats(right, top))
                ),
                c15(
                    mn4(packFloats(Float.fromBits(widthBits) + Float.fromBits(leftBits) + inset, Float.fromBits(heightBits) + Float.fromBits(topBits) + inset)),
                    mn4(packFloats(left, top))
                )
            )
            // Picks the handle with the smallest mn4.d of its offset from the touch, then drops it
            // unless that value is at most scope.i0(24), so a touch far from every corner falls
            // through to the move check.
            var handle = handles.minByOrNull { mn4.d(mn4.e(((it as c15).a as mn4).a, position)) }
            if (handle == null || !(mn4.d(mn4.e(((handle as c15).a as mn4).a, position)) <= scope.i0(24.0f))) {
                handle = null
            }
            if (handle != null) {
                down.a()
                val anchor = ((handle as c15).b as mn4).a
                val anchorXBits = (anchor shr 32).toInt()
                // The paired page corner is the anchor, and the dragged corner is its opposite on
                // each axis: for an anchor at (right, bottom) the dragged corner is (left, top).
                val cornerX = if (Float.fromBits(anchorXBits) == left) right else left
                val anchorYBits = (anchor and 0xffffffffL).toInt()
                val cornerY = if (Float.fromBits(anchorYBits) == top) bottom else top
                val corner = packFloats(cornerX, cornerY)
                // Minimum page-space size per axis equal to scope.i0(12) pixels, which keeps
                // per-axis scaling from collapsing the shape.
                val minWidth = pageRect.d() * (scope.i0(12.0f) / (size.Z shr 32).toInt())
                val minHeight = pageRect.c() * (scope.i0(12.0f) / (size.Z and 0xffffffffL).toInt())
                val minSize = packFloats(minWidth, minHeight)
                val start = unprojectPoint(aspectRatios, position)
                val points = ink.getPoints()
                // A closed five-point outline whose four segments are all axis-aligned
                val closedRect = points.size == 10 && points[0] == points[8] && points[1] == points[9] &&
                    ue0.Y(0, 4).all {
                        val k = it shl 1
                        points[k] == points[k + 2] || points[k + 1] == points[k + 3]
                    }
                // Converts the corner-to-anchor offset back to pixels: with the anchor at page x
                // 300, the corner at 100, pageRect.d() at 500 and a width of 1000, spanX is -400.
                val spanX = (Float.fromBits((corner shr 32).toInt()) - Float.fromBits(anchorXBits)) / pageRect.d() *
                    (size.Z shr 32).toInt()
                val spanY = (Float.fromBits((corner and 0xffffffffL).toInt()) - Float.fromBits(anchorYBits)) / pageRect.c() *
                    (size.Z and 0xffffffffL).toInt()
                // Lowest uniform scale that keeps both sides at least scope.i0(12) pixels long:
                // for spans 200 and 50 with scope.i0(12) at 24 it is max(0.12, 0.48) = 0.48.
                val smallestScale = Math.max(scope.i0(12.0f) / Math.abs(spanX), scope.i0(12.0f) / Math.abs(spanY))
                val spanSquared = spanY * spanY + spanX * spanX
                // Everything the resize loop reads is saved before suspending, since it resumes
                // through invokeSuspend in state 2.
                this.scope = scope
                downChange = down
                originalPoints = points
                scaledPoints = null
                hitSlop = slop
                lastX = touchX
                lastY = touchY
                startPosition = boundsTopLeft
                dragOffset = boundsSize
                handleRadius = inset
                targetPoint = anchor
                currentPoint = corner
                scaledOffset = minSize
                lagOffset = start
                isClosedShape = closedRect
                deltaX = spanX
                deltaY = spanY
                lengthSquared = spanSquared
                minScale = smallestScale
                label = 2
                val event = scope.b(uc5.Main, this)
                if (event === a71.COROUTINE_SUSPENDED) {
                    return event
                }
                return continueResize(event)
            }
        }
        // A move starts only when the touch lies inside the bounds grown by slop on every side.
        if (!(touchX < left - slop) && !(touchX > right + slop) && !(touchY < top - slop) && !(touchY > bottom + slop)) {
            down.a()
            val start = unprojectPoint(aspectRatios, position)
            this.scope = scope
            downChange = down
            hitSlop = slop
            lastX = touchX
            lastY = touchY
            startPosition = start
            // The threshold has not been passed yet and no offset is applied.
            isDragging = false
            dragOffset = 0L
            label = 3
            val event = scope.b(uc5.Main, this)
            if (event === a71.COROUTINE_SUSPENDED) {
                return event
            }
            return continueMove(event)
        }
        return in7.a
    }

    /**
     * Each pass handles one pointer event. More than one entry with d set, or no entry matching
     * down.a under u97.l, ends the gesture without saving. An entry with d set produces a new
     * preview and awaits the next event, and an entry with d clear commits scaledPoints.
     */
    private fun continueResize(firstEvent: Any?): Any? {
        val scope = this.scope as l07
        val down = downChange!!
        val pageRect = canvasRect
        var event = firstEvent
        while (true) {
            val pointerEvent = event as tc5
            val pressedCount = pointerEvent.a.count { it.d }
            if (pressedCount <= 1) {
                val change = pointerEvent.a.firstOrNull { u97.l(it.a, down.a) }
                if (change != null) {
                    change.a()
                    if (change.d) {
                        val points = originalPoints!!
                        // Pointer movement since the down; both ends take the same
                        // unproject-then-project round trip before they are subtracted.
                        val delta = mn4.e(
                            projectPoint(aspectRatios, unprojectPoint(aspectRatios, change.c)),
                            projectPoint(aspectRatios, lagOffset)
                        )
                        val cornerXBits = (currentPoint shr 32).toInt()
                        val size = scope.e
                        // New position of the dragged corner in page units: the pixel delta scaled
                        // into page units and added to the starting corner.
                        val newX = pageRect.d() * (Float.fromBits((delta shr 32).toInt()) / (size.Z shr 32).toInt()) +
                            Float.fromBits(cornerXBits)
                        val cornerYBits = (currentPoint and 0xffffffffL).toInt()
                        val newY = pageRect.c() * (Float.fromBits((delta and 0xffffffffL).toInt()) / (size.Z and 0xffffffffL).toInt()) +
                            Float.fromBits(cornerYBits)
                        val scaleX: Float
                        val scaleY: Float
                        // Uniform scaling applies only to shapes that are not closed rectangles
                        // and have a non-zero span; otherwise each axis scales on its own.
                        if (!isClosedShape && !(lengthSquared <= 0.0f)) {
                            // Free shapes scale uniformly by projecting the drag onto the handle diagonal
                            val projectedX = (newX - Float.fromBits((targetPoint shr 32).toInt())) / pageRect.d() *
                                (size.Z shr 32).toInt()
                            // Takes the dot product of the anchor-to-pointer vector (in pixels)
                            // with the original span, over the span's squared length: with span
                            // (100, 100) and pointer offset (150, 50) the scale is (15000 + 5000)
                            // / 20000 = 1.0.
                            var scale = ((newY - Float.fromBits((targetPoint and 0xffffffffL).toInt())) / pageRect.c() *
                                (size.Z and 0xffffffffL).toInt() * deltaY + projectedX * deltaX) / lengthSquared
                            // Only a lower bound is applied, so the shape can neither shrink below
                            // minScale nor mirror through the anchor.
                            if (scale < minScale) {
                                scale = minScale
                            }
                            scaleX = scale
                            scaleY = scale
                        } else {
                            val anchorX = Float.fromBits((targetPoint shr 32).toInt())
                            val minWidth = Float.fromBits((scaledOffset shr 32).toInt())
                            val offsetX = newX - anchorX
                            // Keeps the new extent at least minWidth from the anchor with its sign
                            // kept, then divides by the original extent. With the anchor at x 10,
                            // the starting corner at 110 and minWidth 5, a newX of 60 gives 50 /
                            // 100 = 0.5, while a newX of 8 clamps to -5 and gives -0.05, mirroring
                            // the shape.
                            scaleX = (if (offsetX >= 0.0f) Math.max(offsetX, minWidth) else Math.min(offsetX, -minWidth)) /
                                (Float.fromBits(cornerXBits) - anchorX)
                            val anchorY = Float.fromBits((targetPoint and 0xffffffffL).toInt())
                            val minHeight = Float.fromBits((scaledOffset and 0xffffffffL).toInt())
                            val offsetY = newY - anchorY
                            scaleY = (if (offsetY >= 0.0f) Math.max(offsetY, minHeight) else Math.min(offsetY, -minHeight)) /
                                (Float.fromBits(cornerYBits) - anchorY)
                        }
                        val length = points.size
                        val scaled = FloatArray(length)
                        // Even indices are x values scaled about the anchor's x and odd indices
                        // are y values scaled about its y, so the anchor corner stays in place.
                        for (index in 0 until length) {
                            val base: Float
                            val offset: Float
                            if (index % 2 == 0) {
                                base = Float.fromBits((targetPoint shr 32).toInt())
                                offset = (points[index] - base) * scaleX
                            } else {
                                base = Float.fromBits((targetPoint and 0xffffffffL).toInt())
                                offset = (points[index] - base) * scaleY
                            }
                            scaled[index] = offset + base
                        }
                        // Publishes the preview; originalPoints stays untouched, so the next event
                        // scales from the starting points again.
                        shadowPaint.value = scaled
                        scaledPoints = scaled
                        label = 2
                        event = scope.b(uc5.Main, this)
                        if (event === a71.COROUTINE_SUSPENDED) {
                            return event
                        }
                        continue
                    }
                    // Release path: it commits only if at least one preview was built.
                    val finalPoints = scaledPoints
                    if (finalPoints != null) {
                        // Rereads the currently selected annotation from previewCanvas rather than
                        // vectorStore and commits only when that item still has ink.
                        val item = previewCanvas.getSelectedAnnotation()
                        if (item != null) {
                            val ink = item.ink
                            if (ink != null) {
                                // The path is encoded from the scaled points with the selected
                                // ink's stroke width and isSolid flag, and the bounds are
                                // recomputed from the updated copy.
                                val path = PathEncoder.encode(ink.getStrokeWidth(), finalPoints, ink.isSolid())
                                val updated = BookItem.copy(ink, null, 0, path, null, 0L, 0L, 4063)
                                previewCanvas.selectedMark.setValue(
                                    MapItem(item.id, ChatMenuComponents.getBounds(updated), null, updated, null, null, item.page, 52)
                                )
                                // Saving runs as a separate job on previewCanvas.scope, so this
                                // gesture returns without waiting for it.
                                vj4.Y(
                                    previewCanvas.scope, null, null,
                                    SaveInkJob(previewCanvas, ink, path, null, 2.toByte()), 3
                                )
                            }
                        }
                    }
                }
            }
            // Reached on release, when a second entry has d set, or when the tracked pointer is
            // missing; in every case the preview is cleared.
            shadowPaint.value = null
            return in7.a
        }
    }

    /**
     * Tracks the same pointer as the resize loop. While change.d holds it publishes the offset in
     * page units to textMeasurer, and on release it applies the offset to the selected item if the
     * threshold was passed.
     */
    private fun continueMove(firstEvent: Any?): Any? {
        val scope = this.scope as l07
        val down = downChange!!
        val pageRect = canvasRect
        var event = firstEvent
        while (true) {
            val pointerEvent = event as tc5
            val pressedCount = pointerEvent.a.count { it.d }
            if (pressedCount <= 1) {
                val change = pointerEvent.a.firstOrNull { u97.l(it.a, down.a) }
                if (change != null) {
                    change.a()
                    val delta = mn4.e(
                        projectPoint(aspectRatios, unprojectPoint(aspectRatios, change.c)),
                        projectPoint(aspectRatios, startPosition)
                    )
                    if (!isDragging && mn4.d(delta) > scope.f().f()) {
                        isDragging = true
                    }
                    if (isDragging) {
                        // Converts the pixel delta to page units per axis, in the same way
                        // startGesture converts the touch.
                        val offsetX = pageRect.d() * (Float.fromBits((delta shr 32).toInt()) / (scope.e.Z shr 32).toInt())
                        val offsetY = pageRect.c() * (Float.fromBits((delta and 0xffffffffL).toInt()) / (scope.e.Z and 0xffffffffL).toInt())
                        dragOffset = packFloats(offsetX, offsetY)
                        textMeasurer.value = mn4(dragOffset)
                    }
                    // While change.d holds, the loop awaits the next event in state 3; the first
                    // event with it clear commits.
                    if (change.d) {
                        label = 3
                        event = scope.b(uc5.Main, this)
                        if (event === a71.COROUTINE_SUSPENDED) {
                            return event
                        }
                        continue
                    }
                    if (isDragging) {
                        val dx = Float.fromBits((dragOffset shr 32).toInt())
                        val dy = Float.fromBits((dragOffset and 0xffffffffL).toInt())
                        var item = previewCanvas.getSelectedAnnotation()
                        if (item != null) {
                            // Only ink and movable shapes can be dragged
                            if (item.ink == null) {
                                val shape = item.shape
                                // Items with neither ink nor a movable shape are left unchanged.
                                if (shape == null || !shape.isMovable) {
                                    item = null
                                }
                            }
                            if (item != null) {
                                val bounds = item.bounds
                                val movedBounds = of2(bounds.a + dx, bounds.b + dy, bounds.c + dx, bounds.d + dy)
                                val ink = item.ink
                                if (ink != null) {
                                    val points = ink.getPoints()
                                    // Shifts a copy of the points, leaving the array returned by
                                    // getPoints unchanged; each x,y pair moves by the offset.
                                    val shifted = Arrays.copyOf(points, points.size)
                                    val pairCount = shifted.size / 2
                                    for (pair in 0 until pairCount) {
                                        val index = pair shl 1
                                        shifted[index] += dx
                                        shifted[index + 1] += dy
                                    }
                                    val path = PathEncoder.encode(ink.getStrokeWidth(), shifted, ink.isSolid())
                                    previewCanvas.selectedMark.setValue(
                                        MapItem(
                                            item.id, movedBounds, null,
                                            BookItem.copy(ink, null, 0, path, null, 0L, 0L, 4063),
                                            null, null, item.page, 52
                                        )
                                    )
                                    vj4.Y(
                                        previewCanvas.scope, null, null,
                                        SaveInkJob(previewCanvas, ink, path, null, 1.toByte()), 3
                                    )
                                } else {
                                    // Shapes keep their appearance and get the shifted bounds; the
                                    // save job receives the new bounds and a ShapeMoveCallback
                                    // holding the offset.
                                    val shape = item.shape
                                    if (shape != null) {
                                        previewCanvas.selectedMark.setValue(
                                            MapItem(item.id, movedBounds, shape, null, null, item.appearance, item.page, 24)
                                        )
                                        val id = item.id
                                        val callback = ShapeMoveCallback(previewCanvas, item, dx, dy)
                                        vj4.Y(
                                            previewCanvas.scope, null, null,
                                            SaveShapeJob(previewCanvas, shape, id, callback, movedBounds, null), 3
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Clears the drag preview after a tap, a finished drag or an aborted gesture; 0L
            // unpacks to (0, 0).
            textMeasurer.value = mn4(0L)
            return in7.a
        }
    }

    companion object {
        /**
         * Applies hg3.I with moa.u(proj) when aspectRatios holds a value whose n() is true;
         * otherwise it returns offset unchanged, so with no value both helpers leave points as
         * they are.
         */
        @JvmStatic
        fun projectPoint(state: bg4<hg3?>, offset: Long): Long {
            val proj = state.value
            return if (proj != null && proj.n()) proj.I(moa.u(proj), offset) else offset
        }

        /**
         * Counterpart that uses M; the loops unproject raw pointer positions and project them back
         * before subtracting.
         */
        @JvmStatic
        fun unprojectPoint(state: bg4<hg3?>, offset: Long): Long {
            val proj = state.value
            return if (proj != null && proj.n()) proj.M(offset) else offset
        }

        // Packs two floats into one long: x in the high 32 bits, y in the low 32 bits
        private fun packFloats(x: Float, y: Float): Long {
            // The low half is masked because toLong sign-extends, so a negative y would otherwise
            // fill the high bits and overwrite x; for example, packFloats(1f, 2f) gives
            // 0x3F80000040000000.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
