/*
 * Two effects share one suspend body, chosen by kind. Each secondary constructor fills the fields
 * its own effect reads and leaves the others null. invoke starts monitor directly on the caller's
 * continuation, so it returns either monitor's result or the suspension marker.
 */
package unnamed

import android.media.AudioManager
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * WebUtils.ShowVolumeSlider's effect (kind 5): while enabled, the music volume is read into cur twice
 * a second. ComposeListRenderer.ShowToggleRow's effect (kind 2): once the row is checked, onChecked runs.
 */
class VolumeMonitorCoroutine private constructor(
    private val kind: Byte,
    private val enabled: Boolean,
    private val am: AudioManager?,
    private val cur: x15?,
    private val onChecked: Producer?,
) : Function2<Any?, Any?, Any?>, SuspendFunction2<Any?, Any?, Any?> {
    constructor(enabled: Boolean, am: AudioManager, cur: x15, completion: Continuation<*>?, kind: Byte) :
        this(kind, enabled, am, cur, null)

    constructor(checked: Boolean, label: String, onChecked: Producer?, completion: Continuation<*>?, kind: Byte) :
        this(kind, checked, null, null, onChecked)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::monitor.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun monitor() {
        // Kind 2 runs onChecked at most once per launch, only when the flag was true at
        // construction, and then finishes.
        if (kind.toInt() == 2) {
            if (enabled) onChecked?.invoke()
            return
        }
        // A null am or cur ends the body at once.
        val am = am ?: return
        val cur = cur ?: return
        // enabled is fixed at construction, so the loop ends only when the coroutine is cancelled
        // inside delay; a launch with enabled false reads nothing.
        while (enabled) {
            val volume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
            // Writes cur only on a change: reading 7 while cur holds 7 leaves it untouched.
            if (volume != cur.h()) cur.i(volume)
            delay(500)
        }
    }
}
