package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The Boolean state a reader coroutine flips (Compose's MutableState). */
typealias FlagState = MutableState<Boolean>

/** The counter a reader coroutine bumps (the MutableIntState stand-in). */
typealias CounterState = IntHolder

/** How the overlay's progress moves to its target. */
typealias AnimationTiming = AnimSpec

/** Gives the fallback error code for a failed load, by the requested flag. */
fun interface ErrorCodeLambda {
    fun invoke(flag: Boolean): Int
}

/** Loads the reader's state for a flag; the error code lambda gives the code of a failure. */
fun interface StateLoader {
    suspend fun load(flag: Boolean, errorCode: ErrorCodeLambda): LoadState
}

/** The outcome of a state load. */
interface LoadState

/** A load that failed with [code]; [error] is the cause. */
class LoadError(@JvmField val code: Int, @JvmField val error: Throwable) : LoadState

/** A load outcome together with the flag it was requested for. */
class FlaggedLoadState(@JvmField val state: LoadState, @JvmField val flag: Boolean)

/** An overlay that shows a progress animation while [animating] is true. */
class AnimatedOverlay {
    @JvmField val animating: FlagState = mutableStateOf(false)
    @JvmField val progress = AnimatedFloat(0.0f)
}

/** Hands each frame's progress value of the overlay's animation on to [listener]. */
class ProgressCallback(
    private val listener: ProgressListener,
    private val overlay: AnimatedOverlay,
    private val kind: Int
) : (AnimatedFloat) -> Unit {
    override fun invoke(value: AnimatedFloat) {
        listener(value.value)
    }
}

/** Something switched on or off; turnOn/turnOff tell whether the switch succeeded. */
interface ToggleController {
    suspend fun turnOn(): Boolean

    suspend fun turnOff(): Boolean

    fun setOn(on: Boolean)
}
