// Stand-in: a renamed scroll scope (Compose's ScrollScope): scrollBy moves the content by a delta and
// gives the part it took.
package unnamed

interface FloatListener {
    fun scrollBy(pixels: Float): Float
}
