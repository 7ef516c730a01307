package unnamed

import java.util.concurrent.locks.ReentrantLock

// A reentrant lock guarding state shared with the engine's callback threads.
class SyncLock(private val kind: Byte = 0) {
    private val lock = ReentrantLock()

    fun lock() = lock.lock()

    fun unlock() = lock.unlock()
}
