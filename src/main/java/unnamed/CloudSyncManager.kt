/*
 * Runs one cloud sync session at a time for the signed-in account and publishes its progress
 * through state flows. startSync builds a session: a CloudStore, a SyncEngine and a conflated
 * request channel that one coroutine drains by calling sync for each request. Change notifications
 * from the cloud and calls to requestSync feed that channel. stopSync tears it all down and resets
 * the state. Most session fields are changed while holding mutex, and startSync calls stopSync and
 * syncActionChange while it already holds it, so SyncLock must let the same thread lock again.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

object CloudSyncManager {

    /** the running sync consumer, null when no session is active */
    var syncing: Job? = null

    /** stops the current change listener of the cloud client */
    var cancelAction: (() -> Any?)? = null

    /**
     * Set by startSync and cleared by stopSync; a null value is what countCloudItems,
     * currentSession and performSync treat as "no session".
     */
    var cloudClient: CloudStore? = null

    @Volatile
    var syncRequested = false

    var lastSyncRequestAt = 0L

    val stateFlow = MutableStateFlow(SyncState())
    val state: StateFlow<SyncState> = stateFlow.asStateFlow()

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField
    val mutex = SyncLock()

    /**
     * Holds the last successful countCloudItems result; stopSync resets it to null.
     */
    val syncedRecCount = MutableStateFlow<CloudPage0?>(null)
    val cloudCount: StateFlow<CloudPage0?> = syncedRecCount.asStateFlow()

    /**
     * Replaced with a fresh channel by every startSync, so requestSync always feeds the current
     * session's consumer. Because the channel is conflated, several requests during a running sync
     * collapse into one pending pass.
     */
    var syncRequests = Channel<Unit>(Channel.CONFLATED)

    /**
     * Resolved from Koin on every access rather than cached.
     */
    val entitle: AccountService get() = GlobalContext.get().get()

    /** true when the user enabled automatic cloud sync and is on PRO_PLUS */
    fun isSyncEnabled(): Boolean {
        return Prefs.sp.getBoolean("cloudAutoSync", false) && EditionState.currentEdition() == PlanTier.PRO_PLUS
    }

    fun nowMillis() = System.currentTimeMillis()

    /**
     * The listener is installed only when both a cloud client exists and sync is true. If
     * observeChanges throws, cancelAction stays null and no listener remains.
     */
    fun syncActionChange(sync: Boolean) {
        // drop the current listener and only listen again when sync is wanted
        mutex.lock()
        try {
            cancelAction?.invoke()
            cancelAction = null

            val cloud = cloudClient
            if (cloud != null && sync) {
                cancelAction = runCatching { cloud.observeChanges { requestSync() } }.getOrNull()
            }
        } finally {
            mutex.unlock()
        }
    }

    fun requestSync() {
        syncRequested = true
        syncRequests.trySend(Unit)
    }

    /** client and account id of the running session, or null */
    fun currentSession(): SyncSession? {
        mutex.lock()
        try {
            val client = cloudClient ?: return null
            val accountId = stateFlow.value.account?.id ?: return null
            return SyncSession(client, accountId)
        } finally {
            mutex.unlock()
        }
    }

    /** the running session's cloud client and account id as a pair, or null */
    @JvmStatic
    fun getAccount(): c15? = currentSession()?.let { c15(it.client, it.accountId) }

    /** refreshes the cached account when it is still the one of the running session */
    fun updateAccount() {
        // Returns without change when the account lookup fails or yields null. The cached account
        // is only replaced for the same id, so a switched account cannot overwrite the session's
        // account.
        val account = runCatching { entitle.currentAccount() }.getOrNull() ?: return
        if (stateFlow.value.account?.id == account.id) {
            stateFlow.value = stateFlow.value.copy(account = account)
        }
    }

    @JvmStatic
    fun startSync() {
        mutex.lock()
        try {
            // A failed or empty account lookup ends any session and clears the other-device
            // report.
            val account = runCatching { entitle.currentAccount() }.getOrNull()
            if (account == null) {
                stopSync()
                EditionState.setOtherDevice(null)
                return
            }

            // keep a running session of the same account
            val running = syncing
            // Only an active consumer for the same account id is kept; a finished job or another
            // account falls through and restarts.
            if (running != null && running.isActive && stateFlow.value.account?.id == account.id) {
                return
            }

            stopSync()

            val db = appDatabase()
            GlobalContext.get().get<OAuthService>()
            val client = CloudStore(account.id)
            cloudClient = client
            val engine = SyncEngine(db.dao, client, account.id)
            val requests = Channel<Unit>(Channel.CONFLATED)
            syncRequests = requests

            // The per-account key defaults to 0 when this account has never synced.
            val syncedAt = Prefs.sp.getLong("syncedAt_" + account.id, 0L)
            stateFlow.value = SyncState(account = account, syncedAt = syncedAt)

            syncing = scope.launch {
                // Requests are handled one after another; cancelling syncing ends this loop.
                for (request in requests) {
                    sync(engine, account.id)
                }
            }

            // Called after cloudClient and syncRequests are set, so change notifications reach the
            // new session's channel.
            syncActionChange(isSyncEnabled())
            // the background pass (auto-sync behind PRO_PLUS), a part of the session's consumer
            scope.launch(syncing!!) { BookRepository2.getInstance().let { BackgroundSyncJob(SyncWorker(it), SyncManager.INSTANCE, state, it).run(this) } }

            // This coroutine is a child of scope, not of syncing, so stopSync does not cancel it.
            scope.launch {
                checkOtherDevices(client, account.id)
            }
        } finally {
            mutex.unlock()
        }
    }

    @JvmStatic
    fun stopSync() {
        mutex.lock()
        try {
            syncing?.cancel()
            syncing = null

            cancelAction?.invoke()
            cancelAction = null

            cloudClient = null

            syncedRecCount.value = null

            stateFlow.value = SyncState()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun checkAccount() {
        val account = entitle.currentAccount() ?: return
        var created = false
        try {
            // created becomes true only if createAccount ran inside the recovery block and
            // returned true.
            CloudConnector.recoverExistingAccount(FactoryHolder.current()) {
                created = CloudConnector.createAccount(account)
            }
        } catch (e: Exception) {
            // undo an account that was created before the failure
            if (created) {
                // The rollback runs only for an account created in this call, and the original
                // exception is rethrown either way.
                CloudConnector.rollback(entitle.session)
                EditionState.setOtherDevice(null)
            }
            throw e
        }
        EditionState.setOtherDevice(null)
    }

    /** publishes this device's subscription and reports the newest active one of another device */
    suspend fun checkOtherDevices(client: CloudStore, accountId: String) {
        publishSubscription(client, accountId)
        val now = nowMillis()
        // Keeps active, unexpired records of other devices and takes the one with the latest
        // expiresAt. With none left, setOtherDevice receives null and the report is cleared.
        val newest = client.fetchSubscriptions()
            .filter { it.active && it.expiresAt > now && it.deviceId != Prefs.deviceId() }
            .maxByOrNull { it.expiresAt }
        EditionState.setOtherDevice(newest)
    }

    suspend fun sync(engine: SyncEngine, accountId: String) {
        // Observers see SYNCING before the work starts, and IDLE or FAILED once it ends.
        stateFlow.update { it.copy(status = SyncStatus.SYNCING) }
        val result = runCatching {
            engine.syncAll()
            LocalStore.cleanUp()
            LocalStore.count()
        }
        // runCatching also catches cancellation; it is rethrown so a cancelled session ends
        // instead of being recorded as FAILED.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        if (result.isSuccess) {
            Prefs.setSyncedAt(nowMillis(), accountId)
        }
        stateFlow.update { current ->
            result.fold(
                onSuccess = {
                    current.copy(
                        status = SyncStatus.IDLE,
                        syncedAt = Prefs.sp.getLong("syncedAt_" + accountId, 0L),
                        error = null
                    )
                },
                onFailure = { e ->
                    current.copy(status = SyncStatus.FAILED, error = e.message ?: e.toString())
                }
            )
        }
    }

    /** One sync of the running session (BackgroundSyncJob's pass); without a session nothing runs. */
    suspend fun performSync(@Suppress("UNUSED_PARAMETER") manager: SyncManager, state: SyncState) {
        val account = state.account ?: return
        // A fresh SyncEngine is built on each call from the current cloudClient. Without an
        // account or client, nothing runs.
        sync(SyncEngine(appDatabase().dao, cloudClient ?: return, account.id), account.id)
    }

    suspend fun publishSubscription(client: CloudStore, accountId: String) {
        val subscribed = EditionState.subscribed.value as Boolean
        val billing = runCatching { GlobalContext.get().getOrNull<BillingService>() }.getOrNull()
        if (billing == null) {
            return
        }

        // stored as "account|active|publishedAt|store"
        val published = Prefs.sp.getString("subscriptionPublished", "") ?: ""
        // An empty or foreign record makes sameAccount false, so wasActive is false and
        // publishedAt is 0.
        val parts = published.split('|')
        val sameAccount = parts.getOrNull(0) == accountId
        val wasActive = sameAccount && parts.getOrNull(1) == "1"
        val publishedAt = (if (sameAccount) parts.getOrNull(2)?.toLongOrNull() else null) ?: 0L
        val publishedStore = parts.getOrNull(3)

        // an active subscription is published again after a week
        val due = if (subscribed) {
            // Example: with a stored "acc|1|1000|GOOGLE_PLAY" and now at 604801001, the difference
            // exceeds 604800000, so the record is published again.
            !wasActive || publishedStore != "GOOGLE_PLAY" || nowMillis() - publishedAt > 604800000L
        } else {
            // After the subscription ends, exactly one inactive record is published; the stored
            // flag then becomes 0 and later calls skip.
            wasActive
        }
        if (!due) {
            return
        }

        // active records expire 35 days from now
        val expiresAt = if (subscribed) 3024000000L + nowMillis() else 0L
        val store = StoreType.GOOGLE_PLAY
        client.publish(DeviceSubscription(Prefs.deviceId(), store, subscribed, expiresAt))

        val flag = if (subscribed) 1 else 0
        val value = accountId + "|" + flag + "|" + nowMillis() + "|" + store.name
        // The record is stored only after client.publish returns, so a failed publish is retried
        // on the next call.
        Prefs.sp.edit().putString("subscriptionPublished", value).apply()
    }

    suspend fun countCloudItems(): Result<CloudPage0> {
        // Without a session, this returns a failure and leaves syncedRecCount untouched.
        val client = cloudClient ?: return Result.failure(IllegalStateException("not syncing"))
        val result = runCatching { client.countItems() }
        result.onSuccess { syncedRecCount.value = it }
        result.exceptionOrNull()?.let {
            Log.w("CloudSync", "could not count the cloud: $it")
        }
        return result
    }
}
