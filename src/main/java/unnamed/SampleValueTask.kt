/*
 * Runs one of three page jobs picked by a byte kind. Kinds 0 and 1 read the width or the words of
 * page index from the provider while holding its requests lock. The remaining kind, set by the
 * five-argument constructor, turns the view model's scroll offset into a page target and moves the
 * pager there.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max

class SampleValueTask private constructor(
    private val kind: Byte,
    private val index: Int,
    private val guard: PdfViewModel?,
    private val divisor: Int,
    private val source: ConfigRepository?,
    private val task: PageRequestFactory?,
    private val provider: DocumentTextProvider?,
) {
    constructor(guard: PdfViewModel, divisor: Int, index: Int, source: ConfigRepository, task: PageRequestFactory) :
        this(2, index, guard, divisor, source, task, null)

    constructor(provider: DocumentTextProvider, index: Int, kind: Byte) :
        this(kind, index, null, 0, null, null, provider)

    suspend fun run(): Any? {
        return when (kind) {
            0.toByte() -> {
                // The lock is held only around the provider call and is released in finally, even
                // if the call or the Number cast throws.
                val requests = provider!!.requests
                requests.lock()
                try {
                    (provider.getPageWidth(index) as Number).toFloat()
                } finally {
                    requests.unlock(null)
                }
            }
            1.toByte() -> {
                val requests = provider!!.requests
                requests.lock()
                try {
                    provider.getPageWords(index).words
                } finally {
                    requests.unlock(null)
                }
            }
            else -> {
                // With an offset of 2500 and a divisor of 1000, value is 2. The upper bound
                // max(index - 1, 0) stays at 0 when index is 0, so it never goes negative.
                val value = (guard!!.getScrollOffset() / divisor).toInt()
                val target = RangeUtil.clamp(value, 0, max(index - 1, 0))
                val current = source!!.currentIndex()
                if (target != current) {
                    // In two-page mode, a one-page step goes through prefetch with 2; larger
                    // steps, and any step in other modes, seek directly.
                    if (guard.isTwoPageMode && abs(target - current) == 1) {
                        PagerScrolls.prefetch(source, target, task!!, 2)
                    } else {
                        PagerScrolls.seek(source, target)
                    }
                }
                Unit
            }
        }
    }
}
