package unnamed

import android.graphics.Bitmap
import android.os.Handler
import java.io.StringReader
import java.util.Arrays
import java.util.Objects

class LineSegmenter(val kind: Byte) : Measurable, Keyed, Iterable2, Sortable, Parcelable2, Labeled, Paginated {

    companion object {
        val KIND_1: LineSegmenter = LineSegmenter(1)
        val Kind2: LineSegmenter = LineSegmenter(2)
        val AUTO: LineSegmenter = LineSegmenter(3)
        val CENTER: LineSegmenter = LineSegmenter(4)
        val FIVE: LineSegmenter = LineSegmenter(5)
        val KIND_SEVEN: LineSegmenter = LineSegmenter(7)
        val END: LineSegmenter = LineSegmenter(8)
        val KIND_9: LineSegmenter = LineSegmenter(9)
        val BOTTOM: LineSegmenter = LineSegmenter(10)
        val INSTANCE: LineSegmenter = LineSegmenter(11)
        val KIND_13: LineSegmenter = LineSegmenter(13)
        val KIND_14: LineSegmenter = LineSegmenter(14)
        val BASELINE: LineSegmenter = LineSegmenter(15)
        val SIXTEEN: LineSegmenter = LineSegmenter(16)
        val KIND_SEVENTEEN: LineSegmenter = LineSegmenter(17)
        val EIGHTEEN: LineSegmenter = LineSegmenter(18)
        val FILL: LineSegmenter = LineSegmenter(19)
        val NONE: LineSegmenter = LineSegmenter(20)

        fun median(list: List<Number>): Int {
            // An empty list yields 4 rather than failing.
            if (list.isEmpty()) return 4
            val sorted = CollectionUtils2.sorted(list)
            // For even sizes this takes the upper middle: [1,2,3,4] gives 3.
            val mid = sorted.size / 2
            return (sorted[mid] as Number).toInt()
        }

        fun mergeSegments(paragraph: Paragraph, layout: LineLayout, list: List<PageRect>): ArrayList<PageRect> {
            val scale = layout.scale
            val result = ArrayList<PageRect>()
            for (rect in list) {
                val left = rect.left * paragraph.scaleX
                val right = rect.right * paragraph.scaleX
                val top = rect.top * paragraph.scaleY
                val bottom = rect.bottom * paragraph.scaleY
                for (line in layout.lines) {
                    val seg = line.segment
                    // A line is kept only if the vertical overlap is at least half the shorter
                    // height. For a rect spanning 0..10 and a segment spanning 5..20, the overlap
                    // is 5 and the threshold is 5, so it is kept.
                    if (Math.min(bottom, seg.bottom) - Math.max(top, seg.top) < Math.min(bottom - top, seg.height()) * 0.5f) continue

                    val iLeft = Math.max(left, line.left.toFloat())
                    val iRight = Math.min(right, line.right.toFloat())
                    if (iRight > iLeft) {
                        // One input rect can yield several output rects, one per line it overlaps.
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

        fun parseFragment(s: String): HtmlDocument {
            val doc = HtmlDocument("")
            val html = HtmlElement.appendElement(doc, "html")
            HtmlElement.appendElement(html, "head")
            HtmlElement.appendElement(html, "body")
            val ctx = doc.body()

            val parser = HtmlParser()
            val treeBuilder = ParseDriver(parser)
            parser.prepare(StringReader(s), "", treeBuilder)
            // start parsing from the context tag
            parser.insertionMode = InsertionMode.Initial
            parser.fragmentMode = true
            val tagName = ctx.tag.name
            val rootTag = parser.tagFor(tagName, tagName, "http://www.w3.org/1999/xhtml", parser.settings())
            parser.contextRoot = HtmlElement(rootTag, parser.baseUri, null)
            var current: HtmlNode? = ctx
            if (ctx.ownerDocument() != null) {
                parser.document().documentMode = ctx.ownerDocument()!!.documentMode
            }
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
            parser.document().appendChild(parser.contextRoot!!)

            // The context root must be on the stack before resetInsertionMode, which picks the
            // mode from it.
            parser.stack!!.add(parser.contextRoot!!)
            parser.resetInsertionMode()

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

            if (fakeRoot != null) {
                val parent = fakeRoot.parent
                val disowned: Collection<HtmlNode> = if (parent == null) {
                    EmptyItems
                } else {
                    val siblings = parent.childNodes()
                    // The capacity is one less than the sibling count because fakeRoot itself is
                    // excluded.
                    val lst = ArrayList<HtmlNode>((siblings as NodeList2).items.size - 1)
                    for (node in siblings as Iterable<HtmlNode>) {
                        if (!Checks.areEqual(node, fakeRoot)) lst.add(node)
                    }
                    lst
                }
                if (disowned.isNotEmpty()) {
                    // Nodes parsed outside the context root are moved under it, so they reach the
                    // output too.
                    fakeRoot.appendChildren(disowned)
                    output = fakeRoot.childNodesCopy()
                } else {
                    output = fakeRoot.childNodesCopy()
                }
            } else {
                output = parser.document().childNodesCopy()
            }

            ctx.appendChildren(output)
            return doc
        }

        // Emits every 1024-row chunk that ends at or before the given row limit as a bitmap.
        fun appendBitmaps(cursor: Cursor2, rgb: Array<IntArray?>, sink: ArrayList<BitmapResult>, width: Int, layout: LineLayout, fill: Int, startY: Int) {
            var i = cursor.value
            while (i < rgb.size) {
                val rowY = i shl 10
                // Chunk i covers rows i*1024 up to (i+1)*1024, so a chunk still being filled below
                // startY is left for a later call.
                if (rowY + 1024 > startY) break

                // A chunk that was never written is emitted as a solid block of the fill colour.
                val chunk = rgb[i] ?: run {
                    val pixelCount = Math.min(1024, layout.height - rowY) * width
                    val buf = IntArray(pixelCount)
                    Arrays.fill(buf, 0, pixelCount, fill)
                    buf
                }
                // i and cursor.value start equal and advance together. The last chunk may be
                // short: with height 2500, chunk 2 has 2500 - 2048 = 452 rows.
                val rows = Math.min(1024, layout.height - (cursor.value shl 10))
                val handler: Handler = MainThread.handler
                sink.add(BitmapResult(Objects.requireNonNull(Bitmap.createBitmap(chunk, width, rows, Bitmap.Config.ARGB_8888))))
                // Clearing the slot drops the buffer, and the cursor advance makes the next call
                // resume at the following chunk.
                rgb[cursor.value] = null
                cursor.value++
                i++
            }
        }

        fun copyPixelBlock(layout: LineLayout, width: Int, rgb: Array<IntArray?>, fill: Int, pixels: IntArray, srcW: Int, srcH: Int, srcX: Int, srcY: Int, w: Int, h: Int, destX: Int, destY: Int) {
            for (dy in 0 until h) {
                val destRow = destY + dy
                val srcRow = srcY + dy
                // Rows outside either the destination height or the source are skipped rather than
                // clamped.
                if (destRow < 0 || destRow >= layout.height || srcRow < 0 || srcRow >= srcH) continue
                val chunkIndex = destRow shr 10
                // Chunks are created lazily and pre-filled, so untouched pixels keep the fill
                // colour. Destination row 1500 lands in chunk 1 at local row 476.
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
                    if (px >= 0 && px < width && sx >= 0 && sx < srcW) {
                        chunk[px + chunkRowStart] = pixels[srcRow * srcW + sx]
                    }
                }
            }
        }

        fun findGapIndex(segment: Segment, lineHeight: Float): Int? {
            val baseline = segment.trailingGlyph
            val mainGlyphs = segment.glyphs
            var firstLayer = if (baseline != null) CollectionUtils2.plus(mainGlyphs, baseline) else mainGlyphs
            // When break indices exist, the gap search is skipped. The result is the start of the
            // glyph after the last break, or null if that break is on the final glyph.
            val lastBreak = CollectionUtils2.lastOrNull(findBreakIndices(segment, lineHeight))
            if (lastBreak != null) {
                return CollectionUtils2.getOrNull(lastBreak as Int + 1, firstLayer)?.start
            }
            var biggestGapIdx = -1
            // k starts at 1, so biggestGapIdx - 1 is always a valid index once set. Only gaps
            // wider than 2.5 line heights count, so with lineHeight 10 a gap must exceed 25.
            for (k in 1 until firstLayer.size) {
                val gap = firstLayer[k].start - firstLayer[k - 1].end
                if (gap > lineHeight * 2.5f && (biggestGapIdx < 0 || gap > firstLayer[biggestGapIdx].start - firstLayer[biggestGapIdx - 1].end)) {
                    biggestGapIdx = k
                }
            }
            return if (biggestGapIdx > 0) firstLayer[biggestGapIdx].start else null
        }

        fun flushLine(window: Window2, leadFlag: Flags, spacing: Int, lines: ArrayList<Line>, wrapFlag: Flags, boundFlag: Flags, cursor: Cursor2) {
            val segs = window.value as ArrayList<Segment>?
            if (segs != null) {
                val firstIsIndent = segs.size > 1 && segs[0].kind == 1
                // Indentation also requires the second segment to start more than 0.3 * spacing
                // past the first, so with spacing 20 the offset must exceed 6.
                val indented = (leadFlag.value || firstIsIndent) && (segs.size < 2 || segs[1].position > spacing * 0.3f + segs[0].position)
                val joinPrev = wrapFlag.value && !indented
                lines.add(Line(segs, Style.TEXT, joinPrev, boundFlag.value, indented, if (indented) cursor.value else 0))
            }
            // The window is cleared even when it held nothing.
            window.value = null
        }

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

        fun resolveOrDefault(index: Int, fallback: Colors): Colors {
            val fromCode = if (index < 0 || index >= Colors.entries.size) fallback else Colors.entries[index]
            // An out-of-range index or an unsupported BOOKSHELF both fall back.
            return if (fromCode === Colors.BOOKSHELF && !Platform.bookshelfSupported()) fallback else fromCode
        }
    }
}
