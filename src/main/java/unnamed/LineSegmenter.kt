/*
 * Turns page images into text-line layouts and turns layouts back into bitmap tiles. It also holds
 * interface methods that branch on a kind byte, and helpers for HTML fragments and protocol-buffer
 * unknown fields. segmentImage binarizes pixels, clears framed boxes, bars and vertical rules,
 * cuts the page into regions with segmentLines and findSplits, and builds TextLine records per row
 * band. buildLines groups those records into typed Blocks, and buildRows and addLineEntries lay
 * their words along a horizontal cursor. renderTiles runs the other way: it copies cropped renders
 * into 1024-row int chunks that appendBitmaps emits as bitmaps once the cursor passes them, so
 * writes must arrive in nondecreasing row order. Apart from the kind constants, nothing is kept
 * between calls; the chunk array, cursor and output list in renderTiles, and the Column,
 * FlagHolder and Cursor2 holders shared by buildLines and flushLine, are all passed as arguments.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import java.io.StringReader
import java.util.Arrays
import java.util.Objects
import kotlin.math.max
import kotlin.math.min
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.roundToInt
import com.google.firebase.components.ComponentRegistrar
import java.io.Serializable
import android.content.pm.PackageManager
import android.content.pm.Signature
import kotlin.coroutines.coroutineContext
import kotlin.math.sqrt

/**
 * Instances differ only in kind, which the companion constants fix. installHandler and toString
 * branch on it, while the other overrides shown here ignore it. No equals is defined, so two
 * constants built with the same kind, such as EIGHTEEN and KIND_EIGHTEEN, are still different
 * objects.
 */
open class LineSegmenter(@JvmField val kind: Byte) :
    Measurable,
    Keyed,
    Iterable2,
    Sortable,
    Parcelable2,
    Labeled,
    Paginated,
    Action,
    Transformer,
    ByteRangeCopier,
    ScaleComputer,
    HorizontalArrangement,
    ChildAligner,
    RegionRenderer,
    StrategyProvider,
    ImageScaleStrategy,
    SignatureProvider,
    PixelTransformer,
    VerticalArrangement,
    PluginInstaller,
    ModifierFactory {
    // from LineSegmenter.3.kt



    // from LineSegmenter.8.kt


    @Suppress("UNCHECKED_CAST")
    fun wrapComponents(registrar: ComponentRegistrar): List<ComponentInfo> =
        (registrar.components as List<ComponentInfo>).map { component ->
            component.name?.let { name ->
                ComponentInfo(
                    name,
                    component.interfaces,
                    component.instantiation,
                    component.dependencies,
                    if (component.isEager) 1 else 0,
                    ComponentFactoryWrapper(name, component, 1.toByte()),
                    component.extra,
                )
            } ?: component
        }

    // from LineSegmenter.9.kt


    suspend fun renderTiles(segmenter: TextSegmenter, sdf: Int, config: LayoutConfig, layout: LineLayout, fileType: Boolean, maxLines: Int, allowDuplicates: Boolean, cancelBeforeMs: Int): Serializable? {
        // Passed below as the row width of every tile chunk and of every bitmap built from one, so
        // each chunk holds this many ints per row.
        val pageHeight = layout.pageHeight
        // Multiplier from source crop coordinates to output pixels; every offset, width and height
        // copied below is scaled by it and rounded.
        val totalHeight = layout.scale
        // One tile slot per started block of 1024 rows
        val tiles = arrayOfNulls<IntArray>((layout.rowCount + 1023) / 1024)
        // Collects the finished chunk bitmaps in top-to-bottom order; it is the value returned, an
        // ArrayList being Serializable.
        val list = ArrayList<PixelBuffer>()
        // A small render, with 64 as the requested size, taken only to find the fill colour for
        // rows that no picture covers.
        val segResults = segmenter.resolveCrop(sdf, 64, fileType, maxLines, allowDuplicates)
        // The most frequent colour of that render. kvBoolean gives null only for an empty pixel
        // array, and then maxLines itself is used as the colour value.
        val defaultColor = try {
            LineSegmenter.kvBoolean(segResults.pixels()) ?: maxLines
        } finally {
            // Released in finally so the buffer is given back even when reading its pixels throws.
            segResults.recycle()
        }
        // Index of the next chunk appendBitmaps will emit; it only moves forward and is shared by
        // all three appendBitmaps calls below.
        val x = Cursor2()
        // Words grouped by their line, in the order lines are first met in layout.words.
        val lineMap = LinkedHashMap<TextLine, MutableList<LineWP>>()
        for (wp in layout.words) {
            lineMap.getOrPut(wp.line) { ArrayList() }.add(wp)
        }
        // One placement per line; when a line has several, the last one in layout.placements wins.
        val placementMap = LinkedHashMap<TextLine, Placement2>()
        for (p in layout.placements) {
            placementMap[p.line] = p
        }
        val crop = config.lines
        // Lines marked skipped still take part in the ordering below but do not widen the
        // horizontal extent used for cropping.
        val validCrop = crop.filterNot { it.skipped }
        // Falls back to the whole width, 0 to config.width, when every crop line is skipped or
        // there are none.
        val minStartLine = validCrop.minOfOrNull { it.left } ?: 0
        val maxEndLine = validCrop.maxOfOrNull { it.right } ?: config.width
        val segments = ArrayList<List<TextLine>>()
        var current = ArrayList<TextLine>()
        // Candidates are the crop lines followed by placed lines missing from the crop, kept only
        // if they have a placement or at least one word, then ordered by LineOrderComparator.
        for (line in CollectionUtils.sortedWith(
            CollectionUtils.plus(crop, placementMap.keys.filter { it !in crop }).filter { it in placementMap.keys || it in lineMap.keys },
            LineOrderComparator(placementMap, lineMap, 1.toByte())
        )) {
            // A placed line always forms its own single-line segment, and any open group of word
            // lines is closed first so segment order follows line order.
            if (line in placementMap.keys) {
                if (current.isNotEmpty()) segments.add(current)
                current = ArrayList()
                segments.add(listOf(line))
            } else if (line in lineMap.keys) {
                // Top and bottom the group would span with this line added; for an empty group
                // they are the line's own top and bottom.
                val start = minOf(current.minOfOrNull { it.top } ?: line.top, line.top)
                val end = maxOf(current.maxOfOrNull { it.bottom } ?: line.bottom, line.bottom)
                // Close the current group once its scaled area grows too large
                if (current.isNotEmpty() && (end - start) * totalHeight * (maxEndLine - minStartLine) * totalHeight > 4_000_000f) {
                    // A group is closed before the line is added, so the line starts the next
                    // group and a single line is never rejected. Example: scale 2 over a 1000-wide
                    // extent gives 1000·2·1000·2 = 4,000,000 at a span of 1000 rows, which still
                    // fits; 1001 rows closes the group.
                    segments.add(current)
                    current = ArrayList()
                }
                current.add(line)
            }
        }
        // Flushes the last open group; placement segments were already added as they came.
        if (current.isNotEmpty()) segments.add(current)

        for (segment in segments) {
            // For a placement segment this is its only line; for a word group it is the first line
            // in sorted order.
            val head = CollectionUtils.first(segment)
            val pl = placementMap[head]
            if (pl != null) {
                // Crop bounds are passed as fractions of config.width and config.height, and
                // pl.width is the size requested for the render.
                val pictures = segmenter.resolveCrop(sdf, pl.width, fileType, maxLines, allowDuplicates, BoundsRect(head.left / config.width.toFloat(), head.top / config.height.toFloat(), head.right / config.width.toFloat(), head.bottom / config.height.toFloat()))
                try {
                    val pixels = pictures.pixels()
                    val pictureBitmap = pictures.bitmap
                    // Emits every chunk that ends at or above row pl.order before writing, since
                    // chunks the cursor has passed are never emitted again.
                    LineSegmenter.appendBitmaps(x, tiles, list, pageHeight, layout, defaultColor, pl.order)
                    // Copies the whole render, from its top-left corner, to column pl.sourceIndex
                    // and row pl.order at pl.width by pl.height; copyPixelBlock clips anything
                    // outside the render or the page.
                    LineSegmenter.copyPixelBlock(layout, pageHeight, tiles, defaultColor, pixels, pictureBitmap.width, pictureBitmap.height, 0, 0, pl.width, pl.height, pl.sourceIndex, pl.order)
                } finally {
                    pictures.recycle()
                }
            } else {
                // An empty group fails as first() of an empty list does.
                if (segment.isEmpty()) {
                    CollectionErrors.emptyCollection()
                    return null
                }
                // Adds one pixel of margin on every side of the group, clamped to the page.
                val startY = maxOf(segment.minOf { it.top } - 1, 0)
                val endY = minOf(segment.maxOf { it.bottom } + 1, config.height)
                val startX = maxOf(minStartLine - 1, 0)
                val endX = minOf(maxEndLine + 1, config.width)
                // The requested render size is the scaled crop width, at least 1. Example: startX
                // 9, endX 511 and scale 1.5 give 502·1.5 = 753.
                val regionHeight = maxOf(MathUtil.roundToInt((endX - startX) * totalHeight), 1)
                // Only word groups pass cancelBeforeMs to the render; the fill-colour render and
                // the placement renders do not.
                val pictures = segmenter.resolveCrop(sdf, regionHeight, fileType, maxLines, allowDuplicates, BoundsRect(startX / config.width.toFloat(), startY / config.height.toFloat(), endX / config.width.toFloat(), endY / config.height.toFloat()), cancelBeforeMs)
                try {
                    val pixels = pictures.pixels()
                    val pictureBitmap = pictures.bitmap
                    val words = ArrayList<LineWP>()
                    for (line in segment) {
                        // Lines reach a word group only through the lineMap branch above, so each
                        // line here has an entry there.
                        ListUtil.addAll(words, MapFactory.valueFor(line, lineMap))
                    }
                    // Throws NoSuchElementException when the group's lines hold no words, before
                    // first() is reached.
                    if (words.isEmpty()) throw NoSuchElementException()
                    // The smallest order among the group's words is the topmost destination row it
                    // writes, so every chunk above it can be emitted first.
                    var minWordHeight = words.first().order
                    for (w in words) {
                        if (minWordHeight > w.order) minWordHeight = w.order
                    }
                    LineSegmenter.appendBitmaps(x, tiles, list, pageHeight, layout, defaultColor, minWordHeight)
                    for (w in words) {
                        // Passed as the source column: the word's left edge measured from the
                        // crop's left edge and scaled. Example: w.start 120, startX 99 and scale 2
                        // give 42.
                        val targetY = MathUtil.roundToInt((w.start - startX) * totalHeight)
                        // Source row of the word's line inside the render, measured from the crop
                        // top in the same way.
                        val sourceY = MathUtil.roundToInt((w.line.top - startY) * totalHeight)
                        // Width and height are scaled from source units; the destination is column
                        // w.sourceIndex, row w.order.
                        val width = MathUtil.roundToInt((w.end - w.start) * totalHeight)
                        val height = MathUtil.roundToInt(w.line.height() * totalHeight)
                        LineSegmenter.copyPixelBlock(layout, pageHeight, tiles, defaultColor, pixels, pictureBitmap.width, pictureBitmap.height, targetY, sourceY, width, height, w.sourceIndex, w.order)
                    }
                } finally {
                    pictures.recycle()
                }
            }
        }
        // Int.MAX_VALUE exceeds every chunk end, so all remaining chunks are emitted, including
        // chunks never written, which come out filled with defaultColor.
        LineSegmenter.appendBitmaps(x, tiles, list, pageHeight, layout, defaultColor, 2147483647)
        return list
    }
    /**
     * Returns a fresh copy of length bytes from start and is never null. A negative length fails
     * in the ByteArray constructor, and a range past the end of bArr makes System.arraycopy throw.
     */
    override fun copyRange(bArr: ByteArray, start: Int, length: Int): ByteArray? {
        val result = ByteArray(length)
        System.arraycopy(bArr, start, result, 0, length)
        return result
    }
    /**
     * Each Long packs two floats, in the high and low 32 bits, which are compared pairwise. When
     * both halves of minimumValue are at most those of maximumValue, the packed constant is
     * returned; otherwise d72.s yields one value whose bits fill both halves.
     */
    override fun maxScaleFactor(minimumValue: Long, maximumValue: Long): Long {
        if (Float.fromBits((minimumValue shr 32).toInt()) <= Float.fromBits((maximumValue shr 32).toInt())
            && Float.fromBits((minimumValue and 0xffffffffL).toInt()) <= Float.fromBits((maximumValue and 0xffffffffL).toInt())) {
            // Already fits: scale factor of 1 packed for both axes
            return 4575657222473777152L
        }
        // The same bits go into both halves, so the two packed floats of the result are always
        // equal.
        val s = d72.s(minimumValue, maximumValue)
        return (s.toRawBits().toLong() shl 32) or (s.toRawBits().toLong() and 0xffffffffL)
    }
    override fun getSpacing(): Float {
        return 0.0f
    }
    /**
     * Appends an AlignedChildElement carrying false to the modifier chain; createDefault builds
     * the same kind of element with true and a centre alignment.
     */
    fun align(layoutDirection: Modifier2, otherEvent: AlignmentSpec): Modifier2 {
        return layoutDirection.then(AlignedChildElement(otherEvent, false))
    }

    /** align under the name the library cards call it by. */
    fun applyMask(modifier: Modifier, alignment: AlignmentType): Modifier = align(modifier, alignment as AlignmentSpec) as Modifier
    /**
     * The two branches differ only in the last flag: false for left-to-right, and true for every
     * other value, including null. density is not used.
     */
    override fun reorderForDirection(density: bj1, wrapContentHeight: Int, groupIndex: IntArray?, wrapContentWidth: LayoutDirection?, sizes: IntArray?) {
        if (wrapContentWidth == LayoutDirection.Ltr) {
            Dispatchers3.placeFromStart(wrapContentHeight, groupIndex, sizes, false)
        } else {
            Dispatchers3.placeFromStart(wrapContentHeight, groupIndex, sizes, true)
        }
    }

    // from LineSegmenter.10.kt


    /** scaleImage as the reflow's page sizing calls it; a page it finds no layout for gives an empty one. */
    suspend fun buildConfig(segmenter: TextSegmenter, index: Int, bounds: BoundsRect): LayoutConfig =
        scaleImage(segmenter, index, bounds) ?: LayoutConfig(1, 1, emptyList(), 1, bounds)

    /**
     * Measures the page, renders it at a size derived from that measure, copies its pixels out and
     * hands them to analyzeCroppedLayout with bounds as the crop.
     */
    suspend fun scaleImage(segmenter: TextSegmenter, index: Int, bounds: BoundsRect): LayoutConfig? {
        val floatValue = segmenter.measureHeight(index)
        // Values below 0.05 are raised to it, so for any measure that is not NaN the size computed
        // next is at least sqrt(0.05·1.6e7), about 894.
        val clamped = if (floatValue < 0.05f) 0.05f else floatValue
        // Target size grows with the square root of the measured value, capped at 1200.
        val min = minOf(1_200, sqrt(clamped * 1.6E7f).toFloat().toInt())
        // Only a NaN measure reaches this guard, since it turns into 0 through toInt; the size
        // then becomes 1.
        val targetSize = if (min >= 1) min else 1
        // The false and -1 arguments differ from renderTiles, which passes its own fileType and
        // maxLines.
        val PixelBuffer = segmenter.resolveCrop(index, targetSize, false, -1)
        // Width and height are read before the release below, because the buffer is given up as
        // soon as its pixels are taken.
        val width = PixelBuffer.bitmap.width
        val height = PixelBuffer.bitmap.height
        val pixels = try {
            PixelBuffer.pixels()
        } finally {
            PixelBuffer.release()
        }
        // The element stored under JobKey in the coroutine context, possibly null, is wrapped into
        // the callback passed to the analysis.
        val jobHandle = coroutineContext[JobKey]
        val callback = Callback3(HandleCallback(jobHandle, 21))
        return try {
            analyzeCroppedLayout(pixels, width, height, bounds, callback)
        } catch (e: LayoutException) {
            // Falls back to an empty layout unless the coroutine was cancelled.
            CoroutineChecks.ensureActive(coroutineContext)
            // The fallback keeps the render's size and the crop, with no lines and a unit of 1.
            LayoutConfig(width, height, emptyList(), 1, bounds)
        }
    }

    /**
     * Delegates to applyLayout with false; density is not used.
     */
    override fun transformPixels(density: bj1, totalSize: Int, sizes: IntArray, positions: IntArray) {
        Dispatchers3.applyLayout(totalSize, sizes, positions, false)
    }

    /**
     * Kind 1 submits an after-end handler on client.primary, kind 9 a SafeRunCoroutine on
     * client.secondary, and every other kind an HttpRequestCoroutine on client.secondary. The
     * casts of config throw ClassCastException when it is not the type a branch expects.
     */
    override fun installHandler(client: HttpClientHolder, config: f07) = when (kind.toInt()) {
        1 -> client.primary.submit(TracePhase.afterEnd, AfterEndHandler(config as SuspendFunction2<Any?, Any?, Any?>, null, 0))
        9 -> client.secondary.submit(TracePhase.beforeSecond, SafeRunCoroutine(config as ComposableContent, null, 1))
        else -> client.secondary.submit(TracePhase.beforeSecond, HttpRequestCoroutine(config as ComposableContent, null, 5))
    }

    /**
     * Only kind 21 has a fixed label; all other kinds use the default Object text.
     */
    override fun toString(): String = when (kind.toInt()) {
        21 -> "Arrangement#Center"
        else -> super.toString()
    }

    // 64 is PackageManager.GET_SIGNATURES.
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, s: String): Array<Signature>? {
        // The signatures array may be null; getPackageInfo throws NameNotFoundException for a
        // package name that is not installed.
        return (manager.getPackageInfo(s, 64)).signatures
    }

    /**
     * Creates a new element on each call, with the centre alignment and true as its flag.
     */
    fun createDefault(): Modifier2 {
        return AlignedChildElement(MessageHelpers.ALIGN_CENTER, true)
    }

    /**
     * Shared instances, one per kind value; kinds 3, 5 and 18 each have two constants holding
     * distinct objects.
     */
    companion object {
        @JvmField val KIND_1: LineSegmenter = LineSegmenter(1)
        @JvmField val Kind2: LineSegmenter = LineSegmenter(2)
        @JvmField val AUTO: LineSegmenter = LineSegmenter(3)
        @JvmField val CENTER: LineSegmenter = LineSegmenter(4)
        @JvmField val FIVE: LineSegmenter = LineSegmenter(5)
        @JvmField val KIND_SEVEN: LineSegmenter = LineSegmenter(7)
        @JvmField val END: LineSegmenter = LineSegmenter(8)
        @JvmField val KIND_9: LineSegmenter = LineSegmenter(9)
        @JvmField val BOTTOM: LineSegmenter = LineSegmenter(10)
        @JvmField val INSTANCE: LineSegmenter = LineSegmenter(11)
        @JvmField val KIND_13: LineSegmenter = LineSegmenter(13)
        @JvmField val KIND_14: LineSegmenter = LineSegmenter(14)
        @JvmField val BASELINE: LineSegmenter = LineSegmenter(15)
        @JvmField val SIXTEEN: LineSegmenter = LineSegmenter(16)
        @JvmField val KIND_SEVENTEEN: LineSegmenter = LineSegmenter(17)
        @JvmField val EIGHTEEN: LineSegmenter = LineSegmenter(18)
        @JvmField val FILL: LineSegmenter = LineSegmenter(19)
        @JvmField val NONE: LineSegmenter = LineSegmenter(20)

        /**
         * Upper median of the values, truncated to Int: the element at index size/2 after sorting,
         * so [1, 3, 5, 7] gives 5. An empty list gives 4, the same value findBlobs falls back to
         * for line height.
         */
        fun median(list: List<Number>): Int {
            if (list.isEmpty()) return 4
            val sorted = CollectionUtils2.sorted(list)
            val mid = sorted.size / 2
            return (sorted[mid] as Number).toInt()
        }

        /**
         * Maps each page rectangle into layout space. The rectangle is scaled by paragraph.scaleX
         * and scaleY, and each layout line it overlaps vertically yields one output rectangle
         * clipped to that line's horizontal extent. Rectangles are never combined with each other,
         * so one input can give several outputs or none.
         */
        @JvmStatic
        fun mergeSegments(paragraph: LayoutConfig, layout: LineLayout, list: List<PageRect>): ArrayList<PageRect> {
            val scale = layout.scale
            val result = ArrayList<PageRect>()
            for (rect in list) {
                val left = rect.left * paragraph.scaleX
                val right = rect.right * paragraph.scaleX
                val top = rect.top * paragraph.scaleY
                val bottom = rect.bottom * paragraph.scaleY
                for (line in layout.lines) {
                    val seg = line.segment
                    // Skips lines whose vertical overlap is under half the smaller of the two
                    // heights. Example: rectangle 100..120 and segment 110..140 overlap by 10, and
                    // half of min(20, 30) is 10, so the line is kept.
                    if (Math.min(bottom, seg.bottom) - Math.max(top, seg.top) < Math.min(bottom - top, seg.height()) * 0.5f) continue

                    // Horizontal intersection with the line; an empty or merely touching one adds
                    // nothing.
                    val iLeft = Math.max(left, line.left.toFloat())
                    val iRight = Math.min(right, line.right.toFloat())
                    if (iRight > iLeft) {
                        // Both x ends are remapped from the line's left edge by scale onto its
                        // output offsetX. The output starts at offsetY and is the segment height
                        // times scale tall.
                        result.add(PageRect(
                            ListUtils.remap(iLeft, line.left.toFloat(), scale, line.offsetX),
                            line.offsetY,
                            ListUtils.remap(iRight, line.left.toFloat(), scale, line.offsetX),
                            line.offsetY + seg.height() * scale
                        ))
                    }
                }
            }
            return result
        }

        /**
         * Builds a fresh document with html, head and body, parses s as a fragment in the context
         * of that body, and moves the parsed nodes into the body.
         */
        @JvmStatic
        fun parseFragment(s: String): HtmlDocument {
            val doc = HtmlDocument("")
            val html = HtmlElement.appendElement(doc, "html")
            HtmlElement.appendElement(html, "head")
            HtmlElement.appendElement(html, "body")
            val ctx = doc.body()

            val parser = HtmlParser()
            // The tree builder, tokenizer and open-element stack used below are all set up by
            // initialise.
            val treeBuilder = ParserContext(parser)
            parser.initialise(StringReader(s), "", treeBuilder)
            // start parsing from the context tag
            parser.insertionMode = InsertionMode.Initial
            parser.fragmentMode = true
            val tagName = ctx.tag.name
            // The context tag's name, looked up in the HTML namespace with the parser's settings,
            // becomes the tag of the context root.
            val rootTag = parser.tagFor(tagName, tagName, "http://www.w3.org/1999/xhtml", parser.settings())
            parser.contextRoot = HtmlElement(rootTag, parser.baseUri, null)
            var current: HtmlNode? = ctx
            // The parsing document takes the context document's quirks mode before any token is
            // read.
            if (ctx.ownerDocument() != null) {
                parser.document().documentMode = ctx.ownerDocument()!!.documentMode
            }
            // The tokenizer starts in the state the context element's content needs: script data,
            // plaintext, data plus an in-template mode for template, or otherwise the tag's own
            // state, defaulting to data.
            when (tagName) {
                "script" -> parser.tokenizer!!.transition(TokenizerState.ScriptData)
                "plaintext" -> parser.tokenizer!!.transition(TokenizerState.PLAINTEXT)
                "template" -> {
                    parser.tokenizer?.transition(TokenizerState.Data)
                    parser.templateModes?.add(InsertionMode.InTemplate)
                }
                else -> {
                    val state = parser.contextRoot!!.tag.tokenizerState()
                    parser.tokenizer!!.transition(state ?: TokenizerState.Data)
                }
            }
            // The context root is attached and pushed before resetInsertionMode, which picks the
            // insertion mode from the open-element stack.
            parser.document().appendChild(parser.contextRoot!!)

            parser.stack!!.add(parser.contextRoot!!)
            parser.resetInsertionMode()

            // Walks up from the context and records the nearest enclosing form element as the
            // parser's form element; at most one is recorded.
            while (current != null) {
                if (current is HtmlFormElement) {
                    parser.formElement = current
                    break
                }
                current = current!!.parent
            }

            parser.runParser()
            val fakeRoot = parser.contextRoot
            var output: List<HtmlNode>

            // Nodes that ended up beside the context root rather than under it are moved into it
            // first, so the output holds everything parsed.
            if (fakeRoot != null) {
                val parent = fakeRoot.parent
                val disowned: Collection<HtmlNode> = if (parent == null) {
                    emptyList()
                } else {
                    val siblings = parent.childNodes()
                    // Capacity is one less than the sibling count because the root itself is left
                    // out.
                    val lst = ArrayList<HtmlNode>((siblings as NodeList2).items.size - 1)
                    for (node in siblings as Iterable<HtmlNode>) {
                        if (!Checks.areEqual(node, fakeRoot)) lst.add(node)
                    }
                    lst
                }
                if (disowned.isNotEmpty()) {
                    fakeRoot.appendChildren(disowned)
                    output = fakeRoot.childNodesCopy()
                } else {
                    output = fakeRoot.childNodesCopy()
                }
            } else {
                // Without a context root, the document's own children are the result.
                output = parser.document().childNodesCopy()
            }

            // The parsed nodes are appended to the body of the fresh document, which is returned.
            ctx.appendChildren(output)
            return doc
        }

        // Emits every 1024-row chunk that ends at or before the given row limit as a bitmap.
        fun appendBitmaps(cursor: Cursor2, rgb: Array<IntArray?>, sink: ArrayList<PixelBuffer>, width: Int, layout: LineLayout, fill: Int, startY: Int) {
            // Walks from the cursor; i and cursor.value advance together, so they always name the
            // same chunk.
            var i = cursor.value
            while (i < rgb.size) {
                val rowY = i shl 10
                // Stops at the first chunk that reaches past startY. Example: startY 2500 emits
                // chunk 0 (rows 0..1023) and chunk 1 (1024..2047), and stops at chunk 2, whose end
                // of 3072 exceeds it.
                if (rowY + 1024 > startY) break

                // A chunk that was never written is created here filled with the fill colour; the
                // last chunk is cut to the rows left above layout.height.
                val chunk = rgb[i] ?: run {
                    val pixelCount = Math.min(1024, layout.height - rowY) * width
                    val buf = IntArray(pixelCount)
                    Arrays.fill(buf, 0, pixelCount, fill)
                    buf
                }
                // The row count matches the chunk length divided by width, the same formula
                // copyPixelBlock allocates with.
                val rows = Math.min(1024, layout.height - (cursor.value shl 10))
                val handler: Handler = MainThread.handler
                // The int array is read as ARGB_8888 rows of width pixels; createBitmap copies it,
                // and the wrapped result is appended in row order.
                sink.add(PixelBuffer(Objects.requireNonNull(Bitmap.createBitmap(chunk, width, rows, Bitmap.Config.ARGB_8888))))
                // Clearing the slot drops the array; the slot is never revisited, because every
                // later call starts from the cursor.
                rgb[cursor.value] = null
                cursor.value++
                i++
            }
        }

        /**
         * Copies a w by h block from column srcX, row srcY of a srcW by srcH int image to column
         * destX, row destY of the chunked page. Any row or column outside either image is skipped.
         * Chunks are allocated on first touch and filled with fill, so pixels no block covers keep
         * that colour.
         */
        fun copyPixelBlock(layout: LineLayout, width: Int, rgb: Array<IntArray?>, fill: Int, pixels: IntArray, srcW: Int, srcH: Int, srcX: Int, srcY: Int, w: Int, h: Int, destX: Int, destY: Int) {
            for (dy in 0 until h) {
                val destRow = destY + dy
                val srcRow = srcY + dy
                // A whole row is skipped when its destination falls outside the page height or its
                // source row falls outside the image.
                if (destRow < 0 || destRow >= layout.height || srcRow < 0 || srcRow >= srcH) continue
                // The chunk index and the row within it come from dividing the row by 1024.
                // Example: row 2500 lands in chunk 2 at row 452.
                val chunkIndex = destRow shr 10
                val chunk = rgb[chunkIndex] ?: run {
                    val n = Math.min(1024, layout.height - (chunkIndex shl 10)) * width
                    val buf = IntArray(n)
                    Arrays.fill(buf, 0, n, fill)
                    rgb[chunkIndex] = buf
                    buf
                }
                val chunkRowStart = (destRow - (chunkIndex shl 10)) * width
                for (dx in 0 until w) {
                    val px = destX + dx
                    val sx = srcX + dx
                    // Columns are clipped on both sides independently, so a block lying partly
                    // outside still copies its overlap.
                    if (px >= 0 && px < width && sx >= 0 && sx < srcW) {
                        chunk[px + chunkRowStart] = pixels[srcRow * srcW + sx]
                    }
                }
            }
        }

        /**
         * Finds the column where a line can be split. With break indices, this is the start of the
         * glyph after the last break, or null when that index is past the end. Otherwise it is the
         * start of the glyph after the widest gap wider than 2.5·lineHeight; with lineHeight 10
         * only gaps over 25 count, and null means none qualified.
         */
        fun findGapIndex(segment: TextLine, lineHeight: Float): Int? {
            val baseline = segment.trailingGlyph
            val mainGlyphs = segment.glyphs
            // The trailing glyph, when present, is treated as the last glyph.
            var firstLayer = if (baseline != null) CollectionUtils2.plus(mainGlyphs, baseline) else mainGlyphs
            val lastBreak = CollectionUtils2.lastOrNull(findBreakIndices(segment, lineHeight))
            if (lastBreak != null) {
                return CollectionUtils2.getOrNull(lastBreak as Int + 1, firstLayer)?.start
            }
            var biggestGapIdx = -1
            for (k in 1 until firstLayer.size) {
                val gap = firstLayer[k].start - firstLayer[k - 1].end
                // k starts at 1 and biggestGapIdx only ever takes such values, so biggestGapIdx -
                // 1 is always a valid index here.
                if (gap > lineHeight * 2.5f && (biggestGapIdx < 0 || gap > firstLayer[biggestGapIdx].start - firstLayer[biggestGapIdx - 1].end)) {
                    biggestGapIdx = k
                }
            }
            return if (biggestGapIdx > 0) firstLayer[biggestGapIdx].start else null
        }

        /**
         * Turns the lines gathered in window into one TEXT block and empties window; with nothing
         * gathered it only clears window.
         */
        fun flushLine(window: Column, leadFlag: FlagHolder, spacing: Int, lines: ArrayList<Block>, wrapFlag: FlagHolder, boundFlag: FlagHolder, cursor: Cursor2) {
            val segs = window.value as ArrayList<TextLine>?
            if (segs != null) {
                // A first line with mark 1 counts as a lead only when more lines follow it.
                val firstIsIndent = segs.size > 1 && segs[0].mark == 1
                // The lead, from leadFlag or the mark, holds only if there is a single line or the
                // second line's position exceeds the first's by more than 0.3·spacing; with
                // spacing 20 that means more than 6.
                val indented = (leadFlag.value || firstIsIndent) && (segs.size < 2 || segs[1].position > spacing * 0.3f + segs[0].position)
                // wrapFlag is carried into the block only when that test failed.
                val joinPrev = wrapFlag.value && !indented
                // The indent level from cursor is stored only when the test passed; otherwise the
                // level is 0.
                lines.add(Block(segs, BlockType.TEXT, joinPrev, boundFlag.value, indented, if (indented) cursor.index else 0))
            }
            window.value = null
        }

        /**
         * Half-open runs of true values. Example: [F, T, T, F, T] gives [1, 3] and [4, 5]; an
         * all-false or empty array gives no runs.
         */
        fun findTrueRanges(zs: BooleanArray): ArrayList<IntArray> {
            val ranges = ArrayList<IntArray>()
            var k = 0
            while (k < zs.size) {
                if (!zs[k]) { k++; continue }
                val start = k
                while (k < zs.size && zs[k]) k++
                ranges.add(intArrayOf(start, k))
            }
            return ranges
        }

        /**
         * An index outside entries selects fallback. BOOKSHELF is also replaced by fallback on
         * compact platforms, so there it is returned only if fallback is BOOKSHELF.
         */
        @JvmStatic
        fun resolveOrDefault(index: Int, fallback: ShelfStyle): ShelfStyle {
            val fromCode = if (index < 0 || index >= ShelfStyle.entries.size) fallback else ShelfStyle.entries[index]
            return if (fromCode === ShelfStyle.BOOKSHELF && Platform.isCompact()) fallback else fromCode
        }
    

        // from LineSegmenter.2.kt


        fun findSplits(number: Int, depth: Int, clauses: IntArray, bool: BooleanArray): List<IntArray> {
            // clauses holds left, top, right and bottom of a box in the mask bool, whose rows are
            // number wide. The box comes back unchanged at depth 3 or more, or when no acceptable
            // vertical gap is found. Otherwise row ranges whose ink bridges the gap stay full
            // width, and the other ranges are cut at the gap and searched again one level deeper.
            val ds: List<IntArray> = listOf(clauses)
            if (depth >= 3) return ds
            val l = clauses[0]
            val t = clauses[1]
            val r = clauses[2]
            val b = clauses[3]
            // Columns are sampled in groups of four pixels
            val w4 = (r - l + 3) / 4
            // w4 rounds the width up to whole cells, so a 10-pixel-wide box gives 3 cells; h is
            // the box height in rows.
            val h = b - t
            val wh = w4 * h
            // cols marks cells holding ink row by row, rows marks rows with any ink, and l1 and r1
            // track the ink's leftmost and rightmost pixel.
            val cols = BooleanArray(wh)
            val rows = BooleanArray(h)
            var l1 = r
            var r1 = l
            var texts = 0
            for (y in t until b) {
                val off = y * number
                for (x in l until r) {
                    if (bool[off + x]) {
                        cols[(x - l) / 4 + (y - t) * w4] = true
                        rows[y - t] = true
                        l1 = min(l1, x)
                        r1 = max(r1, x)
                    }
                }
                if (rows[y - t]) texts++
            }
            // A box with no ink, or with ink narrower than 35% of the full mask width, is not
            // split.
            if (texts == 0) return ds
            val wd = r1 - l1
            if (wd.toFloat() < number * 0.35f) return ds
            // For each cell column, the number of rows with ink in it.
            val columnSums = IntArray(w4)
            for (y in 0 until h) for (x in 0 until w4) if (cols[y * w4 + x]) columnSums[x]++
            val gapThreshold = texts * 0.03f
            val vr = (l1 - l) / 4
            val vr2 = (r1 - l) / 4
            val rng = vr2 - vr
            // The search is limited to the middle 80% of the ink's cell span, so gaps at its very
            // edges are never chosen.
            val start = vr + (rng * 0.1f).toInt()
            val end = vr + (rng * 0.9f).toInt()
            var best: IntArray? = null
            var bestGap = 0f
            var colIdx = start
            while (colIdx <= end) {
                if (columnSums[colIdx] > gapThreshold) {
                    colIdx++
                    continue
                }
                val gapStart = colIdx
                var gapEnd = colIdx
                while (gapEnd < w4 && columnSums[gapEnd] <= gapThreshold) gapEnd++
                val gapLen4 = (gapEnd - gapStart) shl 2
                // Gaps narrower than 1% of the mask width are skipped; gapLen4 is in pixels, four
                // per cell.
                if (gapLen4.toFloat() < number * 0.01f) {
                    colIdx = gapEnd
                    continue
                }
                val leftPx = (gapStart - vr) shl 2
                val rightPx = (vr2 + 1 - gapEnd) shl 2
                val leftRight = minOf(leftPx, rightPx)
                // Each side of the gap must hold at least 10% of the ink width.
                if (leftRight.toFloat() < wd * 0.1f) {
                    colIdx = gapEnd
                    continue
                }
                val minSide = 0.3f * wd
                // A gap with less than 30% of the ink width on its narrower side is a margin gap.
                // It faces the stricter checks further down but may be as narrow as 1% of the
                // width, while other gaps need 2%.
                val isMargin = leftRight.toFloat() < minSide
                if (!isMargin && gapLen4.toFloat() < number * 0.02f) {
                    colIdx = gapEnd
                    continue
                }
                // For each text row, whether ink lies left and right of the gap; runs of such rows
                // describe the blocks of lines on each side.
                val left = BooleanArray(h)
                val right = BooleanArray(h)
                for (y in 0 until h) {
                    if (!rows[y]) continue
                    for (x in 0 until w4) {
                        if (!cols[y * w4 + x]) continue
                        if (x < gapStart) left[y] = true
                        else if (x >= gapEnd) right[y] = true
                    }
                }
                val leftComplex = findTrueRanges(left)
                val rightComplex = findTrueRanges(right)
                // An ordinary gap needs at least two long runs on each side.
                val minSides = minOf(filterLongRuns(leftComplex).size, filterLongRuns(rightComplex).size)
                val maxSeg = buildList {
                    addAll(filterLongRuns(leftComplex))
                    addAll(filterLongRuns(rightComplex))
                }.maxOfOrNull { it[1] - it[0] } ?: 0
                // With fewer than three runs on a side, an ordinary gap is also rejected when it
                // is under 80% of the longest run, or when the left runs mostly line up with the
                // right ones.
                val segmentMismatch = minSides < 3 && (gapLen4.toFloat() < maxSeg * 0.8f || isMostlyMatched(filterLongRuns(leftComplex), filterLongRuns(rightComplex)))
                if (!isMargin && (minSides < 2 || segmentMismatch)) {
                    colIdx = gapEnd
                    continue
                }
                // The side with less ink width is examined as the first side.
                val leftBigIsFirst = leftPx < rightPx
                val firstSide = if (leftBigIsFirst) leftComplex else rightComplex
                val secondSide = if (leftBigIsFirst) rightComplex else leftComplex
                val firstSegs = filterLongRuns(firstSide)
                val firstStemWidths = firstSegs.map { it[1] - it[0] }
                val secondSegs = filterLongRuns(secondSide)
                val secondStemWidths = secondSegs.map { it[1] - it[0] }
                val typicalStemFirst = firstStemWidths.firstOrNull() ?: 0
                // Missing runs on either side, or a first side whose median run is under 40% of
                // the second side's, count as a mismatch.
                val stemWidthMismatch = firstStemWidths.isEmpty() || secondStemWidths.isEmpty() || (median(firstStemWidths).toFloat() < median(secondStemWidths) * 0.4f)
                // Gaps close to the block edge must pass the stricter checks
                if (isMargin && (stemWidthMismatch || filterLongRuns(secondSide).size < 2 || gapLen4.toFloat() < typicalStemFirst * 0.8f || isMostlyMatched(firstSide, secondSide))) {
                    colIdx = gapEnd
                    continue
                }
                // The score is the narrower side over the wider one, so the most balanced gap
                // wins; a gap with 200 pixels on one side and 400 on the other scores 0.5.
                val gg = leftRight.toFloat() / maxOf(leftPx, rightPx)
                if (gg > bestGap) {
                    bestGap = gg
                    // The third value records whether the chosen gap was a margin gap, which
                    // lowers the row check below.
                    best = intArrayOf(gapStart, gapEnd, if (isMargin) 1 else 0)
                }
                colIdx = gapEnd
            }
            // From here on, x1 and x2 are the chosen gap's cell bounds.
            val bestVal = best ?: return ds
            val x1 = bestVal[0]
            val x2 = bestVal[1]
            val keep = BooleanArray(h)
            var lc = 0
            var rc = 0
            for (y in 0 until h) {
                if (!rows[y]) continue
                val mes = x2 - x1
                // lo..hi is the middle half of the gap, where ink bridging the gap is looked for.
                val lo = x1 + mes / 4
                val hi = x2 - mes / 4
                var lH = false
                var mC = 0
                var rH = false
                for (x in 0 until w4) {
                    if (!cols[y * w4 + x]) continue
                    if (x < x1) lH = true
                    else if (x >= x2) rH = true
                    else if (x in lo until hi) mC++
                }
                // cr becomes the longest stretch of empty cells inside the gap on this row.
                var cr = 0
                var acc = 0
                for (x in x1 until x2) {
                    if (cols[y * w4 + x]) acc = 0 else cr = max(cr, ++acc)
                }
                val midOK = mC.toFloat() >= max(2.0f, (hi - lo) * 0.33f)
                // A row is kept whole when ink fills at least a third of the gap's middle half,
                // and at least 2 cells, and no empty stretch spans 40% of the gap, as it would for
                // a row running straight across the gap.
                keep[y] = midOK && cr.toFloat() < mes * 0.4f
                if (lH) lc++
                if (rH) rc++
            }
            // A margin gap needs only one row with ink on each side; any other gap needs 30% of
            // the text rows on each side.
            val rowMin = if (bestVal[2] == 1) 1.0f else texts * 0.3f
            if (lc.toFloat() < rowMin || rc.toFloat() < rowMin) return ds
            val keepFilled = BooleanArray(h)
            // Extend each kept row over its run of text rows
            var ky = 0
            while (ky < h) {
                if (!keep[ky]) { ky++; continue }
                var ke = ky
                while (ke < h && rows[ke]) ke++
                var ks = ky
                while (ks > 0 && rows[ks - 1]) ks--
                for (k in ks until ke) keepFilled[k] = true
                ky = ke + 1
            }
            // For each gap cell, how many non-kept rows have ink there; cells that stay at 0 bound
            // the real gap.
            val gapFreq = IntArray(x2 - x1)
            for (y in 0 until h) { if (!keepFilled[y]) for (x in x1 until x2) if (cols[y * w4 + x]) gapFreq[x - x1]++ }
            val firstEmpty = gapFreq.indexOf(0)
            val lastEmpty = gapFreq.indexOfLast { it == 0 }
            // The left cut is the first empty cell and the right cut one past the last, both
            // converted back to pixels; with no empty cell, both fall on the middle of the gap.
            val actualLeft = ((if (firstEmpty < 0) (x1 + x2) / 2 else x1 + firstEmpty) shl 2) + l
            val actualRight = ((if (lastEmpty >= 0) x1 + lastEmpty + 1 else (x1 + x2) / 2) shl 2) + l
            val res = mutableListOf<IntArray>()
            var y = 0
            while (y < h) {
                val keepIt = keepFilled[y]
                var ye = y
                while (ye < h && keepFilled[ye] == keepIt) ye++
                val range = y..<ye
                // Ranges holding no text row add nothing.
                if (range.any { rows[it] }) {
                    if (!keepIt) {
                        val contentRows = range.count { rows[it] }
                        // Small unbridged ranges, under 25% of the text rows, stay whole rather
                        // than being split.
                        if (contentRows.toFloat() < texts * 0.25f) {
                            res.add(intArrayOf(l, t + y, r, t + ye))
                            y = ye
                            continue
                        }
                        // Split the block at the gap and recurse into both sides
                        res.addAll(
                            findSplits(
                                number,
                                depth + 1,
                                intArrayOf(
                                    l,
                                    t + y,
                                    actualLeft,
                                    t + ye
                                ),
                                bool
                            )
                        )
                        res.addAll(
                            findSplits(
                                number,
                                depth + 1,
                                intArrayOf(
                                    actualRight,
                                    t + y,
                                    r,
                                    t + ye
                                ),
                                bool
                            )
                        )
                        // Both halves share the row range and leave out the pixels between
                        // actualLeft and actualRight.
                        y = ye; continue
                    }
                    else res.add(intArrayOf(l, t + y, r, t + ye))
                }
                y = ye
            }
            // If no range held a text row, the original box is returned.
            return res.ifEmpty { ds }
        }

        /**
         * Keeps runs at least 30% as long as the longest, but never shorter than 4: a longest run
         * of 20 keeps runs of 6 or more, and a longest of 10 keeps runs of 4 or more. No runs
         * gives an empty list.
         */
        fun filterLongRuns(isPart: List<IntArray>): List<IntArray> {
            val maxLen = isPart.maxOfOrNull { it[1] - it[0] } ?: return listOf()
            val minLen = max(4, (maxLen * 0.3f).toInt())
            return isPart.filter { it[1] - it[0] >= minLen }
        }

        /**
         * Picks the layout item nearest to (x, y), with vertical distance weighted four times, and
         * returns the point clamped into that item as fractions of config width and height.
         * Returns null when there are no items, or when allowBelow is false and the weighted
         * distance exceeds config.maxDistance·scale.
         */
        fun nearestPoint(config: LayoutConfig, layoutLine: LineLayout, x: Float, y: Float, allowBelow: Boolean): Pair2<Float, Float>? {
            val scale = layoutLine.scale
            val bestItem = layoutLine.items.minByOrNull { item ->
                val itemLeft = item.left
                // An item is its column count times scale wide and its line count times scale
                // tall.
                val itemRight = item.left + (item.end - item.start) * scale
                val itemTop = item.top
                val itemBottom = item.top + item.range.lineCount() * scale
                val dx = if (x < itemLeft) itemLeft - x else if (x > itemRight) x - itemRight else 0.0f
                val dy = if (y < itemTop) itemTop - y else if (y > itemBottom) y - itemBottom else 0.0f
                dx + dy * 4.0f
            } ?: return null
            val dx = if (x < bestItem.left)
                bestItem.left - x
            else if (x > bestItem.left + (bestItem.end - bestItem.start) * scale)
                x - (bestItem.left + (bestItem.end - bestItem.start) * scale)
            else 0.0f

            val dy = if (y < bestItem.top)
                bestItem.top - y
            else if (y > bestItem.top + bestItem.range.lineCount() * scale)
                y - (bestItem.top + bestItem.range.lineCount() * scale)
            else 0.0f

            if (!allowBelow && (dx + dy * 4.0f) > config.maxDistance * scale) return null
            // Offsets are clamped into the item, so a point left of it maps to its first column.
            // Example: scale 2, item left 100, start 10 and x 130 give column 25.
            val col = bestItem.start + ((x - bestItem.left) / scale).coerceIn(0.0f, (bestItem.end - bestItem.start).toFloat())
            val lineIdx = bestItem.range.firstLine + ((y - bestItem.top) / scale).coerceIn(0.0f, bestItem.range.lineCount())
            return Pair2(col / config.width, lineIdx / config.height)
        }

        /**
         * Estimates a word-gap threshold as a fraction of line height. Only bands whose height is
         * within 30% of exceptionX contribute: each gap between consecutive spans is divided by
         * the band height, and values under 1 are kept. exceptionY is indexed in step with items.
         */
        fun estimateThreshold(exceptionX: Int, items: List<IntArray>, exceptionY: List<Pair<List<Span>, Int>>): Float {
            val relativeOffsets = ArrayList<Float>()
            items.forEachIndexed { index, segment ->
                val length = (segment[1] - segment[0]).toFloat()
                if (length < exceptionX * 0.7f || length > exceptionX * 1.3f) return@forEachIndexed
                val lineSpans = exceptionY[index].first
                relativeOffsets.addAll(
                    lineSpans.zipWithNext { a, b ->
                        (b.start - a.end) / length
                    }.filter { it < 1.0f }
                )
            }
            // Fewer than 20 samples, or a spread under 0.05 just below, returns the default 0.16.
            if (relativeOffsets.size < 20) return 0.16f
            var gmin = relativeOffsets.min()
            var gmax = relativeOffsets.max()
            if (gmax - gmin < 0.05f) return 0.16f
            // Two-means clustering of the relative gaps
            repeat(12) {
                val k = (gmin + gmax) / 2.0f
                // If either cluster goes empty, the whole function returns the default.
                val firstCluster = relativeOffsets.filter { it < k }.ifEmpty { return 0.16f }
                val secondCluster = relativeOffsets.filter { it >= k }.ifEmpty { return 0.16f }
                gmin = firstCluster.sum() / firstCluster.size.toFloat()
                gmax = secondCluster.sum() / secondCluster.size.toFloat()
            }
            // The upper mean must be at least 1.6 times the lower one; their midpoint is then
            // clamped to 0.1..0.28. Example: means 0.08 and 0.4 give 0.24; means 0.05 and 0.6 give
            // 0.325, which is clamped to 0.28.
            if (gmax < gmin * 1.6f) return 0.16f
            return ((gmin + gmax) / 2.0f).coerceIn(0.1f, 0.28f)
        }
    

        // from LineSegmenter.3.kt


        /**
         * Collects wide horizontal runs of set flags into blobs, then merges stacked blobs of similar
         * horizontal extent into boxes whose inked rows and columns look like a framed region.
         */
        @JvmStatic
        fun findBlobs(
            flags: BooleanArray,
            stride: Int,
            rows: Int,
            scale: Int,
            callback: Callback3
        ): List<IntArray> {
            // scale sets the minimum width of the column stretches below, and half of it sets the
            // minimum height of an inked-row streak.
            val scaleF = scale.toFloat()
            val minRunWidth = 1.0f * scaleF
            // Horizontal tolerance for matching run ends: scale or 1% of stride, whichever is
            // larger.
            val gapTol = max(minRunWidth, stride * 0.01f).toInt()
            val allBlobs = java.util.ArrayList<IntArray>()
            var prevActive = java.util.ArrayList<IntArray>()

            for (y in 0 until rows) {
                val rowOff = y * stride
                val currentActive = java.util.ArrayList<IntArray>()
                var x = 0
                while (x < stride) {
                    if (!flags[rowOff + x]) { x++; continue }
                    // Runs shorter than 20% of the row width are skipped, so only wide runs become
                    // blobs.
                    var rightX = x
                    while (rightX < stride && flags[rowOff + rightX]) rightX++
                    if (rightX - x < stride * 0.2f) { x = rightX; continue }

                    var best: IntArray? = null
                    // A run extends a blob only if that blob reached the previous row and both its
                    // ends lie within gapTol of the run's ends.
                    for (pi in prevActive.indices.reversed()) {
                        val blob = prevActive[pi]
                        if (blob[3] == y &&
                            abs(blob[0] - x) <= gapTol &&
                            abs(blob[2] - rightX) <= gapTol) {
                            best = blob
                            break
                        }
                    }
                    if (best == null) {
                        // Blobs are [left, top, right, bottom) and are widened in place as runs
                        // extend them.
                        val newBlob = intArrayOf(x, y, rightX, y + 1)
                        allBlobs.add(newBlob)
                        currentActive.add(newBlob)
                    } else {
                        best[0] = min(best[0], x)
                        best[2] = max(best[2], rightX)
                        // Moving the bottom to y + 1 means the blob can take no second run on this
                        // row.
                        best[3] = y + 1
                        currentActive.add(best)
                    }
                    x = rightX
                }
                prevActive = currentActive
            }

            // Only thin blobs survive, at most max(6, 1.5% of stride) rows tall; stride 1000
            // allows 15.
            val maxHeight = max(6, (stride * 0.015f).toInt())
            var blobs = allBlobs.filter { it[3] - it[1] <= maxHeight }

            blobs = CollectionUtils2.sortedWith(blobs, BoundsOrder(0))
            // More than 30 thin blobs gives no result at all.
            if (blobs.size > 30) return emptyList()

            val taken = BooleanArray(blobs.size)
            val result = java.util.ArrayList<IntArray>()
            // One budget of 60 candidate checks for the whole call, shared by all groups.
            var calls = 0

            for (i in blobs.indices) {
                if (taken[i]) continue
                val group = java.util.ArrayList<Int>()
                // A group is every untaken blob at or after i whose left and right ends both lie
                // within gapTol of blob i's ends, blob i included.
                for (j in WidgetUtils.indices(blobs)) {
                    if (j < i || taken[j]) continue
                    if (abs(blobs[j][0] - blobs[i][0]) <= gapTol &&
                        abs(blobs[j][2] - blobs[i][2]) <= gapTol) {
                        group.add(j)
                    }
                }
                // Groups of more than 16 matching blobs are marked taken and dropped whole.
                if (group.size > 16) {
                    for (gi in group) taken[gi] = true
                    continue
                }
                var start = 0
                while (start < group.size - 1 && calls < 60) {
                    // Largest run of the group, starting at `start`, that passes the checks below
                    val found = (group.size - 1 downTo start + 1).firstOrNull { end ->
                        callback.tick()
                        // Once the budget is spent every remaining candidate fails, and the while
                        // condition ends the search.
                        if (++calls > 60) return@firstOrNull false

                        val members = group.subList(start, end + 1).map { blobs[it] }
                        val bx0 = members.minOf { it[0] }
                        val bx1 = members.maxOf { it[2] }
                        // The rows examined run from one row below the first member's bottom to
                        // two rows above the last member's top.
                        val by0 = CollectionUtils2.first(members)[3] + 1
                        val by1 = CollectionUtils2.last(members)[1]
                        val dy0 = by0
                        val dy1 = by1 - 1
                        if (dy1 <= dy0) return@firstOrNull false

                        val cols = IntArray(bx1 - bx0)
                        val occupied = BooleanArray(dy1 - dy0)
                        // Rows within one row of a member blob are marked occupied and are not
                        // counted as ink rows.
                        for (m in members) {
                            for (yy in max(dy0, m[1] - 1)..min(dy1 - 1, m[3])) {
                                occupied[yy - dy0] = true
                            }
                        }

                        // Count runs of inked rows between the blobs that are at least half the scale tall
                        var xGapCount = 0
                        var streak = 0
                        var inkRows = 0
                        for (yi in dy0 until dy1) {
                            val rowOff = yi * stride
                            // An ink row is a free row with any set flag in the box's columns;
                            // each one adds to the per-column counts.
                            if (!occupied[yi - dy0] && MathUtils.range(bx0, bx1).any { flags[it + rowOff] }) {
                                inkRows++
                                streak++
                                for (ci in bx0 until bx1) {
                                    if (flags[rowOff + ci]) cols[ci - bx0]++
                                }
                                continue
                            }
                            if (streak >= scaleF * 0.5f) xGapCount++
                            streak = 0
                        }
                        if (streak >= scaleF * 0.5f) xGapCount++
                        if (xGapCount < 3) return@firstOrNull false

                        // Columns with no ink at either end of the box are left out.
                        var firstCol = cols.indexOfFirst { it > 0 }
                        val lastCol = cols.indexOfLast { it > 0 }
                        if (firstCol < 0) return@firstOrNull false

                        // Count stretches of empty or densely inked columns at least one scale unit wide
                        val maxColD = inkRows * 0.9f
                        var gapRun = 0
                        while (firstCol <= lastCol) {
                            val count = cols[firstCol]
                            // A stretch of empty or densely inked columns counts only when a
                            // partly inked column ends it and it is at least minRunWidth wide.
                            if (count > 0 && count < maxColD) { firstCol++; continue }
                            var k = firstCol
                            while (k <= lastCol) {
                                val other = cols[k]
                                if (other == 0 || other >= maxColD) { k++; continue }
                                if (k - firstCol >= minRunWidth) gapRun++
                                break
                            }
                            firstCol = k
                        }
                        // Accepted with at least one such stretch, or with two when fewer than
                        // three blobs are involved.
                        !(gapRun < 1 || members.size < 3 && gapRun < 2)
                    }
                    // With no acceptable end, the next start is tried; after a match, the search
                    // resumes just past it.
                    if (found == null) {
                        start++
                    } else {
                        // Members are marked taken so later groups skip them, and the box runs
                        // from the first member's top to the last member's bottom.
                        val members = group.subList(start, found + 1).map { blobs[it] }
                        for (k in WidgetUtils.indices(members)) {
                            taken[group[k + start]] = true
                        }
                        result.add(intArrayOf(
                            members.minOf { it[0] },
                            CollectionUtils2.first(members)[1],
                            members.maxOf { it[2] },
                            CollectionUtils2.last(members)[3]
                        ))
                        start = found + 1
                    }
                }
            }
            return result
        }

        /**
         * Returns the index of the first word after the first one that is wider than 0.3·width, or
         * of the last word if none is, provided that word starts at least 0.4·width after the
         * first word ends. Fewer than two words, or a first word wider than 1.2·width, gives -1.
         * Example: width 20 needs a first word at most 24 wide and a gap of at least 8.
         */
        @JvmStatic
        fun findSplitIndex(line: TextLine, width: Float): Int {
            if (line.words.size < 2 || line.words[0].width() > 1.2f * width) return -1
            var k = 1
            while (k < line.words.size - 1) {
                if (line.words[k].width() > width * 0.3f) break
                k++
            }
            if (line.words[k].start - line.words[0].end >= width * 0.4f) return k
            return -1
        }

        /**
         * Turns a block into Segment2 entries of Word items, one per word. A TABLE block uses only
         * its first line and drops words at break indices. Otherwise a line after one with a
         * trailing word is joined to the previous segment, and the last line's trailing word is
         * appended to the final segment.
         */
        @JvmStatic
        fun buildRows(
            source: Block,
            scale: Float,
            gap: Int,
            lineUnit: Int
        ): ArrayList<Segment2> {
            if (source.type == BlockType.TABLE) {
                val table = CollectionUtils2.first(source.lines)
                val unit = lineUnit.toFloat()
                // Break detection uses the line height or one unit, whichever is larger.
                val ratio = max(1f, table.height() / unit)
                val breaks = findBreakIndices(table, ratio * unit)
                val words = if (table.trailing != null) CollectionUtils2.plusElement(table.words, table.trailing) else table.words
                // Indices from findBreakIndices refer to the list that includes the trailing word.
                val kept = words.filterIndexed { i, _ -> breaks.contains(i).not() }
                val segments = java.util.ArrayList<Segment2>()
                for (word in kept) {
                    // Each word stands alone, with -1 as both its gap and its split index.
                    segments.add(Segment2(
                        listOf(Word(table, word.start, word.end, -1)),
                        -1,
                        null
                    ))
                }
                return segments
            }

            val segments = java.util.ArrayList<Segment2>()
            for ((lineIdx, rawLine) in source.lines.withIndex()) {
                val lineWords = rawLine.words
                val segments2 = java.util.ArrayList<Segment2>()
                for (lw in lineWords) {
                    segments2.add(Segment2(
                        listOf(Word(rawLine, lw.start, lw.end, -1)),
                        -1,
                        null
                    ))
                }
                val lineSegments = java.util.ArrayList(segments2)
                // prevLine is null for the first line, so the first line never joins anything.
                val prevLine = CollectionUtils2.getOrNull(lineIdx - 1, source.lines)

                // A line following one with a trailing word continues the previous segment
                if (prevLine?.trailing != null && segments.isNotEmpty() && lineSegments.isNotEmpty()) {
                    // The last segment so far and this line's first segment become one. The joined
                    // line's first word takes gap, the split index records where the earlier words
                    // end, and the previous line's trailing word is kept as the carried word with
                    // the same gap.
                    val lastSeg = segments.removeAt(segments.lastIndex)
                    val lastWords = lastSeg.words
                    val firstWords = lineSegments.removeAt(0).words
                    val adjusted = java.util.ArrayList<Word>()
                    for ((i, w) in firstWords.withIndex()) {
                        val nw = if (i == 0) Word(w.line, w.start, w.end, gap) else w
                        adjusted.add(nw)
                    }
                    val merged = lastWords.size
                    val prevWord = prevLine.trailing!!
                    segments.add(Segment2(
                        CollectionUtils2.plusAll(
                            lastWords,
                            adjusted
                        ),
                        merged,
                        Word(prevLine, prevWord.start, prevWord.end, gap)
                    ))
                }

                segments.addAll(lineSegments)

                val trailingWord = rawLine.trailing
                if (trailingWord != null) {
                    val trailStart = trailingWord.start
                    // Only the block's last line adds its trailing word as a word; trailing words
                    // of earlier lines survive only as carried words.
                    if (lineIdx == source.lines.size - 1 && segments.isNotEmpty()) {
                        val lastSeg = segments.removeAt(segments.lastIndex)
                        val words = lastSeg.words
                        val trailEnd = trailingWord.end
                        val spacing = CollectionUtils2.last(words).end
                        // The gap to the trailing word is the scaled distance from the last word's
                        // end, floored at 0.
                        var gapW = MathUtil.roundToInt((trailStart - spacing) * scale)
                        if (gapW < 0) gapW = 0
                        segments.add(Segment2(
                            CollectionUtils2.plusElement(words, Word(rawLine, trailStart, trailEnd, gapW)),
                            lastSeg.splitIndex,
                            lastSeg.carried
                        ))
                    }
                }
            }
            return segments
        }

        /**
         * Total scaled width of the words plus the gaps between them; the first word's gap is
         * ignored and negative gaps count as 0. Example: widths 10 and 20 at scale 1.5 with a
         * second gap of 4 give 15 + 4 + 30 = 49.
         */
        @JvmStatic
        fun sumSpans(scale: Float, words: List<Word>): Int {
            var total = 0
            for ((i, word) in words.withIndex()) {
                if (i > 0) total += if (word.gap < 0) 0 else word.gap
                total += MathUtil.roundToInt(word.width() * scale)
            }
            return total
        }

        /**
         * Closes the current row: a non-empty colA is stored with colB as a Row, both columns are
         * replaced by new empty lists, and the cursor restarts at spans.
         */
        @JvmStatic
        fun flushGroup(
            colA: Column,
            rows: ArrayList<Row>,
            colB: Column,
            cursor: Cursor2,
            spans: Int
        ) {
            if ((colA.value as Collection<*>).isNotEmpty()) {
                rows.add(Row(colA.value as List<*>, colB.value as List<*>))
            }
            colA.value = java.util.ArrayList<Any?>()
            colB.value = java.util.ArrayList<Any?>()
            cursor.value = spans
        }

        /**
         * Appends words to col and their x positions to colB, advancing cursor by scaled widths.
         * The first word's spacing is worked out against the last word already in col; later words
         * use their stored gap.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addLineEntries(
            col: Column,
            gap: Int,
            lineUnit: Int,
            scale: Float,
            cursor: Cursor2,
            colB: Column,
            depth: HashMap<Any, Any>,
            words: List<Word>
        ) {
            for ((i, word) in words.withIndex()) {
                if (i == 0) {
                    val prev = CollectionUtils2.lastOrNull(col.value as List<*>) as Word?
                    val line = word.line
                    val wIdx = word.start

                    // The expected space grows with the line's height. Example: gap 10, line
                    // height 30 and lineUnit 20 give 15.
                    val estimatedSpace = MathUtil.roundToInt(gap * max(1f, line.height().toFloat() / lineUnit))
                    // The measured space is used only when the previous word is on the same line
                    // and ends no later than this word starts.
                    val sameLine = prev != null && prev.line === line && wIdx >= prev.end
                    val measuredSpace = if (sameLine) MathUtil.roundToInt((wIdx - prev!!.end) * scale) else estimatedSpace

                    // Typical gap between the words of this line, cached per line
                    val medianGap = depth.getOrPut(line) {
                        val sp = line.words
                        val gaps = if (sp.isEmpty()) emptyList() else {
                            sp.zipWithNext { left, right -> right.start - left.end }
                        }
                        // Lines with fewer than three gaps record 0, which makes medianW 0 below.
                        val m = if (gaps.size < 3) 0 else median(gaps)
                        m
                    }
                    val medianW = (medianGap as Number).toInt() * scale

                    // A split is forced when the measured space is under 30% of the expected one,
                    // or under 60% while the line's usual gap is also small. Example: expected 15
                    // and measured 4 forces a split, and the cursor then advances by 4 rather than
                    // 15.
                    val forceSplit = sameLine && (
                        measuredSpace < 0.3f * estimatedSpace ||
                            (measuredSpace < 0.6f * estimatedSpace &&
                                (medianW < 0.6f * estimatedSpace || measuredSpace < medianW * 0.7f)))

                    if (prev != null) {
                        // Nothing is added before the very first word in col.
                        cursor.value += if (forceSplit) max(1, measuredSpace) else estimatedSpace
                    }

                    (col.value as MutableCollection<Any?>).add(Word(line, wIdx, word.end, if (forceSplit) -2 else -1))
                } else {
                    cursor.value += word.gap
                    (col.value as MutableCollection<Any?>).add(word)
                }
                (colB.value as MutableCollection<Any?>).add(cursor.value)
                // colB received the position before this advance, so each of its entries is a
                // word's left edge.
                cursor.value += MathUtil.roundToInt(word.width() * scale)
            }
        }

        /**
         * Same kind as EIGHTEEN, but a separate instance.
         */
        @JvmField val KIND_EIGHTEEN = LineSegmenter(18)

        /** Reads the current field by its wire type and keeps it in [sink]. */
        @Throws(IOException::class)
        @JvmStatic
        fun skipField(
            depth: Int,
            reader: FieldReader,
            sink: Any
        ): Boolean {
            // Handles one field of the protocol buffer wire format: the tag's low three bits give
            // the wire type and the rest give the field number. Each value is stored under its
            // original tag. The result is false only for an end-group tag inside a group, which
            // ends that group's loop.
            val reader2 = reader.input
            val tag = reader.tag
            val fieldNumber = tag ushr 3
            return when (tag and 7) {
                0 -> {
                    reader.requireWireType(0)
                    val value = reader2.readInt64()
                    val sink2 = sink as UnknownFieldStore
                    sink2.store((fieldNumber shl 3) or 0, value)
                    true
                }
                1 -> {
                    reader.requireWireType(1)
                    val value = reader2.readFixed64()
                    val sink2 = sink as UnknownFieldStore
                    sink2.store((fieldNumber shl 3) or 1, value)
                    true
                }
                2 -> {
                    val value = reader.readBytes()
                    val sink2 = sink as UnknownFieldStore
                    sink2.store((fieldNumber shl 3) or 2, value)
                    true
                }
                3 -> {
                    val subSink = UnknownFieldStore.newInstance()
                    val level = fieldNumber shl 3
                    val nextDepth = depth + 1
                    // Nesting is limited to 100 levels; deeper groups throw.
                    if (nextDepth < 100) {
                        while (true) {
                            // Reads fields until Int.MAX_VALUE comes back or an end-group tag
                            // makes the nested call return false.
                            val tag2 = reader.readFieldNumber()
                            if (tag2 == Int.MAX_VALUE) break
                            if (!skipField(nextDepth, reader, subSink)) break
                        }
                        // The closing tag must be the field number shifted left by 3, or'ed with
                        // 4. Example: group field 5 opens with tag 43 and must close with 44.
                        val expected = level or 4
                        if (expected == reader.tag) {
                            // The nested store is made immutable before it is stored as the
                            // group's value.
                            if (subSink.isMutable) subSink.isMutable = false
                            val sink2 = sink as UnknownFieldStore
                            sink2.store(level or 3, subSink)
                            true
                        } else {
                            throw InvalidMessageException("Protocol message end-group tag did not match expected tag.")
                        }
                    } else {
                        throw InvalidMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                    }
                }
                4 -> {
                    // An end-group tag ends the enclosing group's loop, but at top level there is
                    // no group for it to end, so it throws.
                    if (depth != 0) {
                        false
                    } else {
                        throw InvalidMessageException("Protocol message end-group tag did not match expected tag.")
                    }
                }
                5 -> {
                    reader.requireWireType(5)
                    val value = reader2.readFixed32()
                    val sink2 = sink as UnknownFieldStore
                    sink2.store((fieldNumber shl 3) or 5, value)
                    true
                }
                else -> {
                    throw InvalidMessageException.invalidWireType()
                }
            }
        }

        /**
         * Returns the message's own unknown-field store. The shared DEFAULT is first replaced by a
         * new instance, so stores never reach the shared one.
         */
        @JvmStatic
        fun ensureUnknownFields(s: Any): UnknownFieldStore {
            s as GeneratedMessageLite
            val fields = s.unknownFields
            return if (fields === UnknownFieldStore.DEFAULT) (UnknownFieldStore.newInstance().also { s.unknownFields = it }) else fields
        }

        /**
         * Whether at least 60% of list1's runs have a run in list2 sharing a start or an end
         * within max(2, 30% of their length). Example: 5 runs need 3 matches; an empty list1 gives
         * false.
         */
        @JvmStatic
        fun isMostlyMatched(list1: List<IntArray>, list2: List<IntArray>): Boolean {
            if (list1.isEmpty()) return false
            var matched = 0
            for (a in list1) {
                val tol = max(2, ((a[1] - a[0]) * 0.3f).toInt())
                for (b in list2) {
                    if (abs(b[0] - a[0]) <= tol || abs(b[1] - a[1]) <= tol) {
                        matched++
                        break
                    }
                }
            }
            return matched >= list1.size * 0.6f
        }
    

        // from LineSegmenter.4.kt


        /**
         * Segment an image into text lines.
         */
        @JvmStatic
        fun segmentImage(
            pixels: IntArray,
            width: Int,
            height: Int,
            listener: Callback3
        ): LayoutConfig {
            // Stages: binarize, clear framed boxes, bars and column rules, split the page into
            // regions, measure line bands, build TextLines per band, then merge in blob and
            // sub-paragraph lines and order everything per region.
            val size = width * height
            // Binarize with a fixed luminance threshold and count dark pixels per row
            val binary = BooleanArray(size)
            val hist = IntArray(height)

            for (y in 0 until height) {
                var rowDark = 0
                for (x in 0 until width) {
                    val idx = y * width + x
                    // Pixels with luminance under 170 are dark; mid-grey 0x808080 has luminance
                    // 128 and counts as dark.
                    if (luminance(pixels[idx]) < 170) {
                        binary[idx] = true
                        rowDark++
                    }
                }
                hist[y] = rowDark
            }

            // Find text rows
            val runs = findRuns(hist)
            // No row with more than one dark pixel gives an empty layout.
            if (runs.isEmpty()) return LayoutConfig(width, height, emptyList(), 1)

            // Untouched copy of the mask; the clearing steps below change only binary.
            val origBinary = binary.copyOf(size)

            // Find sub-paragraph and image boxes
            val initialBlobs = findBlobs(pixels, width, height, listener)
            val level = initialBlobs.level
            val subParagraphs = initialBlobs.subParagraphs
            listener.checkpoint()
            val imageBoxes = initialBlobs.imageBoxes

            // Clears only the 6 px frame of an image box
            fun replaceWithWhiteImageBox(box: IntArray) {
                val x1 = box[0]
                val y1 = box[1]
                val x2 = box[2]
                val y2 = box[3]
                for (y in y1 until y2) {
                    for (x in x1 until x2) {
                        val isFrame = x < x1 + 6 || x >= x2 - 6 || y < y1 + 6 || y >= y2 - 6
                        if (isFrame) {
                            val i = y * width + x
                            if (binary[i]) {
                                binary[i] = false
                                // hist is decremented with every cleared pixel, so the row counts
                                // keep matching the mask; every clearing step below does the same.
                                hist[y]--
                            }
                        }
                    }
                }
            }

            imageBoxes.forEach { replaceWithWhiteImageBox(it) }

            // Detect wide dark horizontal bars (borders, underlines) outside sub-paragraphs
            val barRows = arrayOfNulls<IntArray>(height)
            for (y in 0 until height) {
                // Rows inside a sub-paragraph are not searched for bars.
                if (subParagraphs.any { sp -> y >= sp[1] && y < sp[3] }) continue
                val rowStart = y * width
                var x = 0
                while (x < width) {
                    if (!binary[rowStart + x]) {
                        x++
                        continue
                    }
                    var end = x
                    while (end < width && binary[rowStart + end]) end++
                    val runLength = end - x
                    // Only the longest run of at least 12% of the width is kept for each row.
                    if (runLength >= width * 0.12f) {
                        val current = barRows[y]
                        if (current == null || runLength > current[1] - current[0]) {
                            barRows[y] = intArrayOf(x, end)
                        }
                    }
                    x = end
                }
            }

            val spacers = ArrayList<IntArray>()
            var yOuter = 0
            // Bars taller than max(6, 1.5% of the width) are not spacers; a width of 1000 allows
            // 15 rows.
            val threshold15 = maxOf(6, (width * 0.015f).toInt())
            while (yOuter < height) {
                if (barRows[yOuter] == null) {
                    yOuter++
                    continue
                }
                val spacerY1 = yOuter
                var spacerY2 = yOuter
                var minL = width
                var maxR = 0
                // A bar is the run of consecutive rows that each have a bar run, spanning their
                // combined x range.
                while (spacerY2 < height) {
                    val run = barRows[spacerY2] ?: break
                    minL = minOf(minL, run[0])
                    maxR = maxOf(maxR, run[1])
                    spacerY2++
                }
                val h = spacerY2 - spacerY1
                if (h <= threshold15) {
                    // Counts dark pixels in up to three rows above and below the bar, over its
                    // span. More than 15% of its width means text lies against it, and the bar is
                    // not added.
                    var nearTextPixels = 0
                    val margin = 3
                    val y1Margin = maxOf(0, spacerY1 - margin)
                    for (y in y1Margin until spacerY1) {
                        for (x in minL until maxR) {
                            if (binary[y * width + x]) nearTextPixels++
                        }
                    }
                    val y2Margin = minOf(height, spacerY2 + margin)
                    for (y in spacerY2 until y2Margin) {
                        for (x in minL until maxR) {
                            if (binary[y * width + x]) nearTextPixels++
                        }
                    }
                    val totalBarWidth = maxR - minL
                    if (!(nearTextPixels > totalBarWidth * 0.15f)) {
                        spacers.add(intArrayOf(minL, spacerY1, maxR, spacerY2))
                    }
                }
                yOuter = spacerY2
            }

            // Sub-paragraphs and spacers are treated alike from here on.
            val filteredSubParagraphs = subParagraphs + spacers

            // Clear sub-paragraphs and bars from the mask and the histogram
            filteredSubParagraphs.forEach { sp ->
                val y1 = sp[1]
                val y2 = sp[3]
                val x1 = sp[0]
                val x2 = sp[2]
                for (y in y1 until y2) {
                    for (x in x1 until x2) {
                        val i = y * width + x
                        if (binary[i]) {
                            binary[i] = false
                            hist[y]--
                        }
                    }
                }
            }

            // Each box becomes a line spanning it, with a single span and region index 0.
            val groupedSubParagraphs = filteredSubParagraphs.map { sp ->
                TextLine(sp[1], sp[3], sp[3], listOf(Span(sp[0], sp[2])), sp[0], sp[2], 0)
            }

            val lines = groupedSubParagraphs.toMutableList()

            // Vertical split detection
            val colCount = IntArray(width)
            var activeRows = 0
            for (y in 0 until height) {
                var rowHasPixels = false
                for (x in 0 until width) {
                    if (binary[y * width + x]) {
                        rowHasPixels = true
                        colCount[x]++
                    }
                }
                if (rowHasPixels) activeRows++
            }
            val activeRowCount = activeRows.toFloat()
            // A column counts as inked when more than 2% of the active rows touch it.
            val verticalSplitThreshold = 0.02f * activeRowCount
            val splitXPositions = ArrayList<IntArray>()
            var xS = 0
            while (xS < width) {
                if (colCount[xS] <= verticalSplitThreshold) {
                    xS++
                    continue
                }
                var xEnd = xS
                while (xEnd < width && colCount[xEnd] > verticalSplitThreshold) xEnd++
                val runWidth = xEnd - xS
                // Only inked column runs no wider than 3% of the width are examined as vertical
                // rules.
                if (!(runWidth > width * 0.03f)) {
                    var minY = height
                    var maxY = 0
                    var totalDarkPixelsInCol = 0
                    var maxDarkRunInCol = 0
                    var gap = 0
                    var currentDarkRun = 0
                    for (y in 0 until height) {
                        val rowStart = y * width
                        val rowHasDarkPixels = (xS until xEnd).any { xi -> binary[xi + rowStart] }
                        if (rowHasDarkPixels) {
                            totalDarkPixelsInCol++
                            minY = minOf(minY, y)
                            // Short gaps of up to 3 rows still count towards the run
                            currentDarkRun += gap + 1
                            maxDarkRunInCol = maxOf(maxDarkRunInCol, currentDarkRun)
                            maxY = y + 1
                            gap = 0
                        } else {
                            gap++
                            if (gap > 3) {
                                gap = 0
                                currentDarkRun = 0
                            }
                        }
                    }
                    val minTotalDarkPixels = activeRowCount * 0.5f
                    val minDarkRun = activeRowCount * 0.2f
                    // A rule needs ink on at least half the active rows and an unbroken stretch of
                    // at least 20% of them, where gaps of up to 3 rows do not break the stretch.
                    if (totalDarkPixelsInCol >= minTotalDarkPixels && maxDarkRunInCol >= minDarkRun) {
                        splitXPositions.add(intArrayOf(xS, minY, xEnd, maxY))
                    }
                }
                xS = xEnd
            }

            splitXPositions.forEach { split ->
                val y1 = split[1]
                val y2 = split[3]
                val x1 = split[0]
                val x2 = split[2]
                for (y in y1 until y2) {
                    for (x in x1 until x2) {
                        val i = y * width + x
                        if (binary[i]) {
                            binary[i] = false
                            hist[y]--
                        }
                    }
                }
            }

            // Move image box pixels out of the mask for now
            val imageMask = BooleanArray(size)
            // Pixels inside image boxes are lifted into imageMask so the region split sees only
            // what lies around them; they are restored afterwards.
            imageBoxes.forEach { box ->
                val y1 = box[1]
                val y2 = box[3]
                val x1 = box[0]
                val x2 = box[2]
                for (y in y1 until y2) {
                    for (x in x1 until x2) {
                        val i = y * width + x
                        if (binary[i]) {
                            imageMask[i] = true
                            binary[i] = false
                            hist[y]--
                        }
                    }
                }
            }

            // Horizontal regions come from the cleared histogram, then column splits are found
            // inside each region.
            val horizontalRuns = segmentLines(width, height, hist, binary)
            val allSplits = horizontalRuns.flatMap { findSplits(width, 0, it, binary) }
            // The first inked row of each split, or Int.MAX_VALUE if it has none, used to slot
            // image boxes in order.
            val trailingBlobLines = allSplits.map { split ->
                var detectedY = Int.MAX_VALUE
                for (y in split[1] until split[3]) {
                    for (x in split[0] until split[2]) {
                        if (binary[y * width + x]) {
                            detectedY = y
                            break
                        }
                    }
                    if (detectedY != Int.MAX_VALUE) break
                }
                detectedY
            }

            // Put the image box pixels back
            for (i in 0 until size) {
                // hist gets back the counts removed when these pixels were lifted.
                if (imageMask[i]) {
                    binary[i] = true
                    val py = i / width
                    hist[py]++
                }
            }

            // Split the inside of each image box, ordered by top
            val splitSpecs = imageBoxes.sortedBy { it[1] }.map { box ->
                val sy1 = box[1] + 6
                val sy2 = box[3] - 6
                val sx1 = box[0] + 6
                val sx2 = box[2] - 6
                // The inner area, 6 pixels in from each edge, is split starting at depth 1, which
                // leaves room for two more levels of splitting.
                box[1] to findSplits(width, 1, intArrayOf(sx1, sy1, sx2, sy2), binary)
            }

            // IntArray elements compare by identity, so only the exact arrays produced for image
            // boxes are recognized later.
            val existingLines = HashSet<IntArray>()
            val regions = ArrayList<IntArray>()
            var si = 0
            // The regions of an image box go before the first split whose first inked row is not
            // above the box top, keeping regions in top order.
            allSplits.forEachIndexed { bi, split ->
                // Add image box regions above this split
                while (si < splitSpecs.size && trailingBlobLines[bi] >= splitSpecs[si].first) {
                    regions.addAll(splitSpecs[si].second)
                    existingLines.addAll(splitSpecs[si].second)
                    si++
                }
                regions.add(split)
            }
            // Add remaining image box regions
            while (si < splitSpecs.size) {
                regions.addAll(splitSpecs[si].second)
                existingLines.addAll(splitSpecs[si].second)
                si++
            }

            listener.checkpoint()

            // A second blob pass on the untouched mask, using the level found earlier.
            val blocks = findBlobs(origBinary, width, height, level, listener)
            // fillerFor adds the boxes of rule-heavy stretches it finds inside the regions.
            val allBlobs = blocks + fillerFor(
                origBinary,
                width,
                regions,
                Grid(subParagraphs + blocks + imageBoxes, initialBlobs.boxes, level, emptyList()),
                listener
            )

            allBlobs.forEach { blob ->
                for (y in blob[1] until blob[3]) {
                    for (x in blob[0] until blob[2]) {
                        val i = y * width + x
                        if (binary[i]) {
                            binary[i] = false
                            hist[y]--
                        }
                    }
                }
                // Lines overlapping a blob are replaced by a single line covering the blob.
                lines.removeAll {
                    it.left < blob[2] && it.right > blob[0] && it.top < blob[3] && it.bottom > blob[1]
                }
                lines.add(TextLine(blob[1], blob[3], blob[3], listOf(Span(blob[0], blob[2])), blob[0], blob[2], 0))
            }

            // Mask and row histogram for each region
            val regionMasks = regions.map { region ->
                if (regions.size == 1 && imageBoxes.isEmpty()) {
                    // With one region and no image boxes, the shared mask and histogram are used
                    // as they are.
                    binary to hist
                } else {
                    val linePixels = BooleanArray(size)
                    val lineHist = IntArray(height)
                    // Image pixels are allowed only in regions that came from image boxes.
                    val allowImagePixels = existingLines.contains(region)
                    for (py in region[1] until region[3]) {
                        for (px in region[0] until region[2]) {
                            val idx = py * width + px
                            if (binary[idx] && (allowImagePixels || !imageMask[idx])) {
                                linePixels[idx] = true
                                lineHist[py]++
                            }
                        }
                    }
                    linePixels to lineHist
                }
            }

            val textLineRunsList = regionMasks.map { findRuns(it.second) }

            // Calculate letter height
            val allRunSizes = textLineRunsList.flatten().map { run -> run[1] - run[0] }
            val validHeights = allRunSizes.filter { it >= 4 }
            // No run of 4 or more rows means no line height can be measured, so the collected
            // lines are returned with unit 1.
            if (validHeights.isEmpty()) return LayoutConfig(width, height, lines, 1)
            val letterHeight = median(validHeights)

            val lineBands = regionMasks.mapIndexed { idx, regionMask ->
                val rowHist = regionMask.second
                val regionRuns = ArrayList(textLineRunsList[idx])

                // Merge runs too short for a text line into the nearer neighbour
                var k = 0
                while (k < regionRuns.size) {
                    val run = regionRuns[k]
                    val runHeight = (run[1] - run[0]).toFloat()
                    val letterHeightF = letterHeight.toFloat()
                    // Runs of at least 45% of the letter height, or a region's only run, stay as
                    // they are. Example: a letter height of 20 merges runs under 9 rows.
                    if (runHeight >= 0.45f * letterHeightF || regionRuns.size == 1) {
                        k++
                        continue
                    }
                    val gapAbove = if (k > 0) run[0] - regionRuns[k - 1][1] else Int.MAX_VALUE
                    val gapBelow = if (k < regionRuns.size - 1) regionRuns[k + 1][0] - run[1] else Int.MAX_VALUE
                    // A short run is merged only when its nearer neighbour is within half a letter
                    // height; ties go to the run above.
                    if (minOf(gapAbove, gapBelow) > letterHeightF * 0.5f) {
                        k++
                        continue
                    }
                    if (gapAbove <= gapBelow) {
                        regionRuns[k - 1] = intArrayOf(regionRuns[k - 1][0], run[1])
                        regionRuns.removeAt(k)
                    } else {
                        regionRuns[k + 1] = intArrayOf(run[0], regionRuns[k + 1][1])
                        regionRuns.removeAt(k)
                    }
                }

                // Expected line height of each run, from its tall neighbours
                val boundedRuns = regionRuns.mapIndexed { runIdx, run ->
                    val neighbourHeights = arrayOf(regionRuns.getOrNull(runIdx - 1), regionRuns.getOrNull(runIdx + 1))
                        .filterNotNull()
                        .map { nb -> nb[1] - nb[0] }
                        .filter { it >= letterHeight * 0.6f }
                    // The third value is the smaller of the letter height and the value derived
                    // from the tall neighbours, or the letter height when that value is null.
                    val neighbourHeight = xr0.T0(neighbourHeights) as Int?
                    intArrayOf(run[0], run[1], minOf(letterHeight, neighbourHeight ?: letterHeight))
                }

                val bands = ArrayList<IntArray>()
                val segments = ArrayDeque(boundedRuns)
                while (segments.isNotEmpty()) {
                    val p = segments.removeFirst()
                    val startY = p[0]
                    val endY = p[1]
                    val expected = p[2]
                    // Bands up to 1.5 times the expected height are accepted; taller ones are
                    // tried for a split.
                    if (endY - startY <= 1.5f * expected) {
                        bands.add(intArrayOf(startY, endY))
                        continue
                    }
                    // Find the lowest row in the middle
                    var largestPeak = 0
                    for (cy in startY until endY) {
                        largestPeak = maxOf(largestPeak, rowHist[cy])
                    }
                    val edge = (expected * 0.6f).toInt()
                    var minPeakY = -1
                    // The split row is searched only at least 0.6·expected rows away from both
                    // ends.
                    for (cy in (startY + edge) until (endY - edge)) {
                        if (minPeakY < 0 || rowHist[cy] < rowHist[minPeakY]) {
                            minPeakY = cy
                        }
                    }

                    // A split is made only where the row count drops to at most 20% of the band's
                    // peak and both halves reach 35% of it; otherwise the band stays whole.
                    if (minPeakY < 0 || rowHist[minPeakY] > largestPeak * 0.2f) {
                        bands.add(intArrayOf(startY, endY))
                        continue
                    }

                    var leftMax = 0
                    for (cy in startY until minPeakY) {
                        leftMax = maxOf(leftMax, rowHist[cy])
                    }

                    var rightMax = 0
                    for (cy in (minPeakY + 1) until endY) {
                        rightMax = maxOf(rightMax, rowHist[cy])
                    }

                    if (minOf(leftMax, rightMax) < 0.35f * largestPeak) {
                        bands.add(intArrayOf(startY, endY))
                    } else {
                        // Both halves go back on the front of the queue, upper half first, so each
                        // is checked again in top order.
                        segments.addFirst(intArrayOf(minPeakY + 1, endY, expected))
                        segments.addFirst(intArrayOf(startY, minPeakY, expected))
                    }
                }
                bands
            }

            val bandHeights = lineBands.flatten().map { band -> band[1] - band[0] }.filter { it >= 4 }
            val rawLineHeight = median(bandHeights)
            // Line height is the median band height, never below 4.
            val lineHeight = if (rawLineHeight < 4) 4 else rawLineHeight

            listener.checkpoint()

            // Column spans and ink count of each band
            val processedWords = regionMasks.mapIndexed { idx, regionMask ->
                val mask = regionMask.first
                listener.checkpoint()
                lineBands[idx].map { band ->
                    val projHist = IntArray(width)
                    var inkSum = 0
                    for (y in band[0] until band[1]) {
                        for (x in 0 until width) {
                            if (mask[y * width + x]) {
                                projHist[x]++
                                inkSum++
                            }
                        }
                    }

                    val alignedRuns = ArrayList<Span>()
                    var x = 0
                    while (x < width) {
                        if (projHist[x] == 0) {
                            x++
                            continue
                        }
                        var end = x
                        while (end < width && projHist[end] > 0) end++
                        alignedRuns.add(Span(x, end))
                        x = end
                    }

                    alignedRuns to inkSum
                }
            }

            // One word-gap fraction is shared by every band on the page.
            val spacing = estimateThreshold(lineHeight, lineBands.flatten(), processedWords.flatten())
            listener.checkpoint()

            val regionLines = regionMasks.mapIndexed { idx, regionMask ->
                listener.checkpoint()
                val found = ArrayList<TextLine>()
                lineBands[idx].forEachIndexed { bandIdx, band ->
                    val (spans, inkSum) = processedWords[idx][bandIdx]
                    // Band rows and column spans become a TextLine; a band without spans gives
                    // null.
                    val line = buildSegments(
                        regionMask.first, regionMask.second, width, band[0], band[1],
                        lineHeight, spans, inkSum, spacing, idx
                    )
                    if (line != null) {
                        found.add(line)
                    }
                }
                found
            }

            // Assign each line to the region holding its centre, else to the region with the nearest top
            val linesByRegion = LinkedHashMap<Int, MutableList<TextLine>>()
            for (line in lines) {
                val centerX = (line.left + line.right) / 2
                val centerY = (line.bottom + line.top) / 2
                // Image-box regions are tried first; a line whose centre lies in no region goes to
                // the region whose top is nearest its own top.
                val regionIndex = regions.indices
                    .sortedWith(compareBy<Int> { if (existingLines.contains(regions[it])) 0 else 1 })
                    .firstOrNull { m ->
                        val region = regions[m]
                        centerX >= region[0] && centerX < region[2] &&
                            centerY >= region[1] && centerY < region[3]
                    }
                    ?: regions.indices.minBy { m -> Math.abs(regions[m][1] - line.top) }
                linesByRegion.getOrPut(regionIndex) { ArrayList() }.add(line)
            }

            val result = ArrayList<TextLine>()
            for (regionIndex in regions.indices) {
                val found = regionLines[regionIndex]
                val tops = HashMap<TextLine, Int>()
                // Assigned lines are copied with their region index set.
                val assigned = (linesByRegion[regionIndex] ?: emptyList<TextLine>()).map { line ->
                    TextLine(line.top, line.bottom, line.baseline, line.spans, line.left, line.right, regionIndex)
                }
                for (line in assigned) {
                    // Sort position: above any found line that overlaps it vertically
                    val overlappingTop = found
                        .filter { it.top < line.bottom && it.bottom > line.top }
                        .minOfOrNull { it.top - 1 }
                    // An assigned line sorts just above the highest found line it overlaps
                    // vertically, or at its own top when that is higher or nothing overlaps.
                    tops[line] = if (overlappingTop != null) minOf(overlappingTop, line.top) else line.top
                }
                // Found and assigned lines are merged and sorted by those keys, region by region
                // in region order.
                result.addAll((found + assigned).sortedWith(compareBy { tops[it] ?: it.top }))
            }

            // Indices of the regions that came from image boxes.
            val imageRegionIndices = regions.indices.filter { existingLines.contains(regions[it]) }.toSet()
            return LayoutConfig(width, height, result, lineHeight, imageRegions = imageRegionIndices)
        }
    

        // from LineSegmenter.5.kt


        fun analyzeCroppedLayout(
            pixels: IntArray,
            width: Int,
            height: Int,
            crop: CropRect,
            options: LayoutOptions,
        ): LayoutConfig {
            // The full crop needs no masking.
            if (crop == CropRect.FULL) {
                return segmentImage(pixels, width, height, options)
            }
            // Crop fractions are scaled to pixels; crop.left 0.1 on a 1000-wide image gives 100.
            val left = (crop.left * width).roundToInt()
            val top = (crop.top * height).roundToInt()
            val right = (crop.right * width).roundToInt()
            val bottom = (crop.bottom * height).roundToInt()

            // Detected background colour, or white when it is too dark
            val background = kvBoolean(pixels)?.takeIf { luminance(it) >= 170 } ?: -1

            // Paint everything outside the crop with the background colour
            for (y in 0 until height) {
                // Writes into the caller's pixels array, overwriting everything outside the crop.
                val rowStart = y * width
                for (x in 0 until width) {
                    if (x < left || x >= right || y < top || y >= bottom) {
                        pixels[rowStart + x] = background
                    }
                }
            }
            val layout = segmentImage(pixels, width, height, options)
            // The result keeps the crop and the image regions of the inner layout.
            return LayoutConfig(layout.width, layout.height, layout.lines, layout.unit, crop, layout.imageRegions)
        }

        /**
         * pixels here is a per-row count. A region is a stretch of rows whose empty gaps stay
         * shorter than lineGap. Regions are then merged when they share a column gap or are close
         * and unsplit, and finally stretched to cover the full height.
         */
        fun segmentLines(width: Int, height: Int, pixels: IntArray, mask: BooleanArray): List<IntArray> {
            val runs = findRuns(pixels)

            val runLengths = runs.map { it[1] - it[0] }
            val significantThreshold = 4
            val typicalRunLength = runLengths
                .filter { it >= significantThreshold }
                .let { median(it) }

            val runGaps = runs.zipWithNext().map { (a, b) ->
                b[0] - a[1]
            }
            // With at least four gaps, 2.5 times the median gap caps the line gap.
            val maxReasonableGap = if (runGaps.size < 4) Int.MAX_VALUE else (median(runGaps) * 2.5f).toInt()

            val baseLineGap = max(
                8,
                maxOf((height * 0.012f).toInt(), (typicalRunLength * 1.5f).toInt()),
            )
            // Example: height 2000 gives 24 and a typical run of 20 gives 30, so the base is 30; a
            // median gap of 10 caps it at 25, which is the result.
            val lineGap = max(8, min(baseLineGap, maxReasonableGap))

            val rawSegments = ArrayList<IntArray>()
            var startY = 0
            while (startY < height) {
                if (pixels[startY] == 0) {
                    startY++
                    continue
                }

                var gapRun = 0
                var currentY = startY
                var y = startY
                // Scanning stops once lineGap empty rows follow the last inked row, and currentY
                // ends just after that row.
                while (y < height && gapRun < lineGap) {
                    if (pixels[y] == 0) {
                        gapRun++
                    } else {
                        currentY = y + 1
                        gapRun = 0
                    }
                    y++
                }

                rawSegments.add(intArrayOf(0, startY, width, currentY))
                startY = y
            }

            // Fewer than two regions give one box for the whole page.
            if (rawSegments.size < 2) {
                return listOf(intArrayOf(0, 0, width, height))
            }

            val wrapAlignTolerance = width * 0.03f
            val merged = mutableListOf<IntArray>()
            var previousSegmentBottom = 0
            // Horizontal gap [start, end] that the current merged segment is aligned on
            var anchor: IntArray? = null

            for (seg in rawSegments) {
                // Depth 2 allows only one level of splitting.
                val boxes = findSplits(width, 2, seg, mask)
                // First box that does not start at the segment's left edge
                val right = boxes.firstOrNull { it[0] > seg[0] }
                // Gap between the last left-edge box overlapping it vertically and that box
                val nextAnchor = if (right != null) {
                    val left = boxes.lastOrNull {
                        it[0] == seg[0] && it[2] < seg[2] && it[1] < right[3] && right[1] < it[3]
                    }
                    if (left != null) intArrayOf(left[2], right[0]) else null
                } else {
                    null
                }

                // When both edges of the two anchors are within 3% of the width, they count as the
                // same column gap.
                val sameSide = nextAnchor != null && anchor != null &&
                    abs(nextAnchor[0] - anchor[0]) <= wrapAlignTolerance &&
                    abs(nextAnchor[1] - anchor[1]) <= wrapAlignTolerance

                val prevLastSeg = merged.lastOrNull()
                // Whether the anchor gap lies too close to a wall of the previous segment's ink band
                val wallCrossed = if (anchor != null && nextAnchor != null) {
                    val lastSeg = prevLastSeg!!
                    val minX = lastSeg[1].until(lastSeg[3]).minOf { y ->
                        (lastSeg[0].until(lastSeg[2])).firstOrNull { x -> mask[y * width + x] } ?: lastSeg[2]
                    }
                    val maxX = lastSeg[1].until(lastSeg[3]).maxOf { y ->
                        (lastSeg[0].until(lastSeg[2])).lastOrNull { x -> mask[y * width + x] } ?: lastSeg[0]
                    }
                    // Example: ink from 100 to 900 gives a band 800 wide, so an anchor edge within
                    // 240 of either wall counts as crossed.
                    val bandWidth = maxX - minX
                    val rightWallCross = anchor[0] - minX
                    val leftWallCross = maxX - anchor[1]
                    val distToClosestWall = min(rightWallCross, leftWallCross)
                    distToClosestWall < bandWidth * 0.30f
                } else {
                    false
                }

                // The current gap continues when its middle half stays empty across the new
                // region.
                val isInteriorContinuation = anchor != null &&
                    !wallCrossed &&
                    marking(mask, width, seg, anchor)

                // Two unsplit regions merge when less than baseLineGap separates them.
                val isGapContinuation = nextAnchor == null &&
                    anchor == null &&
                    seg[1] - previousSegmentBottom < baseLineGap

                // A new gap can be adopted by a short previous region, at most 2.5 typical runs
                // tall, whose ink avoids the gap's middle half but lies on both sides of it.
                val hasLeft = nextAnchor != null && anchor == null && prevLastSeg != null &&
                    prevLastSeg[3] - prevLastSeg[1] <= typicalRunLength * 2.5f &&
                    marking(mask, width, prevLastSeg, nextAnchor)
                val selfCrossOnly = hasLeft && run {
                    val lastSeg = prevLastSeg!!
                    var hasLeftOfAnchor = false
                    var hasRightOfLeft = false
                    for (y in lastSeg[1] until lastSeg[3]) {
                        for (x in lastSeg[0] until nextAnchor!![0]) if (mask[y * width + x]) hasLeftOfAnchor = true
                        for (x in nextAnchor!![1] until lastSeg[2]) if (mask[y * width + x]) hasRightOfLeft = true
                        if (hasLeftOfAnchor && hasRightOfLeft) return@run true
                    }
                    false
                }

                // The distance for the gap test is always taken from the raw previous region,
                // whether or not it was merged.
                previousSegmentBottom = seg[3]

                val shouldMerge = prevLastSeg != null &&
                    (sameSide || isInteriorContinuation || isGapContinuation || selfCrossOnly)

                if (shouldMerge) {
                    // A merge extends the last region down to this one's bottom; the anchor
                    // changes only when it was adopted from the new region.
                    merged[merged.lastIndex] = intArrayOf(0, prevLastSeg!![1], width, seg[3])
                    if (selfCrossOnly) anchor = nextAnchor
                } else {
                    merged.add(seg)
                    anchor = nextAnchor
                }
            }

            // Regions are stretched so the first starts at 0, the last ends at height, and each
            // starts where the one before ends, leaving no row outside a region.
            merged[0] = intArrayOf(0, 0, width, merged[0][3])
            merged[merged.lastIndex] = intArrayOf(0, merged.last()[1], width, height)
            for (i in 1..merged.lastIndex) {
                merged[i] = intArrayOf(0, merged[i - 1][3], width, merged[i][3])
            }

            return merged
        }

        // Ranges [start, end) where the values stay above 1
        fun findRuns(values: IntArray): ArrayList<IntArray> {
            // Example: [0, 2, 3, 1, 5] gives [1, 3] and [4, 5]; a value of exactly 1 ends a run.
            val runs = ArrayList<IntArray>()
            var i = 0
            while (i < values.size) {
                if (values[i] <= 1) {
                    i++
                    continue
                }
                var end = i
                while (end < values.size && values[end] > 1) {
                    end++
                }
                runs.add(intArrayOf(i, end))
                i = end
            }
            return runs
        }
    

        // from LineSegmenter.6.kt


        @JvmStatic
        fun buildLines(layout: LayoutConfig): ArrayList<Block> {
            // Segments whose kind is in isolatedKinds never join across groups.
            val isolatedKinds = layout.isolatedKinds
            val unit = layout.unit

            // A segment joins the previous group when it has the same kind and ends past the previous segment's start.
            val groups = ArrayList<ArrayList<TextLine>>()
            for (segment in layout.segments) {
                val group = groups.lastOrNull()
                val previous: TextLine? = group?.lastOrNull()

                if (previous != null && segment.kind == previous.kind && segment.end > previous.start) {
                    groups.last().add(segment)
                    continue
                }

                groups.add(arrayListOf(segment))
            }

            val lines = ArrayList<Block>()

            for (i in groups.indices) {
                val group = groups[i]
                // Non-figure lines no taller than 1.3 units; only they set the group's margins and
                // typical gap.
                val wide = ArrayList<TextLine>()

                for (segment in group) {
                    if (!segment.figure && segment.height().toFloat() <= unit * 1.3f) wide.add(segment)
                }
                val lone = BlockType.LONE
                val figure = BlockType.FIGURE
                val groupBlocks: ArrayList<Block>
                // Without such lines, every line becomes its own FIGURE or LONE block.
                if (wide.isEmpty()) {
                    groupBlocks = ArrayList(group.size)
                    for (segment in group) {
                        groupBlocks.add(Block(listOf(segment), if (segment.figure) figure else lone, false, false, false, 0))
                    }
                } else {
                    val tops = wide.map { it.minX }.sorted()
                    // The left margin is the 30th-percentile left edge and the right margin the
                    // 80th-percentile right edge. Example: with 10 lines, indices 3 and 8.
                    val topIndex = (tops.size * 0.3f).toInt()
                    val lastTopIndex = tops.size - 1
                    val topValue = tops[if (topIndex > lastTopIndex) lastTopIndex else topIndex]

                    val bottoms = wide.map { it.maxX }.sorted()
                    val bottomIndex = (bottoms.size * 0.8f).toInt()
                    val lastBottomIndex = bottoms.size - 1
                    val bottomValue = bottoms[if (bottomIndex > lastBottomIndex) lastBottomIndex else bottomIndex]

                    val gaps = ArrayList<Int>()
                    for (index in 1 until group.size) {
                        val before = group[index - 1]
                        val after = group[index]
                        if (wide.contains(before) && wide.contains(after)) gaps.add(after.start - before.end)
                    }
                    // Typical gap between consecutive regular lines, or half a unit when there is
                    // none.
                    val gapSize = if (gaps.isEmpty()) unit / 2 else median(gaps)

                    groupBlocks = ArrayList()
                    val column = Column()
                    val indentFlag = FlagHolder()
                    val breakFlag = FlagHolder()
                    val itemFlag = FlagHolder()
                    val cursor = Cursor2()

                    // Stack of left positions that define the indentation levels seen so far.
                    val indentStops = arrayListOf(topValue)
                    var prev: TextLine? = null
                    for (line in group) {
                        val width = line.height()
                        val bottom = line.maxX
                        val mark = line.mark
                        val spans = line.spans
                        val top = line.minX
                        val unitSize = unit.toFloat()
                        // A taller line scales every threshold below by its height over the unit.
                        val scale = maxOf(1.0f, width / unitSize)
                        val gap = if (prev != null) line.start - prev.end else 0
                        // The gap before a line is a break when it exceeds max(1.6·typical,
                        // 0.35·unit + typical) times the scale, or 1.5 units times the scale.
                        // Example: unit 20 and typical 10 need more than 17 at scale 1.
                        val gapBefore = if (prev != null) {
                            val gapF = gap.toFloat()
                            val typicalGap = gapSize.toFloat()
                            (gapF > maxOf(1.6f * typicalGap, 0.35f * unitSize + typicalGap) * scale) || gapF > unitSize * 1.5f * scale
                        } else false

                        // A figure closes the open paragraph and stands alone.
                        if (line.figure) {
                            flushLine(column, itemFlag, unit, groupBlocks, indentFlag, breakFlag, cursor)
                            groupBlocks.add(Block(listOf(line), figure, false, gapBefore, false, 0))
                        } else {
                            val lineUnit = unitSize * scale
                            val leadingSpace = top - topValue
                            val trailingSpace = bottomValue - bottom
                            val leadingSpaceF = leadingSpace.toFloat()
                            val wideMargin = lineUnit * 1.5f
                            // Centred means both margins exceed 1.5 line units and differ by less
                            // than 1.2 line units.
                            val centered = if (leadingSpaceF > wideMargin && (trailingSpace > wideMargin && abs(leadingSpace - trailingSpace).toFloat() < lineUnit * 1.2f)) 1 else 0

                            val indentThreshold = lineUnit * 0.6f
                            val indented = leadingSpaceF > indentThreshold
                            // A line with no break indices, and either no split gap or more than
                            // two line units of space on its right, is handled as text; any other
                            // line becomes a TABLE block.
                            if (findBreakIndices(line, lineUnit).isEmpty() && (findGapIndex(line, lineUnit) == null || !(trailingSpace <= lineUnit * 2.0f))) {
                                val current = column.items
                                val lastInColumn = current?.last()
                                // Heights are similar when both lines are regular or the taller is
                                // within 1.35 times the shorter.
                                val similarWidth = if (lastInColumn != null) {
                                    val lastWidth = lastInColumn.height().toFloat()
                                    val normalWidth = unitSize * 1.3f
                                    if ((lastWidth <= normalWidth && line.height() <= normalWidth) || maxOf(lastInColumn.height(), line.height()).toFloat() <= minOf(lastInColumn.height(), line.height()) * 1.35f) 1 else 0
                                } else 0

                                // Whether the previous line's free space on the right is no wider
                                // than this line's first word run plus the indent threshold; a
                                // previous line with extra always fits.
                                val fitsColumn = if (lastInColumn != null) {
                                    if (lastInColumn.extra == null) {
                                        val bottomGap = (bottomValue - lastInColumn.maxX).toFloat()
                                        var spanEnd = spans[0].end
                                        val spanCount = spans.size
                                        var spanIndex = 1
                                        // Spans join the first word run until a gap of 0.2 line
                                        // units or more.
                                        while (spanIndex < spanCount && !((spans[spanIndex].start - spanEnd).toFloat() >= lineUnit * 0.2f)) {
                                            spanEnd = spans[spanIndex].end
                                            spanIndex++
                                        }
                                        if (bottomGap <= (spanEnd - spans[0].start).toFloat() + indentThreshold) 1 else 0
                                    } else 1
                                } else 0

                                // Marks match when both are non-zero and either one is 1 or they
                                // are equal.
                                val marksMatch = if (current != null && mark.toInt() != 0 && current.first().mark.toInt() != 0 && (mark.toInt() == 1 || (current.first().mark.toInt() == 1 || current.first().mark == mark))) 1 else 0
                                val primaryMark = if (current != null && (current.first().mark.toInt() == 1 || mark.toInt() == 1)) 1 else 0

                                var newItem = false
                                // newItem is set when marks match. If the line does not fit or
                                // either line has mark 1, it is also set when the line's first
                                // three spans start within 0.3 line units of those of the column's
                                // first line. The last way is when both lines have split indices,
                                // their first spans differ by at most 0.5 line units in width, and
                                // their split offsets by at most 0.45.
                                run l2@{
                                    if (current == null) return@l2
                                    run l3@{
                                        if (marksMatch == 0) {
                                            if (fitsColumn == 0 || primaryMark != 0) {
                                                val firstSpans = current.first().spans
                                                if (firstSpans.size > 2 && spans.size > 2) {
                                                    val firstWidth = maxOf(firstSpans[0].width(), spans[0].width()).toFloat()
                                                    if (firstWidth <= lineUnit * 1.2f) {
                                                        val iterator = (0..2).iterator()
                                                        var spanIdx: Int
                                                        do {
                                                            if (!iterator.hasNext()) return@l3
                                                            spanIdx = iterator.next()
                                                        } while (abs(firstSpans[spanIdx].start - spans[spanIdx].start).toFloat() <= lineUnit * 0.3f)
                                                    }
                                                }
                                            }

                                            if (fitsColumn != 0 && primaryMark == 0) return@l2
                                            val firstInColumn = current.first()
                                            val firstSplit = findSplitIndex(firstInColumn, lineUnit)
                                            val firstSpans = firstInColumn.spans
                                            val lineSplit = findSplitIndex(line, lineUnit)
                                            if (firstSplit <= 0 || lineSplit <= 0 || !(abs(firstSpans[0].width() - spans[0].width()).toFloat() <= lineUnit * 0.5f) || !(abs((firstSpans[firstSplit].start - firstInColumn.minX) - (spans[lineSplit].start - top)).toFloat() <= 1.5f * (lineUnit * 0.3f))) return@l2
                                        }
                                    }
                                    newItem = true
                                }

                                // alignedSpan marks an indented line whose left edge falls within
                                // 0.3 line units of a later span of the column's first line; it
                                // also needs a similar height, no break and a fit.
                                var alignedSpan = 0
                                run l4@{
                                    run l5@{
                                        if (current == null || similarWidth == 0 || gapBefore || !indented || fitsColumn == 0) return@l4
                                        val laterSpans = current.first().spans.drop(1)
                                        if (laterSpans.isNotEmpty()) {
                                            val iterator = laterSpans.iterator()
                                            do {
                                                if (!iterator.hasNext()) return@l5
                                            } while (!(abs(iterator.next().start - top).toFloat() <= lineUnit * 0.3f))
                                            alignedSpan = 1
                                            return@l4
                                        }
                                    }
                                    alignedSpan = 0
                                }

                                // The line continues the column when it fits with no break and no
                                // new item, and it is either flush left and not centred, or
                                // aligned to a span of the first line.
                                if (current != null && similarWidth != 0 && !gapBefore && !newItem && ((!indented && centered == 0 && fitsColumn != 0) || alignedSpan != 0)) {
                                    current.add(line)
                                } else {
                                    // Lines covering more than 70% of the margin width count as
                                    // full width.
                                    val fullWidth = if ((bottom - top).toFloat() > (bottomValue - topValue) * 0.7f) 1 else 0
                                    if (centered != 0 || (line.height().toFloat() > unitSize * 1.3f && fullWidth == 0)) {
                                        flushLine(column, itemFlag, unit, groupBlocks, indentFlag, breakFlag, cursor)
                                        groupBlocks.add(Block(listOf(line), if (centered != 0) BlockType.CENTER else lone, false, gapBefore, false, 0))
                                    } else {
                                        // Setting itemFlag before the flush makes the block being
                                        // closed pass its lead test.
                                        if (newItem) itemFlag.flag = true
                                        flushLine(column, itemFlag, unit, groupBlocks, indentFlag, breakFlag, cursor)
                                        column.items = arrayListOf(line)
                                        indentFlag.flag = indented
                                        breakFlag.flag = gapBefore
                                        itemFlag.flag = newItem
                                        // A short leading span opens an indent level. Stops deeper
                                        // than this line are dropped and its left edge is pushed
                                        // if new, with the level capped at 3. Example: stops [40],
                                        // tolerance 6 and a left edge of 60 push to level 1.
                                        if (spans.size > 1 && spans[0].width().toFloat() <= lineUnit * 1.2f) {
                                            val tolerance = lineUnit * 0.3f
                                            while (indentStops.isNotEmpty() && indentStops.last().toFloat() > top + tolerance) indentStops.removeAt(indentStops.size - 1)
                                            if (indentStops.isEmpty() || top.toFloat() > indentStops.last().toFloat() + tolerance) indentStops.add(top)
                                            var level = indentStops.size - 1
                                            if (level > 3) level = 3
                                            cursor.index = level
                                        } else {
                                            // Any other line resets the stops to its own left edge
                                            // at level 0.
                                            indentStops.clear()
                                            indentStops.add(top)
                                            cursor.index = 0
                                        }
                                    }
                                }
                            } else {
                                flushLine(column, itemFlag, unit, groupBlocks, indentFlag, breakFlag, cursor)
                                groupBlocks.add(Block(listOf(line), BlockType.TABLE, indented, gapBefore, false, 0))
                            }
                        }
                        prev = line
                    }

                    // Closes the last paragraph of the group.
                    flushLine(column, itemFlag, unit, groupBlocks, indentFlag, breakFlag, cursor)
                }

                // The first block of a group may continue the last text block of the previous group.
                for ((blockIndex, block) in groupBlocks.withIndex()) {
                    val previousBlock = lines.lastOrNull()
                    run merged@{
                        run append@{
                            if (i > 0 && blockIndex == 0 && previousBlock != null) {
                                val previousSegments = previousBlock.segments
                                val previousType = previousBlock.type
                                val text = BlockType.TEXT
                                if (previousType == text) {
                                    val type = block.type
                                    val segments = block.segments
                                    if (type == text && !block.indented && !isolatedKinds.contains(segments.first().kind)
                                        && !isolatedKinds.contains(previousSegments.last().kind)
                                    ) {
                                        val firstStart = segments.first().start
                                        // A merge needs the block to start before the previous
                                        // group's last line starts.
                                        if (firstStart < groups[i - 1].last().start) {
                                            val lastSegment = previousSegments.last()
                                            if (lastSegment.extra == null) {
                                                val maxBottom = groups[i - 1].maxOf { it.maxX }
                                                // When the previous block's last line has no extra
                                                // and ends more than two units left of its group's
                                                // right edge, no merge happens.
                                                if (!(maxBottom - lastSegment.maxX <= layout.unit * 2.0f)) return@append
                                            }
                                            lines[lines.size - 1] = Block(
                                                previousSegments + segments, text, previousBlock.indented,
                                                previousBlock.breakBefore, previousBlock.listItem, previousBlock.level
                                            )
                                            return@merged
                                        }
                                    }
                                }
                            }
                        }
                        if (i > 0 && blockIndex == 0) {
                            // Unmerged first blocks of later groups always carry a break before
                            // them.
                            lines.add(Block(block.segments, block.type, block.indented, true, block.listItem, block.level))
                        } else {
                            lines.add(block)
                        }
                    }
                }
            }
            return lines
        }
    

        // from LineSegmenter.7.kt


        @JvmField val VARIANT_3: LineSegmenter = LineSegmenter(3.toByte())

        /**
         * Same kind as FIVE but a separate instance; VARIANT_3 likewise repeats the kind of AUTO.
         */
        @JvmField val VARIANT_5: LineSegmenter = LineSegmenter(5.toByte())

        /**
         * Finds connected foreground regions (on a half-resolution grid) that differ from the
         * dominant background color, estimates the typical line height and groups the regions
         * into merged blocks.
         */
        @JvmStatic
        fun findBlobs(pixels: IntArray, width: Int, height: Int, monitor: ProgressMonitor): Grid {
            // Null comes only from an empty pixel array, which yields an empty grid with line
            // height 4.
            val background = kvBoolean(pixels)
                ?: return Grid(emptyList(), emptyList(), 4, emptyList())
            // Half-resolution cells, rounded up: a width of 5 gives 3 cells per row.
            val cellsX = (width + 1) / 2
            val cellsY = (height + 1) / 2
            val cellCount = cellsX * cellsY
            val foreground = BooleanArray(cellCount)
            for (y in 0 until height) {
                val rowOffset = y * width
                val cellRow = y / 2 * cellsX
                for (x in 0 until width) {
                    val pixel = pixels[rowOffset + x]
                    // A cell is foreground when any of its pixels differs from the background by
                    // more than 40 in red, green or blue.
                    if (abs(((pixel ushr 16) and 0xff) - ((background ushr 16) and 0xff)) > 40 ||
                        abs(((pixel ushr 8) and 0xff) - ((background ushr 8) and 0xff)) > 40 ||
                        abs((pixel and 0xff) - (background and 0xff)) > 40
                    ) {
                        foreground[x / 2 + cellRow] = true
                    }
                }
            }
            val visited = BooleanArray(cellCount)
            val stack = IntArray(cellCount)
            val members = IntArray(cellCount)
            val blobs = ArrayList<IntArray>()
            val marks = ArrayList<IntArray>()
            val components = ArrayList<IntArray>()
            // Flood fill each unvisited foreground cell into one component
            for (start in 0 until cellCount) {
                if (!foreground[start] || visited[start]) {
                    continue
                }
                // An 8-connected fill with an explicit stack. Cells are marked visited when
                // pushed, so each is pushed once and cellCount slots always suffice.
                stack[0] = start
                visited[start] = true
                var minX = cellsX
                var minY = cellsY
                var memberCount = 0
                var stackSize = 1
                var maxY = -1
                var maxX = -1
                while (stackSize > 0) {
                    stackSize--
                    val cell = stack[stackSize]
                    members[memberCount] = cell
                    memberCount++
                    val cx = cell % cellsX
                    val cy = cell / cellsX
                    minX = min(minX, cx)
                    minY = min(minY, cy)
                    maxX = max(maxX, cx)
                    maxY = max(maxY, cy)
                    for (dy in -1..1) {
                        for (dx in -1..1) {
                            val nx = cx + dx
                            val ny = cy + dy
                            if (nx >= 0 && ny >= 0 && nx < cellsX && ny < cellsY) {
                                val neighbor = ny * cellsX + nx
                                if (foreground[neighbor] && !visited[neighbor]) {
                                    visited[neighbor] = true
                                    stack[stackSize] = neighbor
                                    stackSize++
                                }
                            }
                        }
                    }
                }
                val bl = IntArray(4)
                // Cell bounds are converted back to pixels and clipped to the image.
                bl[0] = minX shl 1
                bl[1] = minY shl 1
                bl[2] = min(width, (maxX + 1) shl 1)
                bl[3] = min(height, (maxY + 1) shl 1)
                val spanX = maxX - minX
                val spanY = maxY - minY
                // Dense when members fill at least 60% of the bounding cells.
                val dense = memberCount >= (spanX + 1) * (spanY + 1) * 0.6f
                var interior = 0
                for (m in 0 until memberCount) {
                    val cell = members[m]
                    val cx = cell % cellsX
                    val cy = cell / cellsX
                    if (cx >= minX + 3 && cx <= maxX - 3 && cy >= minY + 3 && cy <= maxY - 3) {
                        interior++
                    }
                }
                // Large regions with almost nothing inside their inner area are outlines
                val hollow = spanX > 6 && spanY > 6 && interior <= (spanX + maxY - minY) * 0.1f
                components.add(intArrayOf(bl[0], bl[1], bl[2], bl[3], if (dense) 1 else 0, if (hollow) 1 else 0))
            }
            val candidates = ArrayList<IntArray>()
            for (element in components) {
                val boxHeight = element[3] - element[1]
                // Candidates for line height are over 2 pixels tall and less than 15 times as wide
                // as tall.
                if (boxHeight > 2 && element[2] - element[0] < boxHeight * 15) {
                    candidates.add(element)
                }
            }
            // Width-weighted median height of the candidate components
            val lineHeight: Int = if (!candidates.isEmpty()) {
                val sorted = candidates.sortedWith(ComponentComparator(1.toByte()))
                var totalWidth = 0L
                for (element in sorted) {
                    totalWidth += (element[2] - element[0]).toLong()
                }
                val half = totalWidth / 2L
                var running = 0L
                var median: IntArray? = null
                for (element in sorted) {
                    running += (element[2] - element[0]).toLong()
                    if (running >= half) {
                        median = element
                        break
                    }
                }
                val picked = median ?: sorted.last()
                picked[3] - picked[1]
            } else {
                4
            }
            for (box in components) {
                val boxWidth = box[2] - box[0]
                val boxHeight = (box[3] - box[1]).toFloat()
                val unit = lineHeight.toFloat()
                // Only components at least 3.5 line heights tall and 3 wide, and not nearly
                // page-sized, become blocks.
                if (boxHeight < 3.5f * unit) {
                    continue
                }
                val widthF = boxWidth.toFloat()
                if (widthF < 3.0f * unit || boxHeight > height * 0.85f || widthF > width * 0.95f) {
                    continue
                }
                val inside = ArrayList<IntArray>()
                for (other in components) {
                    if (other[0] >= box[0] && other[2] <= box[2] && other[1] >= box[1] && other[3] <= box[3]) {
                        inside.add(other)
                    }
                }
                val children = ArrayList<IntArray>()
                for (other in inside) {
                    if (other !== box) {
                        children.add(other)
                    }
                }
                // A hollow box that is not dense, with at least 20 children of which 85% are at
                // most 1.6 line heights tall, is recorded as a mark instead.
                if (box[4] == 0 && box[5] == 1 && children.size >= 20) {
                    val small = children.count { it[3] - it[1] <= unit * 1.6f }
                    if (small >= children.size * 0.85f) {
                        marks.add(box.copyOf(4))
                        continue
                    }
                }
                // Otherwise a box is kept when it is dense or encloses at least two other
                // components, since inside counts the box itself.
                if (box[4] != 1 && inside.size <= 2) {
                    continue
                }
                blobs.add(box.copyOf(box.size))
            }
            monitor.checkCanceled()
            // Drop low blocks that sit in a run of at least three similar neighbours on one baseline
            val textLike = ArrayList<IntArray>()
            for (box in blobs) {
                val boxHeight = box[3] - box[1]
                if (boxHeight > height * 0.05f) {
                    continue
                }
                val row = ArrayList<IntArray>()
                for (other in components) {
                    val otherBottom = other[3]
                    val otherHeight = otherBottom - other[1]
                    // Same row means bottoms within max(2, 12% of the taller height) and heights
                    // within a ratio of 0.6.
                    if (abs(otherBottom - box[3]) <= max(2, (max(boxHeight, otherHeight) * 0.12f).toInt()) &&
                        min(boxHeight, otherHeight) >= max(boxHeight, otherHeight) * 0.6f
                    ) {
                        row.add(other)
                    }
                }
                val sortedRow = row.sortedWith(RowBoxComparator(29.toByte()))
                val rowSize = sortedRow.size
                var index = 1
                var longestRun = 1
                var run = 1
                while (index < rowSize) {
                    val current = sortedRow[index]
                    val previous = sortedRow[index - 1]
                    // Neighbours continue a run when the horizontal gap between them is at most
                    // the taller height.
                    if (current[0] - previous[2] <= max(current[3] - current[1], previous[3] - previous[1]) * 1.0f) {
                        run++
                    } else {
                        run = 1
                    }
                    index++
                    val window = sortedRow.subList(index - run, index)
                    // Only runs whose window holds a component with the block's exact bounds
                    // count.
                    if (window.any { it[0] == box[0] && it[1] == box[1] && it[2] == box[2] && it[3] == box[3] }) {
                        longestRun = max(longestRun, run)
                    }
                }
                if (longestRun >= 3) {
                    textLike.add(box)
                }
            }
            blobs.removeAll(textLike.toSet())
            val unit = lineHeight.toFloat()
            // Components more than half a line height away are out of reach.
            val margin = (unit * 0.5f).roundToInt()
            // Grow each block by nearby components until nothing changes
            for (box in blobs) {
                var grew = true
                while (grew) {
                    monitor.checkCanceled()
                    grew = false
                    for (other in components) {
                        val otherLeft = other[0]
                        val boxLeft = box[0]
                        if (otherLeft >= boxLeft && other[2] <= box[2] && other[1] >= box[1] && other[3] <= box[3]) {
                            continue
                        }
                        val boxRight = box[2]
                        if (otherLeft > boxRight + margin) continue
                        val otherRight = other[2]
                        if (otherRight < boxLeft - margin) continue
                        val otherTop = other[1]
                        val boxBottom = box[3]
                        if (otherTop > boxBottom + margin) continue
                        val otherBottom = other[3]
                        val boxTop = box[1]
                        if (otherBottom < boxTop - margin) continue
                        val otherHeight = otherBottom - otherTop
                        val overlaps = otherLeft < boxRight && boxLeft < otherRight && otherTop < boxBottom && boxTop < otherBottom
                        if (!overlaps) {
                            val h = otherHeight.toFloat()
                            // Separate components of text height, between 0.4 and 1.6 line
                            // heights, are not absorbed.
                            if (h < unit * 1.6f && h > 0.4f * unit) {
                                continue
                            }
                        }
                        // A component is absorbed when at least half its height overlaps the block
                        // vertically, and each absorption repeats the scan.
                        if (!(min(otherBottom, boxBottom) - max(other[1], box[1]) < (other[3] - other[1]) * 0.5f)) {
                            box[0] = min(box[0], other[0])
                            box[1] = min(box[1], other[1])
                            box[2] = max(box[2], other[2])
                            box[3] = max(box[3], other[3])
                            grew = true
                        }
                    }
                }
            }
            // Merge overlapping blocks until none overlap
            outer@ while (true) {
                monitor.checkCanceled()
                val count = blobs.size
                for (first in 0 until count) {
                    for (second in first + 1 until blobs.size) {
                        val a = blobs[first]
                        val b = blobs[second]
                        val aLeft = a[0]
                        if (aLeft < b[2]) {
                            val bLeft = b[0]
                            if (bLeft < a[2] && a[1] < b[3] && b[1] < a[3]) {
                                // After each merge, the scan restarts from the first pair.
                                blobs[first] = intArrayOf(min(aLeft, bLeft), min(a[1], b[1]), max(a[2], b[2]), max(a[3], b[3]))
                                blobs.removeAt(second)
                                continue@outer
                            }
                        }
                    }
                }
                break
            }
            // Returns the blocks, all components, the line height and the marks.
            return Grid(blobs, components, lineHeight, marks)
        }

        /** Whether the middle half of the column span is empty on every row of the box. */
        @JvmStatic
        fun marking(filled: BooleanArray, width: Int, box: IntArray, span: IntArray): Boolean {
            // Example: span [40, 60] has an inset of 5 and checks columns 45 to 54 on each row.
            val inset = (span[1] - span[0]) / 4
            var y = box[1]
            while (y < box[3]) {
                val yOff = y * width
                var x = span[0] + inset
                val end = span[1] - inset
                while (x < end) {
                    if (filled[yOff + x]) {
                        return false
                    }
                    x++
                }
                y++
            }
            return true
        }

        /** Most frequent color, counted on 4-bit-per-channel buckets. */
        @JvmStatic
        fun kvBoolean(pixels: IntArray): Int? {
            if (pixels.isEmpty()) return null
            val counts = IntArray(4096)
            val firstIndex = IntArray(4096)
            var bestIndex = 0
            for (bucket in 0 until 4096) {
                firstIndex[bucket] = -1
            }
            // Above 100,000 pixels, only every third pixel is sampled.
            val step = if (pixels.size > 100000) 3 else 1
            for (pixelIndex in pixels.indices step step) {
                val pixel = pixels[pixelIndex]
                // The bucket index joins the top four bits of red, green and blue.
                val colorIndex = ((pixel ushr 12) and 0xf00) or ((pixel ushr 8) and 0xf0) or ((pixel ushr 4) and 0xf)
                if (firstIndex[colorIndex] < 0) {
                    firstIndex[colorIndex] = pixelIndex
                }
                counts[colorIndex]++
            }
            // Ties keep the lower bucket.
            for (bucket in 1 until 4096) {
                if (counts[bucket] > counts[bestIndex]) {
                    bestIndex = bucket
                }
            }
            // The result is the first sampled pixel of the winning bucket, not the bucket's centre
            // colour.
            return pixels[firstIndex[bestIndex]]
        }

        /**
         * Splits each block into row bands and column segments, and returns the bounds of the
         * segments that hold at least four rule-like components.
         */
        @JvmStatic
        fun fillerFor(
            filled: BooleanArray,
            width: Int,
            blobs: ArrayList<IntArray>,
            grid: Grid,
            monitor: ProgressMonitor,
        ): ArrayList<IntArray> {
            val num = grid.lineHeight
            val unit = (if (num < 2) 2 else num).toFloat()
            // Bands end after 1.5 line heights of empty rows, at least 2; a line height of 12
            // gives 18.
            var gapLimit = (1.5f * unit).toInt()
            if (gapLimit < 2) {
                gapLimit = 2
            }
            val result = ArrayList<IntArray>()
            for (blob in blobs) {
                monitor.checkCanceled()
                var y = blob[1]
                while (y < blob[3]) {
                    if (!rowHasFilled(width, y, blob, filled)) {
                        y++
                        continue
                    }
                    var bandEnd = y
                    var scan = bandEnd
                    var emptyRows = 0
                    while (scan < blob[3] && emptyRows < gapLimit) {
                        if (rowHasFilled(width, scan, blob, filled)) {
                            bandEnd = scan + 1
                            emptyRows = 0
                        } else {
                            emptyRows++
                        }
                        scan++
                    }
                    val bandWidth = blob[2] - blob[0]
                    val columns = BooleanArray(bandWidth)
                    for (row in y until bandEnd) {
                        val rowOffset = row * width
                        for (x in blob[0] until blob[2]) {
                            if (filled[rowOffset + x]) {
                                columns[x - blob[0]] = true
                            }
                        }
                    }
                    val segments = ArrayList<IntArray>()
                    var x = 0
                    while (x < bandWidth) {
                        if (!columns[x]) {
                            x++
                            continue
                        }
                        var end = x
                        var lastFilled = end
                        // Columns within twice the line height of the last inked column join the
                        // same segment.
                        while (end < bandWidth && end - lastFilled <= 2.0f * unit) {
                            if (columns[end]) {
                                lastFilled = end
                            }
                            end++
                        }
                        segments.add(intArrayOf(blob[0] + x, blob[0] + lastFilled + 1))
                        x = end
                    }
                    for (segment in segments) {
                        monitor.checkCanceled()
                        val inside = ArrayList<IntArray>()
                        for (component in grid.components) {
                            val centerX = (component[0] + component[2]) / 2
                            val centerY = (component[1] + component[3]) / 2
                            if (centerX >= segment[0] && centerX < segment[1] && centerY >= y && centerY < bandEnd) {
                                val excluded = grid.excluded
                                // Components centred inside a box of grid.excluded are not
                                // counted.
                                if (excluded.none { centerX >= it[0] && centerX < it[2] && centerY >= it[1] && centerY < it[3] }) {
                                    inside.add(component)
                                }
                            }
                        }
                        // Count thin vertical, thin horizontal or wide non-dense components
                        val ruleCount = inside.count { component ->
                            val componentWidth = component[2] - component[0]
                            val componentHeight = (component[3] - component[1]).toFloat()
                            val tall = 1.8f * unit
                            (componentHeight >= tall && componentWidth <= 0.2f * componentHeight) ||
                                (componentWidth.toFloat() >= 6.0f * unit && componentHeight <= 0.5f * unit) ||
                                (componentWidth.toFloat() >= unit * 3.0f && componentHeight >= tall && component[4] == 0)
                        }
                        // With four or more rule-like components, their combined bounding box
                        // becomes a result.
                        if (ruleCount >= 4) {
                            result.add(
                                intArrayOf(
                                    inside.minOf { it[0] },
                                    inside.minOf { it[1] },
                                    inside.maxOf { it[2] },
                                    inside.maxOf { it[3] },
                                ),
                            )
                        }
                    }
                    // Scanning resumes after the empty rows that ended the band.
                    y = scan
                }
            }
            return result
        }

        /** Whether any pixel of row [y] between the box's left and right edges is set. */
        @JvmStatic
        fun rowHasFilled(width: Int, y: Int, box: IntArray, filled: BooleanArray): Boolean {
            return (box[0] until box[2]).any { filled[y * width + it] }
        }

        /** The default entries, with BOOKSHELF added unless the platform check holds. */
        @JvmStatic
        fun newRenderer(): List<ShelfStyle> {
            if (Platform.isCompact()) {
                return ShelfStyle.DEFAULTS
            }
            return ShelfStyle.DEFAULTS + ShelfStyle.BOOKSHELF
        }
    

        // from LineSegmenter.8.kt


        @JvmStatic
        fun buildSegments(
            mask: BooleanArray,
            profile: IntArray,
            height: Int,
            start: Int,
            end: Int,
            lineHeight: Int,
            spans: List<Span>,
            inkCount: Int,
            verticalScale: Float,
            index: Int,
        ): TextLine? {
            // Here start..end are the band's rows and spans are column ranges. mask is read as
            // mask[row·height + column], so the height argument is the row stride, and the loops
            // below name rows x and columns y.
            val segmentWidth = end - start
            if (spans.isEmpty()) return null

            val leftX = spans.first().start
            val rightX = spans.last().end
            // segmentWidth is the band's row count, and area is that times the column extent of
            // the spans.
            val area = segmentWidth * (rightX - leftX)
            val maxWidth = lineHeight * 2.6f
            // Bands taller than 2.6 line heights, or taller than 1.3 with ink covering over 45% of
            // area, become a single-span line.
            val isBanner = segmentWidth > maxWidth ||
                (segmentWidth > lineHeight * 1.3f && (inkCount.toFloat() / (if (area < 1) 1 else area)) > 0.45f)

            var maxVal = 0
            for (x in start until end) {
                if (profile[x] > maxVal) maxVal = profile[x]
            }

            // trimEnd is one past the last row reaching 30% of the peak row count, and it is
            // passed as the line's third value.
            var trimEnd = end
            for (x in (end - 1) downTo start) {
                if (profile[x] >= maxVal * 0.3f) {
                    trimEnd = x + 1
                    break
                }
            }

            // First dense position before trimEnd, or start when there is none.
            var denseStart = start
            for (x in start until trimEnd) {
                if (profile[x] >= maxVal * 0.5f) {
                    denseStart = x
                    break
                }
            }

            if (isBanner) {
                return TextLine(start, end, trimEnd, listOf(Span(leftX, rightX)), minX = leftX, maxX = rightX, index = index)
            }

            // The word-gap threshold is the band height, at most twice the line height, times
            // verticalScale. Example: band 22, line height 20 and 0.16 give 4, with a dense-boost
            // floor of 2.
            val expectedWidth = min(segmentWidth, lineHeight shl 1)
            val wideSpanThreshold = (expectedWidth * verticalScale).roundToInt()
            val denseSpanBoostThreshold = (wideSpanThreshold * 0.6f).roundToInt()

            val gaps = spans.windowed(2, partialWindows = false) { (left, right) ->
                right.start - left.end
            }
            // Only gaps shorter than the band height take part in the two-class split.
            val tightGapCandidates = gaps.filter { it < segmentWidth }

            // Two-class split of the gaps (small vs. large) to find a word-gap threshold.
            val boostedThreshold = if (tightGapCandidates.size < 8) null else run {
                var minGap = tightGapCandidates.min().toFloat()
                var maxGap = tightGapCandidates.max().toFloat()
                var largeCount = 0
                for (iter in 0 until 12) {
                    var smallSum = 0f
                    var smallCount = 0
                    var largeSum = 0f
                    largeCount = 0
                    val split = (minGap + maxGap) / 2f
                    for (gap in tightGapCandidates) {
                        if (gap < split) {
                            smallSum += gap
                            smallCount++
                        } else {
                            largeSum += gap
                            largeCount++
                        }
                    }
                    if (smallCount == 0 || largeCount == 0) return@run null
                    minGap = smallSum / smallCount.toFloat()
                    maxGap = largeSum / largeCount.toFloat()
                }
                // The split is used only with at least 3 large gaps and a large mean at least
                // twice the small one and at least 2 more; it is then raised to at least 10% of
                // the band height.
                if (largeCount < 3 || maxGap < maxOf(minGap * 2f, minGap + 2f)) null else {
                    val threshold = ((minGap + maxGap) / 2f).roundToInt()
                    maxOf(threshold, (segmentWidth * 0.1f).roundToInt())
                }
            }

            // The split can lower the threshold to no less than 60% of the base and never raises
            // it; the floor is 2.
            val adaptiveSplitThreshold = maxOf(2, minOf(wideSpanThreshold, maxOf(denseSpanBoostThreshold, boostedThreshold ?: wideSpanThreshold)))

            val trimmedHeight = trimEnd - start
            val interiorLimit = trimEnd.toFloat() - trimmedHeight * 0.3f

            // True when the span has no ink before the last 30% of the trimmed range.
            fun hasMostlyEmptyInterior(spanStart: Int, spanEnd: Int): Boolean =
                (start until end).none { x ->
                    x < interiorLimit && (spanStart until spanEnd).any { y -> mask[x * height + y] }
                }

            val hasMostlyEmptyInteriorPerSpan = spans.map { hasMostlyEmptyInterior(it.start, it.end) }

            val mergedSpans = mutableListOf<Span>()
            val mergedMostlyEmptyInterior = mutableListOf<Boolean>()
            spans.forEachIndexed { index, span ->
                val lastMergedSpan = mergedSpans.lastOrNull()
                val isWideSpan = hasMostlyEmptyInteriorPerSpan[index] && (
                    span.length() > segmentWidth * 0.2f ||
                        (index - 1).let { it in hasMostlyEmptyInteriorPerSpan.indices && hasMostlyEmptyInteriorPerSpan[it] } ||
                        (index + 1).let { it in hasMostlyEmptyInteriorPerSpan.indices && hasMostlyEmptyInteriorPerSpan[it] }
                )
                // Spans with ink only low in the band, that are over 20% of the band height long
                // or next to another such span, may merge across three times the threshold.
                val maxGapThreshold = adaptiveSplitThreshold.toFloat() * (if (isWideSpan) 3f else 1f)
                // A span merges only with a previous span of the same class and across a gap below
                // that class's threshold.
                if (lastMergedSpan != null &&
                    isWideSpan == mergedMostlyEmptyInterior.last() &&
                    span.start - lastMergedSpan.end < maxGapThreshold
                ) {
                    mergedSpans[mergedSpans.lastIndex] = Span(lastMergedSpan.start, span.end)
                } else {
                    mergedSpans += span
                    mergedMostlyEmptyInterior += isWideSpan
                }
            }

            // The last merged span is examined for a compact block at its end.
            val bottomSpan = mergedSpans.last()

            val textHeight = maxOf(2, trimEnd - denseStart)
            val topBand = denseStart.toFloat() + textHeight * 0.2f
            val bottomBand = trimEnd.toFloat() - textHeight * 0.08f
            val maxCapWidth = maxOf(2f, segmentWidth * 0.22f)

            var capMinX = Int.MAX_VALUE
            var capMaxX = Int.MIN_VALUE
            var capPixels = 0
            // Walks the columns of the last span from its end leftwards while each column's ink
            // starts no higher than topBand, ends no lower than bottomBand, and the combined ink
            // stays within 22% of the band height.
            var yy = bottomSpan.end - 1
            while (yy >= bottomSpan.start) {
                var rowMinX = -1
                var rowMaxX = -1
                var rowPixels = 0
                for (x in start until end) {
                    if (mask[x * height + yy]) {
                        if (rowMinX < 0) rowMinX = x
                        rowPixels++
                        rowMaxX = x
                    }
                }
                if (rowMinX < 0 || rowMinX < topBand || rowMaxX > bottomBand) break
                val newMinX = minOf(capMinX, rowMinX)
                val newMaxX = maxOf(capMaxX, rowMaxX)
                if (newMaxX - newMinX + 1 > maxCapWidth) break
                capMinX = newMinX
                capMaxX = newMaxX
                capPixels += rowPixels
                yy--
            }
            val splitY = yy + 1

            val capHeight = bottomSpan.end - splitY
            // The block is dropped when its column count is outside 12% to 55% of the band height,
            // when it leaves under 30% of the band height before it, or when it fills less than
            // 60% of its box.
            val capRejected = splitY.let { value ->
                capHeight.toFloat() < segmentWidth * 0.12f ||
                    capHeight.toFloat() > segmentWidth * 0.55f ||
                    value - bottomSpan.start < segmentWidth * 0.3f ||
                    capPixels < capHeight * (capMaxX - capMinX + 1) * 0.6f
            }

            val split = if (capRejected) null else {
                var cut = splitY
                // Empty columns before the block are trimmed off the shortened last span.
                while (cut > bottomSpan.start && ((start until end).all { x -> !mask[x * height + cut - 1] })) {
                    cut--
                }
                // A split leaves the last merged span ending at cut and returns the block as a
                // span of its own.
                if (cut <= bottomSpan.start) null else {
                    mergedSpans[mergedSpans.lastIndex] = Span(bottomSpan.start, cut)
                    Span(splitY, bottomSpan.end)
                }
            }

            // A code is computed only when there are several merged spans and the first raw span
            // was not merged with anything.
            val roleCode = if (mergedSpans.size <= 1 || mergedSpans[0].end != spans[0].end) 0 else run {
                val span = spans[0]
                var minX = end
                var maxX = start - 1
                var pixels = 0
                for (x in start until end) {
                    for (y in span.start until span.end) {
                        if (mask[x * height + y]) {
                            if (x < minX) minX = x
                            pixels++
                            maxX = x
                        }
                    }
                }

                if (pixels == 0) 0 else {
                    val inkWidth = maxX - minX + 1
                    val inkWidthF = inkWidth.toFloat()
                    val textHeightF = (if (trimmedHeight < 2) 2 else trimmedHeight).toFloat()
                    val letterLikeWidth = textHeightF * 0.45f
                    val narrowLetter = inkWidthF <= letterLikeWidth
                    val denseLetter = pixels.toFloat() >= span.length() * inkWidth * 0.85f &&
                        inkWidthF >= letterLikeWidth &&
                        span.length() >= inkWidthF * 0.6f
                    // The code is 2 when the first span's ink ends more than 0.45 text heights
                    // above trimEnd, 1 for narrow, dense or compact ink, and 0 otherwise.
                    val lowerMark = maxX < trimEnd - letterLikeWidth

                    val dotDiacritic = span.length() in (inkWidthF * 0.8f).toInt()..(inkWidthF * 1.25f).toInt()
                    val compactSymbol = inkWidthF >= textHeightF * 0.7f &&
                        dotDiacritic &&
                        pixels.toFloat() >= span.length() * inkWidth * 0.5f
                    val smallDiacritic = dotDiacritic &&
                        inkWidthF >= textHeightF * 0.2f &&
                        inkWidthF < textHeightF * 0.7f &&
                        pixels.toFloat() >= span.length() * inkWidth * 0.7f

                    if (lowerMark) 2
                    else if (narrowLetter || denseLetter || compactSymbol || smallDiacritic) 1
                    else 0
                }
            }

            return TextLine(
                start,
                end,
                trimEnd,
                mergedSpans,
                split,
                false,
                leftX,
                rightX,
                mergedMostlyEmptyInterior,
                roleCode,
                index,
            )
        }

        /**
         * Integer luma with weights 0.299, 0.587 and 0.114, alpha ignored; white gives 255 and
         * 0x808080 gives 128.
         */
        @JvmStatic
        fun luminance(c: Int): Int {
            val blue = c.and(0xFF)
            val green = c.ushr(8).and(0xFF)
            val red = c.ushr(16).and(0xFF)
            return (red * 299 + green * 587 + blue * 114) / 1000
        }
    

        // from LineSegmenter.9.kt


    

        // from LineSegmenter.10.kt


    
    }
}
