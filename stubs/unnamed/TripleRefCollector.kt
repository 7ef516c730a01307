// Stand-in: Compose foundation's collector of an indication node's interactions (foundation is not
// served): the latest interaction is kept in first, the one before it in second, and their count
// in third; the owner's state is what the node draws from.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TripleRefCollector(
    private val first: ValueRef,
    private val second: ValueRef,
    private val third: ValueRef,
    private val owner: StreamOwner,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        second.element = first.element
        first.element = value
        third.element = ((third.element as Int?) ?: 0) + 1
    }
}
