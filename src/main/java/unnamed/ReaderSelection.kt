package unnamed

/** The text selected in the reader page, with its position (cfi) when the page reported one (NoteSource: with its ranges). */
open class ReaderSelection(@JvmField val text: String, @JvmField val cfi: String?)
