// Stand-in: kotlinx.coroutines' FlowCollector under the renamed name DispatchCollector implements and hands on to,
// with emit under the name handle; a FlowCollector2 is a kotlinx FlowCollector, so a served flow collects into it.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

fun interface FlowCollector2 : FlowCollector<Any?> {
    suspend fun handle(value: Any?)

    override suspend fun emit(value: Any?) = handle(value)
}
