package unnamed

import kotlinx.coroutines.flow.update

/** What CloudSyncManager shows of its session: the signed-in account, the last complete sync, and the running one. */
data class SyncState(
    val account: AuthAccount? = null,
    val syncedAt: Long = 0L,
    @JvmField val status: SyncStatus = SyncStatus.IDLE,
    val error: String? = null,
) {
    companion object {
        /** The sync's settings: limit is how many records one pending sync may send. */
        @JvmField
        val config = SyncConfig()

        /** The context the next sync reads its stores through (set before a pending sync runs). */
        @JvmStatic
        var context: android.content.Context? = null
            private set

        @JvmStatic
        fun prepare(context: android.content.Context) {
            this.context = context.applicationContext ?: context
        }
    }
}

/** The cloud sync's settings, as state a screen may change. */
class SyncConfig {
    val limit = kotlinx.coroutines.flow.MutableStateFlow<Any>(500)
}

enum class SyncStatus {
    IDLE, SYNCING, FAILED;

    companion object {
        /** A step of the Drive shelf's sync starts: it shows as running until finish. */
        @JvmStatic
        fun start(progress: SyncProgress) = SyncPhases.running.update { it + (progress.phase to progress) }

        @JvmStatic
        fun finish(phase: SyncPhase) = SyncPhases.running.update { it - phase }
    }
}

/** The cloud client of a running sync session and the account it belongs to. */
data class SyncSession(val client: CloudStore, val accountId: String)

/** A step of the Drive shelf's sync that shows as running while it lasts. */
enum class SyncPhase { READING }

class SyncProgress(@JvmField val phase: SyncPhase)

/** The steps running now (SyncStatus.start / finish). */
object SyncPhases {
    @JvmField
    val running = kotlinx.coroutines.flow.MutableStateFlow<Map<SyncPhase, SyncProgress>>(emptyMap())
}
