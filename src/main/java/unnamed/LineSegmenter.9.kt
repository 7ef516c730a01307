package unnamed

import java.io.Serializable

class LineSegmenter(@JvmField val kind: Byte) : ByteRangeCopier, ScaleFactorPolicy, HorizontalArranger, ChildAligner, RegionRenderer, ValueSource, StrategyProvider {
    suspend fun renderTiles(segmenter: TextSegmenter, sdf: Int, config: LayoutConfig, layout: LineLayout, fileType: Boolean, maxLines: Int, allowDuplicates: Boolean, cancelBeforeMs: Int): Serializable? {
        val pageHeight = layout.pageHeight
        val totalHeight = layout.scale
        // One tile slot per started block of 1024 rows
        val tiles = arrayOfNulls<IntArray>((layout.rowCount + 1023) / 1024)
        val list = ArrayList<Serializable?>()
        val segResults = segmenter.renderPage(sdf, 64, fileType, maxLines, allowDuplicates)
        // The page result is recycled even if dominantColor throws; a null colour falls back to
        // maxLines.
        val defaultColor = try {
            LineSegmenter.dominantColor(segResults.pixels()) ?: maxLines
        } finally {
            segResults.recycle()
        }
        val x = Cursor2()
        val lineMap = LinkedHashMap<TextLine, MutableList<LineWP>>()
        for (wp in layout.words) {
            lineMap.getOrPut(wp.line) { ArrayList() }.add(wp)
        }
        val placementMap = LinkedHashMap<TextLine, Placement2>()
        for (p in layout.placements) {
            placementMap[p.line] = p
        }
        val crop = config.lines
        val validCrop = crop.filterNot { it.skipped }
        val minStartLine = validCrop.minOfOrNull { it.left } ?: 0
        val maxEndLine = validCrop.maxOfOrNull { it.right } ?: config.width
        val segments = ArrayList<List<TextLine>>()
        var current = ArrayList<TextLine>()
        for (line in CollectionUtils.sortedWith(
            CollectionUtils.plus(crop, placementMap.keys.filter { it !in crop }).filter { it in placementMap.keys || it in lineMap.keys },
            LineOrderComparator(placementMap, lineMap, 1.toByte())
        )) {
            // A placed line closes any open word group and forms its own one-line segment, keeping
            // the sorted order.
            if (line in placementMap.keys) {
                if (current.isNotEmpty()) segments.add(current)
                current = ArrayList()
                segments.add(WidgetUtils.listOf(line))
            } else if (line in lineMap.keys) {
                // The span includes the candidate line, so the area check covers the group as it
                // would be after adding it.
                val start = minOf(current.minOfOrNull { it.top } ?: line.top, line.top)
                val end = maxOf(current.maxOfOrNull { it.bottom } ?: line.bottom, line.bottom)
                // Close the current group once its scaled area grows too large
                if (current.isNotEmpty() && (end - start) * totalHeight * (maxEndLine - minStartLine) * totalHeight > 4_000_000f) {
                    segments.add(current)
                    current = ArrayList()
                }
                current.add(line)
            }
        }
        if (current.isNotEmpty()) segments.add(current)

        for (segment in segments) {
            val head = CollectionUtils.first(segment)
            val pl = placementMap[head]
            if (pl != null) {
                // Line bounds are passed as fractions of the page size.
                val pictures = segmenter.renderPage(sdf, pl.width, fileType, maxLines, allowDuplicates, BoundsRect(head.left / config.width.toFloat(), head.top / config.height.toFloat(), head.right / config.width.toFloat(), head.bottom / config.height.toFloat()))
                try {
                    val pixels = pictures.pixels()
                    val pictureBitmap = pictures.bitmap
                    LineSegmenter.appendBitmaps(x, tiles, list, pageHeight, layout, defaultColor, pl.order)
                    LineSegmenter.copyPixelBlock(layout, pageHeight, tiles, defaultColor, pixels, pictureBitmap.width, pictureBitmap.height, 0, 0, pl.width, pl.height, pl.sourceIndex, pl.order)
                } finally {
                    pictures.recycle()
                }
            } else {
                // An empty group ends the whole render with null.
                if (segment.isEmpty()) {
                    CollectionErrors.reportEmpty()
                    return null
                }
                // The region is widened by one unit on each side, clamped to the page.
                val startY = maxOf(segment.minOf { it.top } - 1, 0)
                val endY = minOf(segment.maxOf { it.bottom } + 1, config.height)
                val startX = maxOf(minStartLine - 1, 0)
                val endX = minOf(maxEndLine + 1, config.width)
                // Scaled horizontal span, at least 1; a span of 200 at scale 1.5 gives 300.
                val regionHeight = maxOf(MathUtil.roundToInt((endX - startX) * totalHeight), 1)
                val pictures = segmenter.renderPageRegion(sdf, regionHeight, fileType, maxLines, allowDuplicates, BoundsRect(startX / config.width.toFloat(), startY / config.height.toFloat(), endX / config.width.toFloat(), endY / config.height.toFloat()), cancelBeforeMs)
                try {
                    val pixels = pictures.pixels()
                    val pictureBitmap = pictures.bitmap
                    val words = ArrayList<LineWP>()
                    for (line in segment) {
                        ListUtil.addAll(words, MapFactory.valueFor(line, lineMap))
                    }
                    if (words.isEmpty()) throw NoSuchElementException()
                    // Lowest order among the group's words, passed on before any of them is
                    // copied.
                    var minWordHeight = words.first().order
                    for (w in words) {
                        if (minWordHeight > w.order) minWordHeight = w.order
                    }
                    LineSegmenter.appendBitmaps(x, tiles, list, pageHeight, layout, defaultColor, minWordHeight)
                    for (w in words) {
                        // Offsets are relative to the region origin; start 110 with startX 99 at
                        // scale 2 gives 22.
                        val targetY = MathUtil.roundToInt((w.start - startX) * totalHeight)
                        val sourceY = MathUtil.roundToInt((w.line.top - startY) * totalHeight)
                        val width = MathUtil.roundToInt((w.end - w.start) * totalHeight)
                        val height = MathUtil.roundToInt(w.line.height() * totalHeight)
                        LineSegmenter.copyPixelBlock(layout, pageHeight, tiles, defaultColor, pixels, pictureBitmap.width, pictureBitmap.height, targetY, sourceY, width, height, w.sourceIndex, w.order)
                    }
                } finally {
                    pictures.recycle()
                }
            }
        }
        // The largest Int is passed as the order bound once every segment has been copied.
        LineSegmenter.appendBitmaps(x, tiles, list, pageHeight, layout, defaultColor, 2147483647)
        return list
    }
    override fun copyRange(bArr: ByteArray, start: Int, length: Int): ByteArray? {
        val result = ByteArray(length)
        // This throws if start or length fall outside bArr.
        System.arraycopy(bArr, start, result, 0, length)
        return result
    }
    override fun computeScaleFactor(minimumValue: Long, maximumValue: Long): Long {
        // The high and low 32-bit halves each hold a float; both halves of the minimum must not
        // exceed the maximum's.
        if (Float.fromBits((minimumValue shr 32).toInt()) <= Float.fromBits((maximumValue shr 32).toInt())
            && Float.fromBits((minimumValue and 0xffffffffL).toInt()) <= Float.fromBits((maximumValue and 0xffffffffL).toInt())) {
            // Already fits: scale factor of 1 packed for both axes
            return 4575657222473777152L
        }
        val s = d72.s(minimumValue, maximumValue)
        // The same float bits fill both the high and low 32 bits, so one scale applies to both
        // axes.
        return (s.toRawBits().toLong() shl 32) or (s.toRawBits().toLong() and 0xffffffffL)
    }
    override fun spacing(): Float {
        return 0.0f
    }
    fun align(layoutDirection: Modifier2, otherEvent: AlignmentSpec): Modifier2 {
        return layoutDirection.then(AlignedChildElement(otherEvent, false))
    }
    override fun arrange(density: bj1, wrapContentHeight: Int, groupIndex: IntArray?, wrapContentWidth: ig3?, sizes: IntArray?) {
        // Only Ltr passes false; every other direction, including null, passes true.
        if (wrapContentWidth == ig3.Ltr) {
            Dispatchers3.placeFromStart(wrapContentHeight, groupIndex, sizes, false)
        } else {
            Dispatchers3.placeFromStart(wrapContentHeight, groupIndex, sizes, true)
        }
    }
    companion object {
        @JvmField
        val KIND_1 = LineSegmenter(1)
        @JvmField
        val Kind2 = LineSegmenter(2)
        @JvmField
        val AUTO = LineSegmenter(3)
        @JvmField
        val CENTER = LineSegmenter(4)
    }
}
