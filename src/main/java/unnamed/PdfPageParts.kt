// The PDF page view's effects, mappers, pointer handlers and overlay (ComposeUtils3.PdfPageView).
// The page's document (a TextSegmenter) draws its bitmap at the width the page is shown at, tinted to
// the page colour; annotations (in fractions of the page, like the crop), the search hit and the
// position markers are drawn over it. A page's layout size is kept in its size state (IntSizeHolder).
// The pointer handlers keep what their gestures act on; the Compose UI stand-in sends no pointer events.
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/** The part of the page a page view shows: its crop, or the whole page (fractions). */
private fun shownPart(crop: PageRect): PageRect = if (crop == PageRect.EMPTY) PageRect(0f, 0f, 1f, 1f) else crop

private fun pack(x: Float, y: Float): Long = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xffffffffL)

private fun positionOf(value: Any?): Long? = (value as? PackedOffset)?.packedValue ?: value as? Long

/** Renders the document's page at a width and height, limited to the crop and tinted to the page colour. */
private suspend fun renderPage(viewModel: PdfViewModel, document: TextSegmenter, page: Int, width: Int, crop: PageRect): PixelBuffer {
    val part = shownPart(crop)
    // The page's width over its height (0.7 when unknown), as the crop narrows or widens it.
    val ratio = document.getRatio(page) * (part.width / part.height)
    val height = Math.max(1, Math.round(width / ratio))
    val bounds = BoundsRect(part.left, part.top, part.right, part.bottom)
    val tile = document.processTiles(page, width, height, bounds)
    TextSegmenter.applyTint(tile, viewModel.isInverted(), viewModel.backgroundColor.getIntValue())
    return tile
}

/** The side effect of a composition: the view model keeps the width and crop the page is shown at. */
class PageSizeEffect(private val width: Float, private val viewModel: PdfViewModel, private val cropRect: PageRect) : Producer {
    override fun invoke(): Any {
        viewModel.pageViewWidth = width
        viewModel.pageViewCrop = cropRect
        return Unit
    }
}

/** Kind 0: once the document is ready, the page takes the target width after it has stood 150 ms (a resize draws once). */
class PageWidthTask(
    private val viewModel: PdfViewModel,
    private val targetWidth: Int,
    private val widthState: IndexHolder,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendBody() {
    override suspend fun run(receiver: Any?) {
        if (viewModel.isReady.value != true) return
        delay(150L)
        widthState.setIntValue(targetWidth)
    }
}

/**
 * Draws the view model's pages (ResultStateUpdater, the page view's loader, calls it): page pageIndex + offset of
 * the document at a width under the crop, tinted to the page colour (the other values are the loader's keys); the
 * page's label is kept. Null while no document is open.
 */
class PdfPageRenderer(private val viewModel: PdfViewModel) {
    suspend fun renderPage(pageIndex: Int, width: Int, nightMode: Boolean?, background: Int, cropEnabled: Boolean, crop: PageRect, offset: Int): RenderedPage? {
        val document = viewModel.getDocument() as? TextSegmenter ?: return null
        val page = pageIndex + offset
        val tile = renderPage(viewModel, document, page, width, crop)
        viewModel.pageLabels.put(pageIndex, document.getLabel(page))
        return RenderedPage(tile.toBitmapHolder(), width)
    }
}

/** Kind 3: the document refreshes what it keeps of the page (on a new page or render version). */
class PageRefreshTask(private val viewModel: PdfViewModel, private val pageIndex: Int, completion: Continuation<*>?, @JvmField val kind: Byte) : SuspendBody() {
    override suspend fun run(receiver: Any?) {
        (viewModel.getDocument() as? TextSegmenter)?.refresh(pageIndex)
    }
}

/** Kind 1: the produced thumbnail: the document's first page drawn size pixels wide, tinted as the pages are. */
class PageThumbnailTask(private val viewModel: PdfViewModel, private val size: Int, completion: Continuation<*>?, @JvmField val kind: Byte) : SuspendBody() {
    override suspend fun run(receiver: Any?) {
        val document = viewModel.getDocument() as? TextSegmenter ?: return
        // A first page that can't be drawn (a comic with no pictures) leaves no thumbnail, as a failed render leaves the
        // page view's loader (ResultStateUpdater) no page; thrown here, it ended the screen's composition.
        val tile = try {
            renderPage(viewModel, document, 0, size, PageRect.EMPTY)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        (receiver as androidx.compose.runtime.MutableState<Any?>).value = tile.toBitmapHolder()
    }
}

/** Kind 8: a started drag is dropped (the visible annotations changed under it). */
class CountResetEffect(private val dragStartState: MutableState<Any?>, completion: Continuation<*>?, @JvmField val kind: Byte) : SuspendBody() {
    override suspend fun run(receiver: Any?) {
        dragStartState.value = null
    }
}

/** A page's rendered bitmap and the width it was drawn at. */
class RenderedPage(private val bitmap: PageBitmap, @JvmField val width: Int) {
    fun getBitmap(): PageBitmap = bitmap
}

/** Kind 24: a rectangle on the page (fractions of the page) in the page view's pixels. */
class RectMapper(private val cropRect: PageRect, private val sizeState: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(rect: Any?): Any? {
        val size = ComposeUtils3.getPackedSize(sizeState)
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        val part = ComposeUtils3.convertRect(rect as PageRect, cropRect)
        return PageRect(part.left * width, part.top * height, part.right * width, part.bottom * height)
    }
}

/**
 * Kind 0: the visible annotation at a position of the page view (an ink stroke near it, else the
 * topmost annotation whose rectangle, widened by hitRadius, holds it); the overlay callback is told
 * of it. Null when there is none.
 */
class SelectionResolver(
    private val cropRect: PageRect,
    private val hitRadius: Float,
    private val sizeState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
    private val overlayState: MutableState<Any?>,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        val point = positionOf(position) ?: return null
        val size = ComposeUtils3.getPackedSize(sizeState)
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        if (width <= 0f || height <= 0f) return null
        val x = Float.fromBits((point shr 32).toInt())
        val y = Float.fromBits(point.toInt())
        @Suppress("UNCHECKED_CAST")
        val items = visibleState.value as List<BookItem>
        val mapper = RectMapper(cropRect, sizeState, 24)
        val item = ComposeUtils3.findNearestPathHit(items.filter { it.type == "ink" }, shownPart(cropRect), width, height, point, hitRadius)
            ?: items.lastOrNull { item ->
                item.type != "ink" && item.getRegions().any {
                    val r = mapper.invoke(it) as PageRect
                    x >= r.left - hitRadius && x <= r.right + hitRadius && y >= r.top - hitRadius && y <= r.bottom + hitRadius
                }
            }
        if (item != null) (overlayState.value as? OverlayCallback)?.onItemPicked(item, point)
        return item
    }
}

/** What the page view tells when an annotation on its page is picked: the item and where (packed view position). */
interface OverlayCallback {
    fun onItemPicked(item: BookItem, position: Long)
}

/** A tap on the page: the picked annotation and the text selection are let go. */
class PageHitTask(private val viewModel: PdfViewModel, private val pageIndex: Int, private val cropRect: PageRect, private val touchSlop: Float) : SuspendBody() {
    override suspend fun run(receiver: Any?) {
        viewModel.selectedItem.value = null
        viewModel.selection.value = null
    }
}

/** A long press at a position of the page view: the text selection is anchored there (a PageMarker in fractions of the page). */
class PageAnchorTask(private val viewModel: PdfViewModel, private val pageIndex: Int, private val cropRect: PageRect, private val sizeState: MutableState<Any?>) : SuspendBody() {
    override suspend fun run(receiver: Any?) {
        val point = positionOf(receiver) ?: return
        val size = ComposeUtils3.getPackedSize(sizeState)
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        if (width <= 0f || height <= 0f) return
        val part = shownPart(cropRect)
        viewModel.selection.value = PageMarker(pageIndex,
            part.left + Float.fromBits((point shr 32).toInt()) / width * part.width,
            part.top + Float.fromBits(point.toInt()) / height * part.height)
    }
}

/** The page's gestures while it is on screen: when it leaves, a text selection anchored on it is let go. */
class GestureCoordinator(
    private val viewModel: PdfViewModel,
    private val pageIndex: Int,
    private val sizeState: MutableState<Any?>,
    private val resolverState: MutableState<Any?>,
    private val mapperState: MutableState<Any?>,
    private val hitTesterState: MutableState<Any?>,
    private val anchorState: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any = object : DisposableEffectResult {
        override fun dispose() {
            if ((viewModel.selection.value as? PageMarker)?.page == pageIndex) viewModel.selection.value = null
        }
    }
}

/** Kind 2: the page's layout size goes into its size state (onGloballyPositioned). */
class PositionTracker(private val sizeState: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        val size = (coordinates as LayoutCoordinates).size
        sizeState.value = IntSizeHolder(size.width.toLong() shl 32 or (size.height.toLong() and 0xffffffffL))
        return Unit
    }
}

/** Kind 2: a tap picks the annotation at its position (the resolver in resolverState). */
class PointerHandler(@JvmField val resolverState: MutableState<Any?>, @JvmField val kind: Byte) : PointerInputEventHandler

/** Kind 0: taps (hit tester) and long presses (anchor) on the page. */
class TapHandler(
    @JvmField val viewModel: PdfViewModel,
    @JvmField val hitTesterState: MutableState<Any?>,
    @JvmField val anchorState: MutableState<Any?>,
    @JvmField val kind: Byte,
) : PointerInputEventHandler

/** Drags that extend the text selection (not while drawing). */
class SelectionGestureHandler(
    @JvmField val viewModel: PdfViewModel,
    @JvmField val drawingMode: Boolean,
    @JvmField val pageIndex: Int,
    @JvmField val cropRect: PageRect,
    @JvmField val sizeState: MutableState<Any?>,
) : PointerInputEventHandler

/** Drags that draw an ink stroke (in drawing mode) or move a picked annotation. */
class DrawGestureHandler(
    @JvmField val drawingMode: Boolean,
    @JvmField val cropRect: PageRect,
    @JvmField val viewModel: PdfViewModel,
    @JvmField val pageIndex: Int,
    @JvmField val visibleState: MutableState<Any?>,
    @JvmField val pageAnnotationsState: MutableState<Any?>,
    @JvmField val dragPathState: MutableState<Any?>,
    @JvmField val dragStartState: MutableState<Any?>,
    @JvmField val dragDistance: FloatState,
) : PointerInputEventHandler

/** Presses on the search hit of the page. */
class SearchGestureHandler(
    @JvmField val searchMatch: SearchMatch?,
    @JvmField val cropRect: PageRect,
    @JvmField val viewModel: PdfViewModel,
    @JvmField val sizeState: MutableState<Any?>,
    @JvmField val pressedItemState: MutableState<Any?>,
    @JvmField val pressOffsetState: MutableState<Any?>,
) : PointerInputEventHandler

/**
 * Draws behind the page's content: its annotations (ink as strokes, the others as their
 * rectangles; the picked one in the accent colour), the search hit, the stroke being drawn and the
 * markers of earlier positions on the page (the current and latest ones in the accent colour).
 */
class PageOverlayDrawer(
    private val cropRect: PageRect,
    private val searchMatch: SearchMatch?,
    private val visibleAnnotations: List<BookItem>,
    private val viewModel: PdfViewModel,
    private val pageAnnotations: List<BookItem>,
    private val pageIndex: Int,
    private val pageEntries: List<PageMarker>,
    private val pressOffsetState: MutableState<Any?>,
    private val pressedItemState: MutableState<Any?>,
    private val dragStartState: MutableState<Any?>,
    private val dragDistance: FloatState,
    private val accentColor: Long,
    private val dragPathState: MutableState<Any?>,
    private val selectedId: Long?,
    private val isCurrentPage: Boolean,
    private val isLatestPage: Boolean,
) : (Any?) -> Any? {
    override fun invoke(drawScope: Any?): Any? {
        val scope = drawScope as DrawScope
        val size = scope.size
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        val part = shownPart(cropRect)
        fun fill(rect: PageRect, color: Long, alpha: Float) {
            val r = ComposeUtils3.convertRect(rect, cropRect)
            DrawScope.drawRect(scope, color, pack(r.left * width, r.top * height),
                pack((r.right - r.left) * width, (r.bottom - r.top) * height), alpha, null, 3, 0)
        }
        fun stroke(points: FloatArray, color: Long, strokeWidth: Float) {
            var i = 0
            while (i + 3 < points.size) {
                DrawScope.drawLine(scope, color, ComposeUtils3.packOffset(part, width, height, points[i], points[i + 1]),
                    ComposeUtils3.packOffset(part, width, height, points[i + 2], points[i + 3]), strokeWidth * width / part.width, 1, null, 0)
                i += 2
            }
        }
        for (item in visibleAnnotations) {
            val color = if (item.id == selectedId) accentColor else ColorMath.fromArgb(item.color.toLong())
            if (item.type == "ink") stroke(item.getPoints(), color, item.getStrokeWidth())
            else item.getRegions().forEach { fill(it, color, 0.35f) }
        }
        searchMatch?.rects?.forEach { fill(it, accentColor, 0.3f) }
        (dragPathState.value as? FloatArray)?.let { stroke(it, accentColor, 0.005f) }
        val history = viewModel.getEditHistory()
        val marked = listOfNotNull(history?.current?.takeIf { isCurrentPage }, (history?.children?.lastOrNull() ?: history)?.current?.takeIf { isLatestPage })
        for (marker in pageEntries + marked) {
            val x = (marker.x - part.left) / part.width * width
            val y = (marker.y - part.top) / part.height * height
            DrawScope.drawRect(scope, accentColor, pack(x - 6f, y - 6f), pack(12f, 12f), if (marker in marked) 1f else 0.4f, null, 3, 0)
        }
        return Unit
    }
}

/** Kind 0: draws the page's bitmap over the page view (its thumbnail background stays around it). */
class PageCanvas(private val bitmap: PageBitmap, private val viewModel: PdfViewModel, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(drawScope: Any?): Any? {
        val scope = drawScope as DrawScope
        DrawScope.drawImage(scope, BitmapHolder2((bitmap as ImageHandle).bitmap), 0L, 0L, 0L, scope.size, 1f, null, 3, 1, 4)
        return Unit
    }
}

/** Recomposes the page view with the same arguments. */
class PdfPageUpdater(
    private val viewModel: PdfViewModel,
    private val pageIndex: Int,
    private val width: Float,
    private val height: Float,
    private val annotations: List<*>,
    private val cropRect: PageRect,
    private val onOverlay: OverlayCallback?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ComposeUtils3.PdfPageView(viewModel, pageIndex, width, height, annotations, cropRect, onOverlay, composer as Composer, NodeUpdater.updateChangedFlags(changed or 1))
        return Unit
    }
}
