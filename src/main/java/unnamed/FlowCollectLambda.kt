package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine body used by [FlowOwner]: either runs the owner's transformer for a single value,
 * or collects the owner's upstream flow through a [LatestValueCollector].
 */
class FlowCollectLambda private constructor(
    private val kind: Byte,
    val owner: FlowOwner,
    val collector: FlowCollector<Any?>,
    val value: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0 runs the owner's transformer once for value.
     */
    constructor(owner: FlowOwner, collector: FlowCollector<Any?>, value: Any?) :
        this(0, owner, collector, value)

    /**
     * Kind 1 collects the owner's upstream flow. No single value applies.
     */
    constructor(owner: FlowOwner, collector: FlowCollector<Any?>) :
        this(1, owner, collector, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> owner.transformer.transform(collector, value)

            else -> {
                // A new holder on every invocation, so separate collections never share it.
                val previous = ValueRef()
                owner.flow.collect(LatestValueCollector(previous, scope, owner, collector, 0))
            }
        }
    }
}
