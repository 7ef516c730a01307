/*
 * Forwards fling callbacks to the node returned by parentNode.pickNode(). Post-fling falls back to
 * fallbackNode when no node is picked, and a missing node yields Velocity.Zero. getCoroutineScope
 * throws until scopeProvider returns a scope; by default it reads scope.
 */
package unnamed

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollFlingDispatcher {
    var parentNode: NestedScrollNode? = null

    var fallbackNode: NestedScrollNode? = null

    var scope: CoroutineScope? = null

    /** Supplies the scope handed out by [getCoroutineScope]. */
    var scopeProvider: () -> CoroutineScope? = { scope }

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (parentNode?.pickNode() == null) {
            fallbackNode?.onPostFling(consumed, available) ?: Velocity.Zero
        } else {
            val nestedScrollNode = parentNode?.pickNode()

            nestedScrollNode?.onPostFling(consumed, available) ?: Velocity.Zero
        }
    }

    suspend fun onPreFling(available: Velocity): Velocity {
        // Unlike post-fling, pre-fling has no fallback node.
        val nestedNode = parentNode?.pickNode()

        return nestedNode?.onPreFling(available) ?: Velocity.Zero
    }

    fun getCoroutineScope(): CoroutineScope = scopeProvider()
        ?: error(
            "in order to access nested coroutine scope you need to attach dispatcher " +
                "to the `Modifier.nestedScroll` first."
        )
}
