// Stand-in names: Compose UI's Modifier.Node and MutableVector under the names UiUtils gives them
// (see UiNode, NodeVector).
package unnamed

typealias ModifierNode = UiNode
typealias MutableVector2 = NodeVector
