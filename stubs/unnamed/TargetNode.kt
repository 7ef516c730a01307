// Stand-in: a renamed target node of a TargetController.
package unnamed

interface TargetNode
