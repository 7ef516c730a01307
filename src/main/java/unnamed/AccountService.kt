package unnamed

import com.google.firebase.auth.FirebaseAuth
import kotlin.coroutines.Continuation

/** A signed-in cloud account. */
data class AuthAccount(val id: String, val email: String?, val providerIds: List<String> = emptyList())

/** The cloud account of this device, as Firebase Auth knows it. */
class AccountService {
    fun currentAccount(): AuthAccount? =
        FirebaseAuth.getInstance().currentUser?.let { AuthAccount(it.uid, it.email, (it as? AuthUser)?.providers ?: emptyList()) }

    val session: AuthAccount? get() = currentAccount()

    /** The signed-in account, read without suspending (completion is never resumed). */
    fun currentUser(completion: Continuation<*>): Any? = currentAccount()

    /** Firebase reloads the user from the server; the stand-in's user is always current. */
    fun reload(completion: Continuation<*>): Any? = Unit

    /** Sign-in through a provider: the Firebase Auth stand-in refuses every sign-in. */
    fun signIn(type: AuthProviderType, completion: Continuation<*>): Any? =
        throw UnsupportedActionException("Sign-in with " + type.name + " is not available")

    companion object {
        /** The sign-in providers the account screen probes. */
        @JvmField
        val providers: List<Provider> = AuthProviderType.values().map { Provider(it.name) }

        /** Sign-in with a name and secret: the stand-in's Firebase Auth refuses every sign-in. */
        @JvmStatic
        fun signIn(name: String, secret: String): AuthAccount? = null

        /** Whether the provider can sign in here: none can. */
        @JvmStatic
        fun probe(provider: Provider): Boolean = false
    }
}

/** A sign-in provider by its id. */
data class Provider(@JvmField val id: String)
