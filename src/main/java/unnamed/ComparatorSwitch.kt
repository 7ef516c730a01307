package unnamed

/** The order of the library's lists of names; [kind] 9: most books first, then by name. */
class ComparatorSwitch(private val kind: Int) : Comparator<NamedCount> {
    override fun compare(a: NamedCount, b: NamedCount): Int {
        val byCount = b.count.compareTo(a.count)
        return if (byCount != 0) byCount else a.name.compareTo(b.name, ignoreCase = true)
    }
}
