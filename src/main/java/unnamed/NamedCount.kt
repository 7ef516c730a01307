package unnamed

/** A name (author, series, tag …) with the number of books that have it, as the library lists show it. */
data class NamedCount(@JvmField val count: Int, @JvmField val name: String, @JvmField val label: String?)
