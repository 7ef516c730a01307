package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * Three coroutine bodies sharing one class, chosen by [kind]:
 * 0 loads a state and falls back to an error code on failure,
 * 1 runs the overlay progress animation,
 * 2 toggles a controller and bumps a counter on success.
 */
class ReaderLoadCoroutine(
    private val kind: Byte,
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean
) : suspend (Any?) -> Any? {

    /**
     * Builds the kind 0 loader: loader goes in first, the fallback code lambda in second, and
     * target and flag are left unused.
     */
    constructor(loader: StateLoader, errorCode: ErrorCodeLambda) : this(0, null, loader, errorCode, false)

    override suspend fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            // Kind 0 expects a Boolean argument; any other value fails the cast.
            0 -> load(arg as Boolean)
            1 -> {
                animate()
                Unit
            }
            else -> {
                toggle()
                Unit
            }
        }
    }

    private suspend fun load(flag: Boolean): FlaggedLoadState {
        val errorCode = second as ErrorCodeLambda
        val state: LoadState = try {
            (first as StateLoader).load(flag, errorCode)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Throwable) {
            // Any failure is turned into an error state carrying the fallback code
            LoadError(errorCode.invoke(flag), error)
        }
        return FlaggedLoadState(state, flag)
    }

    private suspend fun animate() {
        val overlay = target as AnimatedOverlay
        val animating = overlay.animating
        val progress = overlay.progress
        try {
            // When flag is set, the animation restarts from zero; otherwise it continues from the
            // current progress.
            if (flag) {
                progress.snapTo(0.0f)
            }
            progress.animateTo(
                1.0f,
                first as AnimationTiming,
                block = ProgressCallback(second as ProgressListener, overlay, 0)
            )
        } finally {
            // Runs even on cancellation or failure, so animating never stays true after the
            // animation ends.
            animating.value = false
        }
    }

    private suspend fun toggle() {
        val counter = second as CounterState
        val controller = target as ToggleController
        val flag = this.flag
        val done = if (flag) controller.turnOn() else controller.turnOff()
        // On success the flag state is set to the opposite of the requested flag and the counter
        // goes up by one.
        if (done) {
            (first as FlagState).value = !flag
            counter.intValue = counter.intValue + 1
        } else if (flag) {
            controller.setOn(false)
        }
    }
}
