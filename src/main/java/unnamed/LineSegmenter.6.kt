package unnamed

import kotlin.math.abs

class LineSegmenter(val kind: Byte) : Measurable, Keyed, Iterable2, Comparable, Parcelable2, Labeled, Paginated {

    companion object {
        @JvmField
        val KIND_1 = LineSegmenter(1)

        @JvmField
        val AUTO = LineSegmenter(3)

        @JvmField
        val KIND_SEVEN = LineSegmenter(7)

        @JvmField
        val END = LineSegmenter(8)

        @JvmField
        val KIND_SEVENTEEN = LineSegmenter(17)

        @JvmStatic
        fun buildLines(layout: LayoutConfig): ArrayList<Block> {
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
                val wide = ArrayList<TextLine>()

                for (segment in group) {
                    // Only non-figure segments no wider than 1.3 units feed the statistics below,
                    // so oversized lines do not skew them.
                    if (!segment.figure && segment.width().toFloat() <= unit * 1.3f) wide.add(segment)
                }
                val lone = BlockType.LONE
                val figure = BlockType.FIGURE
                val groupBlocks: ArrayList<Block>
                if (wide.isEmpty()) {
                    groupBlocks = ArrayList(group.size)
                    for (segment in group) {
                        // With no wide segments there are no statistics, so each segment becomes
                        // its own block.
                        groupBlocks.add(Block(listOf(segment), if (segment.figure) figure else lone, false, false, false, 0))
                    }
                } else {
                    val tops = wide.map { it.top }.sorted()
                    // The 30th-percentile top is the reference edge. Example: five tops give index
                    // 1.
                    val topIndex = (tops.size * 0.3f).toInt()
                    val lastTopIndex = tops.size - 1
                    val topValue = tops[if (topIndex > lastTopIndex) lastTopIndex else topIndex]

                    val bottoms = wide.map { it.bottom }.sorted()
                    // The 80th-percentile bottom is the reference far edge. Example: five bottoms
                    // give index 4.
                    val bottomIndex = (bottoms.size * 0.8f).toInt()
                    val lastBottomIndex = bottoms.size - 1
                    val bottomValue = bottoms[if (bottomIndex > lastBottomIndex) lastBottomIndex else bottomIndex]

                    val gaps = ArrayList<Int>()
                    for (index in 1 until group.size) {
                        val before = group[index - 1]
                        val after = group[index]
                        if (wide.contains(before) && wide.contains(after)) gaps.add(after.start - before.end)
                    }
                    // Half a unit is used when no two adjacent segments are both in wide.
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
                        val width = line.width()
                        val bottom = line.bottom
                        val mark = line.mark
                        val spans = line.spans
                        val top = line.top
                        val unitSize = unit.toFloat()
                        // The scale is at least 1, so wider lines get proportionally larger
                        // thresholds. Example: a width of 2.6 units gives a scale of 2.6.
                        val scale = maxOf(1.0f, width / unitSize)
                        // Overlapping segments give a negative gap, which never counts as a break.
                        val gap = if (prev != null) line.start - prev.end else 0
                        val gapBefore = if (prev != null) {
                            val gapF = gap.toFloat()
                            val typicalGap = gapSize.toFloat()
                            (gapF > maxOf(1.6f * typicalGap, 0.35f * unitSize + typicalGap) * scale) || gapF > unitSize * 1.5f * scale
                        } else false

                        if (line.figure) {
                            flushLine(column, itemFlag, unit, groupBlocks, indentFlag, breakFlag, cursor)
                            groupBlocks.add(Block(listOf(line), figure, false, gapBefore, false, 0))
                        } else {
                            val lineUnit = unitSize * scale
                            val leadingSpace = top - topValue
                            val trailingSpace = bottomValue - bottom
                            val leadingSpaceF = leadingSpace.toFloat()
                            val wideMargin = lineUnit * 1.5f
                            // A line is centered when both margins exceed 1.5 line units and
                            // differ by less than 1.2 line units.
                            val centered = if (leadingSpaceF > wideMargin && (trailingSpace > wideMargin && abs(leadingSpace - trailingSpace).toFloat() < lineUnit * 1.2f)) 1 else 0

                            val indentThreshold = lineUnit * 0.6f
                            val indented = leadingSpaceF > indentThreshold
                            // Lines with break indices, or with a gap index and no more than two
                            // line units of trailing space, skip column building and become TABLE
                            // blocks.
                            if (findBreakIndices(line, lineUnit).isEmpty() && (findGapIndex(line, lineUnit) == null || !(trailingSpace <= lineUnit * 2.0f))) {
                                val current = column.items
                                val lastInColumn = current?.last()
                                val similarWidth = if (lastInColumn != null) {
                                    val lastWidth = lastInColumn.width().toFloat()
                                    val normalWidth = unitSize * 1.3f
                                    // Example: widths 10 and 13 count as similar because 13 <= 10
                                    // * 1.35.
                                    if ((lastWidth <= normalWidth && line.width() <= normalWidth) || maxOf(lastInColumn.width(), line.width()).toFloat() <= minOf(lastInColumn.width(), line.width()) * 1.35f) 1 else 0
                                } else 0

                                val fitsColumn = if (lastInColumn != null) {
                                    if (lastInColumn.extra == null) {
                                        val bottomGap = (bottomValue - lastInColumn.bottom).toFloat()
                                        var spanEnd = spans[0].end
                                        val spanCount = spans.size
                                        var spanIndex = 1
                                        // Spans separated by less than 0.2 line units are treated
                                        // as one run. spanEnd ends that first run, and spans must
                                        // not be empty here.
                                        while (spanIndex < spanCount && !((spans[spanIndex].start - spanEnd).toFloat() >= lineUnit * 0.2f)) {
                                            spanEnd = spans[spanIndex].end
                                            spanIndex++
                                        }
                                        // The line fits the column when the space below the last
                                        // column line is no more than that first run plus the
                                        // indent threshold.
                                        if (bottomGap <= (spanEnd - spans[0].start).toFloat() + indentThreshold) 1 else 0
                                    } else 1
                                } else 0

                                // Marks match when both are nonzero and either one is 1 or they
                                // are equal.
                                val marksMatch = if (current != null && mark.toInt() != 0 && current.first().mark.toInt() != 0 && (mark.toInt() == 1 || (current.first().mark.toInt() == 1 || current.first().mark == mark))) 1 else 0
                                val primaryMark = if (current != null && (current.first().mark.toInt() == 1 || mark.toInt() == 1)) 1 else 0

                                var newItem = false
                                // newItem ends true when the marks match, or when the first three
                                // span starts of both lines lie within 0.3 line units, or when
                                // both lines have a positive split index, first spans within 0.5
                                // line units in width and split offsets within 0.45 line units.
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
                                            if (firstSplit <= 0 || lineSplit <= 0 || !(abs(firstSpans[0].width() - spans[0].width()).toFloat() <= lineUnit * 0.5f) || !(abs((firstSpans[firstSplit].start - firstInColumn.top) - (spans[lineSplit].start - top)).toFloat() <= 1.5f * (lineUnit * 0.3f))) return@l2
                                        }
                                    }
                                    newItem = true
                                }

                                var alignedSpan = 0
                                // alignedSpan is 1 only when a later span of the column's first
                                // line starts within 0.3 line units of this line's top, so a
                                // hanging indent can stay in the column.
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

                                // A line joins the open column only when it is not a new item and
                                // is not preceded by a large gap. It must also be unindented,
                                // uncentered and fitting, or else aligned with a later span.
                                if (current != null && similarWidth != 0 && !gapBefore && !newItem && ((!indented && centered == 0 && fitsColumn != 0) || alignedSpan != 0)) {
                                    current.add(line)
                                } else {
                                    // The line is full width when its extent exceeds 70% of the
                                    // span from topValue to bottomValue.
                                    val fullWidth = if ((bottom - top).toFloat() > (bottomValue - topValue) * 0.7f) 1 else 0
                                    if (centered != 0 || (line.width().toFloat() > unitSize * 1.3f && fullWidth == 0)) {
                                        flushLine(column, itemFlag, unit, groupBlocks, indentFlag, breakFlag, cursor)
                                        groupBlocks.add(Block(listOf(line), if (centered != 0) BlockType.CENTER else lone, false, gapBefore, false, 0))
                                    } else {
                                        if (newItem) itemFlag.flag = true
                                        flushLine(column, itemFlag, unit, groupBlocks, indentFlag, breakFlag, cursor)
                                        column.items = arrayListOf(line)
                                        indentFlag.flag = indented
                                        breakFlag.flag = gapBefore
                                        itemFlag.flag = newItem
                                        // Indent stops are kept ascending. Stops beyond top plus
                                        // the tolerance are popped, and top is pushed when it is
                                        // past the last stop. Example: stops [100, 120] and top
                                        // 140 give level 2, which is capped at 3.
                                        if (spans.size > 1 && spans[0].width().toFloat() <= lineUnit * 1.2f) {
                                            val tolerance = lineUnit * 0.3f
                                            while (indentStops.isNotEmpty() && indentStops.last().toFloat() > top + tolerance) indentStops.removeAt(indentStops.size - 1)
                                            if (indentStops.isEmpty() || top.toFloat() > indentStops.last().toFloat() + tolerance) indentStops.add(top)
                                            var level = indentStops.size - 1
                                            if (level > 3) level = 3
                                            cursor.index = level
                                        } else {
                                            // A line whose first span is wide, or that has a
                                            // single span, resets the indentation to one stop at
                                            // level 0.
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

                    // Emits the column still open after the last line.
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
                                        // A merge requires the block to start before the previous
                                        // group's last segment, meaning the text wraps back.
                                        if (firstStart < groups[i - 1].last().start) {
                                            val lastSegment = previousSegments.last()
                                            // Without extra on the last segment, the previous
                                            // group's lowest bottom must lie within two units of
                                            // that segment's bottom, or no merge happens.
                                            if (lastSegment.extra == null) {
                                                val maxBottom = groups[i - 1].maxOf { it.bottom }
                                                if (!(maxBottom - lastSegment.bottom <= layout.unit * 2.0f)) return@append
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
                        // An unmerged first block of a later group always gets breakBefore set,
                        // marking the group boundary.
                        if (i > 0 && blockIndex == 0) {
                            lines.add(Block(block.segments, block.type, block.indented, true, block.listItem, block.level))
                        } else {
                            lines.add(block)
                        }
                    }
                }
            }
            return lines
        }
    }
}
