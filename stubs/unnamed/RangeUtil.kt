// Stand-in: kotlin.ranges' coerceIn under the renamed name RangeUtil.clamp.
package unnamed

object RangeUtil {
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
