package unnamed

import kotlinx.coroutines.Job
import java.util.concurrent.locks.ReentrantLock

/** The library scan that runs now (null: none) and the lock its holder is changed under. */
object LibraryScanJob {
    @JvmField
    val lock = JobLock()

    @Volatile
    @JvmField
    var job: Job? = null
}

/** A lock under the short names its callers use: e takes it, l releases it. */
class JobLock : ReentrantLock() {
    fun e() = lock()

    fun l() = unlock()
}
