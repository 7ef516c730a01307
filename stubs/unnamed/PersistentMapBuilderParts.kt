// Stand-ins: kotlinx.collections.immutable's PersistentHashMapBuilder and its entry and key iterators as MapView (the
// builder's entry and key views) names them: BackingMap (the builder: a mutable map, kept here in a HashMap, whose
// size is a field), EntryIterator2, KeyIterator (it keeps the trie path it is given, ScanSlot/ScanSlotImpl; the walk is
// the map's own).
package unnamed

class BackingMap {
    private val entries = HashMap<Any?, Any?>()

    @JvmField
    var size = 0

    fun get(key: Any?): Any? = entries[key]

    fun containsKey(key: Any?): Boolean = entries.containsKey(key)

    fun remove(key: Any?): Any? = entries.remove(key).also { size = entries.size }

    fun remove(key: Any?, value: Any?): Boolean = entries.remove(key, value).also { size = entries.size }

    fun clear() {
        entries.clear()
        size = 0
    }

    /** Removing through the iterator changes the map; onRemove keeps its size. */
    internal fun entryIterator(): MutableIterator<MutableMap.MutableEntry<Any?, Any?>> = entries.entries.iterator()

    internal fun onRemove() {
        size = entries.size
    }
}

class EntryIterator2(private val map: BackingMap) : MutableIterator<MutableMap.MutableEntry<Any?, Any?>> {
    @JvmField
    val source: MutableIterator<MutableMap.MutableEntry<Any?, Any?>> = map.entryIterator()

    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): MutableMap.MutableEntry<Any?, Any?> = source.next()

    override fun remove() {
        source.remove()
        map.onRemove()
    }
}

/** The trie node iterators of a builder iterator's path. */
abstract class ScanSlot

class ScanSlotImpl(@JvmField val tag: Byte) : ScanSlot()

class KeyIterator(map: BackingMap, @JvmField val path: Array<ScanSlot>) : MutableIterator<Any?> {
    private val entries = EntryIterator2(map)

    override fun hasNext(): Boolean = entries.hasNext()

    override fun next(): Any? = entries.next().key

    override fun remove() = entries.remove()
}
