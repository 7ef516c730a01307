// Stand-in: Compose UI's nested scroll node (renamed; Compose UI is not served): the node a nested
// scroll dispatcher hands a fling to, and the node it picks among its parents.
package unnamed

import androidx.compose.ui.unit.Velocity

interface NestedScrollNode {
    fun pickNode(): NestedScrollNode?

    suspend fun onPreFling(available: Velocity): Velocity

    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity
}
