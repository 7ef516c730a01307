package unnamed

/** Key sets of the preference migrations; EMPTY (compared by identity) stands for all keys of the file. */
object KeySets {
    @JvmField
    val EMPTY: Set<String> = LinkedHashSet()
}
