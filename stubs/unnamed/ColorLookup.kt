// Stand-in: a renamed kotlin ranges helper (until) under the ColorLookup name.
package unnamed

object ColorLookup {
    /** The ints from start up to end, end excluded. */
    @JvmStatic
    fun span(start: Int, end: Int): IntRange = start until end
}
