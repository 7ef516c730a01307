// Stand-in: the app's account sign-in (Sign in with Google or Apple behind Firebase Auth), a sign-in
// service that can't be had here: nobody is signed in, no provider is offered and every sign-in or
// link is refused. The account state and its sync times are kept as the account section reads them.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

enum class AuthProvider { GOOGLE, APPLE }

/** A signed-in account: its id, e-mail, display name and the providers linked to it ("google.com", "apple.com"). */
class Account(val id: String, val email: String?, val displayName: String?, val providers: List<String>)

/** What the account is doing; the section shows a fixed text while syncing and the message on an error. */
enum class AccountStatus { SIGNED_OUT, IDLE, SYNCING, ERROR }

class AccountState(
    val account: Account? = null,
    val status: AccountStatus = AccountStatus.SIGNED_OUT,
    val errorMessage: String? = null,
    val lastSyncTime: Long = 0L,
)

object AccountStore {
    @JvmField
    val accountState = MutableStateFlow(AccountState())

    /** The store and its state under the names the Drive upload reads. */
    val current: AccountStore get() = this
    val state: kotlinx.coroutines.flow.StateFlow<AccountState> get() = accountState

    /** The session of the signed-in account; none here. */
    @JvmField
    val sessionInfo = MutableStateFlow<Any?>(null)

    /** Signs out: the account section shows the signed-out state. */
    @JvmStatic
    fun signOut() {
        accountState.value = AccountState()
    }

    /** A sync of the account starts. */
    @JvmStatic
    fun beginUpdate() {
        val state = accountState.value
        accountState.value = AccountState(state.account, AccountStatus.SYNCING, null, state.lastSyncTime)
    }

    /** The sync ended: the time is kept as the last sync. */
    @JvmStatic
    fun endUpdate() {
        val state = accountState.value
        accountState.value = AccountState(state.account, if (state.account == null) AccountStatus.SIGNED_OUT else AccountStatus.IDLE, null, System.currentTimeMillis())
    }
}

/** Signs in and links accounts: no provider is offered and every request is refused. */
class AccountManager {
    val supportedProviders: Set<AuthProvider> = emptySet()

    fun signIn(provider: AuthProvider): Account = throw IllegalStateException("Sign-in with $provider is not available")

    fun link(provider: AuthProvider): Account = throw IllegalStateException("Linking $provider is not available")
}

/** Syncs the signed-in account's data; with nobody signed in there is nothing to sync. */
class AccountSync {
    suspend fun sync() {
        if (AccountStore.accountState.value.account == null) return
    }
}
