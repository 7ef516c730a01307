/*
 * Serves per-page text and rendered page images, leaving subclasses to supply page text, a
 * per-page measure and tile rendering. Text lookups run fetchText, then findWordBounds or
 * findSegment, then extractWord. Image work runs resolveCrop or computeCachedCrop, then
 * processTiles and renderTile, then applyTint or cropToContent on Dispatchers2.compute. Three
 * SimpleLock instances guard shared state: cropLock guards activeCount, ratioLock guards the
 * ratios map, and cacheLock guards cropCache and lastCrop. The companion helpers hold no state of
 * their own except the scratch bitmap shared through BitmapHolder.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.min

/**
 * Subclasses must implement loadBitmap, renderTile and measureHeight; every other open hook has a
 * default that returns an empty list, null, false, -1 or an empty string.
 */
public abstract class TextSegmenter(
    public val text: String
) {
    public var label: String? = null
    public var lastIndex: Int = 0
    /** The document's pages, known once it is opened. */
    @JvmField
    public var pageCount: Int = 0
    /**
     * Number of renderTile calls currently running through processTiles; it is changed only while
     * cropLock is held.
     */
    public var activeCount: Int = 0

    /**
     * Most recent crop stored by computeCachedCrop, whatever its key; getCachedCrop falls back to
     * it on a cache miss.
     */
    public var lastCrop: BoundsRect? = null
    public val ratioLock = SimpleLock(8)
    /**
     * Maps a page index to a pair of ints whose quotient getRatio returns; page 0's entry doubles
     * as the fallback for pages without one.
     */
    public val ratios = HashMap<Int, Pair2<Int, Int>>()
    public val cropLock = SimpleLock(8)
    public val cacheLock = SimpleLock(8)
    /**
     * Content crops keyed by page, threshold percentage and input bounds, filled by
     * computeCachedCrop.
     */
    public val cropCache = HashMap<CropKey, BoundsRect>()

    public abstract suspend fun loadBitmap(): Any?

    public open suspend fun prepare(): Any? {
        return emptyList<Any>()
    }

    /**
     * In this class it is called only through processTiles, so activeCount covers every call made
     * here.
     */
    public abstract suspend fun renderTile(n: Int, n2: Int, n3: Int, bounds: BoundsRect): PixelBuffer

    /**
     * Used as a divisor in the size calculations of resolveCrop and computeCachedCrop.
     */
    public abstract suspend fun measureHeight(n: Int): Float

    /** The page's width-to-height ratio (measureHeight). */
    public suspend fun aspectRatio(n: Int): Float = measureHeight(n)

    public open suspend fun refresh(n: Int): Any? {
        return emptyList<Any>()
    }

    public open suspend fun warmUp(n: Int): Any? {
        return emptyList<Any>()
    }

    /**
     * Runs prepare on DefaultDispatcher.io and discards its result.
     */
    public open suspend fun prefetch() {
        withContext(DefaultDispatcher.io) { prepare() }
    }

    public open fun getLabel(n: Int): String? {
        return null
    }

    public open fun isCacheable(): Boolean {
        return false
    }

    public open suspend fun fetchText(n: Int): String {
        val s: String = ""
        return s
    }

    public open suspend fun loadAsync(n: Int): Any {
        return emptyList<Any>()
    }

    public open suspend fun adjustSegment(textRange: TextRange): Any? {
        return emptyList<Any>()
    }

    public open suspend fun computeScore(
        n: Int,
        f: Float,
        f2: Float,
        b: Boolean,
    ): Int {
        val n2: Int = -1
        return n2
    }

    suspend fun resolveCrop(
        line: Int,
        start: Int,
        wrap: Boolean,
        limit: Int,
        strict: Boolean = false,
        crop: BoundsRect = BoundsRect.FULL,
        depth: Int = 0
    ): PixelBuffer {
        val height = measureHeight(line)
        // Example: crop width 0.5, crop height 1, start 1000 and a measured value of 1.4 give 0.5
        // * 1000 / 1 / 1.4 = 357.1, truncated to 357. Thin crops can truncate to 0, hence the
        // floor of 1 below.
        val _width: Int = (crop.width() * start / crop.height() / height).toInt()
        val width: Int = if (_width >= 1) {
            _width
        } else {
            1
        }
        // Tinting runs after rendering finishes and changes the returned buffer in place; wrap
        // selects inversion and limit is the tint colour.
        val crops = processTiles(line, start, width, crop)
        withContext(Dispatchers2.compute) {
            applyTint(crops, wrap, limit)
        }
        return crops
    }

    // Renders a tile while keeping track of how many renders are in flight.
    suspend fun processTiles(n: Int, n2: Int, n3: Int, bounds: BoundsRect): PixelBuffer {
        // The increment is made under the lock so concurrent renders do not lose updates.
        cropLock.lock()
        try {
            activeCount++
        } finally {
            cropLock.unlock()
        }
        // The decrement sits in a finally block, so the count drops even when renderTile throws or
        // the coroutine is cancelled.
        try {
            return renderTile(n, n2, n3, bounds)
        } finally {
            cropLock.lock()
            try {
                activeCount--
            } finally {
                cropLock.unlock()
            }
        }
    }

    suspend fun findWordBounds(
        n: Int,
        n2: Int,
    ): TextRange? {
        val textRange: TextRange? = null
        // Indices outside the text yield null rather than throwing.
        if (n2 < 0) return textRange as TextRange?
        val s: String = this.fetchText(n)
        if (n2 >= s.length) return textRange as TextRange?
        if (DelayHelper.isSeparator(s[n2])) return TextRange(n, n2, n2)
        // Walks left while the preceding character is not a separator; in "ab cd" at index 4 this
        // stops at 3 because index 2 is a space.
        var n3: Int = n2
        while (n3 > 0 && !DelayHelper.isSeparator(s[n3 - 1])
            && Companion.isBreakable(s, null, n3)
        ) {
            n3 += -1
        }
        var n4: Int = n2
        // Walks right while the next character is not a separator; the end is inclusive, so "ab
        // cd" at index 4 gives TextRange(line, 3, 4).
        while (n4 < s.length - 1 && Companion.isBreakable(s, null, n4 + 1)) {
            n4 += 1
        }
        return TextRange(n, n3, n4)
    }

    suspend fun extractWord(n: Int, s: String, n2: Int, n3: Int): String {
        val n4: Int = n2
        // Hands the range straight to StringUtils2.trimSubstring; the page index n takes no part.
        return StringUtils2.trimSubstring(s, null, n4, n3)
    }

    public suspend fun findSegment(textRange: TextRange): String? {
        val line: Int = textRange.line
        return extractWord(line, this.fetchText(line), textRange.start, textRange.end)
    }

    suspend fun extractFullText(n: Int): String? {
        val s: String = this.fetchText(n)
        // Covers the whole page text, from index 0 to TextBounds.lastIndex(s).
        return extractWord(n, s, 0, TextBounds.lastIndex(s))
    }

    fun getRatio(n: Int): Float {
        ratioLock.lock()
        try {
            // Falls back to page 0's pair when this page has none; putRatio(3, 600, 800) makes
            // getRatio(3) return 0.75.
            val pair = ratios[n] ?: ratios[0]
            if (pair != null) {
                val first: Int = pair.first
                val second: Int = pair.second
                if (second != 0) return first.toFloat() / second.toFloat()
            }
        } finally {
            ratioLock.unlock()
        }
        // Reached when neither entry exists or the divisor is 0.
        return 0.7f

    }

    fun getRatioEntry(n: Int): Pair2<Int, Int>? {
        ratioLock.lock()
        try {
            // Unlike getRatio, this does not fall back to page 0.
            return ratios[n]
        } finally {
            ratioLock.unlock()
        }
    }

    fun putRatio(n: Int, n2: Int, n3: Int) {
        ratioLock.lock()
        try {
            ratios[n] = Pair2(n2, n3)
        } finally {
            ratioLock.unlock()
        }
    }

    suspend fun computeCachedCrop(n: Int, n2: Int, bounds: BoundsRect): BoundsRect {
        val key: CropKey = CropKey(n, n2, bounds)
        val cached: BoundsRect?
        cacheLock.lock()
        try {
            cached = cropCache.get(key)
        } finally {
            cacheLock.unlock()
        }
        // The lock is not held while rendering, so cache readers are not blocked; two callers
        // missing on the same key each render, and the later put wins.
        if (cached != null) return cached
        val measuredHeight = measureHeight(n)
        // Renders the full page with 300 as the second size argument and 300 divided by the
        // measured value as the third. A measured value of 1.5 gives 200, and values above 300 are
        // lifted to 1.
        var d: Int = (300f / measuredHeight).toInt()
        if (d < 1) {
            d = 1
        }
        val tiledCropRenderer: PixelBuffer =
            processTiles(
                n,
                300,
                d,
                BoundsRect.FULL,
            )
        val cropKt: BoundsRect = withContext(Dispatchers2.compute) {
            cropToContent(
                tiledCropRenderer,
                n2,
                bounds,
            )
        }
        cacheLock.lock()
        try {
            cropCache.put(key, cropKt)
            // lastCrop is updated together with the cache under the same lock, so getCachedCrop
            // sees them consistently.
            lastCrop = cropKt
        } finally {
            cacheLock.unlock()
        }
        return cropKt
    }

    fun getCachedCrop(n: Int, n2: Int, bounds: BoundsRect): BoundsRect {
        cacheLock.lock()
        var bounds2: BoundsRect?
        try {
            val n3: CropKey = CropKey(n, n2, bounds)
            // A miss returns the last computed crop, even one for another page. The caller's
            // bounds are returned only when nothing has been computed yet.
            bounds2 = cropCache.get(n3) ?: lastCrop
        } finally {
            cacheLock.unlock()
        }
        return bounds2 ?: bounds
    }

    companion object {
        fun isBreakable(
            string: String,
            booleans: BooleanArray?,
            n: Int,
        ): Boolean {
            // Returns true for a non-separator that is not flagged in booleans. With a null array
            // only the separator test applies, and an index past the array's end counts as
            // unflagged.
            val c = string[n]
            val separator: Boolean = DelayHelper.isSeparator(c)
            if ((!separator) && ((booleans == null) || (booleans.getOrNull(n) != true))
            ) return true
            return false
        }

        fun blendChannel(
            n: Int,
            n2: Int,
            n3: Int,
            n4: Int,
            n5: Int,
            n6: Int,
        ): Int {
            // Takes the channel at bit offset n6 from the centre pixel n and from the four pixels
            // n2 to n5. When the lowest neighbour value is below the centre value, the result is
            // their mean: shift 8, centre 200 and lowest 100 give 150.
            val intValue2: Int = (n ushr n6) and 255
            val min =
                min(
                    min((n2 ushr n6) and 255, (n3 ushr n6) and 255),
                    min((n4 ushr n6) and 255, (n5 ushr n6) and 255),
                )
            return if (min < intValue2) (intValue2 + min) / 2 else intValue2
        }

        // Averages up to three pixels of a row, walking from n2 towards n3 in steps of n4.
        fun averageEdgePixel(
            n: Int,
            n2: Int,
            n3: Int,
            n4: Int,
            pixels: IntArray,
        ): Int {
            var i: Int = n2
            var n5: Int = 0
            var sum1: Int = 0
            var sum2: Int = 0
            var sum3: Int = 0
            // Stops after three pixels or on reaching n3, which is never read.
            while ((i != n3) && (n5 < 3)) {
                val n8: Int = pixels[n + i]
                sum1 += (n8 ushr 16) and 255
                sum2 += (n8 ushr 8) and 255
                sum3 += (n8) and 255
                n5++
                i += n4
            }
            // No pixel is read when n2 equals n3; -1 then unpacks as opaque white.
            if (n5 == 0) return -1
            // Alpha is forced to 255, and each colour channel is the integer mean of the pixels
            // read.
            return (-16777216) or ((sum1 / n5) shl 16) or ((sum2 / n5) shl 8) or (sum3 / n5)
        }

        fun cropToContent(
            pixelBuffer: PixelBuffer,
            n: Int,
            bounds: BoundsRect,
        ): BoundsRect {
            val width: Int = pixelBuffer.bitmap.width
            val height: Int = pixelBuffer.bitmap.height
            val pixels: IntArray = pixelBuffer.pixels
            // n is a sensitivity percentage: n = 90 gives a per-channel tolerance of 255 * 10 /
            // 100 = 25, and n = 100 gives 0.
            val _threshold: Int = (255 * (100 - n)) / 100
            val floatWidth: Float = width.toFloat()
            val firstClamped: Float = height.toFloat()
            // Maps the fractional bounds to a pixel window of columns n2 until n3 and rows n4
            // until n5; the clamps keep at least one column and one row.
            val n2: Int =
                MathUtils.clamp((bounds.left * floatWidth).toInt(), 0, width - 1)
            val n3: Int = MathUtils.clamp((bounds.right * floatWidth).toInt(), (n2
                    + 1), width)
            val n4: Int =
                MathUtils.clamp((bounds.top * firstClamped).toInt(), 0, height - 1)
            val n5: Int = MathUtils.clamp((bounds.bottom * firstClamped).toInt(), (n4
                    + 1), height)
            val rowEdges: IntArray = IntArray(height)
            val colEdges: IntArray = IntArray(width)
            val edgeRange: Int = n3 - n2
            // Divisor for the linear blend; a one-column window would give 0, so it is raised to
            // 1.
            var maxVal: Int = edgeRange - 1
            if (maxVal < 1) maxVal = 1
            // Count pixels that deviate from the gradient between the row's edge colours.
            for (index2 in n4 until n5) {
                val rowStart: Int = index2 * width
                // Averages up to three pixels at each end of the row window, reading inward from
                // each side.
                val leftColor: Int = averageEdgePixel(rowStart, n2, n3, 1, pixels)
                val rightColor: Int = averageEdgePixel(rowStart, (n3 - 1), (n2
                        - 1), -1, pixels)
                for (index3 in n2 until n3) {
                    val pixel: Int = pixels[rowStart + index3]
                    val fraction: Int = index3 - n2
                    // The expected colour is a straight line from leftColor to rightColor. With
                    // 101 columns maxVal is 100, so at fraction 25 a channel expects (left * 75 +
                    // right * 25) / 100.
                    val blend: Int = maxVal - fraction
                    val blendR: Int =
                        ((((leftColor ushr 16) and 255) * blend)
                                + (((rightColor ushr 16) and 255) * fraction)) / maxVal
                    val blendG: Int =
                        ((((leftColor ushr 8) and 255) * blend)
                                + (((rightColor ushr 8) and 255) * fraction)) / maxVal
                    val blendB: Int =
                        ((((leftColor) and 255) * blend) + (((rightColor) and 255) * fraction)) / maxVal
                    if ((abs(((pixel ushr 16) and 255) - blendR) > _threshold)
                        || (abs(((pixel ushr 8) and 255) - blendG) > _threshold)
                        || (abs(((pixel) and 255) - blendB) > _threshold)
                    ) {
                        // A pixel off the gradient in any channel counts toward both its row and
                        // its column.
                        rowEdges[index2]++
                        colEdges[index3]++
                    }
                }
            }
            // A row needs max(2, window columns / 150) hits and a column needs max(2, window rows
            // / 150); a 600-column window needs 4 hits per row.
            val _colThreshold: Int = maxOf(2, (n3 - n2) / 150)
            val _rowThreshold: Int = maxOf(2, (n5 - n4) / 150)
            val rowStart: Int =
                (0 until height).indexOfFirst { i -> rowEdges[i] >= _colThreshold }
            val colStart: Int =
                (0 until width).indexOfFirst { i -> colEdges[i] >= _rowThreshold }
            // When no row or no column qualifies, the input bounds are returned.
            if (rowStart >= 0 && colStart >= 0) {
                val rowStart2: Int =
                    (0 until height).indexOfLast { i -> rowEdges[i] >= _colThreshold }
                val colStart2: Int =
                    (0 until width).indexOfLast { i -> colEdges[i] >= _rowThreshold }
                // Pads the found extent by 0.015 of the image on each side, but never beyond the
                // input bounds.
                val _left: Float =
                    maxOf(colStart.toFloat() / floatWidth - 0.015f, bounds.left)
                val top: Float =
                    maxOf(rowStart.toFloat() / firstClamped - 0.015f, bounds.top)
                val _right: Float =
                    minOf(
                        (colStart2 + 1).toFloat() / floatWidth + 0.015f,
                        bounds.right,
                    )
                val bottom: Float =
                    minOf(
                        (rowStart2 + 1).toFloat() / firstClamped + 0.015f,
                        bounds.bottom,
                    )
                val boundsRect: BoundsRect = BoundsRect(_left, top, _right, bottom)
                // Crops smaller than 20% of the input bounds in either dimension are rejected in
                // favour of the input bounds.
                if (((boundsRect.height() >= (bounds.height() * 0.2f))
                            && (boundsRect.width()
                            >= (bounds.width() * 0.2f)))
                ) return boundsRect
            }
            return bounds
        }

        fun applyTint(pixelBuffer: PixelBuffer, _bounds: Boolean, n: Int) {
            // Unpacks the tint colour n into red, green and blue; _bounds selects inversion.
            val n2: Int = (n ushr 16) and 255
            val n3: Int = (n ushr 8) and 255
            val n4: Int = (n) and 255
            // Plain mode with white leaves every pixel unchanged, so nothing is drawn.
            if ((!_bounds)
                && (n2 == 255)
                && (n3 == 255)
                && (n4 == 255)
            ) return
            val intArray: IntArray = intArrayOf(n2, n3, n4)
            val floatArray: FloatArray = FloatArray(3)
            // Sets each channel's scale and offset for the colour matrix. Plain mode multiplies by
            // c/255, while inverted mode maps v to 255 - v * (255 - c) / 255. Inverted with black
            // turns 40 into 215, and plain with c = 128 turns 200 into about 100.
            for (i in 0..2) {
                floatArray[i] = (if (_bounds) -(255 - intArray[i]) else intArray[i]).toFloat()
                floatArray[i] /= 255.0f
            }
            val floatArray2: FloatArray = FloatArray(3)
            for (i in 0..2) floatArray2[i] = if (_bounds) 255.0f else 0.0f
            // The Canvas path needs a mutable bitmap that has not been recycled; otherwise the
            // lookup-table loop below is used.
            if (pixelBuffer.bitmap.isMutable
                && (!pixelBuffer.bitmap
                    .isRecycled)
            ) {
                val width: Int = pixelBuffer.bitmap.width
                val height: Int = pixelBuffer.bitmap.height
                val config: Bitmap.Config =
                    (pixelBuffer.bitmap.config ?: Bitmap.Config.ARGB_8888)
                // Reuse the shared scratch bitmap when it matches, otherwise allocate one.
                val bitmap2: Bitmap? =
                    synchronized(BitmapHolder.INSTANCE) {
                        // The cached bitmap is taken out of the holder under its lock, so no other
                        // caller draws into it at the same time. A recycled bitmap or a size or
                        // config mismatch means a fresh one is allocated; a failed allocation
                        // gives null and falls through to the pixel loop.
                        var bitmap: Bitmap? = BitmapHolder.cachedBitmap
                        if ((bitmap != null)
                            && (bitmap.isRecycled
                                || (bitmap.width != width)
                                || (bitmap.height != height)
                                || (bitmap.config !== config))
                        ) bitmap = null

                        if (bitmap != null) {
                            BitmapHolder.cachedBitmap = null
                            bitmap
                        } else {
                            runCatching { Bitmap.createBitmap(width, height, config) }.getOrNull()
                        }
                    }
                if (bitmap2 != null) {
                    val canvas: Canvas = Canvas(bitmap2)
                    // Copies the source first, so the filtered draw reads from a separate bitmap
                    // rather than the one it writes to.
                    canvas.drawBitmap(pixelBuffer.bitmap, 0.0f, 0.0f, BitmapHolder.clearPaint)

                    Canvas(pixelBuffer.bitmap).drawBitmap(bitmap2, 0.0f, 0.0f, Paint().apply {
                        this.colorFilter = ColorMatrixColorFilter(
                            ColorMatrix(
                                floatArrayOf(
                                    floatArray[0],
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    floatArray2[0],
                                    0.0f,
                                    floatArray[1],
                                    0.0f,
                                    0.0f,
                                    floatArray2[1],
                                    0.0f,
                                    0.0f,
                                    floatArray[2],
                                    0.0f,
                                    floatArray2[2],
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    1.0f,
                                    0.0f,
                                )
                            )
                        )
                        // SRC replaces destination pixels instead of blending over them, and the
                        // matrix's alpha row keeps each pixel's alpha.
                        this.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                    })
                    synchronized(BitmapHolder.INSTANCE) {
                        val any: Bitmap? = BitmapHolder.cachedBitmap
                        // Returns the scratch bitmap to the holder for the next call, recycling
                        // any other bitmap placed there meanwhile.
                        BitmapHolder.cachedBitmap = bitmap2
                        if ((any != null) && (any !== bitmap2)) any.recycle()
                    }

                    return
                }
            }
            // Per-channel lookup table equivalent to the colour matrix above.
            val lut: (Int) -> IntArray = { channel ->
                IntArray(256) { v ->
                    if (_bounds) 255 - v * (255 - channel) / 255 else v * channel / 255
                }
            }
            // The tables match the colour matrix up to integer rounding and are indexed by channel
            // value.
            val intArray2: IntArray = lut(n2)
            val invoke: IntArray = lut(n3)
            val invoke2: IntArray = lut(n4)
            val pixels: IntArray = pixelBuffer.pixels
            var n6: Int = 0
            val index: Int = pixels.size
            while (n6 < index) {
                val n7: Int = n6 + 1
                val n8: Int = pixels[n6]
                // Keeps the alpha byte and passes each colour byte through its table.
                pixels[n6] = ((n8 and 0xffffff.inv()) or
                        (intArray2[(n8 ushr 16) and 255] shl 16) or
                        (invoke[(n8 ushr 8) and 255] shl 8) or
                        (invoke2[(n8) and 255]))
                n6 = n7
            }
            // Writes the changed array back into the bitmap, using the bitmap width as the row
            // stride.
            pixelBuffer.bitmap.setPixels(
                pixels,
                0,
                pixelBuffer.bitmap.width,
                0,
                0,
                pixelBuffer.bitmap.width,
                pixelBuffer.bitmap.height,
            )
        }
    }
}
