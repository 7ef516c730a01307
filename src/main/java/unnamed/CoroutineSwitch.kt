/*
 * Wraps a FlowCollector and, for each emitted value, converts, filters or unwraps it according to
 * the kind code before forwarding it. Each branch casts the value to the type it expects, so a
 * value of another type fails with ClassCastException.
 */
package unnamed

import android.widget.RemoteViews
import kotlinx.coroutines.flow.FlowCollector

// Adapts each value before passing it to [delegate]; [kind] selects the adaptation.
class CoroutineSwitch(
    val delegate: FlowCollector<Any?>,
    val kind: Byte
) : FlowCollector<Any?> {

    constructor(delegate: FlowCollector<Any?>, repository: BookRepository2, kind: Byte) : this(delegate, kind)

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> delegate.emit((value as RemoteViews))
            1 -> delegate.emit((BookRepository2.distinctByDisplayKey(value as List<*>)))
            2 -> delegate.emit((BookRepository2.distinctByNormalizedKey(value as List<*>)))
            3 -> delegate.emit((value as LibraryStats).total)
            // A null value is replaced by stats with all seven counts zero.
            4 -> delegate.emit((value as LibraryStats?) ?: LibraryStats(0, 0, 0, 0, 0, 0, 0))
            5 -> {
                val map = value as Map<String, Number>
                val entries = ArrayList<NamedCount>(map.size)
                // Each name and count becomes a NamedCount, and the list is emitted sorted by
                // ComparatorSwitch(9).
                for ((key, count) in map) {
                    entries.add(NamedCount(count.toInt(), key, null))
                }
                delegate.emit(entries.sortedWith(ComparatorSwitch(9)))
            }
            6 -> delegate.emit((value as List<String>).toSet())
            7 -> delegate.emit(
                (value as List<CountedValue>)
                    .mapNotNull { item -> item.key?.let { key -> Pair(key, item.count) } }
                    .toMap()
            )
            // Kinds 8 and 9 both drop items whose isHidden is true.
            8, 9 -> delegate.emit((value as List<Any?>).filter { !((it as BookItem).isHidden) })
            // Kinds 10–12 forward only positive numbers, true values, or DescriptorHolder
            // instances, and emit nothing otherwise.
            10 -> if ((value as Number).toInt() > 0) delegate.emit((value))
            11 -> if (value as Boolean) delegate.emit((value))
            12 -> if (value is DescriptorHolder) delegate.emit((value))
            // Only data states are forwarded; a read error is rethrown, and the other known states
            // raise an error.
            13 -> when (val state = value as StoreState) {
                is StoreReadError -> throw state.error
                is StoreData -> delegate.emit(state.value)
                is StoreUninitialized, is StoreInitializing, is StoreFinal ->
                    error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
            else -> if (value != null) delegate.emit((value))
        }
    }

}
