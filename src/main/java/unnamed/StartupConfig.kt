package unnamed

import kotlinx.coroutines.flow.first

/** What the two-flag start reads from the container: the actions to run once the app has started. */
class StartupConfig(val settings: List<suspend () -> Unit>)

/** Runs the start actions in their order. */
object StartupActions {
    suspend fun run(actions: List<suspend () -> Unit>) {
        for (action in actions) action()
    }
}

/** Runs a block under a time limit; past it the block is cancelled and the result is null. */
object CoroutineTimeouts {
    suspend fun runLimited(timeMillis: Long, block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis, block)
}

/** Where the reminders go: a sync target and the hour of day its reminder is due. */
enum class SyncTarget(val hour: Int) {
    MORNING(9),
    EVENING(20);

    companion object {
        @JvmField
        val DEFAULTS: Array<SyncTarget> = values()
    }
}

/**
 * The sync the start leaves pending: asks CloudSyncManager for a sync and waits until it is no
 * longer running; limit is how many records the run may send.
 */
class PendingSync(
    val limit: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        CloudSyncManager.requestSync()
        return CloudSyncManager.state.first { it.status != SyncStatus.SYNCING }
    }
}

/** The sync reminders: which targets are due, kept while reminders are enabled. */
object ReminderScheduler {
    val scheduled = ArrayList<SyncTarget>()

    fun schedule(targets: List<*>, enabled: Boolean) {
        synchronized(scheduled) {
            scheduled.clear()
            if (enabled) targets.filterIsInstanceTo(scheduled)
        }
    }
}
