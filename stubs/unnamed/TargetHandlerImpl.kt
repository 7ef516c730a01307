// Stand-in: a renamed handler of a target node at a packed position.
package unnamed

import kotlin.coroutines.Continuation

interface TargetHandlerImpl {
    fun handle(node: TargetNode, position: Long, completion: Continuation<*>): Any?
}
