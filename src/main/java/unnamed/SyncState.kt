package unnamed

/** What CloudSyncManager shows of its session: the signed-in account, the last complete sync, and the running one. */
data class SyncState(
    val account: AuthAccount? = null,
    val syncedAt: Long = 0L,
    val status: SyncStatus = SyncStatus.IDLE,
    val error: String? = null,
)

enum class SyncStatus { IDLE, SYNCING, FAILED }

/** The cloud client of a running sync session and the account it belongs to. */
data class SyncSession(val client: CloudStore, val accountId: String)
