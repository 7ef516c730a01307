package unnamed

import com.google.firebase.auth.FirebaseAuth

/** A signed-in cloud account. */
data class AuthAccount(val id: String, val email: String?)

/** The cloud account of this device, as Firebase Auth knows it. */
class AccountService {
    fun currentAccount(): AuthAccount? =
        FirebaseAuth.getInstance().currentUser?.let { AuthAccount(it.uid, it.email) }

    val session: AuthAccount? get() = currentAccount()
}
