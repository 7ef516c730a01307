package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import kotlin.coroutines.coroutineContext
import kotlin.math.sqrt

open class LineSegmenter(val kind: Byte) :
    ImageScaleStrategy,
    SignatureProvider,
    PixelTransformer,
    HorizontalArranger,
    VerticalArranger,
    HandlerInstaller,
    ModifierFactory {
    suspend fun scaleImage(segmenter: TextSegmenter, index: Int, bounds: BoundsRect): LayoutConfig? {
        val floatValue = segmenter.measureHeight(index)
        // Values below 0.05, including negatives, are raised to 0.05, which gives a target of
        // about 894 (sqrt of 800000). Any value of 0.09 or more reaches the 1200 cap.
        val clamped = if (floatValue < 0.05f) 0.05f else floatValue
        // Target size grows with the square root of the measured value, capped at 1200.
        val min = minOf(1_200, sqrt(clamped * 1.6E7f).toFloat().toInt())
        // A NaN height passes the clamp, and sqrt then gives NaN, which converts to 0, so this
        // floor keeps the size at least 1.
        val targetSize = if (min >= 1) min else 1
        val PixelBuffer = segmenter.searchWithDefaults(index, targetSize, false, -1)
        val width = PixelBuffer.bitmap.width
        val height = PixelBuffer.bitmap.height
        // Width and height are read before release, and the finally block releases the buffer even
        // when reading pixels throws.
        val pixels = try {
            PixelBuffer.pixels()
        } finally {
            PixelBuffer.release()
        }
        val jobHandle = coroutineContext[JobKey]
        val callback = Callback3(HandleCallback(jobHandle, 21))
        return try {
            buildLayoutConfig(pixels, width, height, bounds, callback)
        } catch (e: LayoutException) {
            // Falls back to an empty layout unless the coroutine was cancelled.
            CoroutineChecks.ensureActive(coroutineContext)
            LayoutConfig(width, height, EmptyItemList.INSTANCE, 1, bounds)
        }
    }

    override fun transformPixels(density: LayoutDensity, totalSize: Int, sizes: IntArray, positions: IntArray) {
        Dispatchers3.applyLayout(totalSize, sizes, positions, false)
    }

    /**
     * The casts throw ClassCastException if config does not match the branch's expected type.
     */
    override fun installHandler(client: HttpClientHolder, config: HandlerConfig) = when (kind.toInt()) {
        1 -> client.primary.submit(TracePhase.afterEnd, AfterEndHandler(config as SuspendFunction2, null, 0))
        9 -> client.secondary.submit(TracePhase.beforeSecond, SafeRunCoroutine(config as ComposableContent, null, 1))
        else -> client.secondary.submit(TracePhase.beforeSecond, HttpRequestCoroutine(config as ComposableContent, null, 5))
    }

    override fun toString(): String = when (kind.toInt()) {
        21 -> "Arrangement#Center"
        else -> super.toString()
    }

    // 64 is PackageManager.GET_SIGNATURES.
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, s: String): Array<Signature>? {
        return (manager.getPackageInfo(s, 64)).signatures
    }

    fun createDefault(): Modifier2 {
        return AlignedModifier(MessageHelpers.ALIGN_CENTER, true)
    }

    companion object {
        val KIND_1 = LineSegmenter(1)
        val Kind2 = LineSegmenter(2)
        val AUTO = LineSegmenter(3)
        val CENTER = LineSegmenter(4)
        val FIVE = LineSegmenter(5)
        val END = LineSegmenter(8)
    }
}
