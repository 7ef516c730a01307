// Stand-in: Compose UI's MotionDurationScale (not served): a coroutine context element that
// scales animation durations (0 ends animations at once).
package unnamed

import kotlin.coroutines.CoroutineContext

interface DurationScale : CoroutineContext.Element {
    fun scaleFactor(): Float

    override val key: CoroutineContext.Key<*>
        get() = DurationScaleKeys.key
}

/** MotionDurationScale.Key. */
object DurationScaleKeys {
    @JvmField
    val key = object : CoroutineContext.Key<DurationScale> {}
}
