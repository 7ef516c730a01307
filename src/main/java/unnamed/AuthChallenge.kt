package unnamed

/** One challenge of a WWW-Authenticate header: its scheme and its parameters. */
data class AuthChallenge(@JvmField val scheme: String, @JvmField val params: Map<String, String>)
