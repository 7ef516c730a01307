// Stand-in for Google sign-in's authorization client (a Google host, not served here): it refuses,
// so no account and no access token are ever given.
package unnamed

class OAuthService {
    fun token(): String? = null
}
