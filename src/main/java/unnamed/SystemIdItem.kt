package unnamed

/** A radio station: its title, stream address and home page. */
data class SystemIdItem(@JvmField val title: String, @JvmField val url: String, @JvmField val homepage: String)
