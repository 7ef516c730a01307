// Stand-in: Compose UI's platform text input parts (renamed; Compose UI is not served) that TextInputSessions calls:
// PlatformTextInputModifierNode (TextInputNode, with its Modifier.Node), the session block, the owner that starts
// a session (SessionOwner, PlatformSessionOwner), a node's owner and layout node (Nodes), the composition local map of
// a layout node (LocalMap) and the interceptor local's default (SessionDefault). The stand-in's node tree has no owner
// view, so requireOwner fails as Compose's does for a node without one.
package unnamed

/** PlatformTextInputModifierNode: a modifier node that starts text input sessions. */
interface TextInputNode {
    val node: UiNode
}

/** The block a text input session runs (suspend PlatformTextInputSessionScope.() -> Nothing). */
interface SessionBlock

/** Owner: the view that owns a node tree. */
interface SessionOwner

/** The owner's side of text input: runs a session until it is cancelled. */
interface PlatformSessionOwner : SessionOwner {
    suspend fun textInputSession(session: SessionBlock): Nothing
}

/** A layout node's composition local map. */
class LocalMap(@JvmField val values: Map<LocalKey, Any?>)

object Nodes {
    /** requireOwner: the owner of the node's layout node; the stand-in's nodes have none. */
    @JvmStatic
    fun requireOwner(node: TextInputNode): SessionOwner =
        throw IllegalStateException("This node does not have an owner.")

    /** requireLayoutNode: the layout node the modifier node sits on. */
    @JvmStatic
    fun requireLayoutNode(node: TextInputNode): UiNode = node.node
}

/** The interceptor local's default: kind 4, no interceptor. */
class SessionDefault(private val kind: Int) : Producer {
    override fun invoke(): Any? = null
}
