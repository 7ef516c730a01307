package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class LineSegmenter : Action, Provider, Handler, Callback, Listener, Transformer, Observer {
    companion object {
        @JvmField
        val INSTANCE = LineSegmenter(11.toByte())

        fun analyzeCroppedLayout(
            pixels: IntArray,
            width: Int,
            height: Int,
            crop: CropRect,
            options: LayoutOptions,
        ): LayoutResult {
            if (crop == CropRect.FULL) {
                return analyzeLayout(pixels, width, height, options)
            }
            // The crop edges are fractions of the size. right and bottom are exclusive.
            val left = (crop.left * width).roundToInt()
            val top = (crop.top * height).roundToInt()
            val right = (crop.right * width).roundToInt()
            val bottom = (crop.bottom * height).roundToInt()

            // Detected background colour, or white when it is too dark
            val background = findBackgroundColor(pixels)?.takeIf { brightness(it) >= 170 } ?: -1

            // Paint everything outside the crop with the background colour
            for (y in 0 until height) {
                val rowStart = y * width
                for (x in 0 until width) {
                    if (x < left || x >= right || y < top || y >= bottom) {
                        pixels[rowStart + x] = background
                    }
                }
            }
            val layout = analyzeLayout(pixels, width, height, options)
            return LayoutResult(layout.regions, layout.lines, layout.columns, layout.blocks, crop, layout.margins)
        }

        fun segmentLines(width: Int, height: Int, pixels: IntArray, mask: BooleanArray): List<IntArray> {
            val runs = findRuns(pixels)

            val runLengths = runs.map { it[1] - it[0] }
            // Runs shorter than 4 are left out of the median.
            val significantThreshold = 4
            val typicalRunLength = runLengths
                .filter { it >= significantThreshold }
                .let { median(it) }

            val runGaps = runs.zipWithNext().map { (a, b) ->
                b[0] - a[1]
            }
            // With fewer than four gaps the median is unreliable, so gaps are left uncapped.
            val maxReasonableGap = if (runGaps.size < 4) Int.MAX_VALUE else (median(runGaps) * 2.5f).toInt()

            val baseLineGap = max(
                8,
                maxOf((height * 0.012f).toInt(), (typicalRunLength * 1.5f).toInt()),
            )
            // Never below 8 rows. For example, height 1000 gives 12 and a typical run of 10 gives
            // 15, so baseLineGap is 15. A median gap of 4 caps this at 10.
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
                // A segment ends only after lineGap blank rows in a row. currentY stays one past
                // the last non-blank row, so the trailing blank rows fall outside the segment.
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

            // Zero or one segment, including an all-blank profile, gives a single segment covering
            // the whole height.
            if (rawSegments.size < 2) {
                return listOf(intArrayOf(0, 0, width, height))
            }

            // For example, 30 px on a page 1000 px wide.
            val wrapAlignTolerance = width * 0.03f
            val merged = mutableListOf<IntArray>()
            var previousSegmentBottom = 0
            // Horizontal gap [start, end] that the current merged segment is aligned on
            var anchor: IntArray? = null

            for (seg in rawSegments) {
                val boxes = findBoxes(width, 2, seg, mask)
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

                val sameSide = nextAnchor != null && anchor != null &&
                    abs(nextAnchor[0] - anchor[0]) <= wrapAlignTolerance &&
                    abs(nextAnchor[1] - anchor[1]) <= wrapAlignTolerance

                val prevLastSeg = merged.lastOrNull()
                // Whether the anchor gap lies too close to a wall of the previous segment's ink band
                val wallCrossed = if (anchor != null && nextAnchor != null) {
                    // anchor is only assigned after merged gets an entry, so prevLastSeg is
                    // non-null here.
                    val lastSeg = prevLastSeg!!
                    // Each segment spans at least one row because it starts on a non-blank row, so
                    // minOf and maxOf never see an empty range.
                    val minX = lastSeg[1].until(lastSeg[3]).minOf { y ->
                        (lastSeg[0].until(lastSeg[2])).firstOrNull { x -> mask[y * width + x] } ?: lastSeg[2]
                    }
                    val maxX = lastSeg[1].until(lastSeg[3]).maxOf { y ->
                        (lastSeg[0].until(lastSeg[2])).lastOrNull { x -> mask[y * width + x] } ?: lastSeg[0]
                    }
                    val bandWidth = maxX - minX
                    val rightWallCross = anchor[0] - minX
                    val leftWallCross = maxX - anchor[1]
                    val distToClosestWall = min(rightWallCross, leftWallCross)
                    // For a band from 100 to 500 and an anchor of [150, 200], the distances are 50
                    // and 300. Since 50 < 120, this counts as crossed.
                    distToClosestWall < bandWidth * 0.30f
                } else {
                    false
                }

                val isInteriorContinuation = anchor != null &&
                    !wallCrossed &&
                    isInteriorClear(mask, width, seg, anchor)

                val isGapContinuation = nextAnchor == null &&
                    anchor == null &&
                    seg[1] - previousSegmentBottom < baseLineGap

                // The previous segment must be at most 2.5 typical runs tall, which is roughly one
                // or two lines.
                val hasLeft = nextAnchor != null && anchor == null && prevLastSeg != null &&
                    prevLastSeg[3] - prevLastSeg[1] <= typicalRunLength * 2.5f &&
                    isInteriorClear(mask, width, prevLastSeg, nextAnchor)
                // The flags build up across rows, so ink on each side can come from different
                // rows.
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

                // Updated only after isGapContinuation has read the old bottom.
                previousSegmentBottom = seg[3]

                val shouldMerge = prevLastSeg != null &&
                    (sameSide || isInteriorContinuation || isGapContinuation || selfCrossOnly)

                if (shouldMerge) {
                    merged[merged.lastIndex] = intArrayOf(0, prevLastSeg!![1], width, seg[3])
                    // A plain merge keeps the earlier anchor.
                    if (selfCrossOnly) anchor = nextAnchor
                } else {
                    merged.add(seg)
                    anchor = nextAnchor
                }
            }

            // This makes the segments tile the height: the first starts at 0, the last ends at
            // height, and each starts where the previous one ends.
            merged[0] = intArrayOf(0, 0, width, merged[0][3])
            merged[merged.lastIndex] = intArrayOf(0, merged.last()[1], width, height)
            for (i in 1..merged.lastIndex) {
                merged[i] = intArrayOf(0, merged[i - 1][3], width, merged[i][3])
            }

            return merged
        }

        // Ranges [start, end) where the values stay above 1
        fun findRuns(values: IntArray): ArrayList<IntArray> {
            val runs = ArrayList<IntArray>()
            var i = 0
            while (i < values.size) {
                // Values of 0 or 1 count as empty.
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
    }
}
