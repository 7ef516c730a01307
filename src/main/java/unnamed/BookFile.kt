package unnamed

// A rules file linked from the read-aloud rules: its name and its rules (null when unreadable).
class BookFile(@JvmField val name: String, @JvmField val rules: List<Replacement>?) {
    /** The rules under the name the voice lists read them. */
    @JvmField
    val items: List<Replacement>? = rules
}
