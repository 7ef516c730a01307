/*
 * Runs library scans one at a time and publishes their state through flows. enqueueScan marks a
 * scan as pending. It hands the scan to WorkManager when Koin can resolve an AppContextHolder, or
 * else launches runScan on the object's own IO scope. runScan holds the mutex for a whole batch,
 * and the pending flag folds requests made during a scan into another pass rather than a parallel
 * scan. running, attempts, errors and progress are read-only views of the mutable flows that
 * runScan writes.
 */
package unnamed

import android.util.Log
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.obvivan.data.ScanWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

object LibraryScanner {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later scans.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob().plus(Dispatchers.IO))
    val mutableRunning = MutableStateFlow(false)
    val running: StateFlow<Boolean> = mutableRunning.asStateFlow()
    val mutableAttempts = MutableStateFlow(0)
    val attempts: StateFlow<Int> = mutableAttempts.asStateFlow()
    val mutableErrors = MutableStateFlow(0)
    val errors: StateFlow<Int> = mutableErrors.asStateFlow()
    val mutableProgress = MutableStateFlow(0)
    val progress: StateFlow<Int> = mutableProgress.asStateFlow()
    /**
     * Set by every request and cleared at the start of each pass, so a true value after a pass
     * makes the inner loop run again.
     */
    val pending = AtomicBoolean(false)
    val mutex = Mutex()

    @JvmStatic
    fun enqueueScan(bookRepository2: BookRepository) {
        pending.set(true)
        val contextHolder = try {
            // Any failure to resolve the holder, such as Koin not being started, falls back to an
            // in-process scan.
            GlobalContext.get().get<AppContextHolder>()
        } catch (e: Throwable) {
            null
        }
        if (contextHolder != null) {
            // KEEP leaves an already queued or running library-scan work in place, so repeated
            // calls do not stack work.
            WorkManager.getInstance(contextHolder.context)
                .enqueueUniqueWork("library-scan", ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<ScanWorker>().build())
        } else {
            scope.launch { runScan(bookRepository2) }
        }
    }

    suspend fun runScan(bookRepository2: BookRepository) {
        pending.set(true)
        while (pending.get()) {
            mutex.withLock {
                // A caller that waited on the lock finds pending already cleared by the previous
                // holder's passes and returns without scanning; withLock still releases the lock.
                if (!pending.get()) return
                mutableRunning.value = true
                try {
                    // requests that arrive while a scan runs trigger another pass
                    while (pending.getAndSet(false)) {
                        // Counters are reset per pass, so they describe only the latest pass.
                        mutableAttempts.value = 0
                        mutableErrors.value = 0
                        try {
                            val counter = ScanCounter()
                            withContext(Dispatchers.IO) {
                                bookRepository2.scanLibrary({ counter.onFound() }, { counter.onImported() })
                            }
                        } catch (cancellationException: CancellationException) {
                            // Setting pending again on cancellation lets the next runScan call, or
                            // a waiting one, repeat the interrupted scan.
                            pending.set(true)
                            throw cancellationException
                        } catch (th: Throwable) {
                            // Other failures end only this pass, and a pending request still
                            // starts another.
                            Log.w("LibraryScanner", "the scan stopped: $th")
                        }
                    }
                } finally {
                    mutableRunning.value = false
                    // progress counts finished batches, once per lock hold, whether the batch
                    // ended normally, by error or by cancellation.
                    mutableProgress.value = mutableProgress.value + 1
                    try {
                        // Cleanup failures are swallowed so they cannot replace an exception
                        // already leaving the finally block.
                        ScanRepository.cleanup()
                    } catch (th: Throwable) {
                    }
                }
            }
        }
    }
}
