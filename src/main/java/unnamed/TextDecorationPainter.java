/*
 * Draw callback that first draws the underlying content and then paints page annotations on top of
 * it. Page rectangles are mapped into the canvas using the viewport bounds and the drawn size. In
 * order it draws ink strokes, an optional extra stroke, padded dashed outlines around pending
 * items for this page, a cursor rectangle, and the selection outline with corner handles. It then
 * draws text markups (underline, wavy marker, strike or fill), the active sentence ranges, and
 * cursor rects with their start and end handles. Offsets and sizes are packed longs: x or width as
 * float bits in the high 32 bits, y or height in the low 32. Later layers paint over earlier ones.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextDecorationPainter implements Callback1 {
    /**
     * Page-space bounds; its width and height, together with the drawn size, convert page
     * coordinates to canvas pixels.
     */
    public final PageRect viewport;
    /**
     * The selected item; when it is null, no selection outline or handles are drawn.
     */
    public final MapItem selection;
    /**
     * Ink items drawn as polylines in the first pass.
     */
    public final ArrayList highlights;
    public final PdfViewModel layout;
    public final ArrayList lines;
    /**
     * Page index, compared with the pending state's index and with the current sentence index.
     */
    public final int selectionIndex;
    public final List cursors;
    /**
     * Holds a packed page-space offset, scaled to pixels and applied to the selected item and its
     * outline.
     */
    public final StateHolder2 sizeState;
    /**
     * Holds replacement points for the selected item; when they are non-null, they are drawn
     * instead of the item's own points.
     */
    public final StateHolder2 dashIntervals;
    /**
     * Points of one extra stroke, drawn in the view model's ink colour and line style when
     * non-null.
     */
    public final StateHolder2 shadowPath;
    /**
     * Its scale, times the horizontal pixel factor, gives the extra stroke's width.
     */
    public final ProgressView textStyle;
    /**
     * Colour for pending outlines, the cursor rectangle, and the selection outline and handles.
     */
    public final long colorValue;
    public final StateHolder2 cursorRect;
    /**
     * Key of the markup item whose rects get an accent overlay.
     */
    public final Long selectedKey;
    /**
     * Whether the start handle is included; hasEnd does the same for the end handle.
     */
    public final boolean hasStart;
    public final boolean hasEnd;

    public TextDecorationPainter(PageRect boundsRect, MapItem mapItem, ArrayList arrayList, PdfViewModel pdfViewModel, ArrayList arrayList2,
            int i, List list, StateHolder2 stateHolder2, StateHolder2 stateHolder22, StateHolder2 stateHolder23, ProgressView progressView, long j,
            StateHolder2 stateHolder24, Long l, boolean z, boolean z2) {
        this.viewport = boundsRect;
        this.selection = mapItem;
        this.highlights = arrayList;
        this.layout = pdfViewModel;
        this.lines = arrayList2;
        this.selectionIndex = i;
        this.cursors = list;
        this.sizeState = stateHolder2;
        this.dashIntervals = stateHolder22;
        this.shadowPath = stateHolder23;
        this.textStyle = progressView;
        this.colorValue = j;
        this.cursorRect = stateHolder24;
        this.selectedKey = l;
        this.hasStart = z;
        this.hasEnd = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        BookItem bookItem;
        CanvasScope drawScope = (CanvasScope) obj;
        drawScope.getClass();
        // Content is drawn first so that every annotation paints over it.
        drawScope.drawContent();
        DrawContext drawState = drawScope.drawContext;
        long size = drawState.getSize();
        float f = Float.intBitsToFloat((int) (size >> 32));
        PageRect boundsRect = this.viewport;
        // Pixels per page unit horizontally; for example, a 1000 px canvas over a page 500 wide
        // gives 2, so a stroke width of 3 draws 6 px wide.
        float width = f / boundsRect.width();
        // The drag offset is converted from page units to pixels on each axis; for example, an x
        // offset of 50 on a page 500 wide in a 1000 px canvas gives 100 px.
        float intBitsToFloat = (Float.intBitsToFloat((int) (((PackedOffset) this.sizeState.getValue()).packed >> 32)) / boundsRect.width()) * Float.intBitsToFloat((int) (size >> 32));
        float intBitsToFloat2 = (Float.intBitsToFloat((int) (((PackedOffset) this.sizeState.getValue()).packed & 4294967295L)) / boundsRect.height()) * Float.intBitsToFloat((int) (size & 4294967295L));
        MapItem mapItem = this.selection;
        Long valueOf = (mapItem == null || (bookItem = mapItem.item) == null) ? null : Long.valueOf(bookItem.key);
        float[] fArr = (float[]) this.dashIntervals.getValue();
        Iterator it = this.highlights.iterator();
        while (it.hasNext()) {
            BookItem bookItem2 = (BookItem) it.next();
            long j = bookItem2.key;
            int i = bookItem2.colorIndex;
            // The item's own points are drawn unless it is the selected item and replacement
            // points exist.
            if (valueOf == null || j != valueOf.longValue() || fArr == null) {
                long j2 = bookItem2.key;
                z = valueOf != null && j2 == valueOf.longValue();
                if (z) {
                    // The selected item is drawn shifted by the current drag offset
                    ((CanvasDrawing) drawState.drawParams().canvas()).translate(intBitsToFloat, intBitsToFloat2);
                    // The finally block undoes the translation, so later layers are not shifted
                    // even if drawing throws.
                    try {
                        ComposeUtils3.drawPolylinePath(drawScope, bookItem2.getPoints(), bookItem2.getStrokeWidth() * width, ComposeUtils.toHighBits(i), boundsRect, size, bookItem2.isSolid());
                    } finally {
                        ((CanvasDrawing) drawState.drawParams().canvas()).translate(-intBitsToFloat, -intBitsToFloat2);
                    }
                } else {
                    ComposeUtils3.drawPolylinePath(drawScope, bookItem2.getPoints(), bookItem2.getStrokeWidth() * width, ComposeUtils.toHighBits(i), boundsRect, size, bookItem2.isSolid());
                }
            } else {
                // Replacement points for the selected item are drawn without the translation.
                ComposeUtils3.drawPolylinePath(drawScope, fArr, bookItem2.getStrokeWidth() * width, ComposeUtils.toHighBits(i), boundsRect, size,
                        bookItem2.isSolid());
            }
        }
        float[] fArr2 = (float[]) this.shadowPath.getValue();
        PdfViewModel pdfViewModel = this.layout;
        if (fArr2 != null) {
            ComposeUtils3.drawPolylinePath(drawScope, fArr2, this.textStyle.getScale() * width,
                    ComposeUtils.toHighBits(pdfViewModel.inkColorState.getIntValue()), boundsRect, size, pdfViewModel.isLineDashed());
        }
        // Dashed stroke built from 2 dp and a DashPathEffect of 0.1 px dashes with 5 dp gaps; it
        // is reused for pending outlines and the cursor rectangle.
        float px = drawScope.toPx(2.0f);
        StrokeStyle strokeStyle = new StrokeStyle(px, 0.0f, 1, 0,
                new PathEffectHolder(new DashPathEffect(new float[]{0.1f, drawScope.toPx(5.0f)}, 0.0f)), 10);
        PendingState pendingState = (PendingState) pdfViewModel.pendingFailure.getValue();
        ProgressView progressView = pdfViewModel.markLineWidthState;
        int i2 = this.selectionIndex;
        long j3 = this.colorValue;
        if (pendingState != null) {
            // A pending state for another page is ignored.
            if (pendingState.index != i2) {
                pendingState = null;
            }
            if (pendingState != null) {
                // Padding is half of 6 dp, that is 3 dp on every side; the corner radius below
                // packs 8 dp into both halves, so x and y radii match.
                float px2 = drawScope.toPx(6.0f) / 2.0f;
                float px8 = drawScope.toPx(8.0f);
                long cornerRadius = (long) Float.floatToRawIntBits(px8) << 32 | Float.floatToRawIntBits(px8) & 4294967295L;
                ArrayList arrayList = pendingState.items;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    BookItem bookItem3 = (BookItem) it2.next();
                    PageRect itemBounds;
                    // Single-line items use their own bounds; other items use the union of their
                    // rects and are skipped when they have none.
                    if (bookItem3.isSingleLine()) {
                        itemBounds = ChatMenuComponents.getBounds(bookItem3);
                    } else {
                        ArrayList rects2 = bookItem3.getRects();
                        if (rects2.isEmpty()) {
                            rects2 = null;
                        }
                        if (rects2 == null) {
                            itemBounds = null;
                        } else {
                            Iterator it3 = rects2.iterator();
                            if (!it3.hasNext()) {
                                ErrorReporter.report("Empty collection can't be reduced.");
                                return null;
                            }
                            // Union of all rects of the item
                            Object next = it3.next();
                            while (it3.hasNext()) {
                                PageRect boundsRect2 = (PageRect) it3.next();
                                PageRect boundsRect3 = (PageRect) next;
                                next = new PageRect(Math.min(boundsRect3.left, boundsRect2.left), Math.min(boundsRect3.top, boundsRect2.top),
                                        Math.max(boundsRect3.right, boundsRect2.right), Math.max(boundsRect3.bottom, boundsRect2.bottom));
                            }
                            itemBounds = (PageRect) next;
                        }
                    }
                    if (itemBounds != null) {
                        arrayList2.add(itemBounds);
                    }
                }
                ArrayList arrayList3 = pendingState.highlights;
                // Pending highlight ranges are joined to the item bounds, so both get the same
                // outline.
                ArrayList arrayList4 = new ArrayList(CollectionSizesKt.sizeOrDefault(arrayList3, 10));
                Iterator it4 = arrayList3.iterator();
                while (it4.hasNext()) {
                    arrayList4.add(((PendingHighlight) it4.next()).range);
                }
                Iterator it5 = CollectionUtils.plus(arrayList2, arrayList4).iterator();
                while (it5.hasNext()) {
                    Pair2 offsetRange = ComposeUtils3.toOffsetRange(ComposeUtils3.convertRect((PageRect) it5.next(), boundsRect), size);
                    long j4 = ((PackedOffset) offsetRange.first).packed;
                    long j5 = ((PackedSize) offsetRange.second).packed;
                    // Each rect grows by the padding on every side: top-left moves by -p and width
                    // and height gain 2p. For example, a 100x20 rect at (10,10) with p=3 becomes
                    // 106x26 at (7,7).
                    float f2 = Float.intBitsToFloat((int) (j4 >> 32)) - px2;
                    float f3 = Float.intBitsToFloat((int) (j4 & 4294967295L)) - px2;
                    long topLeft = (long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f3) & 4294967295L;
                    float f4 = Float.intBitsToFloat((int) (j5 >> 32));
                    float padding = px2 * 2.0f;
                    float f5 = Float.intBitsToFloat((int) (j5 & 4294967295L)) + padding;
                    long rectSize = (long) Float.floatToRawIntBits(f4 + padding) << 32 | Float.floatToRawIntBits(f5) & 4294967295L;
                    // A 12% alpha fill goes down first, then the dashed outline in full colour on
                    // top.
                    DrawScope.drawRoundRect(drawScope, ComposeColor.copy(0.12f, j3), topLeft, rectSize, cornerRadius, null, 240);
                    DrawScope.drawRoundRect(drawScope, j3, topLeft, rectSize, cornerRadius, strokeStyle, 224);
                }
            }
        }
        // Optional cursor rectangle: an 8% alpha fill plus the dashed outline, with square
        // corners.
        PageRect boundsRect4 = (PageRect) this.cursorRect.getValue();
        if (boundsRect4 != null) {
            Pair2 offsetRange2 = ComposeUtils3.toOffsetRange(ComposeUtils3.convertRect(boundsRect4, boundsRect), size);
            long j8 = ((PackedOffset) offsetRange2.first).packed;
            long j9 = ((PackedSize) offsetRange2.second).packed;
            DrawScope.drawRect(drawScope, ComposeColor.copy(0.08f, j3), j8, j9, 0.0f, null, 0, 120);
            DrawScope.drawRect(drawScope, j3, j8, j9, 0.0f, strokeStyle, 0, 104);
        }
        if (mapItem != null) {
            BookItem bookItem4 = mapItem.item;
            PageRect selectionBounds;
            if (bookItem4 != null) {
                // When replacement points exist, the outline uses the bounds of the item rebuilt
                // from them; otherwise it uses the selection's stored bounds.
                BookItem reshaped = fArr != null ? bookItem4 : null;
                if (reshaped != null) {
                    float strokeWidth = reshaped.getStrokeWidth();
                    fArr.getClass();
                    // The copy re-encodes the replacement points with the item's stroke width and
                    // solidity, so the outline follows the reshaped stroke.
                    selectionBounds = ChatMenuComponents.getBounds(BookItem.copy(reshaped, null, 0, PathEncoder.encode(strokeWidth, fArr, reshaped.isSolid()), null, 0L, 0L, 4063));
                } else {
                    selectionBounds = mapItem.bounds;
                }
            } else {
                selectionBounds = mapItem.bounds;
            }
            Pair2 offsetRange3 = ComposeUtils3.toOffsetRange(ComposeUtils3.convertRect(selectionBounds, boundsRect), size);
            long j10 = ((PackedOffset) offsetRange3.first).packed;
            long j11 = ((PackedSize) offsetRange3.second).packed;
            float px3 = drawScope.toPx(6.0f);
            float px9 = drawScope.toPx(8.0f);
            long cornerRadius2 = (long) Float.floatToRawIntBits(px9) << 32 | Float.floatToRawIntBits(px9) & 4294967295L;
            // Padded by 6 dp and shifted by the drag offset, so the outline moves with the dragged
            // item; for example, left 40, padding 6 and offset 100 give 134.
            float intBitsToFloat3 = (Float.intBitsToFloat((int) (j10 >> 32)) - px3) + intBitsToFloat;
            float intBitsToFloat4 = (Float.intBitsToFloat((int) (j10 & 4294967295L)) - px3) + intBitsToFloat2;
            long topLeft2 = (long) Float.floatToRawIntBits(intBitsToFloat3) << 32 | Float.floatToRawIntBits(intBitsToFloat4) & 4294967295L;
            float intBitsToFloat5 = Float.intBitsToFloat((int) (j11 >> 32));
            float padding2 = px3 * 2.0f;
            float f9 = Float.intBitsToFloat((int) (j11 & 4294967295L)) + padding2;
            long widthBits = Float.floatToRawIntBits(intBitsToFloat5 + padding2);
            // Width goes in the high bits and height in the low bits, the same layout as the other
            // packed sizes.
            long rectSize2 = Float.floatToRawIntBits(f9) & 4294967295L | widthBits << 32;
            DrawScope.drawRoundRect(drawScope, ComposeColor.copy(0.12f, j3), topLeft2, rectSize2, cornerRadius2, null, 240);
            float px4 = drawScope.toPx(2.0f);
            float[] intervals = {0.1f, drawScope.toPx(5.0f)};
            DashPathEffect dashPathEffect = new DashPathEffect(intervals, 0.0f);
            PathEffectHolder pathEffectHolder = new PathEffectHolder(dashPathEffect);
            DrawScope.drawRoundRect(drawScope, j3, topLeft2, rectSize2, cornerRadius2, new StrokeStyle(px4, 0.0f, 1, 0, pathEffectHolder, 10), 224);
            // Handles are drawn only for a selection backed by an item; a selection with bounds
            // alone gets just the outline.
            if (bookItem4 != null) {
                // Resize handles at the four corners of the selection
                float px5 = drawScope.toPx(6.0f);
                PackedOffset[] corners = new PackedOffset[4];
                corners[0] = new PackedOffset(topLeft2);
                int leftBits = (int) (topLeft2 >> 32);
                float left = Float.intBitsToFloat(leftBits);
                int widthIntBits = (int) (rectSize2 >> 32);
                // Each corner is built from the packed top-left plus the width, the height or
                // both; for example, top-left (10,20) with size 30x40 gives (40,20), (10,60) and
                // (40,60).
                float right = Float.intBitsToFloat(widthIntBits) + left;
                int topBits = (int) (topLeft2 & 4294967295L);
                float top = Float.intBitsToFloat(topBits);
                long topRight = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
                corners[1] = new PackedOffset(topRight);
                float left2 = Float.intBitsToFloat(leftBits);
                float top2 = Float.intBitsToFloat(topBits);
                int heightBits = (int) (rectSize2 & 4294967295L);
                float bottom = Float.intBitsToFloat(heightBits) + top2;
                long bottomLeft = (long) Float.floatToRawIntBits(left2) << 32 | Float.floatToRawIntBits(bottom) & 4294967295L;
                corners[2] = new PackedOffset(bottomLeft);
                float left3 = Float.intBitsToFloat(leftBits);
                float right2 = Float.intBitsToFloat(widthIntBits) + left3;
                float top3 = Float.intBitsToFloat(topBits);
                float bottom2 = Float.intBitsToFloat(heightBits) + top3;
                long bottomRight = (long) Float.floatToRawIntBits(right2) << 32 | Float.floatToRawIntBits(bottom2) & 4294967295L;
                corners[3] = new PackedOffset(bottomRight);
                Iterator it6 = WidgetUtils.listOfOrEmpty(corners).iterator();
                while (it6.hasNext()) {
                    long j19 = ((PackedOffset) it6.next()).packed;
                    // A white disk of radius 6 dp, then a 2 dp ring in the selection colour over
                    // it.
                    DrawScope.drawCircle(drawScope, ComposeColor.White, px5, j19, null, 120);
                    float px6 = drawScope.toPx(2.0f);
                    DrawScope.drawCircle(drawScope, j3, px5, j19, new StrokeStyle(px6, 0.0f, 0, 0, null, 30), 104);
                }
            }
        }
        Iterator it7 = this.lines.iterator();
        while (it7.hasNext()) {
            BookItem bookItem5 = (BookItem) it7.next();
            String str = bookItem5.tag;
            // Single-line items are skipped here; each multi-line item decorates every one of its
            // rects.
            if (!bookItem5.isSingleLine()) {
                long d3 = ComposeUtils.toHighBits(bookItem5.colorIndex);
                long j20 = bookItem5.key;
                Long l = this.selectedKey;
                boolean z2 = l != null && j20 == l.longValue();
                int i3 = 0;
                for (Object obj2 : bookItem5.getRects()) {
                    int i4 = i3 + 1;
                    // Guards the running index against int overflow.
                    if (i3 < 0) {
                        WidgetUtils.throwIndexOverflow();
                        throw null;
                    }
                    Pair2 offsetRange4 = ComposeUtils3.toOffsetRange(ComposeUtils3.convertRect((PageRect) obj2, boundsRect), size);
                    // The tag chooses the style in this order: underline, wavy marker, strike, and
                    // otherwise a 40% alpha fill. Because the wavy check comes before strike, a
                    // wavy item tagged strike gets only the marker.
                    if (ValueChecks.areEqual(str, "underline")) {
                        long j22 = ((PackedSize) offsetRange4.second).packed;
                        float intBitsToFloat6 = Float.intBitsToFloat((int) (j22 & 4294967295L));
                        long j21 = ((PackedOffset) offsetRange4.first).packed;
                        // The underline sits at the rect's bottom, raised by 0.3 of its stroke
                        // width; for example, bottom 120 with a 2 px line gives y 119.4.
                        float lineY = Float.intBitsToFloat((int) (j21 & 4294967295L)) + intBitsToFloat6;
                        float px6 = drawScope.toPx(progressView.getScale());
                        ComposeUtils3.drawSeparatorLine(drawScope, d3, Float.intBitsToFloat((int) (j21 >> 32)), Float.intBitsToFloat((int) (j22 >> 32)),
                                lineY - 0.3f * px6, px6, pdfViewModel.isLineDashed());
                    } else if (bookItem5.isWavy()) {
                        // The marker is drawn only once per item; the item's later rects get no
                        // wavy decoration.
                        if (i3 == 0) {
                            // Marker shape placed left of the first rect
                            long j22 = ((PackedSize) offsetRange4.second).packed;
                            // The marker is 80% of the rect height tall and 60% of that wide, sits
                            // 3 dp before the rect clamped to x 0, and is centred vertically; for
                            // example, height 20 gives 16 by 9.6.
                            float markHeight = Float.intBitsToFloat((int) (j22 & 4294967295L)) * 0.8f;
                            float markWidth = 0.6f * markHeight;
                            long j21 = ((PackedOffset) offsetRange4.first).packed;
                            float markLeft = Float.intBitsToFloat((int) (j21 >> 32)) - markWidth - drawScope.toPx(3.0f);
                            if (markLeft < 0.0f) {
                                markLeft = 0.0f;
                            }
                            float rectTop = Float.intBitsToFloat((int) (j21 & 4294967295L));
                            float markTop = (Float.intBitsToFloat((int) (j22 & 4294967295L)) - markHeight) / 2.0f + rectTop;
                            // Path runs along the top, down the right side, in to a point
                            // mid-width at 68% of the height, out to the bottom left, and closes
                            // up the left side.
                            PathBuilder shapePath = PathFactory.create();
                            shapePath.moveTo(markLeft, markTop);
                            float markRight = markLeft + markWidth;
                            shapePath.lineTo(markRight, markTop);
                            float markBottom = markTop + markHeight;
                            shapePath.lineTo(markRight, markBottom);
                            shapePath.lineTo(markWidth / 2.0f + markLeft, markHeight * 0.68f + markTop);
                            shapePath.lineTo(markLeft, markBottom);
                            shapePath.close();
                            DrawScope.drawPath(drawScope, shapePath, d3, null, 60);
                        }
                    } else if (ValueChecks.areEqual(str, "strike")) {
                        long j21 = ((PackedOffset) offsetRange4.first).packed;
                        float intBitsToFloat7 = Float.intBitsToFloat((int) (j21 & 4294967295L));
                        long j22 = ((PackedSize) offsetRange4.second).packed;
                        // The strike line sits 58% of the rect height below its top; for example,
                        // top 100 with height 20 gives 111.6.
                        float intBitsToFloat8 = Float.intBitsToFloat((int) (j22 & 4294967295L)) * 0.58f + intBitsToFloat7;
                        float px7 = drawScope.toPx(progressView.getScale());
                        ComposeUtils3.drawSeparatorLine(drawScope, d3, Float.intBitsToFloat((int) (j21 >> 32)), Float.intBitsToFloat((int) (j22 >> 32)),
                                intBitsToFloat8, px7, pdfViewModel.isLineDashed());
                    } else {
                        DrawScope.drawRect(drawScope, ComposeColor.copy(0.4f, d3), ((PackedOffset) offsetRange4.first).packed,
                                ((PackedSize) offsetRange4.second).packed, 0.0f, null, 0, 120);
                    }
                    // The selected item's rects also get a 25% accent overlay whatever their tag,
                    // including rects the wavy branch left undrawn.
                    if (z2) {
                        ReaderPrefs readerPrefs = ReaderPrefs.INSTANCE;
                        DrawScope.drawRect(drawScope, ComposeColor.copy(0.25f, ReaderPrefs.getAccentColor()), ((PackedOffset) offsetRange4.first).packed,
                                ((PackedSize) offsetRange4.second).packed, 0.0f, null, 0, 120);
                    }
                    i3 = i4;
                }
            }
        }
        // Sentence ranges are shown only on the page whose index matches the current sentence,
        // filled at 40% alpha of the selected word colour.
        if (pdfViewModel.currentSentenceIndex.getIntValue() == i2) {
            Iterator it8 = ((List) pdfViewModel.rangeState.getValue()).iterator();
            while (it8.hasNext()) {
                Pair2 offsetRange5 = ComposeUtils3.toOffsetRange(ComposeUtils3.convertRect((PageRect) it8.next(), boundsRect), size);
                DrawScope.drawRect(drawScope, ComposeColor.copy(0.4f, ComposeUtils.toHighBits(pdfViewModel.selectedWord.getIntValue())),
                        ((PackedOffset) offsetRange5.first).packed, ((PackedSize) offsetRange5.second).packed, 0.0f, null, 0, 120);
            }
        }
        // Each cursor rect gets a 35% alpha accent fill.
        Iterator it9 = this.cursors.iterator();
        while (it9.hasNext()) {
            Pair2 offsetRange6 = ComposeUtils3.toOffsetRange(ComposeUtils3.convertRect((PageRect) it9.next(), boundsRect), size);
            ReaderPrefs readerPrefs2 = ReaderPrefs.INSTANCE;
            DrawScope.drawRect(drawScope, ComposeColor.copy(0.35f, ReaderPrefs.getAccentColor()), ((PackedOffset) offsetRange6.first).packed,
                    ((PackedSize) offsetRange6.second).packed, 0.0f, null, 0, 120);
        }
        List list = this.cursors;
        ArrayList arrayList5 = new ArrayList(CollectionSizesKt.sizeOrDefault(list, 10));
        Iterator it10 = list.iterator();
        while (it10.hasNext()) {
            arrayList5.add(ComposeUtils3.convertRect((PageRect) it10.next(), boundsRect));
        }
        // Handles need at least one cursor rect: start uses the first rect and end uses the last,
        // which are the same rect when there is only one.
        if (!arrayList5.isEmpty()) {
            Pair2 offsetRange7 = ComposeUtils3.toOffsetRange((PageRect) CollectionUtils.first(arrayList5), size);
            long j23 = ((PackedOffset) offsetRange7.first).packed;
            long j24 = ((PackedSize) offsetRange7.second).packed;
            Pair2 offsetRange8 = ComposeUtils3.toOffsetRange((PageRect) CollectionUtils.last(arrayList5), size);
            long j25 = ((PackedOffset) offsetRange8.first).packed;
            long j26 = ((PackedSize) offsetRange8.second).packed;
            float px7 = drawScope.toPx(7.0f);
            // Start handle sits at the bottom left of the first rect, end handle at the bottom right of the last
            float startX = Float.intBitsToFloat((int) (j23 >> 32));
            float startTop = Float.intBitsToFloat((int) (j23 & 4294967295L));
            float startY = Float.intBitsToFloat((int) (j24 & 4294967295L)) + startTop;
            // The start point is the bottom left of the first rect; the end point is the bottom
            // right of the last rect.
            long startBits = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
            PackedOffset startHandle = new PackedOffset(startBits);
            PackedOffset packedOffset = !this.hasStart ? null : startHandle;
            float endLeft = Float.intBitsToFloat((int) (j25 >> 32));
            float endX = Float.intBitsToFloat((int) (j26 >> 32)) + endLeft;
            float endTop = Float.intBitsToFloat((int) (j25 & 4294967295L));
            float endY = Float.intBitsToFloat((int) (j26 & 4294967295L)) + endTop;
            long endBits = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L;
            PackedOffset endHandle = new PackedOffset(endBits);
            List arrayList6 = ArrayUtils2.asArrayList(new PackedOffset[]{packedOffset, !this.hasEnd ? null : endHandle});
            int size2 = arrayList6.size();
            int index = 0;
            while (index < size2) {
                Object handle = arrayList6.get(index);
                index++;
                long j27 = ((PackedOffset) handle).packed;
                ReaderPrefs readerPrefs3 = ReaderPrefs.INSTANCE;
                long surfaceColor = ReaderPrefs.getSurfaceColor();
                float intBitsToFloat9 = Float.intBitsToFloat((int) (j27 >> 32));
                // The stem runs up from the handle by the first rect's height for both handles;
                // for example, a handle at y 200 with a first-rect height of 18 starts the line at
                // 182.
                float stemTop = Float.intBitsToFloat((int) (j27 & 4294967295L)) - Float.intBitsToFloat((int) (j24 & 4294967295L));
                DrawScope.drawLine(drawScope, surfaceColor,
                        (long) Float.floatToRawIntBits(intBitsToFloat9) << 32 | Float.floatToRawIntBits(stemTop) & 4294967295L, j27,
                        drawScope.toPx(2.0f), 0, null, 496);
                long surfaceColor2 = ReaderPrefs.getSurfaceColor();
                float knobX = Float.intBitsToFloat((int) (j27 >> 32));
                // The knob's radius is 7 dp and its centre is 7 dp below the handle point, so its
                // top edge meets the stem's lower end.
                float knobY = Float.intBitsToFloat((int) (j27 & 4294967295L)) + px7;
                DrawScope.drawCircle(drawScope, surfaceColor2, px7,
                        (long) Float.floatToRawIntBits(knobX) << 32 | Float.floatToRawIntBits(knobY) & 4294967295L, null, 120);
            }
        }
        return UnitValue.INSTANCE;
    }
}
