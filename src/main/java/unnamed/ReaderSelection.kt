package unnamed

/** The text selected in the reader page, with its position (cfi) when the page reported one. */
data class ReaderSelection(@JvmField val text: String, @JvmField val cfi: String?)
