package unnamed

import android.graphics.Bitmap

// Roles MessageHelpers plays beside those of its other interfaces (one shared object per kind),
// each with the members it implements.

/** Makes a component a component container asks for (a component factory); resolveInt reads an int field. */
interface TextSegmenterHelper {
    fun create(container: ComponentHost): Any

    fun resolveInt(source: IntSource, index: Int, value: Any?, size: Int): Int
}

/** When two state values count as the same (a snapshot mutation policy). */
interface Comparison {
    fun equivalent(a: Any?, b: Any?): Boolean
}

/** Draws a graphics layer into a bitmap. */
interface Snapshotter {
    suspend fun toBitmap(layer: DrawLayer): Bitmap
}

/** A source of int values read one after another. */
fun interface IntSource {
    fun readInt(): Int
}

/** The component container a factory resolves its dependencies from. */
typealias ComponentHost = DependencyContainer

/** Compose foundation's Arrangement.SpaceEvenly placement. */
object SpaceArrangement {
    /** Equal gaps before, between and after the children; reverse places them from the end. */
    @JvmStatic
    fun placeSpaceEvenly(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
        val gap = (totalSize - sizes.sum()).toFloat() / (sizes.size + 1)
        var current = gap
        val indices = if (reverse) sizes.indices.reversed() else sizes.indices
        for (index in indices) {
            outPositions[index] = Math.round(current)
            current += sizes[index] + gap
        }
    }
}
