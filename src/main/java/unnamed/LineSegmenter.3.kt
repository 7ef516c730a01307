package unnamed

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class LineSegmenter(val kind: Byte) : Measurable, Keyed, Iterable2, Comparable, Parcelable2, Labeled, Paginated {

    /**
     * The comment names "blobs" and "boxes"; every IntArray here is [left, top, right, bottom),
     * with right and bottom exclusive.
     */
    companion object {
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
        ): List<IntArray>? {
            val scaleF = scale.toFloat()
            val minRunWidth = 1.0f * scaleF
            // Horizontal tolerance for matching run edges. With stride 1000 and scale 4 it is
            // max(4, 10) = 10 pixels.
            val gapTol = max(minRunWidth, stride * 0.01f).toInt()
            val allBlobs = java.util.ArrayList<IntArray>()
            var prevActive = java.util.ArrayList<IntArray>()

            for (y in 0 until rows) {
                val rowOff = y * stride
                val currentActive = java.util.ArrayList<IntArray>()
                var x = 0
                while (x < stride) {
                    if (!flags[rowOff + x]) { x++; continue }
                    var rightX = x
                    while (rightX < stride && flags[rowOff + rightX]) rightX++
                    if (rightX - x < stride * 0.2f) { x = rightX; continue }

                    // Only runs at least 20% of the row width get here. Narrower runs are skipped.
                    var best: IntArray? = null
                    // A run extends a blob only if that blob ended on the row just above. Once
                    // extended, its bottom becomes y + 1, so a second run on the same row cannot
                    // claim it again.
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
                        val newBlob = intArrayOf(x, y, rightX, y + 1)
                        allBlobs.add(newBlob)
                        currentActive.add(newBlob)
                    } else {
                        best[0] = min(best[0], x)
                        best[2] = max(best[2], rightX)
                        best[3] = y + 1
                        currentActive.add(best)
                    }
                    x = rightX
                }
                prevActive = currentActive
            }

            // Blobs taller than max(6, 1.5% of stride) are dropped, which leaves only thin lines.
            // With stride 1000 the limit is 15 rows.
            val maxHeight = max(6, (stride * 0.015f).toInt())
            var blobs = allBlobs.filter { it[3] - it[1] <= maxHeight }

            // The steps below treat the first member of a group as the top blob and the last as
            // the bottom one.
            blobs = CollectionUtils2.sortedWith(blobs, BoundsOrder(0))
            // With more than 30 thin lines, no boxes are reported at all.
            if (blobs.size > 30) return emptyList()

            val taken = BooleanArray(blobs.size)
            val result = java.util.ArrayList<IntArray>()
            var calls = 0

            for (i in blobs.indices) {
                if (taken[i]) continue
                val group = java.util.ArrayList<Int>()
                for (j in WidgetUtils.indices(blobs)) {
                    // j == i is not skipped, so a group always contains blob i itself.
                    if (j < i || taken[j]) continue
                    if (abs(blobs[j][0] - blobs[i][0]) <= gapTol &&
                        abs(blobs[j][2] - blobs[i][2]) <= gapTol) {
                        group.add(j)
                    }
                }
                // A group of more than 16 aligned lines is marked taken and yields no box.
                if (group.size > 16) {
                    for (gi in group) taken[gi] = true
                    continue
                }
                var start = 0
                // The budget of 60 tries is shared by every group in this call. Once it is spent,
                // the remaining groups are skipped.
                while (start < group.size - 1 && calls < 60) {
                    // Largest run of the group, starting at `start`, that passes the checks below
                    val found = (group.size - 1 downTo start + 1).firstOrNull { end ->
                        callback.tick()
                        if (++calls > 60) return@firstOrNull false

                        val members = group.subList(start, end + 1).map { blobs[it] }
                        val bx0 = members.minOf { it[0] }
                        val bx1 = members.maxOf { it[2] }
                        // The interior runs from one row below the top blob to one row above the
                        // bottom blob. With a top blob ending at 12 (exclusive) and a bottom blob
                        // starting at 20, rows 13 until 19 are examined.
                        val by0 = CollectionUtils2.first(members)[3] + 1
                        val by1 = CollectionUtils2.last(members)[1]
                        val dy0 = by0
                        val dy1 = by1 - 1
                        if (dy1 <= dy0) return@firstOrNull false

                        val cols = IntArray(bx1 - bx0)
                        val occupied = BooleanArray(dy1 - dy0)
                        for (m in members) {
                            // Rows covered by any member, with a one-row margin, are not counted
                            // as ink between lines.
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
                            if (!occupied[yi - dy0] && MathUtils.range(bx0, bx1).any { flags[it + rowOff] }) {
                                inkRows++
                                streak++
                                for (ci in bx0 until bx1) {
                                    if (flags[rowOff + ci]) cols[ci - bx0]++
                                }
                                continue
                            }
                            // A stretch of inked rows counts only if it is at least half a scale
                            // unit tall. At least 3 such stretches are required.
                            if (streak >= scaleF * 0.5f) xGapCount++
                            streak = 0
                        }
                        if (streak >= scaleF * 0.5f) xGapCount++
                        if (xGapCount < 3) return@firstOrNull false

                        var firstCol = cols.indexOfFirst { it > 0 }
                        val lastCol = cols.indexOfLast { it > 0 }
                        if (firstCol < 0) return@firstOrNull false

                        // Count stretches of empty or densely inked columns at least one scale unit wide
                        val maxColD = inkRows * 0.9f
                        // Columns that are empty, or inked in at least 90% of the ink rows, form a
                        // gap. A gap counts only if it is at least minRunWidth columns wide and is
                        // closed by a partly inked column. A gap running up to lastCol is not
                        // counted.
                        var gapRun = 0
                        while (firstCol <= lastCol) {
                            val count = cols[firstCol]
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
                        // At least one gap is needed. A run of only two blobs needs two.
                        !(gapRun < 1 || members.size < 3 && gapRun < 2)
                    }
                    // When no run from start passes, start moves on by one, and that blob stays
                    // untaken.
                    if (found == null) {
                        start++
                    } else {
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
                        // Searching resumes just after the accepted run, so accepted runs never
                        // overlap.
                        start = found + 1
                    }
                }
            }
            return result
        }

        /**
         * Returns the index of the first word after word 0 that is wider than 30% of width, or the
         * last word if none is. The result is kept only if the space between it and word 0 is at
         * least 40% of width. With width 100, a gap of 40 or more is needed. Returns -1 when there
         * are fewer than two words or the first word exceeds 1.2 × width.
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

        @JvmStatic
        fun buildRows(
            source: Block,
            scale: Float,
            gap: Int,
            lineUnit: Int
        ): ArrayList<Segment2> {
            // A table uses only its first line. The trailing word is appended before the break
            // indices are removed, so those indices count it too.
            if (source.type == BlockType.TABLE) {
                val table = CollectionUtils2.first(source.lines)
                val unit = lineUnit.toFloat()
                val ratio = max(1f, table.height() / unit)
                val breaks = findBreakIndices(table, ratio * unit)
                val words = if (table.trailing != null) CollectionUtils2.plusElement(table.words, table.trailing) else table.words
                val kept = words.filterIndexed { i, _ -> breaks.contains(i).not() }
                val segments = java.util.ArrayList<Segment2>()
                for (word in kept) {
                    segments.add(Segment2(
                        WidgetUtils.listOf(Word(table, word.start, word.end, -1)),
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
                        WidgetUtils.listOf(Word(rawLine, lw.start, lw.end, -1)),
                        -1,
                        null
                    ))
                }
                val lineSegments = java.util.ArrayList(segments2)
                val prevLine = CollectionUtils2.getOrNull(lineIdx - 1, source.lines)

                // A line following one with a trailing word continues the previous segment
                if (prevLine?.trailing != null && segments.isNotEmpty() && lineSegments.isNotEmpty()) {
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
                    // A trailing word is attached directly only on the last line. On other lines
                    // it is carried into the merge above when the next line is processed.
                    if (lineIdx == source.lines.size - 1 && segments.isNotEmpty()) {
                        val lastSeg = segments.removeAt(segments.lastIndex)
                        val words = lastSeg.words
                        val trailEnd = trailingWord.end
                        val spacing = CollectionUtils2.last(words).end
                        // The scaled distance from the last word's end is clamped at 0 when the
                        // words overlap.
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

        @JvmStatic
        fun sumSpans(scale: Float, words: List<Word>): Int {
            var total = 0
            for ((i, word) in words.withIndex()) {
                if (i > 0) total += if (word.gap < 0) 0 else word.gap
                total += MathUtil.roundToInt(word.width() * scale)
            }
            return total
        }

        @JvmStatic
        fun flushGroup(
            colA: Column,
            rows: ArrayList<Row>,
            colB: Column,
            cursor: Cursor2,
            spans: Int
        ) {
            // A row is emitted only when colA holds entries. Both columns and the cursor are
            // always reset.
            if ((colA.value as Collection<*>).isNotEmpty()) {
                rows.add(Row(colA.value as List<*>, colB.value as List<*>))
            }
            colA.value = java.util.ArrayList<Any?>()
            colB.value = java.util.ArrayList<Any?>()
            cursor.value = spans
        }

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
            // Only the first word of each list gets a recomputed space. The other words keep their
            // stored gap.
            for ((i, word) in words.withIndex()) {
                if (i == 0) {
                    val prev = CollectionUtils2.lastOrNull(col.value as List<*>) as Word?
                    val line = word.line
                    val wIdx = word.start

                    // The base gap grows with line height relative to lineUnit, never below 1×. A
                    // gap of 10 with height 30 and unit 20 gives 15.
                    val estimatedSpace = MathUtil.roundToInt(gap * max(1f, line.height().toFloat() / lineUnit))
                    val sameLine = prev != null && prev.line === line && wIdx >= prev.end
                    val measuredSpace = if (sameLine) MathUtil.roundToInt((wIdx - prev!!.end) * scale) else estimatedSpace

                    // Typical gap between the words of this line, cached per line
                    val medianGap = depth.getOrPut(line) {
                        val sp = line.words
                        val gaps = if (sp.isEmpty()) emptyList() else {
                            sp.zipWithNext { left, right -> right.start - left.end }
                        }
                        val m = if (gaps.size < 3) 0 else median(gaps)
                        m
                    }
                    val medianW = (medianGap as Number).toInt() * scale

                    // The space is marked as a split (-2) when it is under 30% of the estimate. It
                    // is also marked when it is under 60% and either the line's median spacing is
                    // narrow or the space is under 70% of that median.
                    val forceSplit = sameLine && (
                        measuredSpace < 0.3f * estimatedSpace ||
                            (measuredSpace < 0.6f * estimatedSpace &&
                                (medianW < 0.6f * estimatedSpace || measuredSpace < medianW * 0.7f)))

                    // The first word of an empty column adds no leading space. A forced split
                    // advances by at least 1.
                    if (prev != null) {
                        cursor.value += if (forceSplit) max(1, measuredSpace) else estimatedSpace
                    }

                    (col.value as MutableCollection<Any?>).add(Word(line, wIdx, word.end, if (forceSplit) -2 else -1))
                } else {
                    cursor.value += word.gap
                    (col.value as MutableCollection<Any?>).add(word)
                }
                (colB.value as MutableCollection<Any?>).add(cursor.value)
                cursor.value += MathUtil.roundToInt(word.width() * scale)
            }
        }

        @JvmField val KIND_1 = LineSegmenter(1)
        @JvmField val AUTO = LineSegmenter(3)
        @JvmField val CENTER = LineSegmenter(4)
        @JvmField val FIVE = LineSegmenter(5)
        @JvmField val SIXTEEN = LineSegmenter(16)
        @JvmField val KIND_SEVENTEEN = LineSegmenter(17)
        @JvmField val KIND_EIGHTEEN = LineSegmenter(18)
        @JvmField val FILL = LineSegmenter(19)
        @JvmField val NONE = LineSegmenter(20)

        /** Reads the current field by its wire type and keeps it in [sink]. */
        @Throws(IOException::class)
        @JvmStatic
        fun skipField(
            depth: Int,
            reader: Canvas2,
            sink: Any
        ): Boolean {
            val reader2 = reader.input as Token
            val tag = reader.tag
            // The tag packs the field number above the 3-bit wire type.
            val fieldNumber = tag ushr 3
            return when (tag and 7) {
                0 -> {
                    reader.requireWireType(0)
                    val value = reader2.readVarint64()
                    val sink2 = sink as UnknownFields
                    sink2.store((fieldNumber shl 3) or 0, value)
                    true
                }
                1 -> {
                    reader.requireWireType(1)
                    val value = reader2.readFixed64()
                    val sink2 = sink as UnknownFields
                    sink2.store((fieldNumber shl 3) or 1, value)
                    true
                }
                // Length-delimited values are read without a requireWireType call.
                2 -> {
                    val value = reader.readBytes()
                    val sink2 = sink as UnknownFields
                    sink2.store((fieldNumber shl 3) or 2, value)
                    true
                }
                3 -> {
                    val subSink = UnknownFields.create()
                    val level = fieldNumber shl 3
                    val nextDepth = depth + 1
                    // Nesting is capped at 100 levels.
                    if (nextDepth < 100) {
                        while (true) {
                            val tag2 = reader.nextField()
                            // Int.MAX_VALUE from nextField stops the loop.
                            if (tag2 == Int.MAX_VALUE) break
                            if (!skipField(nextDepth, reader, subSink)) break
                        }
                        val expected = level or 4
                        if (expected == reader.tag) {
                            // The nested set is frozen before it is stored under the start-group
                            // tag.
                            if (subSink.mutable) subSink.mutable = false
                            val sink2 = sink as UnknownFields
                            sink2.store(level or 3, subSink)
                            true
                        } else {
                            ProtocolErrors.report("Protocol message end-group tag did not match expected tag.")
                            false
                        }
                    } else {
                        ProtocolErrors.report("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                        false
                    }
                }
                // An end-group tag returns false so the enclosing group loop stops. At depth 0 it
                // has no enclosing group and is reported.
                4 -> {
                    if (depth != 0) {
                        false
                    } else {
                        ProtocolErrors.report("Protocol message end-group tag did not match expected tag.")
                        false
                    }
                }
                5 -> {
                    reader.requireWireType(5)
                    val value = reader2.readFixed32()
                    val sink2 = sink as UnknownFields
                    sink2.store((fieldNumber shl 3) or 5, value)
                    true
                }
                else -> {
                    WireErrors.invalidWireType()
                    false
                }
            }
        }

        @JvmStatic
        fun ensureUnknownFields(s: Any): UnknownFields {
            s as AndroidX
            val fields = s.unknownFields
            // The shared DEFAULT instance is swapped for a fresh one, so stores never reach the
            // shared default.
            return if (fields === UnknownFields.DEFAULT) (UnknownFields.create().also { s.unknownFields = it }) else fields
        }

        @JvmStatic
        fun isMostlyMatched(list1: List<IntArray>, list2: List<IntArray>): Boolean {
            if (list1.isEmpty()) return false
            var matched = 0
            for (a in list1) {
                // Each entry of list1 matches if either edge of some entry in list2 lies within
                // max(2, 30% of its width). At least 60% must match, so 5 entries need 3. An empty
                // list1 gives false.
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
    }
}
