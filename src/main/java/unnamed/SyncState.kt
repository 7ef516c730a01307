package unnamed

/** What CloudSyncManager shows of its session: the signed-in account, the last complete sync, and the running one. */
data class SyncState(
    val account: AuthAccount? = null,
    val syncedAt: Long = 0L,
    val status: SyncStatus = SyncStatus.IDLE,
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

enum class SyncStatus { IDLE, SYNCING, FAILED }

/** The cloud client of a running sync session and the account it belongs to. */
data class SyncSession(val client: CloudStore, val accountId: String)
