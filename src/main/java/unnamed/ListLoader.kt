/*
 * Feeds every event of the bus into a fresh ListCollector bound to the state and kind.
 */
package unnamed

class ListLoader(
    private val source: EventBus,
    private val state: StateHolder,
    private val kind: Byte,
) {
    suspend fun load() {
        source.events.collect(ListCollector(ArrayList(), state, kind))
    }
}
