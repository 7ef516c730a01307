/*
 * Runs ComputeBlock through AppUtils.executeAndShutdown, then wraps the item, its hashCode and
 * transform(flag) cut to Int in a HashedValue.
 */
package unnamed

internal class HashedFlagSuspend(
    private val source: Session2,
    private val transform: suspend (Boolean) -> Number
) {

    suspend operator fun invoke(flag: Boolean): HashedValue {
        val item = AppUtils.executeAndShutdown(ComputeBlock(source, null, 1))
        val itemHash = item.hashCode()
        val transformed = transform(flag).toInt()
        return HashedValue(item, itemHash, transformed)
    }

}
