package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * The file browser's last listings (LoadStateFlow), by folder query: each a Pair2 of the listing and
 * the selected line it was made for, the oldest first (LoadStateFlow keeps at most 100).
 */
object SourceCache {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val store = Store()

    class Store {
        @JvmField
        val map = LinkedHashMap<Any?, Pair2<*, *>>()
    }

    @JvmStatic
    fun get(source: Any?): Pair2<*, *>? {
        lock.lock()
        try {
            return store.map[source]
        } finally {
            lock.unlock()
        }
    }
}
