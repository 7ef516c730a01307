package unnamed

import java.io.IOException

/** A document that is not a feed; an HTML page that links a catalog carries that catalog's URL. */
class OpdsException(@JvmField val targetUrl: String?) : IOException("not an OPDS feed")

/** The server answered 401 and no credentials could answer its challenge. */
class AuthRequiredException(@JvmField val address: String?, @JvmField val realm: String?) :
    IOException("authentication required for $address")

/** The server answered with a status other than success. */
class FetchException(@JvmField val code: Int) : IOException("HTTP $code")
