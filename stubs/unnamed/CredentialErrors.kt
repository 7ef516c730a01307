// Stand-in: androidx.credentials' DOM error kinds and the credential exceptions made from them
// (GetCredentialException and its public-key DOM, custom and create forms; the library is served
// only as an AAR here).
package unnamed

/** One DOM error kind; [type] is its androidx.credentials type name. */
class DomError(@JvmField val type: String) {
	/** The kind-th DOM error, kinds numbered in the alphabetical order of their types. */
	constructor(kind: Byte) : this("androidx.credentials.TYPE_" + NAMES[kind.toInt()] + "_ERROR")

	private companion object {
		val NAMES = arrayOf("ABORT", "CONSTRAINT", "DATA_CLONE", "DATA", "ENCODING", "HIERARCHY_REQUEST",
			"IN_USE_ATTRIBUTE", "INVALID_CHARACTER", "INVALID_MODIFICATION", "INVALID_NODE_TYPE", "INVALID_STATE",
			"NAMESPACE", "NETWORK", "NO_MODIFICATION_ALLOWED", "NOT_ALLOWED", "NOT_FOUND", "NOT_READABLE",
			"NOT_SUPPORTED", "OPERATION", "OPT_OUT", "QUOTA_EXCEEDED", "READ_ONLY", "SECURITY", "SYNTAX", "TIMEOUT",
			"TRANSACTION_INACTIVE", "UNKNOWN", "VERSION", "WRONG_DOCUMENT")
	}
}

/** A failed credential request: its type and message. */
open class CredentialException(@JvmField val type: String, message: String?) : Exception(message)

/** A DOM error of a public-key credential request. */
class CredentialDomException(@JvmField val domError: DomError, message: String?) :
	CredentialException("androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/" + domError.type, message)

/** A DOM error of a public-key credential creation, under its full type. */
class CreateKeyDomException(message: String?, type: String) : CredentialException(type, message)

/** A credential error of a type that this side does not know; keeps the raw type. */
class CustomCredentialException(message: String?, type: String) : CredentialException(type, message)

/** Raised where a type names no known exception kind. */
class UnknownExceptionTypeException : Exception()
