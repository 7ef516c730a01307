package unnamed

/** A radio playlist the user added: its name and address. */
data class PreferenceItem(@JvmField val name: String, @JvmField val url: String)
