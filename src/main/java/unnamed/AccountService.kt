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
}
