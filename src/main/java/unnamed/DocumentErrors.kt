package unnamed

/** The document is protected by a password that was not given or is wrong. */
class PasswordException(message: String) : Exception(message)

/** The book is encrypted, so its metadata is not written. */
class EncryptedBookException(message: String) : Exception(message)

/** The PDF is damaged, so its metadata is not written. */
class DamagedPdfException(message: String) : Exception(message)

/** The document's file is damaged and cannot be read. */
class DamagedFileException(message: String) : Exception(message)
