/*
 * Turns one pointer gesture on a PDF page into a selection or a new drawn shape, depending on the
 * document's mode. Pointer positions arrive in input-area pixels, and mapToCanvas rescales them
 * into page coordinates. With tap-select off, a rectangle drag fills the document's lasso
 * selection, or a freehand or shape drag builds a flat x,y point array, previews it, and hands it
 * to document.addShape on release. With tap-select on, the code falls through to
 * pickSnapCandidate, which selects items near the down point and again along any drag.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/** Maps a pointer position inside the input area onto the page bounds. */
private fun mapToCanvas(bounds: Rect, plan: AwaitPointerEventScope, savedCenter: Offset): Offset {
    // The position becomes a fraction of the input area and is then scaled into bounds; for
    // example x 250 of width 1000 gives 0.25, and with bounds width 600 and left 20 the result is
    // 170.
    val rx = savedCenter.x / plan.size.width
    val x = bounds.width * rx + bounds.left
    val vy = savedCenter.y / plan.size.height
    val y = bounds.height * vy + bounds.top
    return Offset(x, y)
}

/**
 * Handles one gesture on a page: tap selection, rectangle selection, or drawing a
 * freehand path or shape, depending on the document's current tool.
 */
fun PathPlannerCoroutine(
    bounds: Rect,
    document: PdfViewModel,
    touchSlop: Float,
    pageIndex: Int,
    strokesState: State<List<BookItem>>,
    annotationsState: State<List<BookItem>>,
    selectionRectState: MutableState<Rect?>,
    drawPointsState: MutableState<FloatArray?>,
    drawWidthState: MutableFloatState,
): suspend AwaitPointerEventScope.() -> Unit = gesture@{
    // requireUnconsumed = false lets a down that another handler already consumed still start this
    // gesture.
    val down = awaitFirstDown(requireUnconsumed = false)
    // Input pixels per page unit; it converts on-screen sizes into page units for the stroke width
    // and the note search radius.
    val scale = size.width / bounds.width
    // Tap-select mode skips both branches below and continues at the tap-selection code after
    // them.
    if (!document.isTapSelectMode()) {
        if (document.rectSelectEnabled.value) {
            var dragged = false
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // A second pressed pointer cancels the rectangle and removes its preview.
                if (event.changes.count { it.pressed } > 1) {
                    selectionRectState.value = null
                    return@gesture
                }
                val change = event.changes.firstOrNull { it.id == down.id }
                if (change == null) {
                    selectionRectState.value = null
                    return@gesture
                }
                val position = change.position
                // Once the pointer moves past touchSlop, dragged stays true even if the pointer
                // returns near the start.
                if (!dragged && (position - down.position).getDistance() > touchSlop) {
                    dragged = true
                }
                // Recomputed on every event from the down point and the current point, so the
                // rectangle is normalized whatever the drag direction.
                val start = mapToCanvas(bounds, this, down.position)
                val end = mapToCanvas(bounds, this, position)
                val rect = Rect(
                    min(start.x, end.x),
                    min(start.y, end.y),
                    max(start.x, end.x),
                    max(start.y, end.y),
                )
                if (!change.pressed) {
                    if (dragged) {
                        change.consume()
                        // Hidden annotations are never hit; ink annotations are tested by their
                        // overall bounds, others by any of their individual rects.
                        val annotations = annotationsState.value.filter { annotation ->
                            if (!annotation.isHidden()) {
                                if (annotation.isInk()) {
                                    rectsIntersect(ChatMenuComponents.getBounds(annotation), rect)
                                } else {
                                    annotation.rects().any { rectsIntersect(it, rect) }
                                }
                            } else {
                                false
                            }
                        }
                        // A page with no entry in notesByPage yields no hit notes.
                        val notes = document.notesByPage[pageIndex] ?: emptyList()
                        val hitNotes = notes.filter { rectsIntersect(it.bounds, rect) }
                        val selection = LassoSelection(pageIndex, annotations, hitNotes)
                        val size = annotations.size
                        // When neither annotations nor notes were hit the selection is set to null
                        // rather than an empty LassoSelection.
                        document.lassoSelection.value = if (hitNotes.size + size <= 0) null else selection
                    } else {
                        // A release without a drag clears any existing lasso selection.
                        document.lassoSelection.value = null
                    }
                    selectionRectState.value = null
                    return@gesture
                }
                // The preview rectangle appears only after the slop is exceeded, so a plain tap
                // shows nothing.
                if (dragged) {
                    change.consume()
                    selectionRectState.value = rect
                }
            }
        } else {
            // Flat list of alternating x and y page coordinates, starting with the down point.
            val points = ArrayList<Float>()
            val start = mapToCanvas(bounds, this, down.position)
            points.add(start.x)
            points.add(start.y)
            // Pen width in dp becomes input pixels and is then divided by scale; at density 2.5
            // with scale 2, a 4 dp pen gives 10 px and a width of 5 page units.
            val lineWidth = document.penWidth.intValue.dp.toPx() / scale
            // The shape kind is read once at the down event, so a change during the drag does not
            // affect this gesture.
            val shape = document.shapeKind.value
            // Arrowhead size in input pixels is the larger of 18 dp and four times the pen width;
            // a 6 dp pen gives 24 dp.
            val arrowHead = max(18.dp.toPx(), document.penWidth.intValue.dp.toPx() * 4.0f)
            var dragged = false
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                if (event.changes.count { it.pressed } > 1) {
                    drawPointsState.value = null
                    return@gesture
                }
                val change = event.changes.firstOrNull { it.id == down.id }
                if (change == null) {
                    drawPointsState.value = null
                    return@gesture
                }
                val position = change.position
                if (!change.pressed) {
                    if (dragged) {
                        change.consume()
                        val outline = points.toFloatArray()
                        // Fewer than four floats is less than two points; break leaves the loop
                        // without calling addShape.
                        if (outline.size < 4) {
                            break
                        }
                        // Unless the tool is locked, drawing is switched off after each finished
                        // shape.
                        if (!document.isToolLocked()) {
                            document.setDrawingEnabled(false)
                        }
                        val color = document.inkColorState.intValue
                        val highlighter = document.isHighlighter()
                        // addShape runs in the document's scope, so it is not tied to this
                        // gesture's coroutine.
                        document.scope.launch {
                            document.addShape(pageIndex, color, lineWidth, outline, highlighter)
                        }
                        return@gesture
                    }
                    // A release without a drag adds nothing and discards the preview.
                    drawPointsState.value = null
                    return@gesture
                }
                if (!dragged && (position - down.position).getDistance() > touchSlop) {
                    dragged = true
                }
                if (dragged) {
                    change.consume()
                    // Freehand appends each new position; every other kind replaces the whole
                    // point list below.
                    if (shape == ShapeKind.FREE) {
                        val point = mapToCanvas(bounds, this, position)
                        points.add(point.x)
                        points.add(point.y)
                    } else {
                        // Shapes are rebuilt from scratch between the down point and the current point.
                        points.clear()
                        // Shapes are built in input pixels from the unmapped down and current
                        // positions and mapped to page coordinates afterwards.
                        val origin = down.position
                        val left = min(origin.x, position.x)
                        val top = min(origin.y, position.y)
                        val width = abs(position.x - origin.x)
                        val height = abs(position.y - origin.y)
                        val outline: Iterable<Offset> = when (shape.ordinal) {
                            // Ordinals 0 and 1 both produce a two-point straight segment.
                            0, 1 -> listOf(origin, position)
                            2 -> ShapeKind.arrowPoints(arrowHead, origin, position)
                            // The reversed arrow aimed at origin is joined to the forward arrow
                            // with its first two points dropped.
                            3 -> ShapeKind.arrowPoints(arrowHead, position, origin).reversed() +
                                ShapeKind.arrowPoints(arrowHead, origin, position).drop(2)
                            // Five points, with the last repeating the first, so the outline
                            // closes.
                            4 -> {
                                val right = left + width
                                val bottom = height + top
                                listOf(
                                    Offset(left, top),
                                    Offset(right, top),
                                    Offset(right, bottom),
                                    Offset(left, bottom),
                                    Offset(left, top),
                                )
                            }
                            5 -> {
                                // Rounded rectangle: a quarter arc around each inner corner.
                                val radius = min(width, height) * 0.2f
                                val innerRight = left + width - radius
                                val innerTop = top + radius
                                val innerBottom = top + height - radius
                                val innerLeft = left + radius
                                val corners = listOf(
                                    Offset(innerRight, innerTop) to -PI / 2,
                                    Offset(innerRight, innerBottom) to 0.0,
                                    Offset(innerLeft, innerBottom) to PI / 2,
                                    Offset(innerLeft, innerTop) to PI,
                                )
                                // Each corner contributes 9 points (steps 0 through 8) covering a
                                // quarter turn from its start angle, 36 points in all, and
                                // repeating the first point closes the outline at 37.
                                val arc = corners.flatMap { (center, startAngle) ->
                                    (0..8).map { step ->
                                        val angle = step * (PI / 2) / 8.0 + startAngle
                                        Offset(
                                            cos(angle).toFloat() * radius + center.x,
                                            sin(angle).toFloat() * radius + center.y,
                                        )
                                    }
                                }
                                arc + arc.first()
                            }
                            // An ellipse filling the box from 49 points; step 48 reaches a full
                            // turn, so the last point equals the first. Adding 1 to cos and sin
                            // maps them from -1..1 to 0..2, and multiplying by half the size spans
                            // the full width and height.
                            6 -> (0..48).map { step ->
                                val angle = step * (2 * PI) / 48.0
                                Offset(
                                    (cos(angle).toFloat() + 1.0f) * (width / 2.0f) + left,
                                    (sin(angle).toFloat() + 1.0f) * (height / 2.0f) + top,
                                )
                            }
                            7 -> {
                                // Five-pointed star: alternating outer and inner radius.
                                val star = ShapeKind.fitShape(
                                    (0 until 10).map { index ->
                                        val reach = if (index % 2 == 0) 1.0 else 0.42
                                        val angle = index * (PI / 5) - PI / 2
                                        Pair(cos(angle) * reach, sin(angle) * reach)
                                    },
                                    origin,
                                    position,
                                )
                                star + star.first()
                            }
                            // 65 samples of the heart parametric curve with t from 0 to a full
                            // turn, so the last point equals the first; the y term is negated
                            // before the points go to fitShape with the drag endpoints.
                            8 -> ShapeKind.fitShape(
                                // Heart curve.
                                (0..64).map { step ->
                                    val t = step * (2 * PI) / 64.0
                                    val s = sin(t)
                                    Pair(
                                        16.0 * s * s * s,
                                        -(cos(t) * 13.0 - cos(2.0 * t) * 5.0 - cos(3.0 * t) * 2.0 - cos(4.0 * t)),
                                    )
                                },
                                origin,
                                position,
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                        for (point in outline) {
                            // Every outline point is converted from input pixels to page
                            // coordinates before it is stored.
                            val mapped = mapToCanvas(bounds, this, point)
                            points.add(mapped.x)
                            points.add(mapped.y)
                        }
                    }
                    // The preview width and points are refreshed on every drag event.
                    drawWidthState.floatValue = lineWidth
                    drawPointsState.value = points.toFloatArray()
                }
            }
            // Reached only through the break on a stroke shorter than two points.
            return@gesture
        }
    }

    // The hit radius is in input pixels; pickSnapCandidate divides it by scale for the page-unit
    // note search.
    val threshold = 12.dp.toPx()
    // IDs already selected during this gesture, so repeated picks while dragging move on to other
    // strokes and annotations; notes are never added here.
    val taken = LinkedHashSet<Any?>()
    // Set by any successful pick; it decides consumption and whether tap-select mode ends.
    var acted = false

    // Selects the nearest path, then a markup annotation, then a note under the pointer.
    fun pickSnapCandidate(savedCenter: Offset) {
        val candidates = strokesState.value.filter { it.id !in taken }
        // Stroke hit testing uses input pixel coordinates and the input size, not page
        // coordinates.
        val snapshot = findNearestPathHit(candidates, bounds, size.width, size.height, savedCenter, threshold)
        if (snapshot != null) {
            taken.add(snapshot.id)
            document.selectAnnotation(snapshot)
            acted = true
            return
        }

        // Markup annotations and notes are searched in page coordinates.
        val page = mapToCanvas(bounds, this@gesture, savedCenter)
        val available = annotationsState.value.filter { it.id !in taken }
        val markups = available.filter { it.type in PdfViewModel.MARKUP_TYPES }
        val tappedAnnotation = PdfViewModel.findAnnotationAt(markups, pageIndex, page.x, page.y)
        if (tappedAnnotation != null) {
            taken.add(tappedAnnotation.id)
            document.selectAnnotation(tappedAnnotation)
            acted = true
            return
        }

        // 12 dp at density 2.5 is 30 px, which with scale 2 becomes a 15-unit note radius.
        val note = document.findNoteNear(pageIndex, page.x, page.y, threshold / scale) ?: return
        document.selectNote(pageIndex, note)
        acted = true
    }

    // The down point is tried immediately, before any movement.
    pickSnapCandidate(down.position)
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // A second pressed pointer ends the loop without further picks.
        if (event.changes.count { it.pressed } > 1) {
            break
        }
        val change = event.changes.firstOrNull { it.id == down.id } ?: break
        if (change.pressed) {
            // Before the first successful pick, movement within touchSlop does not search; after
            // one, every move searches again.
            if (acted || (change.position - down.position).getDistance() > touchSlop) {
                change.consume()
                pickSnapCandidate(change.position)
            }
            continue
        }
        // A release is consumed only when something was selected, so a tap that hit nothing is
        // left unconsumed for other handlers.
        if (acted) {
            change.consume()
        }
        break
    }
    // Tap-select mode is turned off only when at least one item was selected.
    if (acted) {
        document.setTapSelectMode(false)
    }
}
