// Stand-in for Google sign-in's authorization client (a Google host, not served here): it refuses,
// so no account and no access token are ever given. Authorizer (AuthorizationClient.authorize)
// answers without a token or a consent screen to start; TokenClient.readResult (reading a consent
// screen's result) gives no token either.
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

class OAuthService {
    fun token(): String? = null
}

/** An authorization's answer: a consent screen to start, or the access token. */
class AuthorizationResult(@JvmField val pendingIntent: PendingIntent?, @JvmField val token: String?)

open class Authorizer {
    open fun authorize(activity: Activity?): AuthorizationResult = AuthorizationResult(null, null)

    /** Forgets a granted token (none is ever granted here). */
    fun clearToken(context: Context) {}

    companion object {
        /** The authorization client in use: this refusing one (only a test puts another in its place). */
        @JvmField
        var DEFAULT = Authorizer()
    }
}

class TokenOptions

class TokenClient(context: Context, options: TokenOptions) {
    companion object {
        /** The authorization a consent screen gave back in its result intent. */
        @JvmStatic
        fun readResult(data: Intent?): AuthorizationResult = AuthorizationResult(null, null)
    }
}
