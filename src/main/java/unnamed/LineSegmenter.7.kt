package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

open class LineSegmenter : Measurable, Keyed, Iterable2, Sortable, Parcelable2, Labeled, Paginated {

    companion object {
        @JvmField
        val VARIANT_3: LineSegmenter = LineSegmenter(3.toByte())

        @JvmField
        val VARIANT_5: LineSegmenter = LineSegmenter(5.toByte())

        /**
         * Finds connected foreground regions (on a half-resolution grid) that differ from the
         * dominant background color, estimates the typical line height and groups the regions
         * into merged blocks.
         */
        @JvmStatic
        fun findBlobs(pixels: IntArray, width: Int, height: Int, monitor: ProgressMonitor): Grid {
            val background = kvBoolean(pixels)
                ?: return Grid(emptyList(), emptyList(), 4, emptyList())
            // Rounds up so an odd last column or row still gets a cell; width 5 gives 3 cells.
            val cellsX = (width + 1) / 2
            val cellsY = (height + 1) / 2
            val cellCount = cellsX * cellsY
            val foreground = BooleanArray(cellCount)
            for (y in 0 until height) {
                val rowOffset = y * width
                val cellRow = y / 2 * cellsX
                for (x in 0 until width) {
                    val pixel = pixels[rowOffset + x]
                    // Foreground when red, green or blue differs from the background by more than
                    // 40; alpha is ignored.
                    if (abs(((pixel ushr 16) and 0xff) - ((background ushr 16) and 0xff)) > 40 ||
                        abs(((pixel ushr 8) and 0xff) - ((background ushr 8) and 0xff)) > 40 ||
                        abs((pixel and 0xff) - (background and 0xff)) > 40
                    ) {
                        // A single differing pixel marks its whole 2x2 cell.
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
                stack[0] = start
                // Cells are marked when pushed, not when popped, so each cell is pushed at most
                // once and a stack of cellCount entries cannot overflow.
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
                bl[0] = minX shl 1
                bl[1] = minY shl 1
                // Converts back to pixels with exclusive right and bottom edges. The clamp is
                // needed because the last cell of an odd size lies half outside. Example: width 5
                // and maxX 2 give 6, clamped to 5.
                bl[2] = min(width, (maxX + 1) shl 1)
                bl[3] = min(height, (maxY + 1) shl 1)
                val spanX = maxX - minX
                val spanY = maxY - minY
                // Dense when members fill at least 60% of the bounding cell rectangle; a 10 by 10
                // rectangle needs 60 members.
                val dense = memberCount >= (spanX + 1) * (spanY + 1) * 0.6f
                var interior = 0
                for (m in 0 until memberCount) {
                    val cell = members[m]
                    val cx = cell % cellsX
                    val cy = cell / cellsX
                    // Counts cells lying at least three cells inside every edge of the bounding
                    // box.
                    if (cx >= minX + 3 && cx <= maxX - 3 && cy >= minY + 3 && cy <= maxY - 3) {
                        interior++
                    }
                }
                // Large regions with almost nothing inside their inner area are outlines
                val hollow = spanX > 6 && spanY > 6 && interior <= (spanX + maxY - minY) * 0.1f
                // Layout: left, top, right and bottom in pixels, then the dense and hollow flags
                // as 1 or 0.
                components.add(intArrayOf(bl[0], bl[1], bl[2], bl[3], if (dense) 1 else 0, if (hollow) 1 else 0))
            }
            val candidates = ArrayList<IntArray>()
            for (element in components) {
                val boxHeight = element[3] - element[1]
                // Keeps components taller than 2 pixels and less than 15 times as wide as tall, so
                // long horizontal strokes are left out.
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
                // Example: widths 10, 30 and 20 give half 30. The running sum reaches 40 at the
                // second element, so that element is picked.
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
                if (boxHeight < 3.5f * unit) {
                    continue
                }
                val widthF = boxWidth.toFloat()
                // Needs at least 3.5 line heights of height and 3 of width. Skipped when it spans
                // over 85% of the height or 95% of the width.
                if (widthF < 3.0f * unit || boxHeight > height * 0.85f || widthF > width * 0.95f) {
                    continue
                }
                val inside = ArrayList<IntArray>()
                for (other in components) {
                    // Containment is inclusive, so the box itself lands in inside; it is removed
                    // below by identity.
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
                // A hollow, non-dense outline with at least 20 children, of which 85% are at most
                // 1.6 line heights tall, becomes a mark. 20 children need 17 small ones.
                if (box[4] == 0 && box[5] == 1 && children.size >= 20) {
                    val small = children.count { it[3] - it[1] <= unit * 1.6f }
                    if (small >= children.size * 0.85f) {
                        marks.add(box.copyOf(4))
                        continue
                    }
                }
                // A non-dense box containing at most itself and one other component is dropped.
                // Dense boxes pass regardless.
                if (box[4] != 1 && inside.size <= 2) {
                    continue
                }
                // Copied so that the in-place growth below changes only the blob and never the
                // entry in components.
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
                    // Requires the bottoms to match within max(2, 12% of the taller height) and
                    // the shorter height to be at least 60% of the taller. Example: heights 50 and
                    // 40 allow 6 pixels and pass since 40 >= 30.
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
                    // Continues the run when the gap to the previous entry is at most the taller
                    // height. Overlapping entries give a negative gap and also continue.
                    if (current[0] - previous[2] <= max(current[3] - current[1], previous[3] - previous[1]) * 1.0f) {
                        run++
                    } else {
                        run = 1
                    }
                    index++
                    val window = sortedRow.subList(index - run, index)
                    // Blobs are copies, so the box is found in the row by its bounds, not by
                    // identity. No blob has grown yet, so its bounds still equal those of its
                    // source component.
                    if (window.any { it[0] == box[0] && it[1] == box[1] && it[2] == box[2] && it[3] == box[3] }) {
                        longestRun = max(longestRun, run)
                    }
                }
                if (longestRun >= 3) {
                    textLike.add(box)
                }
            }
            // IntArray uses identity equality, so this removes exactly the blob arrays collected
            // above and never another array with equal bounds.
            blobs.removeAll(textLike.toSet())
            val unit = lineHeight.toFloat()
            // Half a line height, rounded half up; line height 9 gives 5.
            val margin = (unit * 0.5f).roundToInt()
            // Grow each block by nearby components until nothing changes
            for (box in blobs) {
                // Repeats until a full pass adds nothing, since each growth can bring more
                // components within the margin. Bounds only widen, so the loop ends.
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
                        // A component beside the block that is between 0.4 and 1.6 line heights
                        // tall is not absorbed. Overlapping components always reach the next test.
                        if (!overlaps) {
                            val h = otherHeight.toFloat()
                            if (h < unit * 1.6f && h > 0.4f * unit) {
                                continue
                            }
                        }
                        // Absorbs only if the vertical overlap is at least half the component's
                        // own height. A component lying above or below gives a negative overlap.
                        // Example: height 10 needs at least 5 shared rows.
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
                                blobs[first] = intArrayOf(min(aLeft, bLeft), min(a[1], b[1]), max(a[2], b[2]), max(a[3], b[3]))
                                blobs.removeAt(second)
                                continue@outer
                            }
                        }
                    }
                }
                break
            }
            return Grid(blobs, components, lineHeight, marks)
        }

        /** Whether the middle half of the column span is empty on every row of the box. */
        @JvmStatic
        fun marking(filled: BooleanArray, width: Int, box: IntArray, span: IntArray): Boolean {
            // Checks from a quarter in to a quarter before the right end; span 0 to 40 checks
            // columns 10 to 29. A box with no rows gives true.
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
            // Above 100000 pixels only every third pixel is sampled.
            val step = if (pixels.size > 100000) 3 else 1
            for (pixelIndex in pixels.indices step step) {
                val pixel = pixels[pixelIndex]
                // Packs the top four bits of red, green and blue into a 12-bit bucket index.
                val colorIndex = ((pixel ushr 12) and 0xf00) or ((pixel ushr 8) and 0xf0) or ((pixel ushr 4) and 0xf)
                if (firstIndex[colorIndex] < 0) {
                    firstIndex[colorIndex] = pixelIndex
                }
                counts[colorIndex]++
            }
            for (bucket in 1 until 4096) {
                // Strict comparison keeps the lowest bucket on ties.
                if (counts[bucket] > counts[bestIndex]) {
                    bestIndex = bucket
                }
            }
            // Returns the first sampled pixel of the winning bucket, not a bucket centre. That
            // bucket has a nonzero count, so its first index is set.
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
            // Example: line height 4 gives a limit of 6 empty rows.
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
                    // The band ends after gapLimit consecutive empty rows or at the block bottom.
                    // bandEnd stays one past the last filled row.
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
                        // Bridges empty-column gaps of up to two line heights. With line height 4,
                        // up to 7 empty columns join; 8 split the segment.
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
                            // A component belongs to the segment by its centre point, unless that
                            // centre falls in a box of grid.excluded.
                            if (centerX >= segment[0] && centerX < segment[1] && centerY >= y && centerY < bandEnd) {
                                val excluded = grid.excluded
                                if (excluded.none { centerX >= it[0] && centerX < it[2] && centerY >= it[1] && centerY < it[3] }) {
                                    inside.add(component)
                                }
                            }
                        }
                        // Count thin vertical, thin horizontal or wide non-dense components
                        val ruleCount = inside.count { component ->
                            val componentWidth = component[2] - component[0]
                            val componentHeight = (component[3] - component[1]).toFloat()
                            // Tall means at least 1.8 line heights and thin means width at most
                            // 20% of height. Horizontal rules are at least 6 line heights wide and
                            // at most half of one high.
                            val tall = 1.8f * unit
                            (componentHeight >= tall && componentWidth <= 0.2f * componentHeight) ||
                                (componentWidth.toFloat() >= 6.0f * unit && componentHeight <= 0.5f * unit) ||
                                (componentWidth.toFloat() >= unit * 3.0f && componentHeight >= tall && component[4] == 0)
                        }
                        // Four matches guarantee inside is non-empty, so minOf and maxOf cannot
                        // throw.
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
                    y = scan
                }
            }
            return result
        }

        /** Whether any pixel of row [y] between the box's left and right edges is set. */
        @JvmStatic
        fun rowHasFilled(width: Int, y: Int, box: IntArray, filled: BooleanArray): Boolean {
            // Assumes filled is stored row by row, width entries per row.
            return (box[0] until box[2]).any { filled[y * width + it] }
        }

        /** The default entries, with BOOKSHELF added unless the platform check holds. */
        @JvmStatic
        fun newRenderer(): List<Colors> {
            if (Platform.isEnabled()) {
                return Colors.DEFAULTS
            }
            return Colors.DEFAULTS + Colors.BOOKSHELF
        }
    }
}
