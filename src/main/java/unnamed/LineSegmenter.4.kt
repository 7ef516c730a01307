package unnamed

class LineSegmenter(private val kind: Byte) {

    companion object {
        @JvmField
        val INSTANCE = LineSegmenter(11)
        @JvmField
        val BASELINE = LineSegmenter(15)
        @JvmField
        val SIXTEEN = LineSegmenter(16)

        /**
         * Segment an image into text lines.
         */
        @JvmStatic
        fun segmentImage(
            pixels: IntArray,
            width: Int,
            height: Int,
            listener: ProgressListener
        ): Paragraph {
            // Pixels are row-major (index y * width + x) and must hold at least width * height
            // entries.
            val size = width * height
            // Binarize with a fixed luminance threshold and count dark pixels per row
            val binary = BooleanArray(size)
            val hist = IntArray(height)

            for (y in 0 until height) {
                var rowDark = 0
                for (x in 0 until width) {
                    val idx = y * width + x
                    if (luminance(pixels[idx]) < 170) {
                        binary[idx] = true
                        rowDark++
                    }
                }
                hist[y] = rowDark
            }

            // Find text rows
            val runs = findRuns(hist)
            if (runs.isEmpty()) return Paragraph(width, height, emptyList(), 1)

            // Snapshot before any clearing; block detection and segment extraction work on the
            // full ink.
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
                        // A box narrower or shorter than 12 px is frame throughout and is cleared
                        // entirely.
                        val isFrame = x < x1 + 6 || x >= x2 - 6 || y < y1 + 6 || y >= y2 - 6
                        if (isFrame) {
                            val i = y * width + x
                            if (binary[i]) {
                                binary[i] = false
                                // Keeps hist[y] equal to the number of set pixels of row y in
                                // binary; every clearing step below keeps this in step.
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
                    // With width 1000, a run needs at least 120 px.
                    if (runLength >= width * 0.12f) {
                        val current = barRows[y]
                        // Keeps the longest qualifying run of the row; on equal length the
                        // leftmost stays.
                        if (current == null || runLength > current[1] - current[0]) {
                            barRows[y] = intArrayOf(x, end)
                        }
                    }
                    x = end
                }
            }

            val spacers = ArrayList<IntArray>()
            var yOuter = 0
            // With width 1000 this is 15 rows; thicker bars are never turned into spacers.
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
                while (spacerY2 < height) {
                    val run = barRows[spacerY2] ?: break
                    minL = minOf(minL, run[0])
                    maxR = maxOf(maxR, run[1])
                    spacerY2++
                }
                val h = spacerY2 - spacerY1
                if (h <= threshold15) {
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
                    // A bar with more ink than 15% of its width within 3 rows above or below is
                    // kept as text. For a 200 px bar, 31 pixels rejects it and 30 does not.
                    if (!(nearTextPixels > totalBarWidth * 0.15f)) {
                        spacers.add(intArrayOf(minL, spacerY1, maxR, spacerY2))
                    }
                }
                yOuter = spacerY2
            }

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

            // Fixed boxes become lines with the baseline at the bottom, one span and region 0;
            // their region is reassigned at the end.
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
            // With 500 inked rows a column needs more than 10 dark pixels to count.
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
                // Only column runs no wider than 3% of the width are tested as vertical rules.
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
                    // A rule must have ink in at least half the inked rows and a bridged run over
                    // at least a fifth of them.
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

            val horizontalRuns = segmentLines(width, height, hist, binary)
            val allSplits = horizontalRuns.flatMap { splitRegion(width, 0, it, binary) }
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
                box[1] to splitRegion(width, 1, intArrayOf(sx1, sy1, sx2, sy2), binary)
            }

            // IntArray uses identity equality, so this set (and every contains() on it) matches
            // only the very region arrays produced from image boxes, never an equal-valued text
            // region.
            val existingLines = HashSet<IntArray>()
            val regions = ArrayList<IntArray>()
            var si = 0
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

            // Blocks come from the unmodified mask.
            val blocks = detectBlocks(origBinary, width, height, level, listener)
            val allBlobs = blocks + extractSegments(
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
                // Any line overlapping the blob with positive area is replaced by the blob;
                // touching edges do not count.
                lines.removeAll {
                    it.left < blob[2] && it.right > blob[0] && it.top < blob[3] && it.bottom > blob[1]
                }
                lines.add(TextLine(blob[1], blob[3], blob[3], listOf(Span(blob[0], blob[2])), blob[0], blob[2], 0))
            }

            // Mask and row histogram for each region
            val regionMasks = regions.map { region ->
                if (regions.size == 1 && imageBoxes.isEmpty()) {
                    binary to hist
                } else {
                    val linePixels = BooleanArray(size)
                    val lineHist = IntArray(height)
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
            // Runs under 4 rows are ignored; if none remain only the fixed lines are returned.
            val validHeights = allRunSizes.filter { it >= 4 }
            if (validHeights.isEmpty()) return Paragraph(width, height, lines, 1)
            val letterHeight = typicalSize(validHeights)

            val lineBands = regionMasks.mapIndexed { idx, regionMask ->
                val rowHist = regionMask.second
                val regionRuns = ArrayList(textLineRunsList[idx])

                // Merge runs too short for a text line into the nearer neighbour
                var k = 0
                while (k < regionRuns.size) {
                    val run = regionRuns[k]
                    val runHeight = (run[1] - run[0]).toFloat()
                    val letterHeightF = letterHeight.toFloat()
                    // With letterHeight 20, runs under 9 rows are merged; a lone run is always
                    // kept.
                    if (runHeight >= 0.45f * letterHeightF || regionRuns.size == 1) {
                        k++
                        continue
                    }
                    // A missing neighbour counts as an infinite gap, so the first run can only
                    // merge downward and the last only upward.
                    val gapAbove = if (k > 0) run[0] - regionRuns[k - 1][1] else Int.MAX_VALUE
                    val gapBelow = if (k < regionRuns.size - 1) regionRuns[k + 1][0] - run[1] else Int.MAX_VALUE
                    // With letterHeight 20, merging needs a gap of at most 10 rows.
                    if (minOf(gapAbove, gapBelow) > letterHeightF * 0.5f) {
                        k++
                        continue
                    }
                    if (gapAbove <= gapBelow) {
                        regionRuns[k - 1] = intArrayOf(regionRuns[k - 1][0], run[1])
                        // After merging upward, k already points at the next run; a downward merge
                        // leaves the grown run at k to be checked again.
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
                    // With expected 20, bands of up to 30 rows are kept whole.
                    if (endY - startY <= 1.5f * expected) {
                        bands.add(intArrayOf(startY, endY))
                        continue
                    }
                    // Find the lowest row in the middle
                    var largestPeak = 0
                    for (cy in startY until endY) {
                        largestPeak = maxOf(largestPeak, rowHist[cy])
                    }
                    // The valley is searched at least 60% of expected from each end (12 rows for
                    // 20); an empty range leaves minPeakY at -1 and keeps the band whole.
                    val edge = (expected * 0.6f).toInt()
                    var minPeakY = -1
                    for (cy in (startY + edge) until (endY - edge)) {
                        if (minPeakY < 0 || rowHist[cy] < rowHist[minPeakY]) {
                            minPeakY = cy
                        }
                    }

                    // The valley row may hold at most 20% of the band's densest row.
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

                    // Both halves need a peak of at least 35% of the densest row, otherwise the
                    // band stays whole.
                    if (minOf(leftMax, rightMax) < 0.35f * largestPeak) {
                        bands.add(intArrayOf(startY, endY))
                    } else {
                        // The lower half is pushed first so the upper half is handled next,
                        // keeping bands top-down; the valley row belongs to neither half.
                        segments.addFirst(intArrayOf(minPeakY + 1, endY, expected))
                        segments.addFirst(intArrayOf(startY, minPeakY, expected))
                    }
                }
                bands
            }

            val bandHeights = lineBands.flatten().map { band -> band[1] - band[0] }.filter { it >= 4 }
            val rawLineHeight = typicalSize(bandHeights)
            // Line height is never below 4.
            val lineHeight = if (rawLineHeight < 4) 4 else rawLineHeight

            listener.checkpoint()

            // Column spans and ink count of each band
            val processedWords = regionMasks.mapIndexed { idx, regionMask ->
                val mask = regionMask.first
                listener.checkpoint()
                // Spans are runs of columns holding any ink across the band; inkSum is the total
                // ink of the band.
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

            val spacing = computeSpacing(lineHeight, lineBands.flatten(), processedWords.flatten())
            listener.checkpoint()

            val regionLines = regionMasks.mapIndexed { idx, regionMask ->
                listener.checkpoint()
                val found = ArrayList<TextLine>()
                lineBands[idx].forEachIndexed { bandIdx, band ->
                    val (spans, inkSum) = processedWords[idx][bandIdx]
                    val line = buildLine(
                        regionMask.first, regionMask.second, width, band[0], band[1],
                        lineHeight, spans, inkSum, spacing, idx
                    )
                    // Bands for which buildLine returns null produce no line.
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
                // Image regions are tried first, so a centre inside both an image region and a
                // text region goes to the image region.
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
                val assigned = (linesByRegion[regionIndex] ?: emptyList<TextLine>()).map { line ->
                    TextLine(line.top, line.bottom, line.baseline, line.spans, line.left, line.right, regionIndex)
                }
                for (line in assigned) {
                    // Sort position: above any found line that overlaps it vertically
                    val overlappingTop = found
                        .filter { it.top < line.bottom && it.bottom > line.top }
                        .minOfOrNull { it.top - 1 }
                    // One row above the topmost overlapping found line, so the assigned line sorts
                    // before the found lines it overlaps.
                    tops[line] = if (overlappingTop != null) minOf(overlappingTop, line.top) else line.top
                }
                // The sort is stable, so equal keys keep found lines before assigned ones.
                result.addAll((found + assigned).sortedWith(compareBy { tops[it] ?: it.top }))
            }

            val imageRegionIndices = regions.indices.filter { existingLines.contains(regions[it]) }.toSet()
            return Paragraph(width, height, result, lineHeight, imageRegions = imageRegionIndices)
        }
    }

}
