// Stand-in: Compose's MutableIntState under a renamed name; hands on to the runtime's
// mutableIntStateOf.
package unnamed

import androidx.compose.runtime.mutableIntStateOf

class IntHolder(initial: Int = 0) {
    private val state = mutableIntStateOf(initial)

    var intValue: Int
        get() = state.intValue
        set(value) {
            state.intValue = value
        }
}
