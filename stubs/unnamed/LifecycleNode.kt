// Stand-in: a node whose action runs between a start and a finish hook (SuspendTask kind 17); the
// hooks and the action are suspend blocks in their compiled form (taking the continuation last).
package unnamed

import kotlin.coroutines.Continuation

class LifecycleNode(@JvmField val onStart: Function1<Any?, Any?>?, @JvmField val onFinish: Function1<Any?, Any?>?)

fun interface NodeAction {
    fun run(node: LifecycleNode, completion: Continuation<*>): Any?
}
