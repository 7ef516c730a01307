/*
 * Runs one of six suspend jobs behind one function type, chosen by the kind byte each constructor
 * fixes: a book rescan in the database, a chain of preference migrations, a value update with
 * refresh, two priority-guarded mutations, and a flow of the animator duration scale. Each
 * constructor fills only the fields its job reads, and invoke dispatches on the kind and casts its
 * argument to what that job expects. The two mutation jobs share a tracked mutex object whose
 * current slot records the running mutation, so mutatorMutex must be a TrackedPriorityMutex or the
 * cast throws.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import com.obvivan.data.LibreraDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/**
 * Suspend block shared by several callers; [kind] selects which job runs
 * and which of the captured values are set.
 */
class ResolverObserverCoroutine private constructor(private val kind: Byte) : suspend (Any?) -> Any? {
    /**
     * Fields are lateinit and set only by the constructor for one kind; reading one that the job's
     * constructor did not set throws UninitializedPropertyAccessException.
     */
    private lateinit var repository: BookRepository2
    private lateinit var paths: ArrayList<String>
    private lateinit var groups: ArrayList<*>
    private lateinit var tags: ArrayList<String>
    private lateinit var options: LinkedHashMap<String, Any?>
    private lateinit var migrations: List<PreferencesMigration>
    private lateinit var cleanups: ArrayList<Any?>
    /**
     * Null here makes update apply the values to every target instead of to one path.
     */
    private var path: String? = null
    private lateinit var values: List<String>
    private lateinit var targets: Set<String>
    private lateinit var counter: IntHolder
    private lateinit var priority: MutationPriority
    private lateinit var mutatorMutex: Any
    private lateinit var block: suspend () -> Any?
    private lateinit var resolver: ContentResolver
    private lateinit var uri: Uri
    private lateinit var observer: ContentObserver
    private lateinit var changes: Channel<Unit>
    private lateinit var context: Context

    constructor(
        repository: BookRepository2,
        paths: ArrayList<String>,
        groups: ArrayList<*>,
        tags: ArrayList<String>,
        options: LinkedHashMap<String, Any?>
    ) : this(0) {
        this.repository = repository
        this.paths = paths
        this.groups = groups
        this.tags = tags
        this.options = options
    }

    constructor(migrations: List<PreferencesMigration>, cleanups: ArrayList<Any?>) : this(1) {
        this.migrations = migrations
        this.cleanups = cleanups
    }

    constructor(
        path: String?,
        repository: BookRepository2,
        values: List<String>,
        targets: Set<String>,
        counter: IntHolder
    ) : this(2) {
        this.path = path
        this.repository = repository
        this.values = values
        this.targets = targets
        this.counter = counter
    }

    constructor(
        priority: MutationPriority,
        mutatorMutex: Any,
        block: suspend () -> Any?,
        kind: Byte
    ) : this(kind) {
        this.priority = priority
        this.mutatorMutex = mutatorMutex
        this.block = block
    }

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        changes: Channel<Unit>,
        context: Context
    ) : this(5) {
        this.resolver = resolver
        this.uri = uri
        this.observer = observer
        this.changes = changes
        this.context = context
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> rescan()
        1 -> migrate(arg)
        2 -> update()
        3 -> mutateExclusive(arg as CoroutineScope)
        4 -> mutateTracked(arg as CoroutineScope)
        else -> observeAnimationScale(arg as FlowCollector<Float>)
    }

    private suspend fun rescan(): Any? {
        val database: LibreraDatabase = repository.database
        // Paths are cleared first; the per-tag updates and the three follow-up queries below then
        // run in this order, each in its own performSuspending call.
        database.bookDao().clearScanned(paths)
        val dao = database.bookDao()
        DatabaseCalls.performSuspending(dao.db, false, true, DaoListBlock(dao, groups, null, 8))
        // Tags go in batches of 500 so one statement never binds more placeholders than that;
        // 1,200 tags give three UPDATEs with 500, 500 and 200 placeholders, and no tags give none.
        for (chunk in tags.chunked(500)) {
            val chunkDao = repository.database.bookDao()
            val builder = StringBuilder()
            builder.append("UPDATE BOOK SET SCANNED = 0 WHERE PATH IN (")
            SqlUtils.appendPlaceholders(chunk.size, builder)
            val sql = builder.append(")").toString()
            DatabaseCalls.performSuspending(chunkDao.db, false, true, StatementBlock(sql, chunk, null, 1))
        }
        DatabaseCalls.performSuspending(database.bookDao().db, false, true, DaoQueryBlock(2, null, 0))
        DatabaseCalls.performSuspending(database.bookDao().db, false, true, DaoQueryBlock(2, null, 1))
        // The third query runs only when options has at least one entry.
        if (options.isEmpty()) {
            return Unit
        }
        DatabaseCalls.performSuspending(database.bookDao().db, false, true, DaoQueryBlock(2, null, 2))
        return Unit
    }

    private suspend fun migrate(initial: Any?): Any? {
        // Each migration that applies receives the previous one's output, so list order matters;
        // if none applies, the initial value is returned unchanged.
        var data = initial
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                // The cleanup is recorded before migrateAction runs, so it stays queued even if
                // that call throws.
                cleanups.add(MigrationCleanupBlock(migration, null, 2))
                val preferences: SharedPreferences = migration.preferences.value
                data = migration.migrateAction.migrate(PreferencesView(preferences, migration.keys), data)
            }
        }
        return data
    }

    private suspend fun update(): Any? {
        val current = path
        if (current != null) {
            // Values are joined with a comma and space, so a and b become the single string "a,
            // b".
            repository.applyToPath(current, values.joinToString(", "))
        } else {
            repository.applyToAll(targets, values)
        }
        // Every target is refreshed in both branches, even when only one path was written.
        for (target in targets) {
            repository.refresh(target, true)
        }
        // The counter rises by one per completed update, whatever the number of targets.
        counter.intValue = counter.intValue + 1
        return Unit
    }

    private suspend fun mutateExclusive(scope: CoroutineScope): Any? {
        val exclusive = mutatorMutex as TrackedPriorityMutex
        // The !! throws if the scope has no Job, which the tracked mutation needs so that it can
        // be cancelled.
        val job = scope.coroutineContext[Job]!!
        val mutation = TrackedMutation(priority, job)
        // A running mutation of lower priority is cancelled; a higher one wins.
        while (true) {
            // The loop retries when another mutation replaced current between the read and the
            // compare-and-set; an equal priority still replaces and cancels the earlier one.
            val previous = exclusive.current.get()
            if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (exclusive.current.compareAndSet(previous, mutation)) {
                if (previous != null) {
                    previous.job.cancel(null)
                }
                break
            }
        }
        return exclusive.mutex.withLock {
            try {
                block()
            } finally {
                // Clearing only while current is still this mutation keeps a newer mutation that
                // displaced it from being erased.
                exclusive.current.compareAndSet(mutation, null)
            }
        }
    }

    private suspend fun mutateTracked(scope: CoroutineScope): Any? {
        val tracked = mutatorMutex as TrackedPriorityMutex
        val job = scope.coroutineContext[Job]!!
        val mutation = TrackedMutation(priority, job)
        // Unlike kind 3, no priority check happens here; startMutation gets the mutation before
        // the lock is taken, and clearing afterwards works the same way.
        tracked.startMutation(mutation)
        return tracked.mutex.withLock {
            try {
                block()
            } finally {
                tracked.current.compareAndSet(mutation, null)
            }
        }
    }

    private suspend fun observeAnimationScale(collector: FlowCollector<Float>): Any? {
        // The observer is registered before the loop, and the finally unregisters it on channel
        // close, error or cancellation.
        resolver.registerContentObserver(uri, false, observer)
        try {
            for (change in changes) {
                // Each element on the channel triggers a fresh read; a missing setting yields 1.0,
                // and values are emitted in receive order.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
        return Unit
    }
}
