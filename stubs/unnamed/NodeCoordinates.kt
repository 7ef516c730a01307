// Part of the Compose UI stand-in: a node coordinator (NodeCoordinator, the LayoutCoordinates of a
// node), its root lookup, and a node that delegates to others (DelegatingNode). The tree lays
// nothing out, so a coordinator has no size or offset of its own.
package unnamed

open class Coordinator : TrackRenderer() {
    @JvmField
    var layoutNode: LayoutNode2? = null

    /** Attached while its layout node is. */
    fun isAttached(): Boolean = layoutNode?.isAttached() == true
}

object MessageHelpers2 {
    /** The outermost coordinator that wraps coordinator (findRootCoordinates). */
    @JvmStatic
    fun findRoot(coordinator: Coordinator): Coordinator {
        var root = coordinator
        while (root.parent is Coordinator) root = root.parent as Coordinator
        return root
    }
}

/** A modifier node whose work is done by the chain of nodes that starts at delegate. */
open class DelegatingModifierNode : UiNode() {
    @JvmField
    var delegate: UiNode? = null
}
