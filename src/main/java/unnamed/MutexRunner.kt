/*
 * Wraps one Mutex with two ways to run a suspending block: one waits for the lock, and the other
 * tries once and tells the block whether it got the lock.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

class MutexRunner(name: String) {
    val mutex = Mutex()
    val runCount = Counter(2.toByte())
    val repoProvider = RepoProvider(ProviderConfig(2, null, 11.toByte()), 9.toByte())

    fun getCount(): Int? = (runCount.value as AtomicInteger).get()

    suspend fun <T> runLocked(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun <T> invokeWithLockStatus(block: suspend (Boolean) -> T): T {
        val acquired = mutex.tryLock()
        try {
            return block(acquired)
        } finally {
            // Only a lock taken by tryLock is released, so a block that ran without the lock never
            // unlocks someone else's hold.
            if (acquired) mutex.unlock(null)
        }
    }
}
