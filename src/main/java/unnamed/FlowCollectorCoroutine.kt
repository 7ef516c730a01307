/*
 * Two suspend steps over shared state holders: one syncs only when the source and first holders
 * are both set, and the other stores the collector's verdict on a set into the result holder.
 */
package unnamed

suspend fun FlowCollectorCoroutine(
    sourceState: StateHolder2,
    firstState: StateHolder2,
    collector: BookRepository2,
    resultState: StateHolder2
) {
    if ((sourceState.value as Long?) != null && (firstState.value as List<*>?) != null) {
        BookSync.syncState(collector, resultState, firstState)
    }
}

suspend fun collectResult(
    collector: BookRepository2,
    sourceState: StateHolder2,
    resultState: StateHolder2
) {
    val result = collector.verify(sourceState.value as Set<*>) as Boolean
    resultState.value = result
}
