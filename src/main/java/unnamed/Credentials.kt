package unnamed

/** A user name and password typed for a catalog. */
data class Credentials(@JvmField val username: String, @JvmField val password: String)
