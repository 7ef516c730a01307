package unnamed

import kotlin.math.max
import kotlin.math.min

// Segmentation helpers: splitting a mask into text blocks, filtering long runs,
// finding the nearest point in a layout, and estimating a gap threshold.
class LineSegmenter(val kind: Byte) : Measurable, Keyed, Iterable2, Ordered, Parcelable2, Labeled, Paginated {

    companion object {
        val KIND_1 = LineSegmenter(1)
        val FIVE = LineSegmenter(5)
        val KIND_9 = LineSegmenter(9)
        val INSTANCE = LineSegmenter(11)
        val KIND_13 = LineSegmenter(13)
        val KIND_14 = LineSegmenter(14)
        val BASELINE = LineSegmenter(15)

        /**
         * clauses is [left, top, right, bottom) in pixels. number is the mask row stride, and bool
         * is the row-major mask.
         */
        fun findSplits(number: Int, depth: Int, clauses: IntArray, bool: BooleanArray): List<IntArray> {
            val ds: List<IntArray> = listOf(clauses)
            // Recursion stops after three levels, and the block is returned as is.
            if (depth >= 3) return ds
            val l = clauses[0]
            val t = clauses[1]
            val r = clauses[2]
            val b = clauses[3]
            // Columns are sampled in groups of four pixels
            val w4 = (r - l + 3) / 4
            val h = b - t
            val wh = w4 * h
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
            if (texts == 0) return ds
            val wd = r1 - l1
            // Content narrower than 35% of the mask width is never split.
            if (wd.toFloat() < number * 0.35f) return ds
            val columnSums = IntArray(w4)
            for (y in 0 until h) for (x in 0 until w4) if (cols[y * w4 + x]) columnSums[x]++
            val gapThreshold = texts * 0.03f
            val vr = (l1 - l) / 4
            val vr2 = (r1 - l) / 4
            val rng = vr2 - vr
            // Gaps are only searched in the middle 80% of the content span. For example, vr=2 and
            // vr2=52 give columns 7 to 47.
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
                // A gap may run past end, up to the last bucket.
                while (gapEnd < w4 && columnSums[gapEnd] <= gapThreshold) gapEnd++
                val gapLen4 = (gapEnd - gapStart) shl 2
                // Gaps narrower than 1% of the mask width are skipped.
                if (gapLen4.toFloat() < number * 0.01f) {
                    colIdx = gapEnd
                    continue
                }
                val leftPx = (gapStart - vr) shl 2
                val rightPx = (vr2 + 1 - gapEnd) shl 2
                val leftRight = minOf(leftPx, rightPx)
                // The smaller side must be at least 10% of the content width.
                if (leftRight.toFloat() < wd * 0.1f) {
                    colIdx = gapEnd
                    continue
                }
                val minSide = 0.3f * wd
                // A gap whose smaller side is under 30% of the content width counts as a margin
                // gap. Non-margin gaps need a width of at least 2% of the mask width instead.
                val isMargin = leftRight.toFloat() < minSide
                if (!isMargin && gapLen4.toFloat() < number * 0.02f) {
                    colIdx = gapEnd
                    continue
                }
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
                val minSides = minOf(filterLongRuns(leftComplex).size, filterLongRuns(rightComplex).size)
                val maxSeg = buildList {
                    addAll(filterLongRuns(leftComplex))
                    addAll(filterLongRuns(rightComplex))
                }.maxOfOrNull { it[1] - it[0] } ?: 0
                // isMostlyMatched is called here on long runs only, but at the margin check on the
                // unfiltered runs.
                val segmentMismatch = minSides < 3 && (gapLen4.toFloat() < maxSeg * 0.8f || isMostlyMatched(filterLongRuns(leftComplex), filterLongRuns(rightComplex)))
                // A non-margin gap needs at least two long row runs on each side.
                if (!isMargin && (minSides < 2 || segmentMismatch)) {
                    colIdx = gapEnd
                    continue
                }
                // firstSide is whichever side is narrower in pixels.
                val leftBigIsFirst = leftPx < rightPx
                val firstSide = if (leftBigIsFirst) leftComplex else rightComplex
                val secondSide = if (leftBigIsFirst) rightComplex else leftComplex
                val firstSegs = filterLongRuns(firstSide)
                val firstStemWidths = firstSegs.map { it[1] - it[0] }
                val secondSegs = filterLongRuns(secondSide)
                val secondStemWidths = secondSegs.map { it[1] - it[0] }
                // Uses the first long run's width, not the median.
                val typicalStemFirst = firstStemWidths.firstOrNull() ?: 0
                val stemWidthMismatch = firstStemWidths.isEmpty() || secondStemWidths.isEmpty() || (median(firstStemWidths).toFloat() < median(secondStemWidths) * 0.4f)
                // Gaps close to the block edge must pass the stricter checks
                if (isMargin && (stemWidthMismatch || filterLongRuns(secondSide).size < 2 || gapLen4.toFloat() < typicalStemFirst * 0.8f || isMostlyMatched(firstSide, secondSide))) {
                    colIdx = gapEnd
                    continue
                }
                // Ratio of the smaller side to the larger, at most 1, so the most centred gap
                // wins. Ties keep the earlier gap, and index 2 records whether it was a margin
                // gap.
                val gg = leftRight.toFloat() / maxOf(leftPx, rightPx)
                if (gg > bestGap) {
                    bestGap = gg
                    best = intArrayOf(gapStart, gapEnd, if (isMargin) 1 else 0)
                }
                colIdx = gapEnd
            }
            val bestVal = best ?: return ds
            val x1 = bestVal[0]
            val x2 = bestVal[1]
            val keep = BooleanArray(h)
            var lc = 0
            var rc = 0
            for (y in 0 until h) {
                if (!rows[y]) continue
                val mes = x2 - x1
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
                var cr = 0
                var acc = 0
                for (x in x1 until x2) {
                    if (cols[y * w4 + x]) acc = 0 else cr = max(cr, ++acc)
                }
                val midOK = mC.toFloat() >= max(2.0f, (hi - lo) * 0.33f)
                // A row is kept as spanning the gap when the middle half has content in at least
                // max(2, a third of its buckets) and no empty run reaches 40% of the gap width.
                // For example, x1=10 and x2=18 give lo=12 and hi=16.
                keep[y] = midOK && cr.toFloat() < mes * 0.4f
                if (lH) lc++
                if (rH) rc++
            }
            // A margin gap needs only one row with content on each side. Any other gap needs 30%
            // of the text rows on each side.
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
                // Skips past the whole text run and the non-text row (or end) that stopped it.
                ky = ke + 1
            }
            val gapFreq = IntArray(x2 - x1)
            for (y in 0 until h) { if (!keepFilled[y]) for (x in x1 until x2) if (cols[y * w4 + x]) gapFreq[x - x1]++ }
            val firstEmpty = gapFreq.indexOf(0)
            val lastEmpty = gapFreq.indexOfLast { it == 0 }
            // The left part ends at the first gap bucket that no unkept row touches, and the right
            // part starts after the last one. With x1=10 and gapFreq=[1,0,0,2], actualLeft is 44+l
            // and actualRight is 52+l. With no empty bucket, both fall back to the gap midpoint.
            val actualLeft = ((if (firstEmpty < 0) (x1 + x2) / 2 else x1 + firstEmpty) shl 2) + l
            val actualRight = ((if (lastEmpty >= 0) x1 + lastEmpty + 1 else (x1 + x2) / 2) shl 2) + l
            val res = mutableListOf<IntArray>()
            var y = 0
            while (y < h) {
                val keepIt = keepFilled[y]
                var ye = y
                while (ye < h && keepFilled[ye] == keepIt) ye++
                val range = y..<ye
                if (range.any { rows[it] }) {
                    if (!keepIt) {
                        val contentRows = range.count { rows[it] }
                        // Unkept bands holding under a quarter of the text rows are kept whole
                        // rather than split.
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
                        y = ye; continue
                    }
                    else res.add(intArrayOf(l, t + y, r, t + ye))
                }
                y = ye
            }
            // If no band holds text rows, the original block is returned unchanged.
            return res.ifEmpty { ds }
        }

        fun filterLongRuns(isPart: List<IntArray>): List<IntArray> {
            // Empty input gives an empty list. Runs shorter than max(4, 30% of the longest) are
            // dropped, so a longest run of 20 keeps runs of 6 or more.
            val maxLen = isPart.maxOfOrNull { it[1] - it[0] } ?: return listOf()
            val minLen = max(4, (maxLen * 0.3f).toInt())
            return isPart.filter { it[1] - it[0] >= minLen }
        }

        fun nearestPoint(config: LayoutConfig, layoutLine: LineLayout, x: Float, y: Float, allowBelow: Boolean): Pair2<Float, Float>? {
            val scale = layoutLine.scale
            val bestItem = layoutLine.items.minByOrNull { item ->
                val itemLeft = item.left
                val itemRight = item.left + (item.end - item.start) * scale
                val itemTop = item.top
                val itemBottom = item.top + item.range.lineCount() * scale
                val dx = if (x < itemLeft) itemLeft - x else if (x > itemRight) x - itemRight else 0.0f
                val dy = if (y < itemTop) itemTop - y else if (y > itemBottom) y - itemBottom else 0.0f
                // Vertical distance is weighted four times horizontal, favouring items on the same
                // line.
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

            // allowBelow skips the maxDistance limit, so any nearest item is accepted.
            if (!allowBelow && (dx + dy * 4.0f) > config.maxDistance * scale) return null
            // The column and line are clamped inside the chosen item, then normalised by the
            // layout width and height.
            val col = bestItem.start + ((x - bestItem.left) / scale).coerceIn(0.0f, (bestItem.end - bestItem.start).toFloat())
            val lineIdx = bestItem.range.firstLine + ((y - bestItem.top) / scale).coerceIn(0.0f, bestItem.range.lineCount())
            return Pair2(col / config.width, lineIdx / config.height)
        }

        /**
         * exceptionY is indexed in parallel with items.
         */
        fun estimateThreshold(exceptionX: Int, items: ArrayList<IntArray>, exceptionY: ArrayList<Pair2<List<Span>, Float>>): Float {
            val relativeOffsets = ArrayList<Float>()
            items.forEachIndexed { index, segment ->
                val length = (segment[1] - segment[0]).toFloat()
                // Only segments within 30% of exceptionX in length contribute gap samples.
                if (length < exceptionX * 0.7f || length > exceptionX * 1.3f) return@forEachIndexed
                val lineSpans = exceptionY[index].first
                relativeOffsets.addAll(
                    lineSpans.zipWithNext { a, b ->
                        (b.start - a.end) / length
                    }.filter { it < 1.0f }
                )
            }
            // 0.16 is returned whenever the data is too sparse, too uniform or not clearly two
            // clusters.
            if (relativeOffsets.size < 20) return 0.16f
            var gmin = relativeOffsets.min()
            var gmax = relativeOffsets.max()
            if (gmax - gmin < 0.05f) return 0.16f
            // Two-means clustering of the relative gaps
            repeat(12) {
                val k = (gmin + gmax) / 2.0f
                // An empty cluster gives the default.
                val firstCluster = relativeOffsets.filter { it < k }.ifEmpty { return 0.16f }
                val secondCluster = relativeOffsets.filter { it >= k }.ifEmpty { return 0.16f }
                gmin = firstCluster.sum() / firstCluster.size.toFloat()
                gmax = secondCluster.sum() / secondCluster.size.toFloat()
            }
            // The wide-gap mean must be at least 1.6 times the narrow one. The result lies between
            // the means and is clamped to [0.1, 0.28].
            if (gmax < gmin * 1.6f) return 0.16f
            return ((gmin + gmax) / 2.0f).coerceIn(0.1f, 0.28f)
        }
    }
}
