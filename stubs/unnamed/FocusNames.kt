// Stand-in names: Compose UI's Modifier.Node, FocusTargetNode (a traversable focus node) and
// MutableVector under the names UiUtils gives them (see UiNode, FocusTarget, NodeVector).
package unnamed

typealias ModifierNode = UiNode
typealias TraversableNode = FocusTarget
typealias MutableVector2 = NodeVector
