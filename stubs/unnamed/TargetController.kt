// Stand-in: a renamed controller of a current target (a node with a packed offset) and the handler
// that CoroutineStage kind 29 hands it to.
package unnamed

interface TargetController {
    val handler: TargetHandlerImpl?

    fun currentTarget(): kotlin.Pair<*, *>?
}
