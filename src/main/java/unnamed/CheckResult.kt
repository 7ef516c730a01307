package unnamed

/** The outcome of one self-test check, with what it found. */
sealed class CheckResult(@JvmField val message: String) {
    class Success(message: String) : CheckResult(message)

    class Warning(message: String) : CheckResult(message)

    class Failed(message: String) : CheckResult(message)

    /** Nothing wrong was found, though the check could not look at everything. */
    class Passed(message: String) : CheckResult(message)

    /** The check does not apply to this book. */
    class Skipped(message: String) : CheckResult(message)

    override fun toString(): String = javaClass.simpleName.uppercase() + ": " + message

    /** The outcomes under the names BookInfoProvider's checks give them; info is a finding that is no fault. */
    companion object {
        fun ok(message: String): CheckResult = Success(message)

        fun warning(message: String): CheckResult = Warning(message)

        fun error(message: String): CheckResult = Failed(message)

        fun info(message: String): CheckResult = Passed(message)
    }
}

/** A value loaded on first use; [loader] is the suspend lambda that loads it (compiled form). */
class DeferredValue(@JvmField val loader: Any)

/** Translated texts by key, loaded from the app's localisation files. */
class LocalizationAssets(@JvmField val strings: Map<String, String>) {
    fun get(key: String): String = strings[key] ?: key
}
