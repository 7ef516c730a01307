package unnamed

/**
 * A tag of the library's metadata groups as DispatchCollector kind 3 gathers it: its name, the key
 * it is ordered by, its letter, and for each book row it is in (the row's NAME) the row's key (ONE).
 */
class TagEntry(@JvmField val name: String, @JvmField val sortKey: String, @JvmField val normalized: String?) {
    @JvmField
    val groups = LinkedHashMap<String, String>()
}
