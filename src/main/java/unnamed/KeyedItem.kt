package unnamed

/** A list item with the key it is shown under (SuspendTaskRunner kind 21 scrolls to the item of a pending key). */
interface KeyedItem {
    fun getKey(): Any?
}
