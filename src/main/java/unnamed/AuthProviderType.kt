package unnamed

/** The sign-in providers an account can be linked with. */
enum class AuthProviderType { GOOGLE }
