package unnamed

/** The document is protected by a password that was not given or is wrong. */
class PasswordException(message: String) : Exception(message)

/** The document's file is damaged and cannot be read. */
class DamagedFileException(message: String) : Exception(message)
