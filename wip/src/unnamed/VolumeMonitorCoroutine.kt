package unnamed

import android.media.AudioManager
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** WebUtils.ShowVolumeSlider's effect (kind 5): while enabled, the music volume is read into cur twice a second. */
class VolumeMonitorCoroutine(
    private val enabled: Boolean,
    private val am: AudioManager,
    private val cur: x15,
    completion: Continuation<*>?,
    private val kind: Byte,
) : ai2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::monitor.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun monitor() {
        while (enabled) {
            val volume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (volume != cur.h()) cur.i(volume)
            delay(500)
        }
    }
}
