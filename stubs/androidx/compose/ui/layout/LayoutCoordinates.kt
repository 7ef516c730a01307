// Stand-in: Compose UI's LayoutCoordinates (Compose UI is not served here): where a laid-out node
// stands, with the parent it is placed in (null at the root), its size and its offset in the parent.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val size: IntSize
    val isAttached: Boolean
    val parentCoordinates: LayoutCoordinates?

    /** The node's top-left corner in its parent's coordinates. */
    val positionInParent: Offset

    /** A point of [source] (relative to it) in this node's coordinates. */
    fun localPositionOf(source: LayoutCoordinates, relativeToSource: Offset): Offset =
        relativeToSource + source.positionInRoot() - positionInRoot()
}

/** The node's top-left corner in the root's coordinates. */
fun LayoutCoordinates.positionInRoot(): Offset {
    var position = Offset.Zero
    var node: LayoutCoordinates? = this
    while (node != null) {
        position += node.positionInParent
        node = node.parentCoordinates
    }
    return position
}

fun LayoutCoordinates.findRootCoordinates(): LayoutCoordinates {
    var node = this
    while (true) {
        node = node.parentCoordinates ?: return node
    }
}
