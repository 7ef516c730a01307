package unnamed

/** The kind of an entry of a selection list (SelectionScrollSync). */
interface EntryKind

/** An entry of a selection list: its kind and its name. */
data class SelectionEntry(val kind: EntryKind, val name: String)
