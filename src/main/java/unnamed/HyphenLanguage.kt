package unnamed

/** A language whose hyphenation patterns the reader may use (code as "en-us"), on or off. */
data class HyphenLanguage(@JvmField val code: String, @JvmField val enabled: Boolean) : ListEntry(code, enabled)
