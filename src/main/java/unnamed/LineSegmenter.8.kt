package unnamed

import com.google.firebase.components.ComponentRegistrar
import kotlin.math.min
import kotlin.math.roundToInt

// Builds a text line's segments from a column profile and an ink mask; also holds a luminance helper
// and the method that wraps component registrar entries.
class LineSegmenter(@JvmField val kind: Byte) {

    companion object {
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
            val segmentWidth = end - start
            if (spans.isEmpty()) return null

            val leftX = spans.first().start
            val rightX = spans.last().end
            val area = segmentWidth * (rightX - leftX)
            val maxWidth = lineHeight * 2.6f
            // The area below 1 is replaced by 1 to avoid dividing by zero. For example, lineHeight
            // 20 marks any segment wider than 52 as a banner.
            val isBanner = segmentWidth > maxWidth ||
                (segmentWidth > lineHeight * 1.3f && (inkCount.toFloat() / (if (area < 1) 1 else area)) > 0.45f)

            var maxVal = 0
            for (x in start until end) {
                if (profile[x] > maxVal) maxVal = profile[x]
            }

            var trimEnd = end
            for (x in (end - 1) downTo start) {
                // trimEnd is the position just past the last entry that reaches 30% of the peak.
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

            // lineHeight shl 1 equals lineHeight * 2.
            val expectedWidth = min(segmentWidth, lineHeight shl 1)
            val wideSpanThreshold = (expectedWidth * verticalScale).roundToInt()
            val denseSpanBoostThreshold = (wideSpanThreshold * 0.6f).roundToInt()

            val gaps = spans.windowed(2, partialWindows = false) { (left, right) ->
                right.start - left.end
            }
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
                if (largeCount < 3 || maxGap < maxOf(minGap * 2f, minGap + 2f)) null else {
                    val threshold = ((minGap + maxGap) / 2f).roundToInt()
                    maxOf(threshold, (segmentWidth * 0.1f).roundToInt())
                }
            }

            // Clamps the threshold to [2, wideSpanThreshold] with a floor of
            // denseSpanBoostThreshold. For example, expectedWidth 40 and verticalScale 0.5 give
            // wide 20 and dense 12; a boosted value of 7 then yields 12, and with no boosted value
            // the result is 20.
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
                val maxGapThreshold = adaptiveSplitThreshold.toFloat() * (if (isWideSpan) 3f else 1f)
                // Merging happens only between spans with the same wide flag, so wide and ordinary
                // spans never combine. Wide spans tolerate gaps three times larger.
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

            // Never empty, because spans is non-empty and the first span is always added.
            val bottomSpan = mergedSpans.last()

            val textHeight = maxOf(2, trimEnd - denseStart)
            val topBand = denseStart.toFloat() + textHeight * 0.2f
            val bottomBand = trimEnd.toFloat() - textHeight * 0.08f
            val maxCapWidth = maxOf(2f, segmentWidth * 0.22f)

            var capMinX = Int.MAX_VALUE
            var capMaxX = Int.MIN_VALUE
            var capPixels = 0
            // Walks rows upward from the bottom of the last merged span, growing a cap region
            // while each row's ink stays between topBand and bottomBand and the combined ink width
            // stays within maxCapWidth. An empty row stops the walk.
            var yy = bottomSpan.end - 1
            while (yy >= bottomSpan.start) {
                var rowMinX = -1
                var rowMaxX = -1
                var rowPixels = 0
                for (x in start until end) {
                    // The mask is laid out with height as the stride: x * height + y.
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
            // When no row was taken, capHeight is 0 and the first test rejects the cap before the
            // sentinel min/max values are used, provided segmentWidth is positive.
            val capRejected = splitY.let { value ->
                capHeight.toFloat() < segmentWidth * 0.12f ||
                    capHeight.toFloat() > segmentWidth * 0.55f ||
                    value - bottomSpan.start < segmentWidth * 0.3f ||
                    capPixels < capHeight * (capMaxX - capMinX + 1) * 0.6f
            }

            val split = if (capRejected) null else {
                var cut = splitY
                // Moves the cut up past blank rows so the kept span ends at its last inked row. If
                // this reaches the span start, no split is made.
                while (cut > bottomSpan.start && ((start until end).all { x -> !mask[x * height + cut - 1] })) {
                    cut--
                }
                if (cut <= bottomSpan.start) null else {
                    mergedSpans[mergedSpans.lastIndex] = Span(bottomSpan.start, cut)
                    Span(splitY, bottomSpan.end)
                }
            }

            // Classified only when there are at least two merged spans and the first input span
            // was not merged into its neighbour. The lowerMark test takes precedence and yields 2.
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

        @JvmStatic
        fun luminance(c: Int): Int {
            val blue = c.and(0xFF)
            val green = c.ushr(8).and(0xFF)
            val red = c.ushr(16).and(0xFF)
            return (red * 299 + green * 587 + blue * 114) / 1000
        }
    }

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

}
