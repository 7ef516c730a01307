package unnamed

import kotlin.math.min
import kotlin.math.sqrt

/**
 * Resolves the layout configuration of one page and lays the page out with it.
 * Variant 0 reuses the configuration cached for [sizeKey] or has [LineSegmenter]
 * build and cache one; variant 1 sizes the page from its aspect ratio so that the
 * area stays near 1.6E7 with the width capped at 1200, and caches the result.
 */
class SizedBufferCoroutine : suspend (Any?) -> Any? {
    private val caseIndex: Byte
    private val source: PdfViewModel
    private val sizeKey: Int
    private val cache: PageCache
    private val width: Int
    private val hint: Float

    /**
     * Parameter order alone tells the two constructors apart. This one selects variant 1, which
     * sizes the page from its aspect ratio.
     */
    constructor(source: PdfViewModel, sizeKey: Int, cache: PageCache, width: Int, hint: Float) {
        caseIndex = 1
        this.source = source
        this.sizeKey = sizeKey
        this.cache = cache
        this.width = width
        this.hint = hint
    }

    /**
     * Selects variant 0, which reuses or builds the configuration through the cache.
     */
    constructor(cache: PageCache, sizeKey: Int, source: PdfViewModel, width: Int, hint: Float) {
        caseIndex = 0
        this.cache = cache
        this.sizeKey = sizeKey
        this.source = source
        this.width = width
        this.hint = hint
    }

    override suspend fun invoke(p1: Any?): Any? {
        if (caseIndex.toInt() == 0) {
            val cached = cache.get(sizeKey)
            if (cached != null) {
                return layoutPage(width, hint, source, sizeKey, cached)
            }
            val probeObj = LineSegmenter.INSTANCE
            val sourceObj = source.pageTextSource
            val crop = source.getCropForPage(sizeKey)
            val built = probeObj.buildConfig(sourceObj, sizeKey, crop)
            // Caching before layout lets later calls for this key skip buildConfig.
            cache.put(sizeKey, built)
            return layoutPage(width, hint, source, sizeKey, built)
        }
        val sourceObj = source.pageTextSource
        val crop = source.getCropForPage(sizeKey)
        // A floor of 0.05 keeps sqrt and the division finite when the ratio is zero or negative.
        // At 0.05, width is 894 and height is 17880.
        val aspect = sourceObj.aspectRatio(sizeKey).let { if (it < 0.05f) 0.05f else it }
        // With aspect 0.75, sqrt(1.2E7) is about 3464, so the width is capped to 1200 and the
        // height becomes 1600.
        val bodyW = min(1200, sqrt(1.6E7f * aspect).toInt()).let { if (it < 1) 1 else it }
        val bodyH = MathUtil.roundToInt(bodyW / aspect).let { if (it < 1) 1 else it }
        val built = LayoutConfig(bodyW, bodyH, emptyList(), 1, crop)
        cache.put(sizeKey, built)
        return layoutPage(width, hint, source, sizeKey, built)
    }
}
