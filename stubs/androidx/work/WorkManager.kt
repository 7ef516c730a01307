// Stand-in: androidx.work's WorkManager (an AAR, not served here): runs enqueued one-time work on
// a background thread at once; unique work with KEEP is not started again while it runs. One
// instance per application, as each application runs in its own process.
package androidx.work

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future

class WorkManager private constructor(private val context: Context) {
    private val executor = Executors.newCachedThreadPool()
    private val unique = ConcurrentHashMap<String, Future<*>>()

    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest): WorkManager {
        synchronized(unique) {
            val running = unique[name]
            if (running != null && !running.isDone) {
                if (policy == ExistingWorkPolicy.KEEP) return this
                running.cancel(true)
            }
            unique[name] = executor.submit { run(request) }
        }
        return this
    }

    fun enqueue(request: OneTimeWorkRequest): WorkManager {
        executor.submit { run(request) }
        return this
    }

    private fun run(request: OneTimeWorkRequest) {
        val worker = request.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(context, WorkerParameters(request.id))
        worker.runWork()
    }

    companion object {
        @Volatile
        private var instance: WorkManager? = null

        @JvmStatic
        fun getInstance(context: Context): WorkManager = (context.applicationContext ?: context).let { app ->
            synchronized(this) { instance?.takeIf { it.context === app } ?: WorkManager(app).also { instance = it } }
        }
    }
}

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }

class WorkerParameters(val id: java.util.UUID)

class OneTimeWorkRequest(val workerClass: Class<out ListenableWorker>) {
    val id: java.util.UUID = java.util.UUID.randomUUID()

    class Builder(private val workerClass: Class<out ListenableWorker>) {
        fun build() = OneTimeWorkRequest(workerClass)
    }
}

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(W::class.java)

abstract class ListenableWorker(val applicationContext: Context, val params: WorkerParameters) {
    /** Runs the work on the calling thread. */
    abstract fun runWork(): Result

    /** Starts the work on a pool thread; the future holds its result. */
    fun startWork(): com.google.common.util.concurrent.ListenableFuture<Result> =
        com.google.common.util.concurrent.Futures.submit(java.util.concurrent.Callable { runWork() }, java.util.concurrent.ForkJoinPool.commonPool())

    sealed class Result {
        class Success : Result()
        class Retry : Result()
        class Failure : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success()

            @JvmStatic
            fun retry(): Result = Retry()

            @JvmStatic
            fun failure(): Result = Failure()
        }
    }
}

/** Work written as a suspend function. */
abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    abstract suspend fun doWork(): Result

    final override fun runWork(): Result = kotlinx.coroutines.runBlocking { doWork() }
}
