// Stand-in: Compose foundation's CombinedClickableNode (Compose foundation is not served) as its key-press
// jobs read it: the long-click callback, whether a long click gives haptic feedback, and for each of the two
// pressed keys whether its release is ignored, its pending job and the key it waits on.
package unnamed

import kotlinx.coroutines.Job

class kt0 {
    /** onLongClick. */
    @JvmField var l0: (() -> Unit)? = null
    /** hapticFeedbackEnabled. */
    @JvmField var m0: Boolean = true
    @JvmField var t0: Boolean = false
    @JvmField var r0: Job? = null
    @JvmField var q0: Any? = null
    @JvmField var A0: Boolean = false
    @JvmField var y0: Job? = null
    @JvmField var x0: Any? = null
}
